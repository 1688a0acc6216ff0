/*
 * Holds the reply status, a response string, an OTP string and a type string, all kept as text
 * without parsing.
 */
package com.alvonia.All_POJO;

public class register_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    String response;

    public String getResponse() {
        return response;
    }

    String OTP;

    public String getOTP() {
        return OTP;
    }

    String type;

    public String getType() {
        return type;
    }
}

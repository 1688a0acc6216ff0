/*
 * Holds the reply status, a response message and last_id, all kept as plain strings.
 */
package com.alvonia.All_POJO;

public class new_register_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    String response;

    public String getResponse() {
        return response;
    }

    String last_id;

    public String getLast_id() {
        return last_id;
    }
}

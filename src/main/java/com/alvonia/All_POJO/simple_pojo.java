/*
 * Status and message reply; callers compare status with "true", ignoring case.
 */
package com.alvonia.All_POJO;

public class simple_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    String response;

    public String getResponse() {
        return response;
    }
}

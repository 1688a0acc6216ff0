package com.alvonia.All_POJO;

/**
 * Holds a single status string with its getter and setter.
 */
public class get_service_by_id {

    String status;



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

package com.alvonia.Customer.All_Pojo;

/**
 * Reply of appointmentdetails (GetAllOrder). Nothing reads the response yet, so it is kept as
 * whatever JSON Gson finds under the key.
 */
public class Fatchappointmnet {

    String status;
    Object response;

    public String getStatus() {
        return status;
    }

    public Object getResponse() {
        return response;
    }
}

package com.alvonia.Customer.All_Pojo;

/**
 * Reply of get_salon_details (GetSalonDetails). Nothing reads the response yet, so it is kept as
 * whatever JSON Gson finds under the key.
 */
public class get_particular_salon_all_details_pojo {

    String status;
    Object response;

    public String getStatus() {
        return status;
    }

    public Object getResponse() {
        return response;
    }
}

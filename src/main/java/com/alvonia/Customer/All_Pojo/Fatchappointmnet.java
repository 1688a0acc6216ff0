package com.alvonia.Customer.All_Pojo;

import java.util.ArrayList;

/**
 * Reply of appointmentdetails (GetAllOrder): the customer's appointments, each under the field
 * names of Appointmnetdetails.
 */
public class Fatchappointmnet {

    String status;
    ArrayList<Appointmnetdetails> response;

    public String getStatus() {
        return status;
    }

    public ArrayList<Appointmnetdetails> getResponse() {
        return response;
    }
}

/*
 * Resp is an inner, non-static class, so each Resp is tied to an enclosing HelpCenter_pojo. Both
 * getters return null until their fields are set.
 */
package com.alvonia.Customer.All_Pojo;

/**
 * Help centre contact details: a status and one response block.
 */
public class HelpCenter_pojo {

    String status;
    Resp response;

    public String getStatus() {
        return status;
    }

    public Resp getResponse() {
        return response;
    }

    public class Resp {

        String name;
        String phone;
        String email;
        String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }
    }
}

/*
 * Maps a customer profile reply whose "response" is one object, matched to JSON keys by field
 * name. The phone arrives split into a country code and a number, and locality comes apart from
 * city. A key the server leaves out makes its getter return null.
 */
package com.alvonia.All_POJO;

public class get_customer_data {

    String status;

    public String getStatus() {
        return status;
    }

    Resp response;

    public Resp getResponse() {
        return response;
    }

    public class Resp {
        String name,address,email,phone_code,phone_number,postcode,city,locality;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone_code() {
            return phone_code;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getCity() {
            return city;
        }

        public String getLocality() {
            return locality;
        }
    }
}

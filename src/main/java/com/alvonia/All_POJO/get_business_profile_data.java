/*
 * Maps a profile reply whose "response" key is a single object rather than a list. The field names
 * double as JSON keys, so each must match the server's snake_case spelling exactly. A key the
 * server omits leaves its getter returning null rather than an empty string.
 */
package com.alvonia.All_POJO;

public class get_business_profile_data {

    String status;

    public String getStatus() {
        return status;
    }

    Resp response;

    public Resp getResponse() {
        return response;
    }

    public class Resp {
        String name,email,phone_code,phone_number,address,city,postcode;

        public String getName() {
            return name;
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

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getPostcode() {
            return postcode;
        }
    }
}

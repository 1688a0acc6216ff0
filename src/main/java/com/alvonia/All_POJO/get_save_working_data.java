/*
 * Holds a status string and one nested object with two text fields, start_at and end_at, kept as
 * unparsed strings.
 */
package com.alvonia.All_POJO;

public class get_save_working_data {

    String status;

    public String getStatus() {
        return status;
    }

    Resp response;

    public Resp getResponse() {
        return response;
    }

    public class Resp {
        String start_at,end_at;

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }
    }
}

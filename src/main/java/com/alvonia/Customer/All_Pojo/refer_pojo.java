package com.alvonia.Customer.All_Pojo;

/**
 * Referral summary: a status and one response block with the code and the points.
 */
public class refer_pojo {

    String status;
    Resp response;

    public String getStatus() {
        return status;
    }

    public Resp getResponse() {
        return response;
    }

    public class Resp {

        String code;
        String points;
        String current_points;

        public String getCode() {
            return code;
        }

        public String getPoints() {
            return points;
        }

        public String getCurrent_points() {
            return current_points;
        }
    }
}

/*
 * Holds the reply status and one object whose single offer field is text, matched to JSON keys by
 * name.
 */
package com.alvonia.All_POJO;

public class get_offer_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    Resp response;

    public Resp getResponse() {
        return response;
    }

    public class Resp {
        String offer;

        public String getOffer() {
            return offer;
        }
    }
}

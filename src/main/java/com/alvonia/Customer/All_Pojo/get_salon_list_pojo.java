/*
 * Maps the salon list JSON into a status string and a list of Resp rows, which callers read
 * through the getters once Gson has filled the fields. Every value, distance included, stays the
 * text the server sent, so any numeric use must parse it first.
 */
package com.alvonia.Customer.All_Pojo;

import java.util.List;

/**
 * Salon list reply shared by get_fav_list, get_salon_list and get_search_salon_list. Gson fills
 * the fields by name, so each field name is the JSON key.
 */
public class get_salon_list_pojo {

    String status;
    /**
     * Gson sets only the keys it finds, so this is null rather than an empty list when the reply
     * has no response key.
     */
    List<Resp> response;

    public String getStatus() {
        return status;
    }

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {

        String id;
        String name;
        String address;
        String rating;
        String image;
        String offer;
        String getAvailablity;
        /**
         * Text such as the server formats it; the salon lists later pass it on in the service_name
         * slot of get_salon_details_pojo.
         */
        String distance;
        String favsalonstatus;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getRating() {
            return rating;
        }

        public String getImage() {
            return image;
        }

        public String getOffer() {
            return offer;
        }

        public String getGetAvailablity() {
            return getAvailablity;
        }

        public String getDistance() {
            return distance;
        }

        public String getFavsalonstatus() {
            return favsalonstatus;
        }
    }
}

/*
 * Maps the reply listing the salons for one service into a status and Resp rows. Each row carries
 * the salon's fields plus the service's id, name, original and discounted amounts, and the offer,
 * all as strings. Gson writes the fields directly, so the getters read back exactly what the JSON
 * held, with nothing converted.
 */
package com.alvonia.Customer.All_Pojo;

import java.util.List;

/**
 * Reply of the salons offering one service, with that service's prices. Gson fills the fields by
 * name, so each field name is the JSON key.
 */
public class get_service_salon_pojo {

    String status;
    /**
     * Null rather than empty when the reply lacks the key, because Gson leaves fields it doesn't
     * find unset.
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
        String service_name;
        /**
         * Both amounts are kept as text, so a sum or comparison needs parsing first, and a missing
         * key reads as null.
         */
        String original_amount;
        String discounted_amount;
        String offer;
        String service_id;
        String getAvailablity;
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

        public String getService_name() {
            return service_name;
        }

        public String getOriginal_amount() {
            return original_amount;
        }

        public String getDiscounted_amount() {
            return discounted_amount;
        }

        public String getOffer() {
            return offer;
        }

        public String getService_id() {
            return service_id;
        }

        public String getGetAvailablity() {
            return getAvailablity;
        }

        public String getFavsalonstatus() {
            return favsalonstatus;
        }
    }
}

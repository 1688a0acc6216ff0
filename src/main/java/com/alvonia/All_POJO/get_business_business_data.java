package com.alvonia.All_POJO;

/**
 * Wraps a status string and a single Resp object describing a business profile. Resp holds the
 * name, phone code and number, postcode, logo, owner, seat count, city, locality, address and
 * average rating, all as strings. With no mapping annotations, field names double as JSON keys for
 * a reflective mapper. The class only stores these values and does no checks or conversions.
 */
public class get_business_business_data {

    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A single object, not a list, so one response carries exactly one business profile.
     */
    Resp response;

    public Resp getResponse() {
        return response;
    }

    public void setResponse(Resp response) {
        this.response = response;
    }

    public class Resp {
        /**
         * The phone code and number are stored apart, and callers join them when they need a full
         * number.
         */
        String business_name,business_phone_code,business_phone_number,business_postcode,business_logo,
                owner_name,seat,city,locality,business_address,average_rating;

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getBusiness_phone_code() {
            return business_phone_code;
        }

        public void setBusiness_phone_code(String business_phone_code) {
            this.business_phone_code = business_phone_code;
        }

        public String getBusiness_phone_number() {
            return business_phone_number;
        }

        public void setBusiness_phone_number(String business_phone_number) {
            this.business_phone_number = business_phone_number;
        }

        public String getBusiness_postcode() {
            return business_postcode;
        }

        public void setBusiness_postcode(String business_postcode) {
            this.business_postcode = business_postcode;
        }

        public String getBusiness_logo() {
            return business_logo;
        }

        public void setBusiness_logo(String business_logo) {
            this.business_logo = business_logo;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        /**
         * The accessors are named Seats but work on the field seat, so under name-based mapping
         * the key read is "seat".
         */
        public String getSeats() {
            return seat;
        }

        public void setSeats(String seat) {
            this.seat = seat;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getLocality() {
            return locality;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public String getBusiness_address() {
            return business_address;
        }

        public void setBusiness_address(String business_address) {
            this.business_address = business_address;
        }

        /**
         * The rating is text, so callers must parse it before comparing or rounding.
         */
        public String getAverage_rating() {
            return average_rating;
        }

        public void setAverage_rating(String average_rating) {
            this.average_rating = average_rating;
        }
    }
}

/*
 * Holds one booking summary: a status, two promo-code strings and a nested Resp with the
 * appointment, amount, tax, redeem and contact values, plus a list of ser service lines. Every
 * value, including amounts, percents and quantities, is a String, so any arithmetic or comparison
 * needs parsing by the caller. The class has no logic beyond plain getters and setters, and
 * nothing here checks that values parse or agree with each other. A field that is never set stays
 * null.
 */
package com.alvonia.Customer.All_Pojo;

import java.util.List;

/**
 * Top-level holder; the booking details sit in the nested Resp reached through getResponse.
 */
public class After_book_salon_get_details_pojo {

    /**
     * Plain string, not a boolean; its accepted values are not checked here.
     */
    String status;
    Resp response;
    /**
     * Kept as text as well; nothing links it to promocode_name or to the amounts in Resp.
     */
    String promocode_applied;
    String promocode_name;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Resp getResponse() {
        return response;
    }

    public void setResponse(Resp response) {
        this.response = response;
    }

    public String getPromocode_applied() {
        return promocode_applied;
    }

    public void setPromocode_applied(String promocode_applied) {
        this.promocode_applied = promocode_applied;
    }

    public String getPromocode_name() {
        return promocode_name;
    }

    public void setPromocode_name(String promocode_name) {
        this.promocode_name = promocode_name;
    }

    /**
     * Inner (non-static) class, so plain Java code that builds one needs an outer instance, for
     * example outer.new Resp().
     */
    public class Resp {

        /**
         * Identifier stored as text; no format is enforced.
         */
        String business_id;
        String appointment_date;
        String appointment_time;
        /**
         * Money and percent fields from here on are strings; for example "500" must be parsed
         * before it can be added to gst_amount.
         */
        String total_amount;
        String customer_payable;
        String gst_amount;
        String gst_percent;
        String internal_handling_percent;
        String internal_handling_amount;
        String offer_percent;
        /**
         * Kept beside total_amount; nothing in this class derives either one from the other.
         */
        String old_total_amount;
        String service_charge;
        String redeem;
        String redeem_points;
        String redeem_amount;
        /**
         * Separate from customer_payable; no redeem deduction is computed here.
         */
        String customer_payable_with_redeem;
        String phone_number;
        /**
         * One entry per booked service line; null until set.
         */
        List<ser> service;
        String offer_type;
        String business_name;

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getOffer_type() {
            return offer_type;
        }

        public void setOffer_type(String offer_type) {
            this.offer_type = offer_type;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getAppointment_time() {
            return appointment_time;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes show
         * through this object.
         */
        public List<ser> getService() {
            return service;
        }

        public void setService(List<ser> service) {
            this.service = service;
        }

        public String getRedeem() {
            return redeem;
        }

        public void setRedeem(String redeem) {
            this.redeem = redeem;
        }

        public String getRedeem_points() {
            return redeem_points;
        }

        public void setRedeem_points(String redeem_points) {
            this.redeem_points = redeem_points;
        }

        public String getRedeem_amount() {
            return redeem_amount;
        }

        public void setRedeem_amount(String redeem_amount) {
            this.redeem_amount = redeem_amount;
        }

        public String getCustomer_payable_with_redeem() {
            return customer_payable_with_redeem;
        }

        public void setCustomer_payable_with_redeem(String customer_payable_with_redeem) {
            this.customer_payable_with_redeem = customer_payable_with_redeem;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getOld_total_amount() {
            return old_total_amount;
        }

        public void setOld_total_amount(String old_total_amount) {
            this.old_total_amount = old_total_amount;
        }

        public String getAppointment_date() {
            return appointment_date;
        }

        public void setAppointment_date(String appointment_date) {
            this.appointment_date = appointment_date;
        }

        public String getOffer_percent() {
            return offer_percent;
        }

        public void setOffer_percent(String offer_percent) {
            this.offer_percent = offer_percent;
        }

        public String getGst_percent() {
            return gst_percent;
        }

        public void setGst_percent(String gst_percent) {
            this.gst_percent = gst_percent;
        }

        public String getGst_amount() {
            return gst_amount;
        }

        public void setGst_amount(String gst_amount) {
            this.gst_amount = gst_amount;
        }

        public String getInternal_handling_percent() {
            return internal_handling_percent;
        }

        public void setInternal_handling_percent(String internal_handling_percent) {
            this.internal_handling_percent = internal_handling_percent;
        }

        public String getInternal_handling_amount() {
            return internal_handling_amount;
        }

        public void setInternal_handling_amount(String internal_handling_amount) {
            this.internal_handling_amount = internal_handling_amount;
        }

        public String getCustomer_payable() {
            return customer_payable;
        }

        public void setCustomer_payable(String customer_payable) {
            this.customer_payable = customer_payable;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        /**
         * Inner class of Resp, so creating one directly needs a Resp instance, for example
         * resp.new ser().
         */
        public class ser{

            /**
             * As with the parent, price and quantity are strings; a line total such as "200" times
             * "2" needs both values parsed first.
             */
            String service_id;
            String service_name;
            String service_price;
            String service_qty;


            public String getService_id() {
                return service_id;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getService_price() {
                return service_price;
            }

            public void setService_price(String service_price) {
                this.service_price = service_price;
            }

            public String getService_qty() {
                return service_qty;
            }

            public void setService_qty(String service_qty) {
                this.service_qty = service_qty;
            }
        }
    }
}

/*
 * Maps one page of booking records: a status, two paging markers and a list of entries carrying
 * customer, appointment, service, payment and state values, all as text. Gson binds each
 * unannotated field by its exact name, so renaming a field leaves it null without any error.
 */
package com.alvonia.All_POJO;

import java.util.List;

/**
 * offset and previous are page positions held as text; the passbook parses both as
 * integers.
 */
public class get_salon_booking_pojo {

    String status;

    public String getStatus() {
        return status;
    }

    String offset;

    public String getOffset() {
        return offset;
    }

    String previous;

    public String getPrevious() {
        return previous;
    }

    /**
     * Null when the reply has no "response" key; an empty JSON array gives an empty list instead.
     */
    List<Resp> response;

    public List<Resp> getResponse() {
        return response;
    }

    public class Resp {
        /**
         * Each entry keeps several separate state values and two payable amounts side by side;
         * this class does not choose between them, so readers must decide which one they show.
         */
        String customer_name,business_payable,appointment_time,customer_number,service_list,ids,
                customer_image,status,appointment_date,status_apnt,status_cancel,payment_mode,
                status_cash_payment,new_business_payable;

        public String getCustomer_name() {
            return customer_name;
        }

        public String getBusiness_payable() {
            return business_payable;
        }

        public String getAppointment_time() {
            return appointment_time;
        }

        public String getCustomer_number() {
            return customer_number;
        }

        public String getService_list() {
            return service_list;
        }

        public String getIds() {
            return ids;
        }

        public String getCustomer_image() {
            return customer_image;
        }

        public String getStatus() {
            return status;
        }

        public String getAppointment_date() {
            return appointment_date;
        }

        public String getStatus_apnt() {
            return status_apnt;
        }

        public String getStatus_cancel() {
            return status_cancel;
        }

        public String getPayment_mode() {
            return payment_mode;
        }

        public String getStatus_cash_payment() {
            return status_cash_payment;
        }

        public String getNew_business_payable() {
            return new_business_payable;
        }
    }
}

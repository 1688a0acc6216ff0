/*
 * No setters exist, so each value is read back through its getter exactly as it was passed in. All
 * nineteen parameters are strings in one positional list, so swapping two arguments still
 * compiles. Callers must therefore follow the order documented on the constructor.
 */
package com.alvonia.Customer.All_Pojo;

/**
 * One appointment row for the booking, passbook and customer appointment lists. Built with the
 * 19-argument constructor; every value is kept as the string it was given.
 */
public class Appointmnetdetails {

    String business_id;
    String new_business_payable;
    String status_cash_payment;
    String type;
    String id;
    /**
     * lat and lng receive "" from the barber screens, so code that reads them for those rows gets
     * empty strings, not coordinates.
     */
    String lat;
    String lng;
    String salon_name;
    String iamge;
    String service;
    String time;
    String duretion;
    String date;
    String ammount;
    String phonnumber;
    String status;
    String cancel_des;
    String otp;
    String reshedule_status;

    /**
     * Positional: the barber screens pass customer_id, new_business_payable, status_cash_payment,
     * payment_mode, ids, "", "", customer_name, customer_image, service_list, appointment_time,
     * status_apnt, appointment_date, business_payable, customer_number, status, status_cancel, "",
     * "" in this order.
     */
    public Appointmnetdetails(String business_id, String new_business_payable, String status_cash_payment, String type, String id, String lat, String lng, String salon_name, String iamge, String service, String time, String duretion, String date, String ammount, String phonnumber, String status, String cancel_des, String otp, String reshedule_status) {
        // Each field takes the parameter of the same name, one to one, so a mapping mistake can
        // only happen at the call site.
        this.business_id = business_id;
        this.new_business_payable = new_business_payable;
        this.status_cash_payment = status_cash_payment;
        this.type = type;
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.salon_name = salon_name;
        this.iamge = iamge;
        this.service = service;
        this.time = time;
        this.duretion = duretion;
        this.date = date;
        this.ammount = ammount;
        this.phonnumber = phonnumber;
        this.status = status;
        this.cancel_des = cancel_des;
        this.otp = otp;
        this.reshedule_status = reshedule_status;
    }

    /**
     * Each getter returns the stored reference, so a null passed to the constructor comes back as
     * null.
     */
    public String getBusiness_id() {
        return business_id;
    }

    public String getNew_business_payable() {
        return new_business_payable;
    }

    public String getStatus_cash_payment() {
        return status_cash_payment;
    }

    /**
     * For a barber row, getType returns the payment_mode value and getAmmount returns the
     * business_payable value, following the positional order on the constructor.
     */
    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getSalon_name() {
        return salon_name;
    }

    public String getIamge() {
        return iamge;
    }

    public String getService() {
        return service;
    }

    public String getTime() {
        return time;
    }

    public String getDuretion() {
        return duretion;
    }

    public String getDate() {
        return date;
    }

    public String getAmmount() {
        return ammount;
    }

    public String getPhonnumber() {
        return phonnumber;
    }

    public String getStatus() {
        return status;
    }

    public String getCancel_des() {
        return cancel_des;
    }

    public String getOtp() {
        return otp;
    }

    public String getReshedule_status() {
        return reshedule_status;
    }
}

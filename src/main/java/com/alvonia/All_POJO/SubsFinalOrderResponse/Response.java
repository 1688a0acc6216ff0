/*
 * Holds one decoded order response for Gson: each field is filled by reflection from the JSON key
 * named in its @SerializedName, and the getters and setters only read and write those fields with
 * no checks or conversion. Most money and percentage values stay as text, one payable amount is an
 * int, and the service entries arrive as a list, so callers must parse the text values before
 * doing any arithmetic with them.
 */
package com.alvonia.All_POJO.SubsFinalOrderResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response{

	@SerializedName("business_id")
	private String businessId;

	@SerializedName("business_name")
	private String businessName;

	public void setOfferPercent(String offerPercent) {
		this.offerPercent = offerPercent;
	}

	public String getOfferPercent() {
		return offerPercent;
	}

	@SerializedName("offer_percent")
	private String offerPercent;

	@SerializedName("appointment_time")
	private String appointmentTime;

	@SerializedName("appointment_date")
	private String appointmentDate;

	/**
	 * Unlike the other amounts this is an int, so Gson accepts only a whole number here: 250 or
	 * "250" decodes to 250, while 250.5 makes the whole parse fail, and a missing key or JSON null
	 * leaves it at 0.
	 */
	@SerializedName("customer_payable")
	private int customerPayable;

	/**
	 * Gson stores a JSON number in a String field as its text, so 18 becomes "18", and a missing
	 * key leaves null; the same holds for every String amount and percentage in this class.
	 */
	@SerializedName("internal_handling_amount")
	private String internalHandlingAmount;

	@SerializedName("gst_percent")
	private String gstPercent;

	@SerializedName("gst_amount")
	private String gstAmount;

	@SerializedName("service_charge")
	private String serviceCharge;

	@SerializedName("total_amount")
	private String totalAmount;

	/**
	 * Gson builds this list from a JSON array of objects, one ServiceItem per element; an empty
	 * array gives an empty list, but a missing key leaves null, so callers check before iterating.
	 */
	@SerializedName("service")
	private List<ServiceItem> service;

	@SerializedName("phone_number")
	private String phoneNumber;

	@SerializedName("internal_handling_percent")
	private String internalHandlingPercent;

	@SerializedName("offer_type")
	private String offerType;

	@SerializedName("otp_generate")
	private String otpGenerate;

	public void setBusinessName(String businessName){
		this.businessName = businessName;
	}

	public String getBusinessName(){
		return businessName;
	}

	public void setAppointmentTime(String appointmentTime){
		this.appointmentTime = appointmentTime;
	}

	public String getAppointmentTime(){
		return appointmentTime;
	}

	public void setAppointmentDate(String appointmentDate){
		this.appointmentDate = appointmentDate;
	}

	public String getAppointmentDate(){
		return appointmentDate;
	}

	public void setCustomerPayable(int customerPayable){
		this.customerPayable = customerPayable;
	}

	public int getCustomerPayable(){
		return customerPayable;
	}

	public void setInternalHandlingAmount(String internalHandlingAmount){
		this.internalHandlingAmount = internalHandlingAmount;
	}

	public String getInternalHandlingAmount(){
		return internalHandlingAmount;
	}

	public void setGstPercent(String gstPercent){
		this.gstPercent = gstPercent;
	}

	public String getGstPercent(){
		return gstPercent;
	}

	public void setGstAmount(String gstAmount){
		this.gstAmount = gstAmount;
	}

	public String getGstAmount(){
		return gstAmount;
	}

	public void setServiceCharge(String serviceCharge){
		this.serviceCharge = serviceCharge;
	}

	public String getServiceCharge(){
		return serviceCharge;
	}

	public void setTotalAmount(String totalAmount){
		this.totalAmount = totalAmount;
	}

	public String getTotalAmount(){
		return totalAmount;
	}

	public void setService(List<ServiceItem> service){
		this.service = service;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this response.
	 */
	public List<ServiceItem> getService(){
		return service;
	}

	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneNumber(){
		return phoneNumber;
	}

	public void setInternalHandlingPercent(String internalHandlingPercent){
		this.internalHandlingPercent = internalHandlingPercent;
	}

	public String getInternalHandlingPercent(){
		return internalHandlingPercent;
	}

	public void setBusinessId(String businessId){
		this.businessId = businessId;
	}

	public String getBusinessId(){
		return businessId;
	}

	public void setOfferType(String offerType){
		this.offerType = offerType;
	}

	public String getOfferType(){
		return offerType;
	}

	public void setOtpGenerate(String otpGenerate){
		this.otpGenerate = otpGenerate;
	}

	public String getOtpGenerate(){
		return otpGenerate;
	}
}

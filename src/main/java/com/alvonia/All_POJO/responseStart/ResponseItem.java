/*
 * Holds one record of a JSON response as plain strings. Gson fills each private field from the key
 * named in its @SerializedName annotation, and callers read or overwrite values through matching
 * getter and setter pairs. No field is converted or checked, so money values, date, time and
 * status arrive exactly as the text the server sent. Any key missing from the JSON leaves its
 * field null.
 */
package com.alvonia.All_POJO.responseStart;

import com.google.gson.annotations.SerializedName;

/**
 * With no constructor declared, Java supplies a public no-argument one, which Gson can use to
 * create instances before it sets the fields.
 */
public class ResponseItem {

	/**
	 * This money value, the two payable fields and the service charge all stay strings, so a
	 * caller doing arithmetic must parse them and handle null or non-numeric text itself.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("payment_mode")
	private String paymentMode;

	@SerializedName("appointment_time")
	private String appointmentTime;

	@SerializedName("customer_number")
	private String customerNumber;

	@SerializedName("new_business_payable")
	private String newBusinessPayable;

	/**
	 * Date and time arrive as two separate strings in the server's own format, and nothing here
	 * joins or parses them.
	 */
	@SerializedName("appointment_date")
	private String appointmentDate;

	@SerializedName("business_payable")
	private String businessPayable;

	@SerializedName("service_charge")
	private String serviceCharge;

	@SerializedName("ids")
	private String ids;

	/**
	 * Unlike the list fields in the sub package, the service list is kept as one string, so any
	 * splitting into entries is left to the caller.
	 */
	@SerializedName("service_list")
	private String serviceList;

	@SerializedName("created_date")
	private String createdDate;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("customer_image")
	private String customerImage;

	@SerializedName("status")
	private String status;

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	public String getPaymentMode(){
		return paymentMode;
	}

	public void setAppointmentTime(String appointmentTime){
		this.appointmentTime = appointmentTime;
	}

	public String getAppointmentTime(){
		return appointmentTime;
	}

	public void setCustomerNumber(String customerNumber){
		this.customerNumber = customerNumber;
	}

	public String getCustomerNumber(){
		return customerNumber;
	}

	public void setNewBusinessPayable(String newBusinessPayable){
		this.newBusinessPayable = newBusinessPayable;
	}

	public String getNewBusinessPayable(){
		return newBusinessPayable;
	}

	public void setAppointmentDate(String appointmentDate){
		this.appointmentDate = appointmentDate;
	}

	public String getAppointmentDate(){
		return appointmentDate;
	}

	public void setBusinessPayable(String businessPayable){
		this.businessPayable = businessPayable;
	}

	public String getBusinessPayable(){
		return businessPayable;
	}

	public void setServiceCharge(String serviceCharge){
		this.serviceCharge = serviceCharge;
	}

	public String getServiceCharge(){
		return serviceCharge;
	}

	public void setIds(String ids){
		this.ids = ids;
	}

	public String getIds(){
		return ids;
	}

	public void setServiceList(String serviceList){
		this.serviceList = serviceList;
	}

	public String getServiceList(){
		return serviceList;
	}

	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setCustomerImage(String customerImage){
		this.customerImage = customerImage;
	}

	public String getCustomerImage(){
		return customerImage;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}
}

/*
 * Holds one subscription record read from JSON: Gson matches each key named in @SerializedName to
 * its field, and the getters and setters only read and write those fields. Every value is kept as
 * a String, so amounts, prices, dates and lists arrive as raw text, and any parsing or arithmetic
 * is left to the caller. A key missing from the JSON leaves its field null.
 */
package com.alvonia.All_POJO.GetSubsResponse;

import com.google.gson.annotations.SerializedName;

public class Response {

	/**
	 * Gson's String handling also accepts a JSON number or boolean here and stores its text, so an
	 * amount sent as 499 reads back as "499".
	 */
	@SerializedName("subscription_amount")
	private String subscriptionAmount;

	@SerializedName("subscription_expiretime")
	private String subscriptionExpiretime;

	@SerializedName("subscription_category")
	private String subscriptionCategory;

	/**
	 * This field is declared among the methods rather than with the other fields; Gson binds by
	 * annotation, so a field's position in the class has no effect on parsing.
	 */
	@SerializedName("subnewprice")
	private  String subnewprice;

	@SerializedName("type")
	private  String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSubnewprice() {
		return subnewprice;
	}

	public void setSubnewprice(String subnewprice) {
		this.subnewprice = subnewprice;
	}

	@SerializedName("subscription_id")
	private String subscriptionId;

	@SerializedName("subscription_coupon")
	private String subscriptionCoupon;

	@SerializedName("subscription_city")
	private String subscriptionCity;

	/**
	 * The created date and expiry time are plain text with no format enforced here, so comparing
	 * or sorting them needs parsing first.
	 */
	@SerializedName("subscription_createddate")
	private String subscriptionCreateddate;

	/**
	 * This is typed as String, so the JSON value must be a single string, number or boolean; an
	 * array or object under this key makes Gson throw while parsing the whole response.
	 */
	@SerializedName("subscription_salon_list")
	private String subscriptionSalonList;

	@SerializedName("subscription_status")
	private String subscriptionStatus;

	@SerializedName("subscription_name")
	private String subscriptionName;

	/**
	 * Like the salon list, any multi-item content must come as one string, and turning it into
	 * separate items is the caller's job.
	 */
	@SerializedName("subscription_services")
	private String subscriptionServices;

	@SerializedName("subscription_desc")
	private String subscriptionDesc;

	public void setSubscriptionId(String subscriptionId){
		this.subscriptionId = subscriptionId;
	}

	public String getSubscriptionId(){
		return subscriptionId;
	}

	public void setSubscriptionCoupon(String subscriptionCoupon){
		this.subscriptionCoupon = subscriptionCoupon;
	}

	public String getSubscriptionCoupon(){
		return subscriptionCoupon;
	}

	public void setSubscriptionCity(String subscriptionCity){
		this.subscriptionCity = subscriptionCity;
	}

	public String getSubscriptionCity(){
		return subscriptionCity;
	}

	public void setSubscriptionCreateddate(String subscriptionCreateddate){
		this.subscriptionCreateddate = subscriptionCreateddate;
	}

	public String getSubscriptionCreateddate(){
		return subscriptionCreateddate;
	}

	public void setSubscriptionSalonList(String subscriptionSalonList){
		this.subscriptionSalonList = subscriptionSalonList;
	}

	public String getSubscriptionSalonList(){
		return subscriptionSalonList;
	}

	public void setSubscriptionAmount(String subscriptionAmount){
		this.subscriptionAmount = subscriptionAmount;
	}

	public String getSubscriptionAmount(){
		return subscriptionAmount;
	}

	public void setSubscriptionCategory(String subscriptionCategory){
		this.subscriptionCategory = subscriptionCategory;
	}

	public String getSubscriptionCategory(){
		return subscriptionCategory;
	}

	public void setSubscriptionStatus(String subscriptionStatus){
		this.subscriptionStatus = subscriptionStatus;
	}

	public String getSubscriptionStatus(){
		return subscriptionStatus;
	}

	public void setSubscriptionName(String subscriptionName){
		this.subscriptionName = subscriptionName;
	}

	public String getSubscriptionName(){
		return subscriptionName;
	}

	public void setSubscriptionServices(String subscriptionServices){
		this.subscriptionServices = subscriptionServices;
	}

	public String getSubscriptionServices(){
		return subscriptionServices;
	}

	public void setSubscriptionDesc(String subscriptionDesc){
		this.subscriptionDesc = subscriptionDesc;
	}

	public String getSubscriptionDesc(){
		return subscriptionDesc;
	}

	public void setSubscriptionExpiretime(String subscriptionExpiretime){
		this.subscriptionExpiretime = subscriptionExpiretime;
	}

	public String getSubscriptionExpiretime(){
		return subscriptionExpiretime;
	}
}

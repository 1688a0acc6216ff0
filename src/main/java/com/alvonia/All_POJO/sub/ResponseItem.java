/*
 * Describes one subscription entry from a JSON response, with Gson mapping each snake_case key to
 * a field through @SerializedName. Most values are strings, while the salonlist and servicename
 * keys decode into lists of SalonlistItem and ServicenameItem objects. The subscription_salon_list
 * and subscription_services keys are kept separately as plain strings. Instances come either from
 * Gson or from the eight-argument constructor, which fills only the descriptive fields and leaves
 * the lists, the status fields, the created date, the salon list string, the category and the
 * order id null until a setter assigns them.
 */
package com.alvonia.All_POJO.sub;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseItem {

	/**
	 * The field name already equals the JSON key, so the annotation only keeps the mapping intact
	 * if the field is ever renamed.
	 */
	@SerializedName("subscription_orderid")
	private String subscription_orderid;

	public String getSubscription_orderid() {
		return subscription_orderid;
	}

	public void setSubscription_orderid(String subscription_orderid) {
		this.subscription_orderid = subscription_orderid;
	}

	/**
	 * Gson builds this list from a JSON array of objects. If the key is absent, the field stays
	 * null rather than holding an empty list, so callers need a null check before iterating.
	 */
	@SerializedName("salonlist")
	private ArrayList<SalonlistItem> salonlist;

	@SerializedName("subscription_createddate")
	private String subscriptionCreateddate;

	@SerializedName("subscription_salon_list")
	private String subscriptionSalonList;

	@SerializedName("subscription_purchase_status")
	private String subscriptionPurchaseStatus;

	public String getSubscriptionPurchaseStatus() {
		return subscriptionPurchaseStatus;
	}

	public void setSubscriptionPurchaseStatus(String subscriptionPurchaseStatus) {
		this.subscriptionPurchaseStatus = subscriptionPurchaseStatus;
	}

	@SerializedName("subscription_name")
	private String subscriptionName;

	@SerializedName("subscription_services")
	private String subscriptionServices;

	@SerializedName("subscription_desc")
	private String subscriptionDesc;

	@SerializedName("subscription_id")
	private String subscriptionId;

	@SerializedName("subscription_coupon")
	private String subscriptionCoupon;

	@SerializedName("subscription_city")
	private String subscriptionCity;

	@SerializedName("subscription_amount")
	private String subscriptionAmount;

	@SerializedName("subscription_category")
	private String subscriptionCategory;

	@SerializedName("subscription_status")
	private String subscriptionStatus;

	@SerializedName("servicename")
	private ArrayList<ServicenameItem> servicename;

	@SerializedName("subscription_expiretime")
	private String subscriptionExpiretime;


	/**
	 * Every parameter is a String, and their order (id first, expiry time last) differs from the
	 * field declaration order, so swapped arguments compile without error and land in the wrong
	 * fields. Because no no-argument constructor exists, Gson does not run this one when decoding:
	 * it allocates the object directly and sets the fields from the JSON.
	 */
	public ResponseItem(String subscriptionId,String subscriptionName, String subscriptionServices, String subscriptionDesc, String subscriptionCoupon, String subscriptionCity, String subscriptionAmount, String subscriptionExpiretime) {
		this.subscriptionName = subscriptionName;
		this.subscriptionServices = subscriptionServices;
		this.subscriptionDesc = subscriptionDesc;
		this.subscriptionCoupon = subscriptionCoupon;
		this.subscriptionCity = subscriptionCity;
		this.subscriptionAmount = subscriptionAmount;
		this.subscriptionId = subscriptionId;
		this.subscriptionExpiretime = subscriptionExpiretime;

	}

	/**
	 * The setter stores the caller's list reference and the getter returns that same reference, so
	 * a change made through either is visible to every holder of this object.
	 */
	public void setSalonlist(ArrayList<SalonlistItem> salonlist){
		this.salonlist = salonlist;
	}

	public ArrayList<SalonlistItem> getSalonlist(){
		return salonlist;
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

	/**
	 * The service list shares references in the same way as the salon list, with no copy made on
	 * set or get.
	 */
	public void setServicename(ArrayList<ServicenameItem> servicename){
		this.servicename = servicename;
	}

	public ArrayList<ServicenameItem> getServicename(){
		return servicename;
	}

	public void setSubscriptionExpiretime(String subscriptionExpiretime){
		this.subscriptionExpiretime = subscriptionExpiretime;
	}

	public String getSubscriptionExpiretime(){
		return subscriptionExpiretime;
	}
}

/*
 * Holds one subscription record decoded by Gson: each field takes the value of the JSON key in its
 * @SerializedName, and the getters and setters pass values through unchanged. Every field except
 * servicename is a String, including those keyed as amounts, percentages and dates, so any numeric
 * or date work needs parsing by the caller; servicename is a list of decoded items.
 */
package com.alvonia.All_POJO.getsubnewres;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response{

	@SerializedName("subscription_createddate")
	private String subscriptionCreateddate;

	/**
	 * Typed as String, so Gson accepts a JSON string or number here; if this key carries an array
	 * or object instead, the whole parse fails with a JsonSyntaxException.
	 */
	@SerializedName("subscription_salon_list")
	private String subscriptionSalonList;

	@SerializedName("subscription_name")
	private String subscriptionName;

	@SerializedName("subscription_services")
	private String subscriptionServices;

	@SerializedName("subscription_desc")
	private String subscriptionDesc;

	/**
	 * The two percentage values are kept as separate text fields decoded independently; neither is
	 * derived from subscriptionAmount or from each other in this class.
	 */
	@SerializedName("subscription_percentvaluerfcode")
	private String subscriptionPercentvaluerfcode;

	@SerializedName("subscription_coupon")
	private String subscriptionCoupon;

	@SerializedName("subscription_id")
	private String subscriptionId;

	@SerializedName("subscription_city")
	private String subscriptionCity;

	/**
	 * A JSON number such as 499 arrives as the text "499"; a missing key or JSON null leaves null,
	 * so parsing must handle both cases.
	 */
	@SerializedName("subscription_amount")
	private String subscriptionAmount;

	@SerializedName("subscription_percentvaluebusiness")
	private String subscriptionPercentvaluebusiness;

	@SerializedName("subscription_category")
	private String subscriptionCategory;

	/**
	 * Kept as raw text; no set of allowed status values is checked here.
	 */
	@SerializedName("subscription_status")
	private String subscriptionStatus;

	/**
	 * Gson creates an ArrayList here from a JSON array, one ServicenameItem per element; an empty
	 * array gives an empty list and a missing key leaves null.
	 */
	@SerializedName("servicename")
	private ArrayList<ServicenameItem> servicename;

	/**
	 * The "id" key is mapped separately from "subscription_id", so the two fields may hold
	 * different values.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("subscription_expiretime")
	private String subscriptionExpiretime;

	public void setSubscriptionCreateddate(String subscriptionCreateddate) {
		this.subscriptionCreateddate = subscriptionCreateddate;
	}

	public String getSubscriptionCreateddate() {
		return subscriptionCreateddate;
	}

	public void setSubscriptionSalonList(String subscriptionSalonList) {
		this.subscriptionSalonList = subscriptionSalonList;
	}

	public String getSubscriptionSalonList() {
		return subscriptionSalonList;
	}

	public void setSubscriptionName(String subscriptionName) {
		this.subscriptionName = subscriptionName;
	}

	public String getSubscriptionName() {
		return subscriptionName;
	}

	public void setSubscriptionServices(String subscriptionServices) {
		this.subscriptionServices = subscriptionServices;
	}

	public String getSubscriptionServices() {
		return subscriptionServices;
	}

	public void setSubscriptionDesc(String subscriptionDesc) {
		this.subscriptionDesc = subscriptionDesc;
	}

	public String getSubscriptionDesc() {
		return subscriptionDesc;
	}

	public void setSubscriptionPercentvaluerfcode(String subscriptionPercentvaluerfcode) {
		this.subscriptionPercentvaluerfcode = subscriptionPercentvaluerfcode;
	}

	public String getSubscriptionPercentvaluerfcode() {
		return subscriptionPercentvaluerfcode;
	}

	public void setSubscriptionCoupon(String subscriptionCoupon) {
		this.subscriptionCoupon = subscriptionCoupon;
	}

	public String getSubscriptionCoupon() {
		return subscriptionCoupon;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionCity(String subscriptionCity) {
		this.subscriptionCity = subscriptionCity;
	}

	public String getSubscriptionCity() {
		return subscriptionCity;
	}

	public void setSubscriptionAmount(String subscriptionAmount) {
		this.subscriptionAmount = subscriptionAmount;
	}

	public String getSubscriptionAmount() {
		return subscriptionAmount;
	}

	public void setSubscriptionPercentvaluebusiness(String subscriptionPercentvaluebusiness) {
		this.subscriptionPercentvaluebusiness = subscriptionPercentvaluebusiness;
	}

	public String getSubscriptionPercentvaluebusiness() {
		return subscriptionPercentvaluebusiness;
	}

	public void setSubscriptionCategory(String subscriptionCategory) {
		this.subscriptionCategory = subscriptionCategory;
	}

	public String getSubscriptionCategory() {
		return subscriptionCategory;
	}

	public void setSubscriptionStatus(String subscriptionStatus) {
		this.subscriptionStatus = subscriptionStatus;
	}

	public String getSubscriptionStatus() {
		return subscriptionStatus;
	}

	public void setServicename(ArrayList<ServicenameItem> servicename){
		this.servicename = servicename;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits through it change this record.
	 */
	public ArrayList<ServicenameItem> getServicename(){
		return servicename;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setSubscriptionExpiretime(String subscriptionExpiretime){
		this.subscriptionExpiretime = subscriptionExpiretime;
	}

	public String getSubscriptionExpiretime(){
		return subscriptionExpiretime;
	}
}

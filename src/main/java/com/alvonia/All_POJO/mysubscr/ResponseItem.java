/*
 * Holds one entry of a subscription list decoded by Gson, with each field filled from the JSON key
 * in its @SerializedName and accessors passing values through unchanged. Besides text fields it
 * carries two lists, salonlist of SalonlistItem and servicename of ServicenameItem, which Gson
 * builds as ArrayLists. Salon data arrives in two forms, a text field and a list, mapped from
 * different keys and stored independently.
 */
package com.alvonia.All_POJO.mysubscr;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseItem{

	public String getPurchase_date() {
		return purchase_date;
	}

	public void setPurchase_date(String purchase_date) {
		this.purchase_date = purchase_date;
	}

	/**
	 * Raw text from "couponstatus"; no allowed values are checked here.
	 */
	@SerializedName("couponstatus")
	private String couponstatus;

	public String getCouponstatus() {
		return couponstatus;
	}

	public void setCouponstatus(String couponstatus) {
		this.couponstatus = couponstatus;
	}

	/**
	 * Filled from a JSON array of objects, each decoded as a SalonlistItem; a missing key leaves
	 * null, and a JSON string under this key makes the parse fail.
	 */
	@SerializedName("salonlist")
	private ArrayList<SalonlistItem> salonlist;

	public void setSalonlist(ArrayList<SalonlistItem> salonlist) {
		this.salonlist = salonlist;
	}

	/**
	 * Returns the stored list itself, so additions or removals through it change this entry.
	 */
	public ArrayList<SalonlistItem> getSalonlist() {
		return salonlist;
	}

	@SerializedName("purchase_date")
	private String purchase_date;

	@SerializedName("subscription_createddate")
	private String subscriptionCreateddate;

	/**
	 * Mapped from a different key than salonlist and typed String, so it holds whatever text the
	 * server sends and is not kept in step with the list.
	 */
	@SerializedName("subscription_salon_list")
	private String subscriptionSalonList;

	@SerializedName("subscription_name")
	private String subscriptionName;

	@SerializedName("subscription_services")
	private String subscriptionServices;

	/**
	 * This and subscriptionExpiretime come from separate keys and are stored independently as
	 * text; nothing here compares or converts them.
	 */
	@SerializedName("expiredate")
	private String expiredate;

	@SerializedName("subscription_desc")
	private String subscriptionDesc;

	/**
	 * Stored as text even though keyed as a count, so a JSON number like 3 arrives as "3" and must
	 * be parsed before any comparison.
	 */
	@SerializedName("subscriptioncount")
	private String subscriptioncount;

	@SerializedName("subscription_coupon")
	private String subscriptionCoupon;

	@SerializedName("subscription_id")
	private String subscriptionId;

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

	public void setExpiredate(String expiredate){
		this.expiredate = expiredate;
	}

	public String getExpiredate(){
		return expiredate;
	}

	public void setSubscriptionDesc(String subscriptionDesc) {
		this.subscriptionDesc = subscriptionDesc;
	}

	public String getSubscriptionDesc() {
		return subscriptionDesc;
	}

	public void setSubscriptioncount(String subscriptioncount){
		this.subscriptioncount = subscriptioncount;
	}

	public String getSubscriptioncount(){
		return subscriptioncount;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionCoupon(String subscriptionCoupon){
		this.subscriptionCoupon = subscriptionCoupon;
	}

	public String getSubscriptionCoupon(){
		return subscriptionCoupon;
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

/*
 * Carries one salon's name, address and id as strings, filled by Gson from the business_name,
 * business_address and business_id keys. In this package it is the element type of the
 * subscription's salon list.
 */
package com.alvonia.All_POJO.sub;

import com.google.gson.annotations.SerializedName;

public class SalonlistItem {

	@SerializedName("business_name")
	private String businessName;

	@SerializedName("business_address")
	private String businessAddress;

	@SerializedName("business_id")
	private String business_id;

	public void setBusinessName(String businessName){
		this.businessName = businessName;
	}

	public String getBusinessName(){
		return businessName;
	}

	public void setBusinessAddress(String businessAddress){
		this.businessAddress = businessAddress;
	}

	public String getBusinessAddress(){
		return businessAddress;
	}

	public String getBusiness_id() {
		return business_id;
	}

	public void setBusiness_id(String business_id) {
		this.business_id = business_id;
	}
}

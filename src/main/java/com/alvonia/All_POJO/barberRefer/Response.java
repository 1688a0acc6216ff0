/*
 * Carries two text values decoded by Gson; the businessPaid key starts with a capital letter and
 * Gson matches keys case-sensitively, so "business_paid" in the JSON would leave it null.
 */
package com.alvonia.All_POJO.barberRefer;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("Business_paid")
	private String businessPaid;

	@SerializedName("refral_code")
	private String refralCode;

	public void setBusinessPaid(String businessPaid){
		this.businessPaid = businessPaid;
	}

	public String getBusinessPaid(){
		return businessPaid;
	}

	public void setRefralCode(String refralCode){
		this.refralCode = refralCode;
	}

	public String getRefralCode(){
		return refralCode;
	}
}

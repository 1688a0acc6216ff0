/*
 * Holds one bookable service as Gson parses it from a JSON object, each field filled from the key
 * named in its @SerializedName annotation. Values, including prices and time, stay as the raw
 * strings from the JSON, so any arithmetic or formatting belongs to the caller. Instances come
 * either from Gson inside a ServiceAvailableItem list or from the five-argument constructor.
 */
package com.alvonia.All_POJO.newSalonedetailsPage;

import com.google.gson.annotations.SerializedName;

public class CategoryPostItem{

	@SerializedName("service_category")
	private String serviceCategory;

	@SerializedName("service_category_id")
	private String serviceCategoryId;

	@SerializedName("service_type")
	private String serviceType;

	/**
	 * The underscore-style Java name is kept, but the JSON key comes from the annotation, so
	 * renaming the field alone does not change parsing.
	 */
	@SerializedName("service_price")
	private String service_price;

	@SerializedName("service_name")
	private String serviceName;

	@SerializedName("service_discount_price")
	private String service_discount_price;

	@SerializedName("service_id")
	private String serviceId;

	@SerializedName("service_time")
	private String serviceTime;

	/**
	 * Sets only price, name, discount price, id and time. Category, category id and type stay null
	 * until their setters are called, so objects built here lack those values, unlike parsed ones
	 * that carry the keys.
	 */
	public CategoryPostItem(String service_price, String serviceName,String service_discount_price,String serviceId,String serviceTime) {
		this.service_price = service_price;
		this.serviceName = serviceName;
		this.service_discount_price=service_discount_price;
		this.serviceId=serviceId;
		this.serviceTime=serviceTime;
	}


	public void setServiceTime(String serviceTime){
		this.serviceTime = serviceTime;
	}

	public String getServiceTime(){
		return serviceTime;
	}

	public void setServiceCategoryId(String serviceCategoryId){
		this.serviceCategoryId = serviceCategoryId;
	}

	public String getServiceCategoryId(){
		return serviceCategoryId;
	}

	public void setServiceType(String serviceType){
		this.serviceType = serviceType;
	}

	public String getServiceType(){
		return serviceType;
	}

	public String getService_price() {
		return service_price;
	}

	public void setService_price(String service_price) {
		this.service_price = service_price;
	}

	public void setServiceName(String serviceName){
		this.serviceName = serviceName;
	}

	public String getServiceName(){
		return serviceName;
	}

	public String getService_discount_price() {
		return service_discount_price;
	}

	public void setService_discount_price(String service_discount_price) {
		this.service_discount_price = service_discount_price;
	}

	public void setServiceId(String serviceId){
		this.serviceId = serviceId;
	}

	public String getServiceId(){
		return serviceId;
	}

	public void setServiceCategory(String serviceCategory){
		this.serviceCategory = serviceCategory;
	}

	public String getServiceCategory(){
		return serviceCategory;
	}
}

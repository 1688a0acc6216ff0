/*
 * Maps one rating entry, binding snake_case JSON keys to camelCase fields through the annotations.
 * A field can be renamed freely, but changing an annotation breaks the mapping. Every value,
 * rating and created_date included, stays text and is not parsed here.
 */
package com.alvonia.All_POJO.SubSalonDetailPage;

import com.google.gson.annotations.SerializedName;

public class RatingCustomerItem{

	@SerializedName("rating_id")
	private String ratingId;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("rating")
	private String rating;

	@SerializedName("description")
	private String description;

	@SerializedName("customer_logo")
	private String customerLogo;

	@SerializedName("created_date")
	private String createdDate;

	public String getRatingId(){
		return ratingId;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getRating(){
		return rating;
	}

	public String getDescription(){
		return description;
	}

	public String getCustomerLogo(){
		return customerLogo;
	}

	public String getCreatedDate(){
		return createdDate;
	}
}

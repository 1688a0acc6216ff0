/*
 * The same two string fields as RatingHomeResponse, mapped by Gson from the keys response and
 * status.
 */
package com.alvonia.All_POJO.rating;

import com.google.gson.annotations.SerializedName;

public class RatingnotnowResponse{

	@SerializedName("response")
	private String response;

	@SerializedName("status")
	private String status;

	public String getResponse(){
		return response;
	}

	public String getStatus(){
		return status;
	}
}

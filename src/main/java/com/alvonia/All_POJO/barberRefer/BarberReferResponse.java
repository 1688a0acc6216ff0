/*
 * Pairs a status string with one nested Response object; field order here does not affect how Gson
 * matches keys.
 */
package com.alvonia.All_POJO.barberRefer;

import com.google.gson.annotations.SerializedName;

public class BarberReferResponse{

	@SerializedName("response")
	private Response response;

	@SerializedName("status")
	private String status;

	public Response getResponse(){
		return response;
	}

	public String getStatus(){
		return status;
	}
}

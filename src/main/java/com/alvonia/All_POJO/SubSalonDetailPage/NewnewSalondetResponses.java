/*
 * Wraps a reply holding a status string and one nested Response object mapped from the "response"
 * key.
 */
package com.alvonia.All_POJO.SubSalonDetailPage;

import com.google.gson.annotations.SerializedName;

public class NewnewSalondetResponses{

	@SerializedName("status")
	private String status;

	@SerializedName("response")
	private Response response;

	public String getStatus(){
		return status;
	}

	public Response getResponse(){
		return response;
	}
}

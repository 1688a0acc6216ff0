/*
 * Gson maps status and a response array of ResponseItem entries; here response is a list, not a
 * single object.
 */
package com.alvonia.All_POJO.mysubscr;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MySubListResponse{

	@SerializedName("status")
	private String status;

	@SerializedName("response")
	private List<ResponseItem> response;

	public String getStatus(){
		return status;
	}

	public List<ResponseItem> getResponse(){
		return response;
	}
}

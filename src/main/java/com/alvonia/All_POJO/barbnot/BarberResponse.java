/*
 * Maps a reply whose "response" key is a list of ResponseItem entries, next to the status string;
 * the list is null when the key is absent.
 */
package com.alvonia.All_POJO.barbnot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BarberResponse{

	@SerializedName("response")
	private List<ResponseItem> response;

	@SerializedName("status")
	private String status;

	public List<ResponseItem> getResponse(){
		return response;
	}

	public String getStatus(){
		return status;
	}
}

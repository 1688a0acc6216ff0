/*
 * Gson maps a response list of ResponseItem entries, the totalbusinesspay string and status; the
 * total arrives as its own field beside the list and is not summed from the entries here.
 */
package com.alvonia.All_POJO.responseStart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseStart{

	@SerializedName("response")
	private List<ResponseItem> response;

	/**
	 * The filtered period's total as text, shown as is.
	 */
	@SerializedName("totalbusinesspay")
	private String totalbusinesspay;

	@SerializedName("status")
	private String status;

	public List<ResponseItem> getResponse(){
		return response;
	}

	public String getTotalbusinesspay(){
		return totalbusinesspay;
	}

	public String getStatus(){
		return status;
	}
}

/*
 * Holds the two string flags of a seat-status JSON reply, each bound by @SerializedName, and a key
 * absent from the reply leaves its field null.
 */
package com.alvonia.All_POJO.SeatPopup;

import com.google.gson.annotations.SerializedName;

public class PopupseatResponse {

	@SerializedName("checkseatstatus")
	private String checkseatstatus;

	@SerializedName("status")
	private String status;

	public void setCheckseatstatus(String checkseatstatus){
		this.checkseatstatus = checkseatstatus;
	}

	public String getCheckseatstatus(){
		return checkseatstatus;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}
}

/*
 * Reads only the status string from a reply; any other keys are ignored.
 */
package com.alvonia.All_POJO.SeatPopup;

import com.google.gson.annotations.SerializedName;

public class SubmitpopuseatResponse{

	@SerializedName("status")
	private String status;

	public String getStatus(){
		return status;
	}
}

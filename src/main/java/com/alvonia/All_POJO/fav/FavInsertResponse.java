/*
 * Only the status string is mapped; Gson ignores every other key.
 */
package com.alvonia.All_POJO.fav;

import com.google.gson.annotations.SerializedName;

public class FavInsertResponse{

	@SerializedName("status")
	private String status;

	public String getStatus(){
		return status;
	}
}

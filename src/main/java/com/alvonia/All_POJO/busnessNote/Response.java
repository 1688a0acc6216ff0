/*
 * Holds one text value that Gson fills from the "profile_desc" key; a missing key leaves it null.
 */
package com.alvonia.All_POJO.busnessNote;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("profile_desc")
	private String profileDesc;

	public void setProfileDesc(String profileDesc){
		this.profileDesc = profileDesc;
	}

	public String getProfileDesc(){
		return profileDesc;
	}
}

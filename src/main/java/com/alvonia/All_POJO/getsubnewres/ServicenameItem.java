/*
 * Gson reads the JSON name key into this item's only field.
 */
package com.alvonia.All_POJO.getsubnewres;

import com.google.gson.annotations.SerializedName;

public class ServicenameItem{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}
}

/*
 * Groups one category name with the services under it, as one element of Response's service list.
 * Gson fills both fields from the category and category_post keys.
 */
package com.alvonia.All_POJO.newSalonedetailsPage;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceAvailableItem{

	@SerializedName("category_post")
	private ArrayList<CategoryPostItem> categoryPost;

	@SerializedName("category")
	private String category;

	/**
	 * Stores the given list itself, so later edits the caller makes to it show through
	 * getCategoryPost.
	 */
	public ServiceAvailableItem(ArrayList<CategoryPostItem> categoryPost, String category) {
		this.categoryPost = categoryPost;
		this.category = category;
	}

	public void setCategoryPost(ArrayList<CategoryPostItem> categoryPost){
		this.categoryPost = categoryPost;
	}

	public ArrayList<CategoryPostItem> getCategoryPost(){
		return categoryPost;
	}

	public void setCategory(String category){
		this.category = category;
	}

	public String getCategory(){
		return category;
	}
}

/*
 * Represents one notification entry parsed by Gson, with each field mapped from its annotated JSON
 * key and held as given. Title, message, type, city, image and date stay strings. The two user
 * date fields are typed Object so they accept whatever JSON value the server sends.
 */
package com.alvonia.All_POJO.notification;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	@SerializedName("notification_image")
	private String notificationImage;


	@SerializedName("notification_type")
	private String notificationType;

	/**
	 * Kept as the server's text with no date parsing, so sorting by it gives string order unless
	 * the caller converts it first.
	 */
	@SerializedName("notification_date")
	private String notificationDate;

	/**
	 * Because the type is Object, Gson picks the runtime class from the JSON value: a string gives
	 * String, a number gives Double, an object gives a map and JSON null gives null. Callers must
	 * check the type before casting.
	 */
	@SerializedName("user_notification_start_date")
	private Object userNotificationStartDate;

	@SerializedName("user_notification_end_date")
	private Object userNotificationEndDate;

	@SerializedName("notification_city")
	private String notificationCity;

	@SerializedName("notification_title")
	private String notificationTitle;

	/**
	 * The id is a String, so comparing ids needs equals rather than ==.
	 */
	@SerializedName("notification_id")
	private String notificationId;

	@SerializedName("notification_message")
	private String notificationMessage;

	public String getNotificationImage() {
		return notificationImage;
	}

	public void setNotificationImage(String notificationImage) {
		this.notificationImage = notificationImage;
	}

	public void setNotificationType(String notificationType){
		this.notificationType = notificationType;
	}

	public String getNotificationType(){
		return notificationType;
	}

	public void setNotificationDate(String notificationDate){
		this.notificationDate = notificationDate;
	}

	public String getNotificationDate(){
		return notificationDate;
	}

	public void setUserNotificationStartDate(Object userNotificationStartDate){
		this.userNotificationStartDate = userNotificationStartDate;
	}

	public Object getUserNotificationStartDate(){
		return userNotificationStartDate;
	}

	public void setUserNotificationEndDate(Object userNotificationEndDate){
		this.userNotificationEndDate = userNotificationEndDate;
	}

	public Object getUserNotificationEndDate(){
		return userNotificationEndDate;
	}

	public void setNotificationCity(String notificationCity){
		this.notificationCity = notificationCity;
	}

	public String getNotificationCity(){
		return notificationCity;
	}

	public void setNotificationTitle(String notificationTitle){
		this.notificationTitle = notificationTitle;
	}

	public String getNotificationTitle(){
		return notificationTitle;
	}

	public void setNotificationId(String notificationId){
		this.notificationId = notificationId;
	}

	public String getNotificationId(){
		return notificationId;
	}

	public void setNotificationMessage(String notificationMessage){
		this.notificationMessage = notificationMessage;
	}

	public String getNotificationMessage(){
		return notificationMessage;
	}
}

/*
 * Holds one notification entry decoded by Gson, each field filled from the JSON key in its
 * @SerializedName, with accessors that only read and write fields. Most values are text, but the
 * two user notification dates are typed Object, so their runtime type depends on what the JSON
 * carries.
 */
package com.alvonia.All_POJO.barbnot;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	@SerializedName("notification_city")
	private String notificationCity;

	@SerializedName("notification_title")
	private String notificationTitle;

	@SerializedName("notification_id")
	private String notificationId;

	@SerializedName("notification_message")
	private String notificationMessage;

	@SerializedName("notification_image")
	private String notificationImage;

	public String getNotificationImage() {
		return notificationImage;
	}

	public void setNotificationImage(String notificationImage) {
		this.notificationImage = notificationImage;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public String getNotificationType() {
		return notificationType;
	}

	@SerializedName("notification_type")
	private String notificationType;

	@SerializedName("notification_date")
	private String notificationDate;

	/**
	 * As an Object field, Gson decodes by the JSON value: a string stays a String, a number
	 * becomes a Double, an object becomes a map and null stays null, so readers must check the
	 * type before casting.
	 */
	@SerializedName("user_notification_start_date")
	private Object userNotificationStartDate;

	/**
	 * Decoded the same way as the start date, so within one entry the two can differ in runtime
	 * type, for example one a String and the other null.
	 */
	@SerializedName("user_notification_end_date")
	private Object userNotificationEndDate;

	public void setNotificationDate(String notificationDate) {
		this.notificationDate = notificationDate;
	}

	public String getNotificationDate() {
		return notificationDate;
	}

	public void setUserNotificationStartDate(Object userNotificationStartDate) {
		this.userNotificationStartDate = userNotificationStartDate;
	}

	public Object getUserNotificationStartDate() {
		return userNotificationStartDate;
	}

	public void setUserNotificationEndDate(Object userNotificationEndDate) {
		this.userNotificationEndDate = userNotificationEndDate;
	}

	public Object getUserNotificationEndDate() {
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

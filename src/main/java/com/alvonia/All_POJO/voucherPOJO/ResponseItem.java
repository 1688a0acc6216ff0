/*
 * Describes one promo code entry from a JSON response, with Gson filling each field from the key
 * in its @SerializedName annotation. Most values are strings, but the category, services and
 * special-condition keys are typed Object so that any JSON shape fits. Objects come either from
 * Gson or from the nine-argument constructor. That constructor sets only the name, id,
 * description, count, user count, expiry values, location and coupon status, and leaves the
 * remaining fields null.
 */
package com.alvonia.All_POJO.voucherPOJO;

import com.google.gson.annotations.SerializedName;

public class ResponseItem{

	@SerializedName("promocode_appliesto")
	private String promocodeAppliesto;

	/**
	 * Because this field is typed Object, Gson fills it with whatever the JSON holds: a String for
	 * text, a Double for any number, a Boolean, a List for an array, a Map for an object, or null.
	 * Readers must check the runtime type before casting.
	 */
	@SerializedName("promocode_category")
	private Object promocodeCategory;

	@SerializedName("promocode_createddate")
	private String promocodeCreateddate;

	@SerializedName("promocode_percentcategory")
	private String promocodePercentcategory;

	@SerializedName("promocode_percentvalue")
	private String promocodePercentvalue;

	/**
	 * This field has the same Object typing as the category field, and the getter hands back
	 * whatever Gson built without conversion.
	 */
	@SerializedName("promocode_services")
	private Object promocodeServices;

	@SerializedName("promocode_speccondition")
	private Object promocodeSpeccondition;

	@SerializedName("promocode_status")
	private String promocodeStatus;

	@SerializedName("promocode_type")
	private String promocodeType;

	@SerializedName("promocode_updateddate")
	private String promocodeUpdateddate;

	@SerializedName("signupdate")
	private String signupdate;

	@SerializedName("expiry_date")
	private String expiryDate;

	@SerializedName("promocode_desc")
	private String promocodeDesc;

	@SerializedName("promocode_id")
	private String promocodeId;

	/**
	 * Count values stay text, so compare or add them only after parsing, since string comparison
	 * would order "10" before "9".
	 */
	@SerializedName("promocode_count")
	private String promocodeCount;

	@SerializedName("promocode_expiretime")
	private String promocodeExpiretime;

	@SerializedName("promocode_name")
	private String promocodeName;

	@SerializedName("usercount")
	private String usercount;

	@SerializedName("location")
	private String location;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getUsercount() {
		return usercount;
	}

	public void setUsercount(String usercount) {
		this.usercount = usercount;
	}

	/**
	 * Parameter order (location, id, expiry date, description, count, expiry time, name, coupon
	 * status, user count) matches neither the field order nor the JSON. Every parameter is a
	 * String, so a swapped argument compiles and silently lands in the wrong field. Gson does not
	 * call this constructor when decoding because it takes arguments; it allocates the object
	 * directly and assigns the fields from the JSON.
	 */
	public ResponseItem(String location ,String promocodeId,String expiryDate,String promocodeDesc, String promocodeCount, String promocodeExpiretime, String promocodeName,String couponstatus,String usercount) {
		this.expiryDate = expiryDate;
		this.promocodeDesc = promocodeDesc;
		this.promocodeId = promocodeId;
		this.promocodeCount = promocodeCount;
		this.promocodeExpiretime = promocodeExpiretime;
		this.promocodeName = promocodeName;
		this.usercount=usercount;
		this.location=location;
		// Assigning couponstatus here works even though its declaration comes later in the class.
		// Field order only matters for initializers, and this field has none.
		this.couponstatus=couponstatus;
	}

	public void setCouponstatus(String couponstatus) {
		this.couponstatus = couponstatus;
	}

	public String getCouponstatus() {
		return couponstatus;
	}

	@SerializedName("couponstatus")
	private String couponstatus;

	public void setExpiryDate(String expiryDate){
		this.expiryDate = expiryDate;
	}

	public String getExpiryDate(){
		return expiryDate;
	}

	public void setPromocodeServices(Object promocodeServices){
		this.promocodeServices = promocodeServices;
	}

	public Object getPromocodeServices(){
		return promocodeServices;
	}

	public void setPromocodePercentcategory(String promocodePercentcategory){
		this.promocodePercentcategory = promocodePercentcategory;
	}

	public String getPromocodePercentcategory(){
		return promocodePercentcategory;
	}

	public void setPromocodeCount(String promocodeCount){
		this.promocodeCount = promocodeCount;
	}

	public String getPromocodeCount(){
		return promocodeCount;
	}

	public void setPromocodeType(String promocodeType){
		this.promocodeType = promocodeType;
	}

	public String getPromocodeType(){
		return promocodeType;
	}

	public void setPromocodeAppliesto(String promocodeAppliesto){
		this.promocodeAppliesto = promocodeAppliesto;
	}

	public String getPromocodeAppliesto(){
		return promocodeAppliesto;
	}

	public void setPromocodeId(String promocodeId){
		this.promocodeId = promocodeId;
	}

	public String getPromocodeId(){
		return promocodeId;
	}

	public void setPromocodeStatus(String promocodeStatus){
		this.promocodeStatus = promocodeStatus;
	}

	public String getPromocodeStatus(){
		return promocodeStatus;
	}

	public void setSignupdate(String signupdate){
		this.signupdate = signupdate;
	}

	public String getSignupdate(){
		return signupdate;
	}

	public void setPromocodePercentvalue(String promocodePercentvalue){
		this.promocodePercentvalue = promocodePercentvalue;
	}

	public String getPromocodePercentvalue(){
		return promocodePercentvalue;
	}

	public void setPromocodeCreateddate(String promocodeCreateddate){
		this.promocodeCreateddate = promocodeCreateddate;
	}

	public String getPromocodeCreateddate(){
		return promocodeCreateddate;
	}

	/**
	 * The Object-typed setters accept any value, so code that later casts the getter's result must
	 * agree with what it, or Gson, stored.
	 */
	public void setPromocodeCategory(Object promocodeCategory){
		this.promocodeCategory = promocodeCategory;
	}

	public Object getPromocodeCategory(){
		return promocodeCategory;
	}

	public void setPromocodeSpeccondition(Object promocodeSpeccondition){
		this.promocodeSpeccondition = promocodeSpeccondition;
	}

	public Object getPromocodeSpeccondition(){
		return promocodeSpeccondition;
	}

	public void setPromocodeExpiretime(String promocodeExpiretime){
		this.promocodeExpiretime = promocodeExpiretime;
	}

	public String getPromocodeExpiretime(){
		return promocodeExpiretime;
	}

	public void setPromocodeUpdateddate(String promocodeUpdateddate){
		this.promocodeUpdateddate = promocodeUpdateddate;
	}

	public String getPromocodeUpdateddate(){
		return promocodeUpdateddate;
	}

	public void setPromocodeName(String promocodeName){
		this.promocodeName = promocodeName;
	}

	public String getPromocodeName(){
		return promocodeName;
	}

	public void setPromocodeDesc(String promocodeDesc){
		this.promocodeDesc = promocodeDesc;
	}

	public String getPromocodeDesc(){
		return promocodeDesc;
	}
}

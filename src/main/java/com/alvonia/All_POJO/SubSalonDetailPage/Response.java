/*
 * Holds the detail payload for one salon as Gson binds it through @SerializedName: business name,
 * logo and address, lat and lng, an opening window in start_at and end_at, days plus unavailable
 * dates and times, up to ten photo slots, social links, and a list of customer ratings. Scalars
 * are all Strings and collections are Lists, and none is given a default, so any key absent from
 * the JSON leaves its field null and callers must check before use. The accessors only read and
 * write fields, and no value is validated or converted.
 */
package com.alvonia.All_POJO.SubSalonDetailPage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

	@SerializedName("business_logo")
	private String businessLogo;

	@SerializedName("offer_available")
	private String offerAvailable;

	@SerializedName("youtube")
	private String youtube;

	@SerializedName("end_at")
	private String endAt;

	/**
	 * This must be a JSON array of strings; Gson builds the list itself, and a plain string under
	 * this key makes parsing of the whole response fail.
	 */
	@SerializedName("unavailable_date")
	private List<String> unavailableDate;

	/**
	 * This is kept as text, so any numeric distance comparison or sort requires parsing it first.
	 */
	@SerializedName("distance")
	private String distance;

	@SerializedName("favsalonstatus")
	private String favsalonstatus;

	/**
	 * The photo slots are separate fields, not a list, and are declared out of order; Gson binds
	 * them by annotation, so showing them in sequence means reading photo1 through photo10 one by
	 * one and skipping nulls.
	 */
	@SerializedName("photo6")
	private String photo6;

	@SerializedName("photo7")
	private String photo7;

	@SerializedName("photo8")
	private String photo8;

	@SerializedName("photo9")
	private String photo9;

	@SerializedName("instagram")
	private String instagram;

	@SerializedName("start_at")
	private String startAt;

	@SerializedName("photo2")
	private String photo2;

	@SerializedName("photo3")
	private String photo3;

	@SerializedName("photo4")
	private String photo4;

	@SerializedName("photo5")
	private String photo5;

	/**
	 * This field and its accessors keep the JSON's snake_case, unlike most fields here; renaming
	 * the field alone does not change parsing because Gson follows the annotation.
	 */
	@SerializedName("customer_rating_count")
	private String customer_rating_count;

	/**
	 * Each element is a RatingCustomerItem that Gson builds from the matching array entry; the
	 * list is null, not empty, when the key is absent.
	 */
	@SerializedName("rating_customer")
	private List<RatingCustomerItem> ratingCustomer;

	@SerializedName("twitter")
	private String twitter;

	@SerializedName("photo10")
	private String photo10;

	@SerializedName("unavailable_time")
	private List<String> unavailableTime;

	/**
	 * The coordinates are strings, so a caller must parse lat and lng to numbers before using
	 * them, and Double.parseDouble throws on empty text.
	 */
	@SerializedName("lat")
	private String lat;

	@SerializedName("business_name")
	private String businessName;

	@SerializedName("website")
	private String website;

	@SerializedName("address")
	private String address;

	@SerializedName("lng")
	private String lng;

	@SerializedName("facebook")
	private String facebook;

	@SerializedName("locality")
	private String locality;

	/**
	 * The average rating and the rating count are text too, so arithmetic on them needs parsing
	 * first.
	 */
	@SerializedName("average_rating")
	private String average_rating;

	@SerializedName("nodata")
	private String nodata;

	@SerializedName("photo1")
	private String photo1;

	@SerializedName("days")
	private List<String> days;

	public void setBusinessLogo(String businessLogo){
		this.businessLogo = businessLogo;
	}

	public String getBusinessLogo(){
		return businessLogo;
	}

	public void setOfferAvailable(String offerAvailable){
		this.offerAvailable = offerAvailable;
	}

	public String getOfferAvailable(){
		return offerAvailable;
	}

	public void setYoutube(String youtube){
		this.youtube = youtube;
	}

	public String getYoutube(){
		return youtube;
	}

	public void setEndAt(String endAt){
		this.endAt = endAt;
	}

	public String getEndAt(){
		return endAt;
	}

	/**
	 * The accessor names use underscores while the field is camelCase; Gson ignores accessors, so
	 * this mismatch only matters to callers.
	 */
	public List<String> getUnavailable_date(){
		return unavailableDate;
	}

	public void setUnavailable_date(List<String> unavailable_date){
		this.unavailableDate = unavailable_date;
	}

	public String getDistance(){
		return distance;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public void setFavsalonstatus(String favsalonstatus){
		this.favsalonstatus = favsalonstatus;
	}

	public String getFavsalonstatus(){
		return favsalonstatus;
	}

	public void setPhoto6(String photo6){
		this.photo6 = photo6;
	}

	public String getPhoto6(){
		return photo6;
	}

	public void setPhoto7(String photo7){
		this.photo7 = photo7;
	}

	public String getPhoto7(){
		return photo7;
	}

	public void setPhoto8(String photo8){
		this.photo8 = photo8;
	}

	public String getPhoto8(){
		return photo8;
	}

	public void setPhoto9(String photo9){
		this.photo9 = photo9;
	}

	public String getPhoto9(){
		return photo9;
	}

	public void setInstagram(String instagram){
		this.instagram = instagram;
	}

	public String getInstagram(){
		return instagram;
	}

	public void setStartAt(String startAt){
		this.startAt = startAt;
	}

	public String getStartAt(){
		return startAt;
	}

	public void setPhoto2(String photo2){
		this.photo2 = photo2;
	}

	public String getPhoto2(){
		return photo2;
	}

	public void setPhoto3(String photo3){
		this.photo3 = photo3;
	}

	public String getPhoto3(){
		return photo3;
	}

	public void setPhoto4(String photo4){
		this.photo4 = photo4;
	}

	public String getPhoto4(){
		return photo4;
	}

	public void setPhoto5(String photo5){
		this.photo5 = photo5;
	}

	public String getPhoto5(){
		return photo5;
	}

	public String getCustomer_rating_count() {
		return customer_rating_count;
	}

	public void setCustomer_rating_count(String customer_rating_count) {
		this.customer_rating_count = customer_rating_count;
	}

	public void setRatingCustomer(List<RatingCustomerItem> ratingCustomer){
		this.ratingCustomer = ratingCustomer;
	}

	public List<RatingCustomerItem> getRatingCustomer(){
		return ratingCustomer;
	}

	public void setTwitter(String twitter){
		this.twitter = twitter;
	}

	public String getTwitter(){
		return twitter;
	}

	public void setPhoto10(String photo10){
		this.photo10 = photo10;
	}

	public String getPhoto10(){
		return photo10;
	}

	public List<String> getUnavailable_time(){
		return unavailableTime;
	}

	public void setUnavailable_time(List<String> unavailable_time){
		this.unavailableTime = unavailable_time;
	}

	public void setLat(String lat){
		this.lat = lat;
	}

	public String getLat(){
		return lat;
	}

	public void setBusinessName(String businessName){
		this.businessName = businessName;
	}

	public String getBusinessName(){
		return businessName;
	}

	public void setWebsite(String website){
		this.website = website;
	}

	public String getWebsite(){
		return website;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setLng(String lng){
		this.lng = lng;
	}

	public String getLng(){
		return lng;
	}

	public void setFacebook(String facebook){
		this.facebook = facebook;
	}

	public String getFacebook(){
		return facebook;
	}

	public void setLocality(String locality){
		this.locality = locality;
	}

	public String getLocality(){
		return locality;
	}

	public String getAverage_rating() {
		return average_rating;
	}

	public void setAverage_rating(String average_rating) {
		this.average_rating = average_rating;
	}

	public void setNodata(String nodata){
		this.nodata = nodata;
	}

	public String getNodata(){
		return nodata;
	}

	public void setPhoto1(String photo1){
		this.photo1 = photo1;
	}

	public String getPhoto1(){
		return photo1;
	}

	/**
	 * This stores the caller's list itself, so later edits to that list show up here.
	 */
	public void setDays(List<String> days){
		this.days = days;
	}

	public List<String> getDays(){
		return days;
	}
}

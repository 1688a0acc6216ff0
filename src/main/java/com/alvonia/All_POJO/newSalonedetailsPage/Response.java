/*
 * Models the detail payload for one business: contact and social links, location, opening hours,
 * ratings, up to ten photo URLs and a two-level service list. Gson fills it by matching each JSON
 * key to the @SerializedName on a field, so where a field sits among the accessors has no effect
 * on parsing. Services nest as Response, then one ServiceAvailableItem per category, then one
 * CategoryPostItem per service. Every getter returns the stored value unchanged, so a list
 * returned here is the same object the Response holds, and edits to it show up on later calls.
 */
package com.alvonia.All_POJO.newSalonedetailsPage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response{

	@SerializedName("address")
	private String address;

	/**
	 * Rating, rating count and distance are kept as strings exactly as sent. Callers must parse
	 * them to numbers and should expect null when a key is missing.
	 */
	@SerializedName("average_rating")
	private String average_rating;

	/**
	 * Like unavailable_date and unavailable_time, this list is null rather than empty when the
	 * JSON omits the key, since no field here is initialized.
	 */
	@SerializedName("days")
	private List<String> days;

	@SerializedName("customer_rating_count")
	private String customer_rating_count;
	@SerializedName("distance")
	private String distance;

	@SerializedName("favsalonstatus")
	private String favsalonstatus;

	@SerializedName("lng")
	private String lng;

	@SerializedName("locality")
	private String locality;

	@SerializedName("nodata")
	private String nodata;


	/**
	 * Opening and closing times arrive as strings in whatever format the server sends. No parsing
	 * or ordering check is made here, so a start_at later than end_at is stored as is.
	 */
	@SerializedName("end_at")
	private String endAt;

	@SerializedName("start_at")
	private String startAt;

	@SerializedName("offer_available")
	private String offerAvailable;

	@SerializedName("business_logo")
	private String businessLogo;

	/**
	 * Top level of the service tree: each item is one category holding its own list of
	 * CategoryPostItem entries.
	 */
	@SerializedName("service_available")
	private List<ServiceAvailableItem> serviceAvailable;

	/**
	 * photo1 to photo10 are separate fields, each mapped to its own key. Showing them in order
	 * means calling the ten getters one by one and handling null for any key the JSON left out.
	 */
	@SerializedName("photo6")
	private String photo6;

	public void setBusinessLogo(String businessLogo) {
		this.businessLogo = businessLogo;
	}

	public String getBusinessLogo() {
		return businessLogo;
	}

	public void setOfferAvailable(String offerAvailable) {
		this.offerAvailable = offerAvailable;
	}

	public String getOfferAvailable() {
		return offerAvailable;
	}

	public void setYoutube(String youtube) {
		this.youtube = youtube;
	}

	public String getYoutube() {
		return youtube;
	}

	public void setEndAt(String endAt) {
		this.endAt = endAt;
	}

	public String getEndAt() {
		return endAt;
	}

	public List<String> getUnavailable_date() {
		return unavailable_date;
	}

	public void setUnavailable_date(List<String> unavailable_date) {
		this.unavailable_date = unavailable_date;
	}

	@SerializedName("youtube")
	private String youtube;

	/**
	 * Raw strings. The class does no date parsing or deduplication, so duplicates in the JSON stay
	 * duplicated.
	 */
	@SerializedName("unavailable_date")
	private List<String> unavailable_date;

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setFavsalonstatus(String favsalonstatus){
		this.favsalonstatus = favsalonstatus;
	}

	public String getFavsalonstatus(){
		return favsalonstatus;
	}

	public void setServiceAvailable(List<ServiceAvailableItem> serviceAvailable){
		this.serviceAvailable = serviceAvailable;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing categories through it changes this
	 * Response for every holder.
	 */
	public List<ServiceAvailableItem> getServiceAvailable(){
		return serviceAvailable;
	}

	public void setPhoto6(String photo6){
		this.photo6 = photo6;
	}

	public String getPhoto6(){
		return photo6;
	}

	@SerializedName("facebook")
	private String facebook;

	public void setPhoto7(String photo7){
		this.photo7 = photo7;
	}

	public String getPhoto7(){
		return photo7;
	}

	@SerializedName("photo7")
	private String photo7;

	public void setPhoto8(String photo8){
		this.photo8 = photo8;
	}

	public String getPhoto8(){
		return photo8;
	}

	@SerializedName("photo8")
	private String photo8;

	public void setPhoto9(String photo9){
		this.photo9 = photo9;
	}

	public String getPhoto9(){
		return photo9;
	}

	@SerializedName("photo9")
	private String photo9;

	public void setInstagram(String instagram){
		this.instagram = instagram;
	}

	public String getInstagram(){
		return instagram;
	}

	@SerializedName("instagram")
	private String instagram;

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

	@SerializedName("photo2")
	private String photo2;

	@SerializedName("photo3")
	private String photo3;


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

	@SerializedName("photo4")
	private String photo4;


	public void setPhoto5(String photo5){
		this.photo5 = photo5;
	}

	public String getPhoto5(){
		return photo5;
	}

	@SerializedName("photo5")
	private String photo5;

	public String getCustomer_rating_count() {
		return customer_rating_count;
	}

	public void setCustomer_rating_count(String customer_rating_count) {
		this.customer_rating_count = customer_rating_count;
	}

	/**
	 * Each element is parsed with RatingCustomerItem's own annotations. An empty JSON array gives
	 * an empty list, and a missing key gives null.
	 */
	@SerializedName("rating_customer")
	private List<RatingCustomerItem> ratingCustomer;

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

	@SerializedName("twitter")
	private String twitter;

	public void setPhoto10(String photo10){
		this.photo10 = photo10;
	}

	public String getPhoto10(){
		return photo10;
	}

	@SerializedName("photo10")
	private String photo10;

	public List<String> getUnavailable_time() {
		return unavailable_time;
	}

	public void setUnavailable_time(List<String> unavailable_time) {
		this.unavailable_time = unavailable_time;
	}

	@SerializedName("unavailable_time")
	private List<String> unavailable_time;


	public void setLat(String lat){
		this.lat = lat;
	}

	public String getLat(){
		return lat;
	}

	/**
	 * Coordinates are strings like the rest. Converting them with Double.parseDouble before any
	 * distance or map use throws on null or non-numeric text.
	 */
	@SerializedName("lat")
	private String lat;



	public void setBusinessName(String businessName){
		this.businessName = businessName;
	}

	public String getBusinessName(){
		return businessName;
	}

	@SerializedName("business_name")
	private String businessName;

	public void setWebsite(String website){
		this.website = website;
	}

	public String getWebsite(){
		return website;
	}

	@SerializedName("website")
	private String website;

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

	@SerializedName("photo1")
	private String photo1;

	public void setDays(List<String> days){
		this.days = days;
	}

	public List<String> getDays(){
		return days;
	}
}

/*
 * Declares the HTTP endpoints of a salon booking backend shared by a business side and a customer
 * side, as a Retrofit service interface. Every method is a POST under Webservice/, resolved
 * against baseurl, and returns a typed Call whose response body is deserialized into the declared
 * class. Form-encoded methods take plain Strings as form fields. Multipart methods take OkHttp
 * RequestBody text parts and MultipartBody.Part file parts. baseurl is the only state the
 * interface holds; ids such as business_id, order_id and subscription_id carry state between
 * calls.
 */
package com.alvonia;

import com.alvonia.All_POJO.CsutomerSuppResponse;
import com.alvonia.All_POJO.GetPaytmResponse;
import com.alvonia.All_POJO.GetSubsResponse.GetSubResponse;
import com.alvonia.All_POJO.PaytmDetResponse;
import com.alvonia.All_POJO.SeatPopup.PopupseatResponse;
import com.alvonia.All_POJO.SeatPopup.SubmitpopuseatResponse;
import com.alvonia.All_POJO.Service.all_service_pojo;
import com.alvonia.All_POJO.Service.get_save_service;
import com.alvonia.All_POJO.SubSalonDetailPage.NewnewSalondetResponses;
import com.alvonia.All_POJO.SubsFinalOrderResponse.SubsFinalOrderResponse;
import com.alvonia.All_POJO.UpdateapkResponse;
import com.alvonia.All_POJO.barberRefer.BarberReferResponse;
import com.alvonia.All_POJO.barbnot.BarberResponse;
import com.alvonia.All_POJO.booked_service_pojo;
import com.alvonia.All_POJO.busnessNote.NoteResponse;
import com.alvonia.All_POJO.calender_pojo;
import com.alvonia.All_POJO.city_pojo;
import com.alvonia.All_POJO.fav.FavDeleteResponse;
import com.alvonia.All_POJO.fav.FavInsertResponse;
import com.alvonia.All_POJO.get_account_details_pojo;
import com.alvonia.All_POJO.get_business_business_data;
import com.alvonia.All_POJO.get_business_profile_data;
import com.alvonia.All_POJO.get_customer_data;
import com.alvonia.All_POJO.get_gallery_image;
import com.alvonia.All_POJO.get_offer_pojo;
import com.alvonia.All_POJO.get_rating_pojo;
import com.alvonia.All_POJO.get_salon_booking_pojo;
import com.alvonia.All_POJO.get_save_social_info_pojo;
import com.alvonia.All_POJO.get_save_working_data;
import com.alvonia.All_POJO.get_saved_availabilty_pojo;
import com.alvonia.All_POJO.get_service_request_pojo;
import com.alvonia.All_POJO.getsubnewres.GetSubNewResponse;
import com.alvonia.All_POJO.mysubscr.MySubListResponse;
import com.alvonia.All_POJO.newSalonedetailsPage.NewnewSalondetResponse;
import com.alvonia.All_POJO.new_register_pojo;
import com.alvonia.All_POJO.notification.CustomerResponse;
import com.alvonia.All_POJO.rating.RatingHomeResponse;
import com.alvonia.All_POJO.rating.RatingnotnowResponse;
import com.alvonia.All_POJO.register_pojo;
import com.alvonia.All_POJO.responseStart.ResponseStart;
import com.alvonia.All_POJO.seven_date_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.All_POJO.sub.SubResponse;
import com.alvonia.All_POJO.voucherPOJO.ApplyResponse;
import com.alvonia.All_POJO.voucherPOJO.VoucherResponse;
import com.alvonia.Barber.simple_pojo_sub;
import com.alvonia.Customer.All_Pojo.After_book_salon_get_details_pojo;
import com.alvonia.Customer.All_Pojo.Fatchappointmnet;
import com.alvonia.Customer.All_Pojo.HelpCenter_pojo;
import com.alvonia.Customer.All_Pojo.aboutus_pojo;
import com.alvonia.Customer.All_Pojo.get_particular_salon_all_details_pojo;
import com.alvonia.Customer.All_Pojo.get_salon_list_pojo;
import com.alvonia.Customer.All_Pojo.get_service_salon_pojo;
import com.alvonia.Customer.All_Pojo.refer_list_pojo;
import com.alvonia.Customer.All_Pojo.refer_pojo;
import com.alvonia.Customer.All_Pojo.search_service_pojo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface API_Interface {
    /**
     * Constant fields in an interface are implicitly public static final. The trailing slash is
     * needed: Retrofit resolves each relative path such as "Webservice/LoginBoth" against this
     * URL. A path starting with "/" would drop the managepro/mms/backend/ segment. The system
     * property alvonia.baseurl points every call at another server, such as a local one.
     */
    String baseurl=System.getProperty("alvonia.baseurl", "https://salon-backend.example/managepro/mms/backend/");
    /**
     * Login sends the country code and the local number as separate parts, plus a device id. A
     * null RequestBody part is left out of the body rather than sent empty.
     */
    @Multipart
    @POST("Webservice/LoginBoth")
    Call<register_pojo> login_business(
            @Part("phone_code")RequestBody phone_code,
            @Part("phone_number")RequestBody phone_number,
            @Part("device_id")RequestBody device_id);

    @FormUrlEncoded
    @POST("Webservice/BusinessRegisterResend")
    Call<new_register_pojo> resendotp_bus(
            @Field("business_id")String business_id);
    /**
     * Customer counterpart of resendotp_bus, keyed by customer_id instead of business_id, with the
     * same response type.
     */
    @FormUrlEncoded
    @POST("Webservice/CustomerRegisterResend")
    Call<new_register_pojo> resendotp_user(
            @Field("customer_id")String customer_id);

    /**
     * Business registration posts the number as "phone" with "code", while login_business uses
     * "phone_number" and "phone_code"; the server reads each by these exact part names.
     */
    @Multipart
    @POST("Webservice/RegisterBusiness")
    Call<new_register_pojo> register_business(
            @Part("phone") RequestBody phone,
            @Part("code") RequestBody code,
            @Part("email") RequestBody email,
            @Part("device_id") RequestBody device_id);

   
    /**
     * Returns the general simple_pojo; get_offer_list reads offers through a different path and
     * type.
     */
    @FormUrlEncoded
    @POST("Webservice/GetBusinessOffer")
    Call<simple_pojo> get_offer_det
            (@Field("business_id")String business_id);

    /**
     * refer_from carries a referral value; when it is null the part is omitted, and the request
     * registers without it.
     */
    @Multipart
    @POST("Webservice/CustomerRegister")
    Call<new_register_pojo> register_user(
            @Part("phone_number") RequestBody phone_number,
            @Part("phone_code") RequestBody phone_code,
            @Part("email") RequestBody email,
            @Part("device_id") RequestBody device_id,
            @Part("refer_from") RequestBody refer_from);


    /**
     * The image part has no name in its annotation because a MultipartBody.Part carries its own
     * Content-Disposition name and filename, typically built with
     * MultipartBody.Part.createFormData. Retrofit rejects a name on that annotation. A null image
     * leaves the file out and still sends the text parts.
     */
    @Multipart
    @POST("Webservice/BusninessInformation")
    Call<simple_pojo> bussniess_info(
            @Part("user_id") RequestBody user_id,
            @Part("owner_name") RequestBody owner_name,
            @Part("seat") RequestBody seat,
            @Part("name") RequestBody name,
            @Part("phone_code") RequestBody phone_code,
            @Part("phone_number") RequestBody phone_number,
            @Part("postcode") RequestBody postcode,
            @Part("business_address") RequestBody business_address,
            @Part("city") RequestBody city,
            @Part("locality") RequestBody locality,
            @Part MultipartBody.Part image);

    /**
     * The edit form uses "userids" and business_-prefixed part names, not the names bussniess_info
     * sends, and it has no image part; the logo changes through update_business_logo.
     */
    @Multipart
    @POST("Webservice/EditBusninessInformation")
    Call<simple_pojo> edit_busniess_info(
            @Part("userids") RequestBody userid,
            @Part("business_name") RequestBody business_name,
            @Part("business_phone_code") RequestBody business_phone_code,
            @Part("business_phone_number") RequestBody business_phone_number,
            @Part("owner_name") RequestBody name,
            @Part("seat") RequestBody seat,
            @Part("business_postcode") RequestBody business_postcode,
            @Part("business_address") RequestBody business_address,
            @Part("city") RequestBody city,
            @Part("locality") RequestBody locality);

    /**
     * Takes the same two ids as GetFinalOrderDetails, in the opposite order. Form fields follow
     * parameter order, and the server matches them by name.
     */
    @FormUrlEncoded
    @POST("Webservice/GetOrderDetails")
    Call<After_book_salon_get_details_pojo> after_book_details(
            @Field("order_id") String order_id,
            @Field("customer_id") String customer_id
    );

    @FormUrlEncoded
    @POST("Webservice/ReviewInsert")
    Call<simple_pojo> get_category(
            @Field("customer_id") String customer_id
    );

    /**
     * Each network link is its own text part, so a null argument omits that part instead of
     * sending an empty value.
     */
    @Multipart
    @POST("Webservice/UpdateBusinessSocial")
    Call<simple_pojo> edit_social_info(
            @Part("user_id") RequestBody user_id,
            @Part("facebook") RequestBody facebook,
            @Part("instagram") RequestBody instagram,
            @Part("twitter") RequestBody twitter,
            @Part("website") RequestBody website,
            @Part("youtube") RequestBody youtube

    );

    /**
     * Reads back the links that edit_social_info stores, keyed by the same user_id field name.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSocialLinks")
    Call<get_save_social_info_pojo> get_social_info(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("Webservice/sendpromocodedetails")
    Call<VoucherResponse> get_availVouchers(
            @Field("user_id") String id
    );

    /**
     * Sends the user, the order and the chosen promo code id as three form fields and returns an
     * ApplyResponse.
     */
    @FormUrlEncoded
    @POST("Webservice/checkpromocodedata")
    Call<ApplyResponse> applycode(
            @Field("user_id") String user_id,
            @Field("order_id") String order_id,
            @Field("promocode_id") String promocode_id
    );

    /**
     * Ratings are fetched by business_id; rating_salon posts new reviews to a different path.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSalonRating")
    Call<get_rating_pojo> get_rating_review(
            @Field("business_id") String id
    );

    /**
     * Reads the alternate account record of a business; insert and update below write the same
     * four fields.
     */
    @FormUrlEncoded
    @POST("Webservice/getalternateaccountdetails")
    Call<GetPaytmResponse> get_paytmdata(
            @Field("business_id") String id
    );

    /**
     * Insert and update send identical field sets and return the same type; only the path differs,
     * so the caller chooses which to call.
     */
    @FormUrlEncoded
    @POST("Webservice/insertalternatebankdetails")
    Call<PaytmDetResponse> account_paytm_inser(

            @Field("business_id") String id,
            @Field("type") String type,
            @Field("owner_name") String owner_name,
            @Field("number") String number
    );

    @FormUrlEncoded
    @POST("Webservice/updatealternateaccountdetails")
    Call<PaytmDetResponse> account_paytm_update(
            @Field("business_id") String business_id,
            @Field("type") String type,
            @Field("owner_name") String owner_name,
            @Field("number") String number
    );

    /**
     * Rebooks an existing order. Date and time go as separate free-form strings, and no format is
     * checked in this interface.
     */
    @FormUrlEncoded
    @POST("Webservice/ResheduleorderBookCustomer")
    Call<simple_pojo> bookResAppointment(
            @Field("user_id") String user_id,
            @Field("business_id") String business_id,
            @Field("order_id") String order_id,
            @Field("appointment_time") String appointment_time,
            @Field("appointment_date") String appointment_date
    );

    /**
     * Same shape as bookResAppointment, but keyed by subscription_id instead of order_id, so it
     * books against a subscription.
     */
    @FormUrlEncoded
    @POST("Webservice/SubscriptionOrderBookCustomer")
    Call<simple_pojo> bookSubAppointment(
            @Field("user_id") String user_id,
            @Field("business_id") String business_id,
            @Field("subscription_id") String subscription_id,
            @Field("appointment_time") String appointment_time,
            @Field("appointment_date") String appointment_date
    );

    @FormUrlEncoded
    @POST("Webservice/GetFinalOrderDetails")
    Call<After_book_salon_get_details_pojo> GetFinalOrderDetails(
            @Field("customer_id") String customer_id,
            @Field("order_id") String order_id
    );

    /**
     * redeem_allowed is sent as a String, like every form field here; any flag value must already
     * be text when passed in.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSubscriptionFinalOrderDetails")
    Call<SubsFinalOrderResponse> GetFinalSubOrderDetails(
            @Field("business_id") String business_id,
            @Field("customer_id") String customer_id,
            @Field("order_id") String order_id,
            @Field("redeem_allowed") String redeem_allowed
    );

    /**
     * Same response type as the subscription variant but without redeem_allowed, so the two can't
     * be swapped by changing the path alone.
     */
    @FormUrlEncoded
    @POST("Webservice/GetResheduleFinalOrderDetails")
    Call<SubsFinalOrderResponse> GetFinalResOrderDetails(
            @Field("business_id") String business_id,
            @Field("customer_id") String customer_id,
            @Field("order_id") String order_id
    );

    /**
     * Returns the saved working-hour data that save_working_hour writes through multipart parts.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSaveWorkingHourse")
    Call<get_save_working_data> get_save_working_list(
            @Field("user_id") String user_id
    );

    /**
     * Response type comes from the Barber package; services are looked up here by subcategory.
     */
    @FormUrlEncoded
    @POST("Webservice/GetServiceViaSubcategory")
    Call<simple_pojo_sub> get_service_by_sub(
            @Field("subcategory_id") String subcategory_id
    );

    /**
     * GetServiceList and GetServiceListNew take the same id field and return the same type; only
     * the server path differs.
     */
    @FormUrlEncoded
    @POST("Webservice/GetServiceList")
    Call<all_service_pojo> get_service_list(
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("Webservice/GetServiceListNew")
    Call<all_service_pojo> get_service_lists(
            @Field("id") String id
    );

    /**
     * Reads back services stored by save_service_list for a user_id.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSaveServices")
    Call<get_save_service> get_save_service_list(
            @Field("user_id") String user_id
    );

    /**
     * Multipart with one text part even though a single form field would carry the same value; the
     * server reads it as multipart.
     */
    @Multipart
    @POST("Webservice/GetOfferPrice")
    Call<get_offer_pojo> get_offer_list(
            @Part("user_id") RequestBody user_id
    );

    /**
     * Customer profile uses field name "userid", while the business views use "userids"; the names
     * are not interchangeable.
     */
    @FormUrlEncoded
    @POST("Webservice/GetCustomerProfileDetails")
    Call<get_customer_data> get_cust_data(
            @Field("userid") String id
    );

    /**
     * Business information and business profile are two separate reads with the same "userids" key
     * and different response types.
     */
    @FormUrlEncoded
    @POST("Webservice/ViewBusniessInformation")
    Call<get_business_business_data> get_Business_business(
            @Field("userids") String id
    );

    @FormUrlEncoded
    @POST("Webservice/ViewProfileInformationBusniess")
    Call<get_business_profile_data> get_Business_profile(
            @Field("userids") String id
    );

    /**
     * Bank details are keyed by business_id; insert_account and update_account write them.
     */
    @FormUrlEncoded
    @POST("Webservice/GetBankDetails")
    Call<get_account_details_pojo> get_account_details(
            @Field("business_id") String id
    );

    @FormUrlEncoded
    @POST("Webservice/GetAppointmentCalender")
    Call<calender_pojo> calender(
            @Field("business_id") String id
    );

    @FormUrlEncoded
    @POST("Webservice/GetTotalIncome")
    Call<simple_pojo> GetTotalIncome(
            @Field("business_id") String id
    );

    /**
     * Returns the online status of a business in the general simple_pojo.
     */
    @FormUrlEncoded
    @POST("Webservice/GetBusinessOnline")
    Call<simple_pojo> check_status(
            @Field("business_id") String id
    );

    @FormUrlEncoded
    @POST("Webservice/GetdeleteBusiness")
    Call<simple_pojo> delete_account(
            @Field("business_id") String id
    );

    /**
     * Unfiltered bookings of a business; get_booking_filter adds one filter_date field to the same
     * response type.
     */
    @FormUrlEncoded
    @POST("Webservice/BookingSalonBusiness")
    Call<get_salon_booking_pojo> get_bokking_slaons(
            @Field("business_id") String id
    );

    @FormUrlEncoded
    @POST("Webservice/BookingSalonBusinessFilter")
    Call<get_salon_booking_pojo> get_booking_filter(
            @Field("business_id") String id,
            @Field("filter_date") String date
    );

    /**
     * offset is sent as a String, so paging arithmetic happens before the call, for example
     * converting 20 to "20".
     */
    @FormUrlEncoded
    @POST("Webservice/GetPassBookOrder")
    Call<get_salon_booking_pojo> get_passbook(
            @Field("business_id") String id,
            @Field("offset") String offset
    );

    /**
     * The date-range passbook returns ResponseStart, not the get_salon_booking_pojo that the
     * offset-based get_passbook returns.
     */
    @FormUrlEncoded
    @POST("Webservice/GetNewPassBookOrderFilter")
    Call<ResponseStart> get_passbook_filter(
            @Field("business_id") String id,
            @Field("start_date") String start_date,
            @Field("end_date") String end_date
    );

    /**
     * Latitude and longitude travel as strings; the caller formats them, and a null one is dropped
     * from the form.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSalonDetails")
    Call<get_particular_salon_all_details_pojo> get_salon_details(
            @Field("user_id") String user_id,
            @Field("business_id") String business_id,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("filter") String filter

    );

    /**
     * Same five fields as get_salon_details, deserialized into the newer NewnewSalondetResponse
     * type.
     */
    @FormUrlEncoded
    @POST("Webservice/GetNewNewSalonDetails")
    Call<NewnewSalondetResponse> get_new_new_salon_details(
            @Field("user_id") String user_id,
            @Field("business_id") String business_id,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("filter") String filter

    );

    /**
     * Reschedule variant: the last field is order_id instead of filter, and the response is
     * NewnewSalondetResponses, with a final s.
     */
    @FormUrlEncoded
    @POST("Webservice/GetResheduleSalonDetails")
    Call<NewnewSalondetResponses> get_resc_salon_details(
            @Field("user_id") String user_id,
            @Field("business_id") String business_id,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("order_id") String order_id

    );

    /**
     * Subscription variant of the detail lookup: the last field is subscription_id, with the same
     * response type as the reschedule variant.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSubscriptionSalonDetails")
    Call<NewnewSalondetResponses> get_subs_salon_details(
            @Field("user_id") String user_id,
            @Field("business_id") String business_id,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("subscription_id") String subscription_id

    );

    /**
     * Reports a completed payment for an order: transaction number, amount, payment type and
     * status all go as strings.
     */
    @FormUrlEncoded
    @POST("Webservice/PaymentNewDetails")
    Call<simple_pojo> get_tran(
            @Field("order_id") String order_id,
            @Field("txn_no") String txn_no,
            @Field("business_id") String business_id,
            @Field("total_amount") String total_amount,
            @Field("redeem_allowed") String redeem_allowed,
            @Field("pay_type") String pay_type,
            @Field("status_type") String status_type
    );
    /**
     * Payment report for a subscription purchase; refral_code is sent under that exact spelling,
     * and a null code is omitted.
     */
    @FormUrlEncoded
    @POST("Webservice/PaymentsubscriptionDetails")
    Call<simple_pojo> get_tran_pack(
            @Field("subscription_id") String subscription_id,
            @Field("txn_no") String txn_no,
            @Field("user_id") String user_id,
            @Field("total_amount") String total_amount,
            @Field("pay_type") String pay_type,
            @Field("status_type") String status_type,
            @Field("subscription_orderid") String subscription_orderid,
            @Field("refral_code") String refral_code,
            @Field("type") String type
    );
    /**
     * Favourites, the full list and search all return get_salon_list_pojo, so one list display can
     * handle any of the three.
     */
    @FormUrlEncoded
    @POST("Webservice/sendfavouritesaloonlist")
    Call<get_salon_list_pojo> get_fav_list(
            @Field("user_id") String user_id,
            @Field("lat") String lat,
            @Field("lng") String lng
    );

    @FormUrlEncoded
    @POST("Webservice/GetSalonList")
    Call<get_salon_list_pojo> get_salon_list(
            @Field("user_id") String user_id,
            @Field("lat") String lat,
            @Field("lng") String lng
    );

    /**
     * Adds a search text field to the user and location fields of get_salon_list.
     */
    @FormUrlEncoded
    @POST("Webservice/GetListSearch")
    Call<get_salon_list_pojo> get_search_salon_list(
            @Field("user_id") String user_id,
            @Field("search") String search,
            @Field("lat") String lat,
            @Field("lng") String lng
    );

    /**
     * Salons offering one service, ranked by coordinates; the city variant below replaces lat and
     * lng with city and locality.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSalonService")
    Call<get_service_salon_pojo> get_service_salon_list(
            @Field("service_id") String service_id,
            @Field("customer_id") String customer_id,
            @Field("lat") String lat,
            @Field("lng") String lng
    );

    /**
     * Location here is city and locality names, such as values from getcity and getlocality,
     * instead of coordinates.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSalonServiceCity")
    Call<get_service_salon_pojo> get_service_salon_list_by_city(
            @Field("user_id") String user_id,
            @Field("service_id") String service_id,
            @Field("city") String city,
            @Field("locality") String locality
    );

    /**
     * GetServiceSearch and SpecialSearchService take one search field and share the
     * search_service_pojo response.
     */
    @FormUrlEncoded
    @POST("Webservice/GetServiceSearch")
    Call<search_service_pojo> get_search_service_list(
            @Field("search") String search
    );

    @FormUrlEncoded
    @POST("Webservice/SpecialSearchService")
    Call<search_service_pojo> get_search_special_service_list(
            @Field("search") String search
    );

    /**
     * All orders of a user, returned in the Fatchappointmnet type.
     */
    @FormUrlEncoded
    @POST("Webservice/GetAllOrder")
    Call<Fatchappointmnet> appointmentdetails(
            @Field("user_id") String user_id
    );

    /**
     * Special-event services come back as all_service_pojo, the same type as the general service
     * lists.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSpecialEventService")
    Call<all_service_pojo> get_special_evevnt(
            @Field("search") String search
    );

    /**
     * This delete_service overload takes one request_id; the other takes two ids. Java picks by
     * argument count, and each targets its own path.
     */
    @FormUrlEncoded
    @POST("Webservice/ServiceRequestDelete")
    Call<simple_pojo> delete_service(
            @Field("request_id") String request_id
    );

    /**
     * Shares the GetCompleteOrder path with complete_booking; this one adds the otp field, so the
     * server receives the code only through this method.
     */
    @FormUrlEncoded
    @POST("Webservice/GetCompleteOrder")
    Call<simple_pojo> check_otp(
            @Field("order_id") String order_id,
            @Field("business_id") String business_id,
            @Field("otp") String otp
    );

    /**
     * Same path as check_otp, without the otp field.
     */
    @FormUrlEncoded
    @POST("Webservice/GetCompleteOrder")
    Call<simple_pojo> complete_booking(
            @Field("order_id") String order_id,
            @Field("business_id") String business_id
    );

    /**
     * Field names are fixed by the annotations, in order business_id, description and order_id,
     * whatever the Java parameters are called.
     */
    @FormUrlEncoded
    @POST("Webservice/CancelOrderBYBusiness")
    Call<simple_pojo> cancel_booking(
            @Field("business_id") String order_id,
            @Field("description") String business_id,
            @Field("order_id") String otp
    );
    /**
     * The form sends customer_id, description and order_id, in that order, as the annotations name
     * them.
     */
    @FormUrlEncoded
    @POST("Webservice/CancelOrderBYCustomer")
    Call<simple_pojo> cancel_booking_customer(
            @Field("customer_id") String order_id,
            @Field("description") String business_id,
            @Field("order_id") String otp
    );

    /**
     * Two-argument overload of delete_service; it removes a service of a business through
     * DeleteService.
     */
    @FormUrlEncoded
    @POST("Webservice/DeleteService")
    Call<simple_pojo> delete_service(
            @Field("service_id") String service_id,
            @Field("business_id") String business_id
    );

    @FormUrlEncoded
    @POST("Webservice/mysubscriptionlist")
    Call<MySubListResponse> get_mysubdata(
            @Field("user_id") String id
    );

    /**
     * Both the subscription id and its order id are needed to look up one purchase's details.
     */
    @FormUrlEncoded
    @POST("Webservice/getsubscriptiondetails")
    Call<GetSubNewResponse> get_subdetails(
            @Field("subscription_id") String subscription_id,
            @Field("subscription_orderid") String subscription_orderid
    );

    @FormUrlEncoded
    @POST("Webservice/getsubscriptionlist")
    Call<SubResponse> get_subdata(
            @Field("user_id") String id
    );

    /**
     * Payment details before buying a subscription; applyrefer returns the same type once a
     * referral code is applied.
     */
    @FormUrlEncoded
    @POST("Webservice/GetSubscriptionFinalDetails")
    Call<GetSubResponse> get_subpaymentdetails(
            @Field("subscription_id") String subscription_id,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("Webservice/applyrefrealcodesubscription")
    Call<GetSubResponse> applyrefer(
            @Field("subscription_id") String subscription_id,
            @Field("refral_code") String refral_code
    );

    /**
     * Removing and adding a favourite take the same user and business ids and differ in path and
     * response type.
     */
    @FormUrlEncoded
    @POST("Webservice/deletefavouritesaloon")
    Call<FavDeleteResponse> favdelete(
            @Field("user_id") String user_id,
            @Field("business_id") String business_id
    );

    @FormUrlEncoded
    @POST("Webservice/getfavouritesaloon")
    Call<FavInsertResponse> favinsert(
            @Field("user_id") String user_id,
            @Field("business_id") String business_id
    );

    /**
     * The value is posted as business_id; the Java parameter name user_id has no effect on the
     * request.
     */
    @FormUrlEncoded
    @POST("Webservice/BusinessCustomNotification")
    Call<BarberResponse> getBarberNoti(
            @Field("business_id") String user_id
    );

    @FormUrlEncoded
    @POST("Webservice/CustomerCustomNotification")
    Call<CustomerResponse> getCustomerNoti(
            @Field("user_id") String user_id
    );

    /**
     * Notification counts come back in simple_pojo, keyed by business_id here and by user_id for
     * customers.
     */
    @FormUrlEncoded
    @POST("Webservice/getbusinessnotificationcount")
    Call<simple_pojo> getBarberNotiCount(
            @Field("business_id") String business_id
    );

    @FormUrlEncoded
    @POST("Webservice/getcustomernotificationcount")
    Call<simple_pojo> getCustomNotiCount(
            @Field("user_id") String user_id
    );

    /**
     * Customer and business complaints send the same type and description fields and differ only
     * in the id field and path.
     */
    @FormUrlEncoded
    @POST("Webservice/customersupport")
    Call<CsutomerSuppResponse> cust_care(
            @Field("user_id") String user_id,
            @Field("complaint_type") String complaint_type,
            @Field("complaint_description") String complaint_description
    );

    @FormUrlEncoded
    @POST("Webservice/businesssupport")
    Call<CsutomerSuppResponse> salon_care(
            @Field("business_id") String business_id,
            @Field("complaint_type") String complaint_type,
            @Field("complaint_description") String complaint_description
    );

    /**
     * Reads back support details for a user; getBarbersuptex is the business counterpart.
     */
    @FormUrlEncoded
    @POST("Webservice/getusersupportdetails")
    Call<simple_pojo> getCustomersuptex(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("Webservice/getbusinesssupportdetails")
    Call<simple_pojo> getBarbersuptex(
            @Field("business_id") String business_id
    );

    /**
     * Fetches the last order id of a user; get_Rateornot then checks the rating status of an order
     * by its id.
     */
    @FormUrlEncoded
    @POST("Webservice/getlastorderid")
    Call<RatingHomeResponse> get_Rate(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("Webservice/checkratingstatus")
    Call<RatingnotnowResponse> get_Rateornot(
            @Field("order_id") String order_id
    );

    /**
     * Customer referral points; refer_list returns the referral list under the same customer_id
     * key.
     */
    @FormUrlEncoded
    @POST("Webservice/GetTotalReferPOints")
    Call<refer_pojo> refer(
            @Field("customer_id") String customer_id
    );

    @FormUrlEncoded
    @POST("Webservice/gettotalbusinesspaid")
    Call<BarberReferResponse> get_myrefer(
            @Field("business_id") String business_id
    );

    @FormUrlEncoded
    @POST("Webservice/GetListReferer")
    Call<refer_list_pojo> refer_list(
            @Field("customer_id") String customer_id
    );
    /**
     * Business counterpart of refer_list, keyed by business_id and sharing the refer_list_pojo
     * response type.
     */
    @FormUrlEncoded
    @POST("Webservice/getrefersubsciptiondetails")
    Call<refer_list_pojo> refer_list_barber(
            @Field("business_id") String business_id
    );

    /**
     * Up to ten images go as unnamed file parts, each carrying its own name and filename, next to
     * ten hidden text parts. Any null file or hidden part is omitted, so fewer than ten photos can
     * be sent with the same method.
     */
    @Multipart
    @POST("Webservice/GalleryImage")
    Call<simple_pojo> save_image(
            @Part("user_id") RequestBody user_id,
            @Part MultipartBody.Part photo1,
            @Part MultipartBody.Part photo2,
            @Part MultipartBody.Part photo3,
            @Part MultipartBody.Part photo4,
            @Part MultipartBody.Part photo5,
            @Part MultipartBody.Part photo6,
            @Part MultipartBody.Part photo7,
            @Part MultipartBody.Part photo8,
            @Part MultipartBody.Part photo9,
            @Part MultipartBody.Part photo10,
            @Part("hidden1") RequestBody hidden1,
            @Part("hidden2") RequestBody hidden2,
            @Part("hidden3") RequestBody hidden3,
            @Part("hidden4") RequestBody hidden4,
            @Part("hidden5") RequestBody hidden5,
            @Part("hidden6") RequestBody hidden6,
            @Part("hidden7") RequestBody hidden7,
            @Part("hidden8") RequestBody hidden8,
            @Part("hidden9") RequestBody hidden9,
            @Part("hidden10") RequestBody hidden10

    );

    /**
     * Unlike save_image, photo1 to photo10 are named text parts, not file parts, so they carry
     * values rather than file contents.
     */
    @Multipart
    @POST("Webservice/RemoveGalleryImage")
    Call<simple_pojo> delete_save_image(
            @Part("user_id") RequestBody user_id,
            @Part("photo1") RequestBody photo1,
            @Part("photo2") RequestBody photo2,
            @Part("photo3") RequestBody photo3,
            @Part("photo4") RequestBody photo4,
            @Part("photo5") RequestBody photo5,
            @Part("photo6") RequestBody photo6,
            @Part("photo7") RequestBody photo7,
            @Part("photo8") RequestBody photo8,
            @Part("photo9") RequestBody photo9,
            @Part("photo10") RequestBody photo10

    );

    /**
     * Reads saved unavailable times through one multipart user_id part; save_unavailable_time
     * writes them.
     */
    @Multipart
    @POST("Webservice/GetBusinessUnavailable")
    Call<get_saved_availabilty_pojo> get_save_unavailable_time(
            @Part("user_id") RequestBody user_id
    );

    /**
     * Personal profile edit keyed by "userids", like the business edit form.
     */
    @Multipart
    @POST("Webservice/EditProfileInformation")
    Call<simple_pojo> edit_personal_info(
            @Part("userids") RequestBody user_id,
            @Part("name") RequestBody name,
            @Part("address") RequestBody address,
            @Part("postcode") RequestBody postcode,
            @Part("email") RequestBody email
    );

    /**
     * Logo upload sends the id part plus one self-named file part; a null photo sends only the id.
     */
    @Multipart
    @POST("Webservice/GetUpdateBusinessLogo")
    Call<simple_pojo> update_business_logo(
            @Part("userids") RequestBody user_id,
            @Part MultipartBody.Part photo
    );

    /**
     * Customer image upload uses the same two-part shape and the same "userids" key as the
     * business logo upload.
     */
    @Multipart
    @POST("Webservice/GetUploadCustomerImage")
    Call<simple_pojo> update_cust_logo(
            @Part("userids") RequestBody user_id,
            @Part MultipartBody.Part photo
    );

    /**
     * The Java parameter time is sent under part name un_available_time, alongside date.
     */
    @Multipart
    @POST("Webservice/BusinessUserUnavailable")
    Call<simple_pojo> save_unavailable_time(
            @Part("user_id") RequestBody user_id,
            @Part("date") RequestBody date,
            @Part("un_available_time") RequestBody time
    );

    /**
     * Update differs from insert_account only by the extra update_id part; both send bank fields
     * plus one unnamed file part.
     */
    @Multipart
    @POST("Webservice/UpdateBankDetails")
    Call<simple_pojo> update_account(
            @Part("business_id") RequestBody user_id,
            @Part("update_id") RequestBody update_id,
            @Part("holder_name") RequestBody holder_name,
            @Part("account_no") RequestBody account_no,
            @Part("ifsc_code") RequestBody ifsc_code,
            @Part("bank_name") RequestBody bank_name,
            @Part("branch_address") RequestBody branch_address,
            @Part MultipartBody.Part file
    );

    /**
     * Insert form: business id, holder, account number, IFSC code, bank name, branch address and
     * an optional file part.
     */
    @Multipart
    @POST("Webservice/InsertBankDetails")
    Call<simple_pojo> insert_account(
            @Part("business_id") RequestBody user_id,
            @Part("holder_name") RequestBody holder_name,
            @Part("account_no") RequestBody account_no,
            @Part("ifsc_code") RequestBody ifsc_code,
            @Part("bank_name") RequestBody bank_name,
            @Part("branch_address") RequestBody branch_address,
            @Part MultipartBody.Part file
    );

    /**
     * Offer value and its offer_type travel as separate text parts next to the user id.
     */
    @Multipart
    @POST("Webservice/UpdateOfferPrice")
    Call<simple_pojo> add_offer(
            @Part("user_id") RequestBody user_id,
            @Part("offer") RequestBody offer,
            @Part("offer_type") RequestBody offer_type
    );

    /**
     * Saves price and time for a service id as text parts; the response is only the general
     * simple_pojo.
     */
    @Multipart
    @POST("Webservice/SaveServices")
    Call<simple_pojo> save_service_list(
            @Part("user_id") RequestBody user_id,
            @Part("service_id") RequestBody service_id,
            @Part("price") RequestBody price,
            @Part("time") RequestBody time
    );

    @Multipart
    @POST("Webservice/getbusinessprofilenote")
    Call<NoteResponse> get_note(
            @Part("search") RequestBody search
    );

    /**
     * Updates one business service: type, id, price and time as separate text parts.
     */
    @Multipart
    @POST("Webservice/UpdateServiceBusiness")
    Call<simple_pojo> save_service(
            @Part("service_type") RequestBody service_type,
            @Part("service_id") RequestBody service_id,
            @Part("service_price") RequestBody service_price,
            @Part("service_time") RequestBody service_time,
            @Part("business_id") RequestBody business_id
    );

    /**
     * Each service field is one text part, so a booking with several services must be packed into
     * these single values before the call; totals are not computed here.
     */
    @Multipart
    @POST("Webservice/BoodOrderCustomer")
    Call<simple_pojo> book_salon(
            @Part("user_id") RequestBody user_id,
            @Part("business_id") RequestBody business_id,
            @Part("service_id") RequestBody service_id,
            @Part("service_name") RequestBody service_name,
            @Part("service_price") RequestBody service_price,
            @Part("service_qty") RequestBody service_qty,
            @Part("offer_type") RequestBody offer_type,
            @Part("total_amount") RequestBody total_amount,
            @Part("appointment_time") RequestBody appointment_time,
            @Part("appointment_date") RequestBody appointment_date

    );

    /**
     * Lists the services of one order, looked up by its order_id part.
     */
    @Multipart
    @POST("Webservice/GetBusinessServiceList")
    Call<booked_service_pojo> booked_appoint(
            @Part("order_id") RequestBody order_id
    );

    @Multipart
    @POST("Webservice/PersonalInformation")
    Call<simple_pojo> personal_info(
            @Part("user_id") RequestBody user_id,
            @Part("name") RequestBody name,
            @Part("address") RequestBody address,
            @Part("postcode") RequestBody postcode
    );

    /**
     * Profile completion with location: city, locality and coordinates go as text parts next to
     * name, address and postcode.
     */
    @Multipart
    @POST("Webservice/CustomerProfileInformation")
    Call<simple_pojo> personal_info_user(
            @Part("name") RequestBody name,
            @Part("address") RequestBody address,
            @Part("city") RequestBody city,
            @Part("locality") RequestBody locality,
            @Part("postcode") RequestBody postcode,
            @Part("user_id") RequestBody user_id,
            @Part("lat") RequestBody lat,
            @Part("lng") RequestBody lng
    );

    /**
     * Customer update takes email with the address fields but no coordinates, unlike
     * personal_info_user.
     */
    @Multipart
    @POST("Webservice/UpdateCustomerProfile")
    Call<simple_pojo> update_user(
            @Part("email") RequestBody email,
            @Part("user_id") RequestBody user_id,
            @Part("name") RequestBody name,
            @Part("address") RequestBody address,
            @Part("city") RequestBody city,
            @Part("locality") RequestBody locality,
            @Part("postcode") RequestBody postcode

    );

    /**
     * Service request insert; update_service sends the same parts plus request_id to pick the
     * record.
     */
    @Multipart
    @POST("Webservice/ServiceRequestInsert")
    Call<simple_pojo> add_service(
            @Part("category_id") RequestBody category_id,
            @Part("business_id") RequestBody business_id,
            @Part("name") RequestBody name
    );

    @Multipart
    @POST("Webservice/ServiceRequestUpdate")
    Call<simple_pojo> update_service(
            @Part("category_id") RequestBody category_id,
            @Part("business_id") RequestBody business_id,
            @Part("name") RequestBody name,
            @Part("request_id") RequestBody request_id
    );

    /**
     * Part names are request_id and busniess_id, spelled as shown; the server matches on that
     * text, not on the Java names.
     */
    @Multipart
    @POST("Webservice/ServiceRequest")
    Call<get_service_request_pojo> get_update_service(
            @Part("request_id") RequestBody category_id,
            @Part("busniess_id") RequestBody name
    );

    @Multipart
    @POST("Webservice/GettingGalleryImage")
    Call<get_gallery_image> get_save_image(
            @Part("user_id") RequestBody user_id
    );

    /**
     * One text part per weekday plus start_at and end_at, so a single call sets the days and one
     * daily range.
     */
    @Multipart
    @POST("Webservice/SetWorkingDays")
    Call<simple_pojo> save_working_hour(
            @Part("monday") RequestBody monday,
            @Part("tuesday") RequestBody tuesday,
            @Part("wednesday") RequestBody wednesday,
            @Part("thursday") RequestBody thursday,
            @Part("friday") RequestBody friday,
            @Part("saturday") RequestBody saturday,
            @Part("sunday") RequestBody sunday,
            @Part("start_at") RequestBody start_at,
            @Part("end_at") RequestBody end_at,
            @Part("user_id") RequestBody user_id
    );

    /**
     * Submits a rating as multipart with customer, business, rating and description parts.
     */
    @Multipart
    @POST("Webservice/ReviewInsert")
    Call<simple_pojo> rating_salon(
            @Part("customer_id") RequestBody customer_id,
            @Part("business_id") RequestBody business_id,
            @Part("ratings") RequestBody ratings,
            @Part("description") RequestBody description
    );

    @Multipart
    @POST("Webservice/ServiceRequestGet")
    Call<get_service_request_pojo> get_service(
            @Part("business_id") RequestBody business_id
    );

    @Multipart
    @POST("Webservice/GetSevenDate")
    Call<seven_date_pojo> get_seven_date(
            @Part("user_id") RequestBody user_id
    );

    /**
     * Cities come from a multipart call; localities come from a form-encoded call that takes a
     * city value, so a city lookup comes first.
     */
    @Multipart
    @POST("Webservice/GetCity")
    Call<city_pojo> getcity(
            @Part("id") RequestBody id
    );

    @FormUrlEncoded
    @POST("Webservice/GetLocality")
    Call<city_pojo> getlocality(
            @Field("city") String city
    );

    /**
     * About, get-to-know, privacy and both terms pages each send one search part and return
     * aboutus_pojo.
     */
    @Multipart
    @POST("Webservice/About")
    Call<aboutus_pojo> about(
            @Part("search") RequestBody search
    );

    @Multipart
    @POST("Webservice/GetGettoKnows")
    Call<aboutus_pojo> getto(
            @Part("search") RequestBody search
    );

    @Multipart
    @POST("Webservice/PrivacyPolicy")
    Call<aboutus_pojo> PrivacyPolicy(
            @Part("search") RequestBody search
    );

    @Multipart
    @POST("Webservice/GetCustomerTerms")
    Call<aboutus_pojo> GetCustomerTerms(
            @Part("search") RequestBody search
    );

    @Multipart
    @POST("Webservice/GetProfessionalTerms")
    Call<aboutus_pojo> GetProfessionalTerms(
            @Part("search") RequestBody search
    );

    /**
     * Help-line contact details use the same single search part but return HelpCenter_pojo.
     */
    @Multipart
    @POST("Webservice/HelpLineContact")
    Call<HelpCenter_pojo> help_center(
            @Part("search") RequestBody search
    );

    /**
     * Seat status check keyed by "userids"; submit_sent_seat_popup then posts the seat count.
     */
    @FormUrlEncoded
    @POST("Webservice/checkseatstatus")
    Call<PopupseatResponse> sent_seat_popup(
            @Field("userids") String id
    );

    /**
     * The Java parameter style is sent under the field name seat.
     */
    @FormUrlEncoded
    @POST("Webservice/updatetotalsalonseats")
    Call<SubmitpopuseatResponse> submit_sent_seat_popup(
            @Field("userids") String id,
            @Field("seat") String style
    );

    /**
     * Fetches the app version code through one search part, returning UpdateapkResponse.
     */
    @Multipart
    @POST("Webservice/getappversioncode")
    Call<UpdateapkResponse> Versioncode(
            @Part("search") RequestBody search
    );
}

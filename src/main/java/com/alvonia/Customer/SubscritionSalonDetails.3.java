package com.alvonia.Customer;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import at.markushi.ui.CircleButton;

import com.bumptech.glide.Glide;
import com.ixrodor.overwatch.HiveProgressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.SubSalonDetailPage.NewnewSalondetResponses;
import com.alvonia.Customer.All_Pojo.Ratingdetails;
import com.alvonia.Customer.All_Pojo.RatingdetailsAdapter;
import com.alvonia.R;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows one salon's details for a subscription: header, gallery, social links, reviews, and a row
 * of time-slot buttons that get_salon_details greys outside the opening and closing hours.
 */
public class SubscritionSalonDetails extends AppCompatActivity {

    ImageView image,image1,image2,image3,image4,image5,image6,image7,image8,image9,image10,favimage;
    TextView name,address,offer,distanse,avg_rate,total_rate,rating_rate,rating_count_rate
            ,timming,address_salon,favtext;
    /**
     * The greying logic treats these as one ordered row: t1, t2, t3, t111, t21, t31, t4 through
     * t12. That order differs from the name order.
     */
    Button t1,t2,t3,t4,t5,t6,t7,t8,t9,t10
            ,t11,t12,t111,t21,t31;
    CircleButton add,remove;
    LinearLayout website_layout,offer_layout,facebook,twitter,youtube,website,insta,problem,layout;
    /**
     * lat and lng hold the raw strings from the last successful load. you and web start as "",
     * while ins, twt and fb stay null until a non-empty link arrives.
     */
    String lat,lng,you="",ins,web="",twt,fb;
    private RatingdetailsAdapter ratingdetailsAdapter;

    HiveProgressView progressView;
    CardView card_image1,card_image2,card_image3,card_image4,card_image5,card_image6,card_image7,card_image8,card_image9,card_image10;
    /**
     * Candidate times. Entries matching a time the server marks unavailable are removed in
     * get_salon_details.
     */
    ArrayList<String> timedata = new ArrayList<>();

    /**
     * strt_time and end_time hold the opening and closing times from the last successful load.
     * offer_type stays "no" unless an offer value other than a single space was returned.
     */
    String strt_time,end_time,offer_type="no";

    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<>();

    /**
     * Copies of the server's unavailable times and dates, cleared and refilled on each successful
     * load.
     */
    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    ArrayList<String> get_unaviavble_date = new ArrayList<>();
    /**
     * Candidate dates. Dates the server marks unavailable are removed, and the dates that remain
     * are matched against the returned days to decide whether slots get greyed.
     */
    ArrayList<String> seven_dates = new ArrayList<>();
    ArrayList<String> days = new ArrayList<>();

    /**
     * These are shared by every instance and read when each request is built.
     */
    public static double currentLatitude;
    public static double currentLongitude;
    String business_id,id,subscription_id;
    String im1,im2,im3,im4,im5,im6,im7,im8,im9,im10;
    String logo;



    /**
     * Requests the details for id, business_id and subscription_id using the static coordinates,
     * then fills the screen when the response arrives. All views and ratingdetailsAdapter must be
     * assigned, and timedata and seven_dates filled, before this is called. The callback only
     * removes entries from those two lists and never refills them.
     */
    public void get_salon_details() {

        // Both onResponse and onFailure hide this again, so every finished call clears the
        // progress view.
        progressView.setVisibility(View.VISIBLE);

        // Lenient parsing accepts loosely formed JSON, such as unquoted names or single-quoted
        // strings, instead of failing the conversion.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // A new Retrofit instance and API proxy are built on every call to get_salon_details.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson));

        Retrofit retrofit = builder.build();
        // create an instance of the Basic retrofit API class.
        API_Interface basicApi = retrofit.create(API_Interface.class);

        // The coordinates are sent as Double strings, so 12.5 becomes "12.5". They are static
        // fields, so the request uses whatever values were last assigned anywhere in the process.
        Call<NewnewSalondetResponses> call = basicApi.get_subs_salon_details(id,business_id,currentLatitude+"",currentLongitude+"",subscription_id);
        // On Android, Retrofit delivers these callbacks on the main thread, which lets onResponse
        // and onFailure update views directly.
        call.enqueue(new Callback<NewnewSalondetResponses>() {
            @Override
            public void onResponse(Call<NewnewSalondetResponses> call, final retrofit2.Response<NewnewSalondetResponses> response) {

                String status = response.body().getStatus();

                progressView.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);

                // Only a status of "true", in any letter case, fills the screen. Any other status
                // still hides the progress view and shows layout, and all views keep whatever
                // content they had before.
                if (status.equalsIgnoreCase("true")) {

                    // These lists are rebuilt from this response. seven_dates and timedata are not
                    // cleared here.
                    ratingdetails.clear();
                    get_unaviavble_date.clear();
                    get_unaviavble_time.clear();
                    days.clear();

                    name.setText(response.body().getResponse().getBusinessName());
                    address.setText(response.body().getResponse().getLocality());
                    // The distance is shown as given plus " km", so "3.2" becomes "3.2 km".
                    distanse.setText(response.body().getResponse().getDistance()+" km");
                    avg_rate.setText(response.body().getResponse().getAverage_rating());
                    // A count of 5 gives "Based on 5 review". rating_count_rate gets the same text
                    // below.
                    total_rate.setText("Based on "+response.body().getResponse().getCustomer_rating_count() +" review");
                    address_salon.setText(response.body().getResponse().getAddress());
                    // The start and end times are joined with a hyphen, for example "10:00-19:00".
                    timming.setText(response.body().getResponse().getStartAt()+"-"+response.body().getResponse().getEndAt());
                    lat = response.body().getResponse().getLat();
                    lng = response.body().getResponse().getLng();
                    rating_rate.setText(response.body().getResponse().getAverage_rating());
                    rating_count_rate.setText("Based on "+response.body().getResponse().getCustomer_rating_count() +" review");

                    Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getBusinessLogo()).into(image);

                    // These keep the raw URLs, including the bare gallery folder URL for empty
                    // slots, so they do not show which slots were hidden.
                    im1=response.body().getResponse().getPhoto1();
                    im2=response.body().getResponse().getPhoto2();
                    im3=response.body().getResponse().getPhoto3();
                    im4=response.body().getResponse().getPhoto4();
                    im5=response.body().getResponse().getPhoto5();
                    im6=response.body().getResponse().getPhoto6();
                    im7=response.body().getResponse().getPhoto7();
                    im8=response.body().getResponse().getPhoto8();
                    im9=response.body().getResponse().getPhoto9();
                    im10=response.body().getResponse().getPhoto10();
                    logo=response.body().getResponse().getBusinessLogo();

                    // "1" sets the liked icon and cyan text, and "0" sets the white icon and white
                    // text. Any other value leaves the icon and text colour as they were.
                    if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("1")){
                        favimage.setImageResource(R.drawable.like);
                        favtext.setTextColor(ColorStateList.valueOf(Color.parseColor("#00BCD4")));

                    } else if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("0")){
                        favimage.setImageResource(R.drawable.likewhite);
                        favtext.setTextColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));

                    }

                    // an empty gallery slot comes back as the bare gallery folder URL
                    if (response.body().getResponse().getPhoto1().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        // A slot is hidden by hiding both the image and its card. Nothing in this
                        // method makes them visible again, so a slot hidden on one load stays
                        // hidden on later loads. The URL check is an exact string match.
                        image1.setVisibility(View.GONE);
                        card_image1.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto1()).into(image1);

                    }

                    if (response.body().getResponse().getPhoto4().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image4.setVisibility(View.GONE);
                        card_image4.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto4()).into(image4);
                    }

                    if (response.body().getResponse().getPhoto2().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image2.setVisibility(View.GONE);
                        card_image2.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto2()).into(image2);
                    }
                    if (response.body().getResponse().getPhoto3().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image3.setVisibility(View.GONE);
                        card_image3.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto3()).into(image3);
                    }

                    if (response.body().getResponse().getPhoto5().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image5.setVisibility(View.GONE);
                        card_image5.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto5()).into(image5);

                    }

                    if (response.body().getResponse().getPhoto6().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image6.setVisibility(View.GONE);
                        card_image6.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto6()).into(image6);
                    }

                    if (response.body().getResponse().getPhoto7().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image7.setVisibility(View.GONE);
                        card_image7.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto7()).into(image7);
                    }

                    if (response.body().getResponse().getPhoto8().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image8.setVisibility(View.GONE);
                        card_image8.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto8()).into(image8);
                    }

                    if (response.body().getResponse().getPhoto9().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image9.setVisibility(View.GONE);
                        card_image9.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto9()).into(image9);
                    }

                    if (response.body().getResponse().getPhoto10().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image10.setVisibility(View.GONE);
                        card_image10.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto10()).into(image10);
                    }

                    // An empty website hides both website views and leaves web at its previous
                    // value, which is "" on the first load.
                    if (response.body().getResponse().getWebsite().isEmpty()) {
                        website_layout.setVisibility(View.GONE);
                        website.setVisibility(View.GONE);
                    } else {
                        web = response.body().getResponse().getWebsite();
                        website.setVisibility(View.VISIBLE);
                        website_layout.setVisibility(View.VISIBLE);
                    }

                    // Only a value of exactly one space counts as no offer. Any other value,
                    // including an empty string, is shown with " off" appended and sets offer_type
                    // to "yes". offer_type starts as "no" and is never set back here, and
                    // offer_layout is only ever hidden, never shown again.
                    if (!response.body().getResponse().getOfferAvailable().equals(" ")){
                        offer.setText(response.body().getResponse().getOfferAvailable() +" off");
                        offer_type="yes";
                    }
                    else {
                        offer_layout.setVisibility(View.GONE);
                    }

                    // Each social link follows the same rule: an empty value hides its view, and
                    // any other value is stored and its view shown. fb, twt and ins stay null
                    // until a non-empty value arrives, while you and web start as "".
                    if (response.body().getResponse().getFacebook().isEmpty()){
                        facebook.setVisibility(View.GONE);
                    }
                    else {
                        fb=response.body().getResponse().getFacebook();
                        facebook.setVisibility(View.VISIBLE);
                    }

                    if (response.body().getResponse().getYoutube().isEmpty()){
                        youtube.setVisibility(View.GONE);
                    }
                    else {

                        you = response.body().getResponse().getYoutube();
                        youtube.setVisibility(View.VISIBLE);
                    }

                    if (response.body().getResponse().getTwitter().isEmpty()){
                        twitter.setVisibility(View.GONE);
                    }
                    else {
                        twt=response.body().getResponse().getTwitter();
                        twitter.setVisibility(View.VISIBLE);
                    }

                    if (response.body().getResponse().getInstagram().isEmpty()){
                        insta.setVisibility(View.GONE);
                    }
                    else {
                        ins=response.body().getResponse().getInstagram();
                        insta.setVisibility(View.VISIBLE);
                    }

                    for (int i1 = 0; i1 < response.body().getResponse().getRatingCustomer().size(); i1++) {

                        String rating_id = response.body().getResponse().getRatingCustomer().get(i1).getRatingId();
                        String c_name = response.body().getResponse().getRatingCustomer().get(i1).getCustomerName();
                        String rate = response.body().getResponse().getRatingCustomer().get(i1).getRating();
                        String descrip = response.body().getResponse().getRatingCustomer().get(i1).getDescription();
                        String im = response.body().getResponse().getRatingCustomer().get(i1).getCustomerLogo();
                        String date = response.body().getResponse().getRatingCustomer().get(i1).getCreatedDate();
                        // A negative limit keeps every piece, but only the part before the first
                        // space is kept as the date shown. A value with no space is used whole.
                        String[] separated = date.split(" ", -2);
                        String date1 = separated[0];

                        // The constructor takes name, id, rating, logo, date and description,
                        // which is a different order from the reads above. Keep these arguments in
                        // step with Ratingdetails.
                        ratingdetails.add(new Ratingdetails(c_name,rating_id,rate,im,date1,descrip));
                        // The adapter is notified after every single add, so n ratings cause n
                        // refreshes. ratingdetails was cleared at the top of the callback, so a
                        // reload does not duplicate reviews.
                        ratingdetailsAdapter.notifyDataSetChanged();


                    }

                    // Entries that match an unavailable time are dropped from timedata, and the
                    // server's list is copied into get_unaviavble_time. timedata and seven_dates
                    // are never cleared or refilled in this method, so whatever is removed here
                    // stays removed until other code fills them again.
                    for (int i = 0; i < response.body().getResponse().getUnavailable_time().size(); i++) {
                        get_unaviavble_time.add(response.body().getResponse().getUnavailable_time().get(i));
                        for (int j = 0; j < timedata.size(); j++) {
                            if (timedata.get(j).equals(response.body().getResponse().getUnavailable_time().get(i))) {
                                timedata.remove(j);
                                Log.d("id==", "" + timedata);
                            }
                        }
                    }


                    // Unavailable dates are removed from seven_dates before the day loop below, so
                    // a date removed here can no longer match a returned day or trigger the slot
                    // greying. Dates are compared ignoring case, while times above are compared
                    // with plain equals.
                    for (int i = 0; i < response.body().getResponse().getUnavailable_date().size(); i++) {
                        get_unaviavble_date.add(response.body().getResponse().getUnavailable_date().get(i));
                        for (int j = 0; j < seven_dates.size(); j++) {
                            if (seven_dates.get(j).equalsIgnoreCase(response.body().getResponse().getUnavailable_date().get(i))) {
                                seven_dates.remove(j);
                                Log.d("id==", "" + seven_dates);
                                Log.d("date==", response.body().getResponse().getUnavailable_date().get(i));
                            }
                        }
                    }

                    // These are read after the dates have been pruned and before the day loop that
                    // splits them, so both must be present whenever a returned day is still in
                    // seven_dates.
                    strt_time = response.body().getResponse().getStartAt();
                    end_time = response.body().getResponse().getEndAt();



                    // days was cleared at the start of this callback, so days.get(i) is always the
                    // entry just appended from index i of the response. Without that clear, a
                    // second load would compare against an entry from the earlier response.
                    for (int i = 0; i < response.body().getResponse().getDays().size(); i++) {

                        days.add(response.body().getResponse().getDays().get(i));
                        for (int ii = 0; ii < seven_dates.size(); ii++) {
                            // The greying below uses only the opening and closing hours, not the
                            // day that matched. It runs once for every returned day still present
                            // in seven_dates, and running it again only disables the same buttons
                            // a second time. If no returned day is left in seven_dates, no button
                            // is greyed at all. This method only ever disables slot buttons and
                            // never re-enables them.
                            if (days.get(i).equals(seven_dates.get(ii))) {

                                // grey out the slots before the opening hour
                                String slot1 = strt_time.split(":", -3)[0];
                                // Only the text before the first ":" is used, so minutes are
                                // ignored and the hour must have two digits: "10:30" gives "10",
                                // but "9:00" gives "9" and matches no block. The buttons form one
                                // ordered row: t1, t2, t3, t111, t21, t31, t4, t5, t6, t7, t8, t9,
                                // t10, t11, t12. An opening hour H greys the first H − 8 buttons
                                // in that row. For example, "12" greys four (t1, t2, t3, t111) and
                                // "23" greys all fifteen. An opening hour outside "09" to "23"
                                // greys nothing.
                                if (slot1.equals("09")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                if (slot1.equals("10")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                if (slot1.equals("11")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot1.equals("12")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                if (slot1.equals("13")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));

                                }

                                if (slot1.equals("14")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (slot1.equals("15")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (slot1.equals("16")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (slot1.equals("17")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (slot1.equals("18")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (slot1.equals("19")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (slot1.equals("20")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (slot1.equals("21")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));

                                }

                                if (slot1.equals("22")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (slot1.equals("23")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                // grey out the slots after the closing hour
                                String slot2 = end_time.split(":", -3)[0];
                                // The row order is the same as in the opening-hour blocks. A
                                // closing hour H greys every button from position H − 7 to the end
                                // of the row. For example, "19" greys t9, t10, t11 and t12
                                // (positions 12 to 15), and "09" leaves only t1 enabled. A closing
                                // hour outside "09" to "22" greys nothing. With "10:00" to
                                // "19:00", the buttons t1, t2 and t9 through t12 are grey, and t3,
                                // t111, t21, t31 and t4 through t8 stay enabled.
                                if (slot2.equals("09")) {
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("10")) {
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("11")) {
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("12")) {
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("13")) {
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("14")) {
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("15")) {
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("16")) {
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("17")) {
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("18")) {
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("19")) {
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("20")) {
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("21")) {
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (slot2.equals("22")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                            }
                        }
                    }

                }
            }

            // Called for network errors and for responses Gson cannot convert. It hides the
            // progress view and shows problem, while layout keeps its current visibility.
            @Override
            public void onFailure(Call<NewnewSalondetResponses> call, Throwable t) {
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
            }
        });


    }
}

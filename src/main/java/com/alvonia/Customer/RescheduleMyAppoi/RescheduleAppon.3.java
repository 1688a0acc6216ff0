package com.alvonia.Customer.RescheduleMyAppoi;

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
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen for rescheduling a booking: it loads one salon's details for the given order, fills the
 * header, gallery, links and reviews, and disables slot buttons outside the salon's opening hours.
 */
public class RescheduleAppon extends AppCompatActivity {
    /**
     * Static, so every instance shares these coordinates; whatever was stored last is sent with
     * the next details request.
     */
    public static double currentLatitude, currentLongitude;
    String business_id, order_id;
    /**
     * The hour checks below treat these buttons as one ordered run: t1, t2, t3, t111, t21, t31,
     * t4, t5, t6, t7, t8, t9, t10, t11, t12. A button's place in that run is what the opening and
     * closing hours are compared against.
     */
    Button t1, t2, t3, t4, t5, t6, t7, t8, t9, t111, t21, t31, t10, t11, t12;
    ArrayList<String> timedata = new ArrayList<>();
    LinearLayout layout, website, facebook, youtube, insta, twitter, problem;
    CircleButton add, remove;
    String id;
    /**
     * Set to "yes" only when an offer is shown; nothing in get_salon_details sets it back to "no".
     */
    String offer_type = "no";
    String end_time, strt_time;
    TextView address_salon, name, total_rate, offer, timming, address, distanse, avg_rate, rating_rate, rating_count_rate, favtext;
    ImageView image, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, favimage;
    LinearLayout offer_layout, website_layout;
    String lat, lng, im1, im2, im3, im4, im5, im6, im7, im8, im9, logo, im10;
    CardView card_image1, card_image2, card_image3, card_image4, card_image5, card_image6, card_image7, card_image8, card_image9, card_image10;
    /**
     * you and web start as empty strings while fb, ins and twt start as null, so code reading them
     * must allow for both.
     */
    String fb, you = "", web = "", ins, twt;
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<>();
    private RatingdetailsAdapter ratingdetailsAdapter;
    /**
     * Filled from the response on each successful load; cleared first so repeated loads do not
     * pile up entries.
     */
    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    ArrayList<String> get_unaviavble_date = new ArrayList<>();
    /**
     * Not cleared on reload; unavailable dates are removed from it in place, so a removed date
     * stays removed for the life of the screen.
     */
    ArrayList<String> seven_dates = new ArrayList<>();
    ArrayList<String> days = new ArrayList<>();
    HiveProgressView progressView;

    // Calls get_resc_salon_details and maps each response field to the matching view.
    public void get_salon_details() {
        // Shown before the request goes out and hidden again in both onResponse and onFailure.
        progressView.setVisibility(View.VISIBLE);
        // Lenient parsing lets Gson accept JSON that strict mode would reject, such as unquoted
        // names or single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();
        // A new Retrofit instance and API_Interface are built on every call rather than kept in a
        // field.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface cr_interface = retrofit.create(API_Interface.class);
        // Coordinates go out as text by string concatenation; for example 12.5 becomes "12.5".
        Call<NewnewSalondetResponses> call = cr_interface.get_resc_salon_details(id, business_id, "" + currentLatitude, "" + currentLongitude, order_id);
        call.enqueue(new Callback<NewnewSalondetResponses>() {
            @Override
            public void onResponse(Call<NewnewSalondetResponses> call, Response<NewnewSalondetResponses> response) {
                String status;
                // Only the status string decides whether any of the response fields below are
                // read.
                status = response.body().getStatus();
                progressView.setVisibility(View.GONE);
                // The main layout is made visible even when the status is not "true"; in that case
                // it keeps whatever it showed before.
                layout.setVisibility(View.VISIBLE);
                // The comparison ignores case, so "True" and "TRUE" count as success as well; any
                // other value skips all of the mapping below.
                if (status.equalsIgnoreCase("true")) {

                    // These four lists are rebuilt from this response. timedata and seven_dates
                    // are not cleared here, because they are filtered further down.
                    ratingdetails.clear();
                    get_unaviavble_date.clear();
                    get_unaviavble_time.clear();
                    // Clearing days is what keeps days.get(j) in the slot loop lined up with the
                    // j-th day in this response.
                    days.clear();
                    name.setText(response.body().getResponse().getBusinessName());
                    address.setText(response.body().getResponse().getLocality());
                    // The distance is shown exactly as the server sends it, with " km" appended
                    // and no rounding.
                    distanse.setText(response.body().getResponse().getDistance() + " km");
                    avg_rate.setText(response.body().getResponse().getAverage_rating());
                    // The wording stays singular whatever the count; a count of 5 shows "Based on
                    // 5 review".
                    total_rate.setText("Based on " + response.body().getResponse().getCustomer_rating_count() + " review");
                    address_salon.setText(response.body().getResponse().getAddress());
                    timming.setText(response.body().getResponse().getStartAt() + "-" + response.body().getResponse().getEndAt());
                    // Kept as strings exactly as received; nothing here parses them into numbers.
                    lat = response.body().getResponse().getLat();
                    lng = response.body().getResponse().getLng();
                    rating_rate.setText(response.body().getResponse().getAverage_rating());
                    rating_count_rate.setText("Based on " + response.body().getResponse().getCustomer_rating_count() + " review");
                    Glide.with(RescheduleAppon.
                            this).load(response.body().getResponse().getBusinessLogo()).into(image);

                    im1 = response.body().getResponse().getPhoto1();
                    im2 = response.body().getResponse().getPhoto2();
                    im3 = response.body().getResponse().getPhoto3();
                    im4 = response.body().getResponse().getPhoto4();
                    im5 = response.body().getResponse().getPhoto5();
                    im6 = response.body().getResponse().getPhoto6();
                    im7 = response.body().getResponse().getPhoto7();
                    im8 = response.body().getResponse().getPhoto8();
                    im9 = response.body().getResponse().getPhoto9();
                    im10 = response.body().getResponse().getPhoto10();
                    // logo is overwritten on every successful load, even when the new value
                    // matches the old one.
                    logo = response.body().getResponse().getBusinessLogo();
                    // "1" marks the salon as a favourite and "0" as not. Any other value leaves
                    // the icon and text colour as they were.
                    if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("1")) {
                        favimage.setImageResource(R.drawable.like);
                        favtext.setTextColor((ColorStateList.valueOf(Color.parseColor("#00BCD4"))));
                    } else if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("0")) {
                        favimage.setImageResource(R.drawable.likewhite);
                        favtext.setTextColor((ColorStateList.valueOf(Color.parseColor("#ffffff"))));
                    }

                    // A photo value equal to the bare gallery folder URL carries no file name, so
                    // the image and its card are hidden instead of being loaded. The same test
                    // repeats for all ten photos; the order in which they are checked has no
                    // effect.
                    if (response.body().getResponse().getPhoto1().equals("https://media.example/uploads/business_logo/gallery/")) {

                        image1.setVisibility(View.GONE);
                        card_image1.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto1()).into(image1);
                    }

                    if (response.body().getResponse().getPhoto4().equals("https://media.example/uploads/business_logo/gallery/")) {
                        image4.setVisibility(View.GONE);
                        card_image4.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto4()).into(image4);
                    }

                    if (response.body().getResponse().getPhoto2().equals("https://media.example/uploads/business_logo/gallery/")) {
                        image2.setVisibility(View.GONE);
                        card_image2.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto2()).into(image2);
                    }

                    if (response.body().getResponse().getPhoto3().equals("https://media.example/uploads/business_logo/gallery/")) {

                        image3.setVisibility(View.GONE);
                        card_image3.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto3()).into(image3);
                    }

                    if (response.body().getResponse().getPhoto5().equals("https://media.example/uploads/business_logo/gallery/")) {

                        image5.setVisibility(View.GONE);
                        card_image5.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto5()).into(image5);
                    }

                    if (response.body().getResponse().getPhoto6().equals("https://media.example/uploads/business_logo/gallery/")) {

                        image6.setVisibility(View.GONE);
                        card_image6.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto6()).into(image6);
                    }


                    if (response.body().getResponse().getPhoto7().equals("https://media.example/uploads/business_logo/gallery/")) {
                        image7.setVisibility(View.GONE);
                        card_image7.setVisibility(View.GONE);

                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto7()).into(image7);
                    }

                    if (response.body().getResponse().getPhoto8().equals("https://media.example/uploads/business_logo/gallery/")) {
                        image8.setVisibility(View.GONE);
                        card_image8.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto8()).into(image8);
                    }


                    if (response.body().getResponse().getPhoto9().equals("https://media.example/uploads/business_logo/gallery/")) {
                        image9.setVisibility(View.GONE);
                        card_image9.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto9()).into(image9);
                    }

                    if (response.body().getResponse().getPhoto10().equals("https://media.example/uploads/business_logo/gallery/")) {
                        image10.setVisibility(View.GONE);
                        card_image10.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto10()).into(image10);
                    }


                    // The website row is hidden only for an empty string. Any other value, even
                    // whitespace, is stored in web and shown.
                    if (response.body().getResponse().getWebsite().isEmpty()) {
                        website_layout.setVisibility(View.GONE);
                        website.setVisibility(View.GONE);
                    } else {
                        // web changes only when the response has a value, so an empty website on
                        // reload leaves the old value in place.
                        web = response.body().getResponse().getWebsite();
                        website.setVisibility(View.VISIBLE);
                        website_layout.setVisibility(View.VISIBLE);
                    }


                    // Only a value of exactly one space means there is no offer. Any other value,
                    // including an empty string, is shown with " off" appended and sets offer_type
                    // to "yes".
                    if (!response.body().getResponse().getOfferAvailable().equals(" ")) {
                        offer.setText(response.body().getResponse().getOfferAvailable() + " off");
                        offer_type = "yes";
                    } else {
                        // The offer row is only ever hidden here and never made visible again, so
                        // once a load hides it, it stays hidden after later loads.
                        offer_layout.setVisibility(View.GONE);
                    }


                    // Same pattern for every social link: an empty value hides the row and leaves
                    // the stored link as it was, and a non-empty value stores it and shows the
                    // row.
                    if (response.body().getResponse().getFacebook().isEmpty()) {
                        facebook.setVisibility(View.GONE);
                    } else {
                        fb = response.body().getResponse().getFacebook();
                        facebook.setVisibility(View.VISIBLE);
                    }


                    if (response.body().getResponse().getYoutube().isEmpty()) {
                        youtube.setVisibility(View.GONE);
                    } else {
                        you = response.body().getResponse().getYoutube();
                        youtube.setVisibility(View.VISIBLE);
                    }


                    if (response.body().getResponse().getTwitter().isEmpty()) {
                        twitter.setVisibility(View.GONE);
                    } else {
                        twt = response.body().getResponse().getTwitter();
                        twitter.setVisibility(View.VISIBLE);
                    }

                    if (response.body().getResponse().getInstagram().isEmpty()) {
                        insta.setVisibility(View.GONE);
                    } else {
                        ins = response.body().getResponse().getInstagram();
                        insta.setVisibility(View.VISIBLE);
                    }

                    // Reviews are added in the order the server sends them, into the list the
                    // adapter reads from.
                    for (int j = 0; j < response.body().getResponse().getRatingCustomer().size(); j++) {
                        String rating_id = response.body().getResponse().getRatingCustomer().get(j).getRatingId();
                        String cust_name = response.body().getResponse().getRatingCustomer().get(j).getCustomerName();
                        String ratings = response.body().getResponse().getRatingCustomer().get(j).getRating();
                        String desc = response.body().getResponse().getRatingCustomer().get(j).getDescription();
                        // This local logo hides the logo field inside the loop, so the salon logo
                        // stored above is not touched.
                        String logo = response.body().getResponse().getRatingCustomer().get(j).getCustomerLogo();
                        String created_date = response.body().getResponse().getRatingCustomer().get(j).getCreatedDate();
                        // Keeps the text before the first space; "A B C" becomes "A". With a
                        // negative limit, trailing empty parts are kept, and index 0 always exists
                        // even when the value has no space.
                        String newdate = created_date.split(" ", -2)[0];
                        ratingdetails.add(new Ratingdetails(cust_name, rating_id, ratings, logo, newdate, desc));
                        // The adapter is told about the change after each added review, not once
                        // after the loop.
                        ratingdetailsAdapter.notifyDataSetChanged();
                    }


                    // Each unavailable time is recorded and dropped from timedata, which is
                    // filtered in place and never refilled here.
                    for (int j = 0; j < response.body().getResponse().getUnavailable_time().size(); j++) {
                        get_unaviavble_time.add(response.body().getResponse().getUnavailable_time().get(j));

                        // Matching uses equals, so letter case must match exactly, unlike the date
                        // check below.
                        for (int i = 0; i < timedata.size(); i++) {
                            if (timedata.get(i).equals(response.body().getResponse().getUnavailable_time().get(j))) {
                                timedata.remove(i);
                                Log.d("id==", "" + timedata);
                            }
                        }
                    }


                    // Unavailable dates are removed from seven_dates before the day loop below
                    // runs. That order keeps an unavailable date from ever matching a day and
                    // greying the slot buttons.
                    for (int j = 0; j < response.body().getResponse().getUnavailable_date().size(); j++) {
                        get_unaviavble_date.add(response.body().getResponse().getUnavailable_date().get(j));

                        for (int i = 0; i < seven_dates.size(); i++) {
                            // Dates are matched while ignoring case, unlike the time check above.
                            if (seven_dates.get(i).equalsIgnoreCase(response.body().getResponse().getUnavailable_date().get(j))) {
                                seven_dates.remove(i);
                                Log.d("id==", "" + seven_dates);
                                Log.d("date==", response.body().getResponse().getUnavailable_date().get(j));
                            }
                        }
                    }


                    // Kept in fields so the hour parsing below and any later use read the same
                    // values that timming displays.
                    strt_time = response.body().getResponse().getStartAt();
                    end_time = response.body().getResponse().getEndAt();

                    // Every day from the response is appended to days. The slot greying runs once
                    // for each pair of a day and a remaining date in seven_dates that are equal.
                    // Running it more than once gives the same result, because buttons are only
                    // ever disabled here.
                    for (int j = 0; j < response.body().getResponse().getDays().size(); j++) {
                        days.add(response.body().getResponse().getDays().get(j));
                        for (int i = 0; i < seven_dates.size(); i++) {

                            // Exact equals match, so the day and date strings must use the same
                            // format and case.
                            if (days.get(j).equals(seven_dates.get(i))) {


                                // Takes the text before the first colon as the hour; "14:30:00"
                                // gives "14". Only two-digit hours from "09" to "23" match a
                                // branch. "9" or "08" match nothing and leave the early buttons
                                // enabled.
                                String str = strt_time.split(":", -3)[0];
                                // An opening hour of "H" disables the first H minus 8 buttons of
                                // the run. "09" disables 1 button (t1), "14" disables 6 (t1 to
                                // t31) and "23" disables all 15. The branches test different
                                // values, so at most one of them runs.
                                if (str.equals("09")) {
                                    // Each disabled button is also painted grey. Nothing in this
                                    // method enables a button again or restores its colour, so a
                                    // later load with wider hours leaves these buttons disabled.
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (str.equals("10")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                if (str.equals("11")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                if (str.equals("12")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    // t111 is the fourth button of the run, so it first gets
                                    // disabled at opening hour "12".
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                if (str.equals("13")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                    // t21 is the fifth button of the run and t31 the sixth,
                                    // disabled from opening hours "13" and "14".
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                if (str.equals("14")) {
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

                                if (str.equals("15")) {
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
                                    // From "15" onward the run goes on with t4, so "15" disables 7
                                    // buttons: t1 to t31, then t4.
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));

                                }

                                if (str.equals("16")) {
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


                                if (str.equals("17")) {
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

                                if (str.equals("18")) {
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

                                if (str.equals("19")) {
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

                                if (str.equals("20")) {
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

                                if (str.equals("21")) {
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

                                if (str.equals("22")) {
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

                                if (str.equals("23")) {
                                    // "23" covers the whole run, so no slot stays selectable on a
                                    // matching day.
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

                                // Same colon split for the closing hour; "18:00" gives "18". Both
                                // the opening and the closing checks run, so a button is disabled
                                // if either one covers it.
                                String end = end_time.split(":", -3)[0];
                                // A closing hour of "E" disables every button from position E
                                // minus 7 to the end of the run. "09" disables from position 2
                                // (t2), so only t1 stays enabled.
                                if (end.equals("09")) {
                                    // t1 is never disabled by the closing hour; only an opening
                                    // hour of "09" or later disables it.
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

                                // "10" leaves t1 and t2 enabled and disables from t3, position 3.
                                if (end.equals("10")) {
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

                                // "11" starts at t111, the fourth button, so t1, t2 and t3 stay
                                // enabled.
                                if (end.equals("11")) {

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

                                // "12" starts at t21, the fifth button.
                                if (end.equals("12")) {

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

                                // "13" starts at t31, the sixth button.
                                if (end.equals("13")) {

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

                                // "14" starts at t4, the seventh button.
                                if (end.equals("14")) {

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

                                // "15" starts at t5, the eighth button; 15 minus 7 is 8.
                                if (end.equals("15")) {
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

                                if (end.equals("16")) {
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

                                if (end.equals("17")) {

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

                                if (end.equals("18")) {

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

                                if (end.equals("19")) {

                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                if (end.equals("20")) {

                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                if (end.equals("21")) {

                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                // "22" disables only t12, the last button. A closing hour of "23"
                                // or later matches no branch and leaves the whole run enabled on
                                // the closing side.
                                if (end.equals("22")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }


                            }
                        }


                    }

                }
            }

            // On a network or parsing failure the progress view is hidden and the problem view is
            // shown. The main layout is not touched, so it stays hidden on a first load.
            @Override
            public void onFailure(Call<NewnewSalondetResponses> call, Throwable t) {
                // Only the Throwable's text is logged; the call is not retried.
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);

            }
        });

    }
}

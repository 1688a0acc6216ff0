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
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.bumptech.glide.Glide;
import com.ixrodor.overwatch.HiveProgressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.newSalonedetailsPage.NewnewSalondetResponse;
import com.alvonia.All_POJO.newSalonedetailsPage.ServiceAvailableItem;
import com.alvonia.Customer.All_Pojo.Ratingdetails;
import com.alvonia.Customer.All_Pojo.RatingdetailsAdapter;
import com.alvonia.R;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity that loads one salon's details from the backend and fills the header, gallery, social
 * links, service list, reviews and time-slot buttons from a single response.
 */
public class Salon_details_new extends AppCompatActivity implements Select_Service_Interface, RemoveService {
    TextView name, address, timming, distanse, offer, address_salon;
    /**
     * web and you start as "" and the other links start as null. Both are only overwritten when
     * the response carries a non-empty value.
     */
    String logo, im1, im2, im3, im4, im5, im6, im7, im8, im9, im10, web = "", ins, twt, fb, you = "", strt_time, end_time, lat, lng;
    ImageView image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image, favimage;
    CircleButton remove, add;
    Button t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t21, t31, t111;
    TextView total_rate, avg_rate, rating_rate, rating_count_rate, favtext;
    HiveProgressView progressView;
    LinearLayout problem, twitter, facebook, youtube, insta, offer_layout, layout;
    LinearLayout website_layout, website;
    String id, business_id;
    CardView card_image1, card_image2, card_image3, card_image4, card_image5, card_image6, card_image7, card_image8, card_image9, card_image10;
    /**
     * Candidate time slots. Times listed as unavailable are removed from it and never put back
     * here.
     */
    ArrayList<String> timedata = new ArrayList<>();
    /**
     * Static, so one position is shared by every instance of this screen and sent with each
     * request.
     */
    public static double currentLatitude;
    public static double currentLongitude;
    /**
     * "yes" once a response with an offer has been shown, and "no" before that.
     */
    String offer_type = "no";
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<>();
    private ArrayList<ServiceAvailableItem> serviceHeaddetails = new ArrayList<>();
    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    ArrayList<String> get_unaviavble_date = new ArrayList<>();
    /**
     * Candidate dates, pruned of unavailable dates before they are matched against the salon's
     * days.
     */
    ArrayList<String> seven_dates = new ArrayList<>();
    ArrayList<String> days = new ArrayList<>();
    TextView seeallrating;
    private RecyclerView recyclerView;
    private ServicHeadingAdapter servicHeadingAdapter;
    private RatingdetailsAdapter ratingdetailsAdapter;
    TextView no_filter;

    /**
     * Fetches the salon's details for the given filter and fills the screen. id and business_id
     * must be set before this runs, because they are sent as the first two request parameters.
     */
    public void get_salon_details(String filter) {
        // The spinner stays up until either callback runs. Both callbacks hide it.
        progressView.setVisibility(View.VISIBLE);
        // Lenient Gson lets the converter accept JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();
        // A new Retrofit instance is built on every call to this method.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface = retrofit.create(API_Interface.class);
        // currentLatitude and currentLongitude are static, so every instance shares the last
        // values set anywhere. They are sent as plain decimal text, for example 12.5 becomes
        // "12.5", and are "0.0" until assigned.
        Call<NewnewSalondetResponse> call = api_interface.get_new_new_salon_details(id, business_id, ""+currentLatitude, ""+currentLongitude, filter);

        call.enqueue(new retrofit2.Callback<NewnewSalondetResponse>() {
            @Override
            public void onResponse(Call<NewnewSalondetResponse> call, Response<NewnewSalondetResponse> response) {
                // Retrofit on Android delivers this callback on the main thread, which is why
                // views are updated directly here.
                String strt = response.body().getStatus();
                // The spinner is hidden and the layout shown before the status check, so this
                // happens for every response that reaches this point.
                progressView.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                // The status is a string compared without regard to case. For any value other than
                // "true", the spinner is hidden and the layout shown with whatever content was
                // already there.
                if (strt.equalsIgnoreCase("true")) {
                    // These lists are emptied first so that a repeated call, for example with a
                    // new filter, replaces the service, rating, unavailable-date, unavailable-time
                    // and day entries instead of adding to them.
                    serviceHeaddetails.clear();
                    ratingdetails.clear();
                    get_unaviavble_date.clear();
                    get_unaviavble_time.clear();
                    days.clear();
                    name.setText(response.body().getResponse().getBusinessName());
                    address.setText(response.body().getResponse().getLocality());
                    // The distance arrives already computed and only gets the " km" suffix. The
                    // client position sent in the request is what it is measured from.
                    distanse.setText(response.body().getResponse().getDistance() + " km");
                    avg_rate.setText(response.body().getResponse().getAverage_rating());
                    total_rate.setText("Based on " + response.body().getResponse().getCustomer_rating_count() + " review");

                    address_salon.setText(response.body().getResponse().getAddress());
                    // Opening hours are shown as "start-end", using the same two strings later
                    // split on ":" for the slot greying.
                    timming.setText(response.body().getResponse().getStartAt() + "-" + response.body().getResponse().getEndAt());
                    // Coordinates are kept as the strings the backend sent.
                    lat = response.body().getResponse().getLat();
                    lng = response.body().getResponse().getLng();

                    rating_rate.setText(response.body().getResponse().getAverage_rating());
                    // The exact text "Based on N review" is what the visibility check below
                    // compares against.
                    rating_count_rate.setText("Based on " + response.body().getResponse().getCustomer_rating_count() + " review");


                    // This check reads back the label built just above rather than the raw count.
                    // It shows the see-all link only when the count is not 0 to 4. Worked example:
                    // a count of "7" gives "Based on 7 review", which matches none of the five
                    // strings, so the link is shown. Changing the label wording here or above
                    // without changing the other makes every count show the link.
                    if (!rating_count_rate.getText().toString().equalsIgnoreCase("Based on 0 review") && !rating_count_rate.getText().toString().equalsIgnoreCase("Based on 1 review") && !rating_count_rate.getText().toString().equalsIgnoreCase("Based on 2 review") && !rating_count_rate.getText().toString().equalsIgnoreCase("Based on 3 review") && !rating_count_rate.getText().toString().equalsIgnoreCase("Based on 4 review")) {

                        seeallrating.setVisibility(View.VISIBLE);
                    } else {

                        seeallrating.setVisibility(View.GONE);
                    }

                    // The logo URL is loaded here and also kept in logo a few lines below.
                    Glide.with(Salon_details_new.this).load(response.body().getResponse().getBusinessLogo()).into(image);

                    // The photo URLs are stored in fields as well as loaded below. The fields hold
                    // even the bare gallery-folder value used for an empty slot.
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
                    logo = response.body().getResponse().getBusinessLogo();
                    // "1" shows the liked icon and "0" the white one. Any other value leaves the
                    // icon and text colour as they were.
                    if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("1")) {
                        favimage.setImageResource(R.drawable.like);
                        favtext.setTextColor(ColorStateList.valueOf(Color.parseColor("#00BCD4")));
                    } else if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("0")) {
                        favimage.setImageResource(R.drawable.likewhite);
                        favtext.setTextColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                    }

                    // The bare gallery folder URL means no photo was uploaded for that slot
                    if (response.body().getResponse().getPhoto1().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        // The image and its card are both hidden, so the empty slot takes no
                        // space. This method never makes them visible again.
                        image1.setVisibility(View.GONE);
                        card_image1.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto1()).into(image1);
                    }


                    // The photo slots are checked out of order (1, 4, 2, 3, then 5 to 10). Each
                    // slot is independent, so the order has no effect.
                    if (response.body().getResponse().getPhoto4().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image4.setVisibility(View.GONE);
                        card_image4.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto4()).into(image4);
                    }


                    if (response.body().getResponse().getPhoto2().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image2.setVisibility(View.GONE);
                        card_image2.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto2()).into(image2);
                    }


                    if (response.body().getResponse().getPhoto3().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image3.setVisibility(View.GONE);
                        card_image3.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto3()).into(image3);
                    }

                    if (response.body().getResponse().getPhoto5().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image5.setVisibility(View.GONE);
                        card_image5.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto5()).into(image5);
                    }


                    if (response.body().getResponse().getPhoto6().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image6.setVisibility(View.GONE);
                        card_image6.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto6()).into(image6);
                    }

                    if (response.body().getResponse().getPhoto7().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image7.setVisibility(View.GONE);
                        card_image7.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto7()).into(image7);
                    }


                    if ((response.body().getResponse().getPhoto8().equals("https://media.example/backend/uploads/business_logo/gallery/"))) {
                        image8.setVisibility(View.GONE);
                        card_image8.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto8()).into(image8);
                    }

                    if (response.body().getResponse().getPhoto9().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image9.setVisibility(View.GONE);
                        card_image9.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto9()).into(image9);
                    }


                    if (response.body().getResponse().getPhoto10().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image10.setVisibility(View.GONE);
                        card_image10.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto10()).into(image10);
                    }


                    // web keeps its initial "" when the site is empty. fb, ins and twt start as
                    // null and stay null until a non-empty link arrives.
                    if (response.body().getResponse().getWebsite().isEmpty()) {
                        website_layout.setVisibility(View.GONE);
                        website.setVisibility(View.GONE);
                    } else {
                       // Links are stored only when non-empty. A value from an earlier call is not
                       // cleared when a later response has an empty link.
                       web = response.body().getResponse().getWebsite();
                        website.setVisibility(View.VISIBLE);
                        website_layout.setVisibility(View.VISIBLE);
                    }


                    // Only a single space means there is no offer. Any other value, including an
                    // empty string, is shown with " off" appended and sets offer_type to "yes".
                    // offer_type is never set back to "no" here.
                    if (response.body().getResponse().getOfferAvailable().equals(" ")) {
                        offer_layout.setVisibility(View.GONE);
                    } else {
                        offer.setText("" + response.body().getResponse().getOfferAvailable() + " off");
                        offer_type = "yes";
                    }

                    // Get Social media Links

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

                    // An empty service list shows the no_filter message in place of the list. A
                    // non-empty one rebuilds serviceHeaddetails entry by entry.
                    if (response.body().getResponse().getServiceAvailable().size()==0) {
                        no_filter.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);

                    } else {
                        no_filter.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < response.body().getResponse().getServiceAvailable().size(); i++) {
                            String categary = response.body().getResponse().getServiceAvailable().get(i).getCategory();
                            // Each item is rebuilt from only its category post list and category
                            // name before it is added to the adapter's list.
                            serviceHeaddetails.add(new ServiceAvailableItem(response.body().getResponse().getServiceAvailable().get(i).getCategoryPost(), categary));
                            servicHeadingAdapter.notifyDataSetChanged();
                        }

                    }

                    for (int i = 0; i < response.body().getResponse().getRatingCustomer().size(); i++) {
                        String rating_id = response.body().getResponse().getRatingCustomer().get(i).getRatingId();
                        String customername = response.body().getResponse().getRatingCustomer().get(i).getCustomerName();
                        String rating = response.body().getResponse().getRatingCustomer().get(i).getRating();
                        String description = response.body().getResponse().getRatingCustomer().get(i).getDescription();
                        String photo = response.body().getResponse().getRatingCustomer().get(i).getCustomerLogo();
                        String created_date = response.body().getResponse().getRatingCustomer().get(i).getCreatedDate();
                        // Only the part before the first space is kept. Worked example: a
                        // "yyyy-MM-dd HH:mm:ss" value keeps "yyyy-MM-dd". A value with no space is
                        // kept whole.
                        String date_time[] = created_date.split(" ", -2);
                        String date = date_time[0];
                        // The order of the Ratingdetails arguments differs from the order of the
                        // local reads above (name, id, rating, photo, date, description), so keep
                        // it in step with that constructor.
                        ratingdetails.add(new Ratingdetails(customername, rating_id, rating, photo, date, description));
                        ratingdetailsAdapter.notifyDataSetChanged();
                    }

                    // Unavailable times are copied to get_unaviavble_time and also removed from
                    // timedata. timedata and seven_dates are never cleared in this method, so
                    // anything removed by one call stays removed for later calls.
                    for (int i = 0; i < response.body().getResponse().getUnavailable_time().size(); i++) {
                        get_unaviavble_time.add(response.body().getResponse().getUnavailable_time().get(i));

                        for (int j = 0; j < timedata.size(); j++) {

                            if (timedata.get(j).equals(response.body().getResponse().getUnavailable_time().get(i))) {
                                timedata.remove(j);
                                Log.d("id==", "" + timedata);
                            }

                        }
                    }

                    // This pruning has to finish before the day loop below. A date removed here
                    // can no longer match a day, so its opening-hours greying is skipped.
                    for (int i = 0; i < response.body().getResponse().getUnavailable_date().size(); i++) {
                        get_unaviavble_date.add(response.body().getResponse().getUnavailable_date().get(i));

                        for (int j = 0; j < seven_dates.size(); j++) {
                            // Dates are compared without regard to case. Times above are compared
                            // exactly.
                            if (seven_dates.get(j).equalsIgnoreCase(response.body().getResponse().getUnavailable_date().get(i))) {
                                seven_dates.remove(j);
                                Log.d("id==", "" + seven_dates);
                                Log.d("date==", response.body().getResponse().getUnavailable_date().get(i));
                            }
                        }
                    }
                    strt_time = response.body().getResponse().getStartAt();
                    end_time = response.body().getResponse().getEndAt();

                    // Grey out the time slots outside the salon's opening hours
                    for (int i = 0; i < response.body().getResponse().getDays().size(); i++) {
                        // days was cleared at the start of this response, so days.get(i) is the
                        // element just added on the line above. Dropping that clear would make the
                        // index point at a stale day from an earlier call.
                        days.add(response.body().getResponse().getDays().get(i));
                        // Greying runs once for every day that matches one of the remaining
                        // seven_dates. Each run disables the same buttons, so several matches give
                        // the same result as one. With no match, no button is touched.
                        for (int j = 0; j < seven_dates.size(); j++) {
                            if (days.get(i).equals(seven_dates.get(j))) {
                                // The hour is compared as text, so it has to be two digits with a
                                // leading zero. "9:00" gives "9", matches no branch and greys
                                // nothing. A negative split limit keeps every piece, including
                                // trailing empty ones, so item[0] is always present even when
                                // there is no colon.
                                String[] item = strt_time.split(":", -3);
                                String starttime = item[0];
                                // Worked example: a start of "11:30" gives starttime "11", which
                                // greys the first three buttons, t1, t2 and t3. Read in the order
                                // t1, t2, t3, t111, t21, t31, t4 through t12, the button at
                                // position p (counting from 1) is greyed when its hour 7 + p is
                                // earlier than the start hour. So start hour H greys the first H −
                                // 8 buttons, and "23" greys all fifteen.
                                if (starttime.equals("09")) {
                                    // Buttons are only ever disabled in this method, never
                                    // re-enabled. A slot greyed by one call stays greyed after a
                                    // later call with another filter or other hours.
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (starttime.equals("10")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (starttime.equals("11")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (starttime.equals("12")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (starttime.equals("13")) {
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
                                if (starttime.equals("14")) {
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
                                if (starttime.equals("15")) {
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
                                if (starttime.equals("16")) {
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
                                if (starttime.equals("17")) {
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
                                if (starttime.equals("18")) {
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
                                if (starttime.equals("19")) {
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
                                if (starttime.equals("20")) {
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
                                if (starttime.equals("21")) {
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
                                if (starttime.equals("22")) {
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
                                if (starttime.equals("23")) {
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
                                // The end time is split the same way as the start time. It is
                                // re-read on every match, so a change to end_time during the loop
                                // would take effect at once.
                                String[] item1 = end_time.split(":", -3);
                                String endtime = item1[0];

                                // End hour E greys every button from position E − 7 to the end, so
                                // each button whose hour 7 + p is at or after the closing hour.
                                // Worked example: an end of "19:00" greys t9 through t12. t1 is
                                // never greyed by the end hour, and an end hour of "23" or later
                                // greys nothing.
                                if (endtime.equals("09")) {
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
                                if (endtime.equals("10")) {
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

                                if (endtime.equals("11")) {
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
                                if (endtime.equals("12")) {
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
                                if (endtime.equals("13")) {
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
                                if (endtime.equals("14")) {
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
                                if (endtime.equals("15")) {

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
                                if (endtime.equals("16")) {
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
                                if (endtime.equals("17")) {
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
                                if (endtime.equals("18")) {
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
                                if (endtime.equals("19")) {
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (endtime.equals("20")) {
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                if (endtime.equals("21")) {

                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                // Ending at "22" greys only the last button, t12.
                                if (endtime.equals("22")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                            }
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<NewnewSalondetResponse> call, Throwable t) {
                // On failure, the main layout is left as it was and only the problem view is
                // shown.
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                // This shows the problem view but does not hide a layout that an earlier
                // successful call made visible.
                problem.setVisibility(View.VISIBLE);
            }
        });


    }

}

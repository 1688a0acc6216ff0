/*
 * Shows one business's details and takes a booking there. The page is keyed by the business_id
 * extra, and the user id and saved coordinates come from shared preferences. Each load runs
 * get_seven_date first. Its reply fills the date spinner and starts get_salon_details, which fills
 * the views, gallery, service and rating lists and the opening hours the slot popup needs. Picked
 * services arrive through select and remove, which keep four parallel static lists and the static
 * total label in step. Booking needs a non-zero total, a slot and a date; book_appionment then
 * posts the joined lists and opens payment.
 */
package com.alvonia.Customer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.comix.overwatch.HiveProgressView;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.fav.FavDeleteResponse;
import com.alvonia.All_POJO.fav.FavInsertResponse;
import com.alvonia.All_POJO.get_saved_availabilty_pojo;
import com.alvonia.All_POJO.newSalonedetailsPage.NewnewSalondetResponse;
import com.alvonia.All_POJO.newSalonedetailsPage.ServiceAvailableItem;
import com.alvonia.All_POJO.seven_date_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Customer.All_Pojo.Ratingdetails;
import com.alvonia.Customer.All_Pojo.RatingdetailsAdapter;
import com.alvonia.Customer.All_Pojo.SalondetaileAdapter;
import com.alvonia.Customer.All_Pojo.Salondetails;
import com.alvonia.Customer.Fragments.HomeFragment;
import com.alvonia.Customer.Fragments.MyFavourite;
import com.alvonia.Customer.SearchServices.After_click_service;
import com.alvonia.R;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.net.SocketTimeoutException;

/*
 * Salon details screen: views, selected service data, date and time choices,
 * and rating and service lists.
 */
public class Salon_details_new extends AppCompatActivity implements Select_Service_Interface, RemoveService {

    /**
     * image is the header view that get_salon_details fills with the business logo. image1 to
     * image10 are the gallery thumbnails; tapping one opens a full-size popup of the matching im1
     * to im10 URL.
     */
    ImageView image, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10;
    /**
     * Each card wraps the thumbnail of the same number. get_salon_details hides it together with
     * the thumbnail when that gallery slot holds only the bare folder URL.
     */
    CardView card_image1, card_image2, card_image3, card_image4, card_image5, card_image6, card_image7, card_image8, card_image9, card_image10;
    TextView salon_name_popup;
    CircleImageView salon_image;
    ImageView share_image;
    TextView share, direction, timming, readmore, selectedtime, avg_rate, total_rate;
    RatingBar rating_salon;
    RadioButton kidbtn, menbtn, womenbtn, allbtn;
    ImageView direction_image;
    /**
     * problem is the error view made visible when a load fails or returns no body. layout is the
     * page body: get_seven_date hides it and a successful details reply shows it again.
     * booknowdata is the booking button.
     */
    LinearLayout addservicelay, addbtnlay, offer_layout, insta, twitter, facebook, youtube, problem, website_layout, website, booknowdata, linearLayout, layout;
    TextView address_salon, website_salon;
    ImageView map;
    private RecyclerView recyclerView1;
    TextView rating_rate, rating_count_rate;
    /**
     * Holds the image popup of the latest thumbnail tap. A new Dialog is built on every tap, so
     * this only ever refers to the most recent one.
     */
    Dialog dialog;
    TextView time, rate, name, distanse, address, offer, open;
    private RecyclerView recyclerView;
    /**
     * Read in onCreate from the forlongitude and forlatitude preferences. Empty or missing text
     * becomes 0.0; any other text goes through Double.parseDouble, which throws on non-numeric
     * input. They are static, so all instances share the last values read. get_salon_details sends
     * them as text through "" + value, so 0.0 is sent as "0.0".
     */
    public static double currentLatitude, currentLongitude;
    private SalondetaileAdapter salondetaileAdapter;
    private RatingdetailsAdapter ratingdetailsAdapter;
    private ServicHeadingAdapter servicHeadingAdapter;
    /**
     * Loader shown only while get_salon_details waits for its reply. The other requests use their
     * own ProgressDialog.
     */
    HiveProgressView progressView;
    TextView seeallrating;
    TextView favtext;
    private ArrayList<Salondetails> salondetails = new ArrayList<>();
    /**
     * These are the same list objects the two adapters were built with, so the adapters see
     * changes only through the notifyDataSetChanged calls in get_salon_details. That method clears
     * both before refilling them, so a reload replaces the entries and does not append to them.
     */
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<>();
    private ArrayList<ServiceAvailableItem> serviceHeaddetails = new ArrayList<>();
    //ratings
    Dialog dialogg, dialogs;
    /**
     * Opening and closing times exactly as the details reply gives them. Only the text before the
     * first colon is used, and only the two-digit texts "09" to "23" affect any slot. Both stay
     * null until the first successful details reply; the slot popup checks for that before it
     * opens.
     */
    String strt_time;
    String end_time;
    /**
     * Text of the current date spinner item, assigned only by that spinner's listener. The header
     * "Choose Appointment Date" means no date yet, and both the slot popup and the book button
     * refuse it. Its first space-separated token is treated as the day of month.
     */
    String select_date;
    /**
     * Copied from the launching intent in onCreate. type decides where onBackPressed goes and is
     * forwarded to the payment screen. Both fields are static, so a later instance of this screen
     * overwrites what an earlier one stored.
     */
    public static String service_name = "", type = "";
    Dialog ratedialog;
    Button submit;
    /**
     * Review box inside the rating popup currently open. rating() reads its text at send time, so
     * the text sent is whatever is typed when submit passes its checks.
     */
    EditText review;
    /**
     * Slot buttons looked up once from the reusable time popup. t111, t21 and t31 are the 11AM,
     * 12PM and 1PM slots. They sit between t3 and t4 in time order, which is why every pass below
     * handles them in that position.
     */
    Button t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12;
    /**
     * Identifies the business in the details, favourite, saved-unavailability, booking and rating
     * requests. onCreate also writes it to the Salon_id preferences.
     */
    String business_id;
    /**
     * lat and lng keep the coordinate text from the details reply for the navigation intent and
     * the map screen. They are null until that reply arrives. logo keeps the logo URL from the
     * same reply.
     */
    String lat, lng, logo;
    /**
     * web and you start as "" while fb, ins and twt start null. Each is filled only when the
     * reply's matching field is non-empty, and only then is its button shown. im1 to im10 keep the
     * gallery URLs for the full-size popups. id is the user id from the DATA preferences.
     */
    String web = "", you = "", fb, ins, twt, im1, im2, im3, im4, im5, im6, im7, im8, im9, im10, id;

    Button t111, t21, t31;
    /**
     * Date spinner. It is bound to seven_dates, whose first item is always the header.
     */
    Spinner dates;

    /**
     * Gender and category filter spinners. Whichever filter was chosen last is the one passed to
     * the next reload, since the two are never combined.
     */
    Spinner filter, category_filter;
    /**
     * Last texts picked in the gender and category spinners. rating() reuses get_filter when it
     * reloads the page after a successful rating.
     */
    String get_filter, get_cat;
    TextView no_filter;
    /**
     * Total price without the currency sign, derived in book_appionment from the total label's
     * text and sent with the booking.
     */
    String tot;
    String countvalue;
    /**
     * Heart icon of the favourite toggle. Its image is set together with favtext's colour, and
     * that colour is what the click handler reads back as the state.
     */
    ImageView favimage;
    CircleButton add, remove;
    TextView quntity;
    Typeface typeface;


    Animation a1;
    /**
     * Parallel lists describing the picked services: index i of every list belongs to the same
     * pick. select appends to four of them and remove deletes one index from the same four. They
     * are static and so shared across instances, which is why onCreate and every gender change
     * clear them. get_service_time is cleared with the rest, but nothing here appends to it.
     */
    public static ArrayList<String> get_service_id = new ArrayList<>();
    public static ArrayList<String> get_service_price = new ArrayList<>();
    public static ArrayList<String> get_service_name = new ArrayList<>();
    public static ArrayList<String> get_service_qty = new ArrayList<>();
    public static ArrayList<String> get_service_time = new ArrayList<>();
    public static int totalvalue, qunity;
    Spinner spinner;
    TextView addbtn;
    /**
     * Static label holding the running total. It starts as "0" and is reset to "0" on gender
     * changes. It becomes "₹" plus the sum once select or remove runs. The book button treats both
     * "0" and "₹0" as no service picked.
     */
    public static TextView total;


    /**
     * Comma-joined forms of the selection lists, rebuilt by book_appionment just before the
     * booking request is built.
     */
    String service_ids = "", service_names = "", service_prices = "", service_qtys = "";
    /**
     * Label of the chosen slot, sent as is with the booking, for example "2PM-3PM". Empty means no
     * slot is chosen, which the book button rejects. A new date selection empties it again.
     */
    String time_slot = "";
    /**
     * offer_type is sent with every booking and turns "yes" when the details reply carries an
     * offer text. strdate ends up holding only today's two-digit day of month. The slot popup
     * compares it with the chosen date's first token to decide whether the clock pass applies.
     */
    String offer_type = "no", strdate = "";
    /**
     * Labels for the time spinner filled in onCreate. get_salon_details removes the labels the
     * server marks unavailable. The booking slot never comes from this list.
     */
    ArrayList<String> timedata = new ArrayList<>();

    /**
     * Day token of the date last used to open the slot popup. It starts as "0", so the first
     * get_save_unavailabilty call made in onCreate matches no saved day. That call only records
     * the saved dates in dayss.
     */
    String dat = "0";
    int x = 1;

    int comavalue = 0;

    /**
     * Stays empty until the rating bar is moved. Each opening of the rating dialog sets it back
     * to empty.
     */
    String rating_value = "";

    /**
     * Unavailable slot labels and dates from the last details reply, cleared and refilled on each
     * successful reply. The slot popup reads get_unaviavble_time only when the chosen date is
     * today.
     */
    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    ArrayList<String> get_unaviavble_date = new ArrayList<>();
    /**
     * Items of the date spinner. Index 0 is always the "Choose Appointment Date" header, followed
     * by the dates from get_seven_date minus any the details reply lists as unavailable. days
     * keeps the reply's day texts, which are matched exactly against these items.
     */
    ArrayList<String> seven_dates = new ArrayList<>();
    ArrayList<String> days = new ArrayList<>();
    /**
     * unavailable_day holds the slots of the saved entry being checked and is reset for each
     * entry. dayss keeps every saved entry's date text; the first comma-separated part of each is
     * compared with dat.
     */
    ArrayList<String> unavailable_day = new ArrayList<>();
    ArrayList<String> dayss = new ArrayList<>();
    ArrayList<String> cat_list = new ArrayList<>();
    /**
     * Sum of the picked prices, recomputed from zero by select and by remove rather than adjusted.
     */
    int price = 0;

    /**
     * Sets the layout and reads the stored ids and coordinates. It then wires every view and
     * listener, builds the reusable slot popup, and finally starts the first load with
     * get_seven_date. The slot buttons must be looked up before get_save_unavailabilty is first
     * called, because its reply greys them. The page body is hidden at the end and stays hidden
     * until get_salon_details succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salon_details_new);

        booknowdata=findViewById(R.id.booknowdata);

        // Font from the app's assets, applied later to the business name only. createFromAsset
        // throws if the file is not present in assets.
        typeface= Typeface.createFromAsset(getAssets(), "HOMINIS.ttf");

        // User id saved under DATA. A missing key yields "", which would then be sent as the id on
        // every request.
        SharedPreferences shared4 = getSharedPreferences("DATA", MODE_PRIVATE);
        id = (shared4.getString("id", ""));

        SharedPreferences shar21 = getSharedPreferences("forlongitude", MODE_PRIVATE);
        String stre1 = (shar21.getString("longitude", ""));
        // An empty string means no location was saved. 0.0 is used in that case because
        // Double.parseDouble would throw on "".
        if(stre1.equals("")){
            currentLongitude=0.00;
        }else {
        currentLongitude = Double.parseDouble(stre1);
        }
        SharedPreferences shar11 = getSharedPreferences("forlatitude", MODE_PRIVATE);
        String stre11 = (shar11.getString("latitude", ""));
        if(stre11.equals("")){
            currentLatitude=0.00;
        }else {
        currentLatitude = Double.parseDouble(stre11);}

        problem=findViewById(R.id.problemoccur);
        progressView =  findViewById(R.id.progress_bar);
        layout=findViewById(R.id.layout);
        total=findViewById(R.id.totaldatavalue);

        open=findViewById(R.id.open);

        // Starting value "0" is one of the two texts the book button reads as no service picked.
        total.setText("0");



        seeallrating=findViewById(R.id.seeallrating);
        allbtn=findViewById(R.id.radioall);
        menbtn=findViewById(R.id.radiomen);
        womenbtn=findViewById(R.id.radioWomen);
        kidbtn=findViewById(R.id.radiokid);

        addbtn=findViewById(R.id.addbtn);
        addservicelay=findViewById(R.id.addlayout);
        addbtnlay=findViewById(R.id.addbtnlay);

        // business_id, service_name and type come from the screen that started this one.
        // getStringExtra returns null for any extra that was not put.
        Intent intent = getIntent();
        business_id = intent.getStringExtra("business_id");
        service_name = intent.getStringExtra("service_name");
        type = intent.getStringExtra("type");

       filter=findViewById(R.id.filter);
        category_filter=findViewById(R.id.category);
        no_filter=findViewById(R.id.no_filter);



        // The selection lists are static, so picks left over from an earlier visit would otherwise
        // still count toward this screen's total and be sent with its booking.
        get_service_id.clear();
        get_service_qty.clear();
        get_service_time.clear();
        get_service_price.clear();
        get_service_name.clear();


        // Header entry for the category spinner. The category listener ignores it, so it works as
        // a placeholder and starts no load.
        cat_list.add("Choose Category");


        // Gender filter choices. Index 0, "Gender", is a header on which the listener starts no
        // request.
        ArrayList<String> list=new ArrayList<>();
        list.add("Gender");
        list.add("All");
        list.add("Men");
        list.add("Women");
        list.add("Kid");

       filter.setAdapter(new ArrayAdapter(Salon_details_new.this, R.layout.spinner_text, list));
       // A real gender choice reloads dates and details with that word as the filter and asks the
       // server for categories. The header at index 0 is skipped, so the spinner's initial
       // selection starts no request and adds no extra load to the one at the end of onCreate.
       filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                get_filter=filter.getSelectedItem().toString();
                if (!get_filter.equalsIgnoreCase("Gender")) {
                    get_seven_date(get_filter);
                    get_category(get_filter);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // When a radio button becomes checked, it drops the current picks, resets the total to "0"
        // and reloads with its fixed filter word. The listener also runs when the button is
        // unchecked. The isChecked test turns that call into a no-op, so one switch causes one
        // reload.
        allbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (allbtn.isChecked()) {
                    get_service_id.clear();
                    get_service_price.clear();
                    get_service_name.clear();
                    get_service_qty.clear();
                    get_service_time.clear();
                    total.setText("0");
                    get_seven_date("All");
                }
            }
        });

        // Same as the All button with "Men" as the filter. Unlike the gender spinner, none of the
        // radio buttons asks for categories.
        menbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (menbtn.isChecked()) {
                    get_service_id.clear();
                    get_service_price.clear();
                    get_service_name.clear();
                    get_service_qty.clear();
                    total.setText("0");
                    get_service_time.clear();
                    get_seven_date("Men");
                }
            }
        });

        // Same handling with "Women" as the filter word.
        womenbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (womenbtn.isChecked()) {
                    get_service_id.clear();
                    get_service_price.clear();
                    get_service_time.clear();
                    get_service_name.clear();
                    get_service_qty.clear();
                    total.setText("0");
                    get_seven_date("Women");
                }
            }
        });

        // Same handling with "Kid" as the filter word.
        kidbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (kidbtn.isChecked()) {
                    get_service_id.clear();
                    get_service_price.clear();
                    get_service_time.clear();
                    get_service_name.clear();
                    get_service_qty.clear();
                    total.setText("0");
                    get_seven_date("Kid");
                }
            }
        });



       // A chosen category is used as the filter for the same reload the gender spinner starts.
       // The gender choice is not sent with it, so whichever filter was picked last wins.
       category_filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                get_cat = category_filter.getSelectedItem().toString();
                if (!get_cat.equalsIgnoreCase("Choose Category")) {
                    get_seven_date(get_cat);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // commit writes synchronously. The id is therefore already stored before any screen
        // started from here can read the Salon_id preferences.
        SharedPreferences.Editor shared1 = getSharedPreferences("Salon_id", MODE_PRIVATE).edit();
        shared1.putString("id", business_id);
        shared1.commit();

        recyclerView1 = findViewById(R.id.recycler_view1);

        image1=findViewById(R.id.image1);
        image2=findViewById(R.id.image2);
        image3=findViewById(R.id.image3);
        image4=findViewById(R.id.image4);
        image5=findViewById(R.id.image5);
        image6=findViewById(R.id.image6);
        image7=findViewById(R.id.image7);
        image8=findViewById(R.id.image8);
        image9=findViewById(R.id.image9);
        image10=findViewById(R.id.image10);
        time=findViewById(R.id.time);
        selectedtime=findViewById(R.id.selectedtime);


        rate=findViewById(R.id.rate);



        favimage=findViewById(R.id.fav);
        favtext=findViewById(R.id.addfav);

        // The favourite state is read from the label's current text colour: the accent colour
        // means favourite. That colour is set either here or by get_salon_details from the
        // server's status. The icon, toast and label change at once, without waiting for insertfav
        // or deletefav to answer.
        favimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!favtext.getTextColors().equals(ColorStateList.valueOf(Color.parseColor("#00BCD4")))) {
                    insertfav();
                    favimage.setImageResource(R.drawable.like);
                    Toast.makeText(Salon_details_new.this,"Added to favourites",Toast.LENGTH_SHORT).show();
                    favtext.setTextColor(Color.parseColor("#00BCD4"));
                    favtext.setText("Added to favourites");

                } else {
                    deletefav();
                    favimage.setImageResource(R.drawable.likewhite);
                    Toast.makeText(Salon_details_new.this,"Removed from favourites",Toast.LENGTH_SHORT).show();
                    favtext.setTextColor(Color.parseColor("#ffffff"));
                    favtext.setText("Add to favourites");

                 }

            }
        });


        // Opens the full rating list. No extra is put on the intent, so that screen gets nothing
        // about this business through it.
        seeallrating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(Salon_details_new.this,RatingSalon.class);
                startActivity(i);
            }
        });
        // Builds a new rating popup on every tap and keeps it in dialogs, so rating() can close
        // the right popup after a successful submit. rating_value is reset at each opening so an
        // earlier rating does not carry over.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs=new Dialog(Salon_details_new.this);
                dialogs.setContentView(R.layout.rating_popup);
                dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogs.show();
                rating_value = "";
                rating_salon=dialogs.findViewById(R.id.rating_salon);
                review = dialogs.findViewById(R.id.review);
                submit = dialogs.findViewById(R.id.submit);
                salon_image = dialogs.findViewById(R.id.salon_image);
                salon_name_popup = dialogs.findViewById(R.id.salon_name);

                // Reads the value from the bar itself. String.valueOf on a float gives text such
                // as "3.5", or "4.0" for four stars, and that text is what rating() sends.
                rating_salon.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                        rating_value = String.valueOf(rating_salon.getRating());
                        Log.d("rat==", rating_value);

                    }
                });

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The rating is checked before the review, so a user missing both sees
                        // only the rating message first. Only when both are present does rating()
                        // run.
                        if (rating_value.isEmpty()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(Salon_details_new.this);
                            builder.setMessage("Please add Rating to the salon ,to provide better experience for you.").setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else if (review.getText().toString().isEmpty()) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(Salon_details_new.this);
                            builder.setMessage("Please add Review to the salon ,to provide better experience for you.").setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();

                        } else {
                            rating();
                        }

                    }

                });
            }
        });



        // Formats today as dd-MM-yyyy and keeps only the part before the first dash, the two-digit
        // day of month such as "07". A negative split limit only means no limit on the number of
        // parts.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        strdate = df.format(c);
        String[] dates_split=strdate.split("-",-3);
        strdate=dates_split[0];
       // The slot popup is built once here and reused by every opening. Each opening therefore
       // re-enables every button before greying the closed ones; otherwise slots closed for one
       // date would stay closed for the next.
       dialogg=new Dialog(Salon_details_new.this);
        dialogg.setContentView(R.layout.time_popup);
     dialogg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
     // Button-to-slot mapping as set in the click handlers: t1 8AM, t2 9AM, t3 10AM, t111 11AM,
     // t21 12PM, t31 1PM, t4 2PM, t5 3PM, t6 4PM, t7 5PM, t8 6PM, t9 7PM, t10 8PM, t11 9PM and t12
     // 10PM. Each slot lasts one hour.
     t1=dialogg.findViewById(R.id.nineam);
     t2=dialogg.findViewById(R.id.tenam);
     t3=dialogg.findViewById(R.id.elevenam);
     t4=dialogg.findViewById(R.id.twelvepm);
     t5=dialogg.findViewById(R.id.onepm);
     t6=dialogg.findViewById(R.id.twopm);
     t7=dialogg.findViewById(R.id.threepm);
     t8=dialogg.findViewById(R.id.fourpm);
     t9=dialogg.findViewById(R.id.fivepm);
     t10=dialogg.findViewById(R.id.sixpm);
     t11=dialogg.findViewById(R.id.sevenpm);
     t12=dialogg.findViewById(R.id.eightpm);
     t111=dialogg.findViewById(R.id.nineam1);
     t21=dialogg.findViewById(R.id.tenam1);
     t31=dialogg.findViewById(R.id.elevenam1);

     // Runs while dat is still "0", so its reply greys no slot. It records the saved dates in
     // dayss, which later openings of the popup check against.
     get_save_unavailabilty();

        // Opens the slot picker for the chosen date and greys out slots that cannot be booked. All
        // the enabling and disabling runs in this one main-thread callback, so showing the dialog
        // first does not expose an in-between state. strt_time and end_time must already hold
        // "HH:..." strings; while they are null the popup does not open.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (strt_time == null || end_time == null) {
                    Toast.makeText(Salon_details_new.this,"Please wait, salon details are loading",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any item other than the header opens the popup. The header means no date is
                // chosen yet, and the else branch at the end explains that with a toast instead.
                if (!select_date.equals("Choose Appointment Date")) {
                    dialogg.show();
                    // The first space-separated token of the chosen date item is taken as its day
                    // and kept in dat. Only this day number is compared with strdate; month and
                    // year take no part.
                    String[] dates_split=select_date.split(" ",-3);
                    dat=dates_split[0];
                    // Today gets four passes in order: opening hour, closing hour, the reply's
                    // unavailable labels, then the current clock. Every pass only disables, so a
                    // slot stays open only if no pass closes it. The saved per-day slots from
                    // get_save_unavailabilty are not requested on this path.
                    if(dat.equals(strdate)) {
                        Calendar cal = Calendar.getInstance();
                        // Current local time as HH:mm, so timess[0] is the zero-padded hour, for
                        // example "14" at twenty past two in the afternoon.
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String strDate = sdf.format(cal.getTime());
                        Log.d("ti==", strDate);
                        String[] timess = strDate.split(":", -2);
                        // Only the hour before the first colon of the opening time is used.
                        // Minutes never open or close a slot.
                        String[] arrOfStr = strt_time.split(":", -3);
                        // Every slot starts enabled with the green background, so greying left
                        // from an earlier opening does not carry over to this one.
                        t1.setEnabled(true);
                        t1.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t2.setEnabled(true);
                        t2.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t3.setEnabled(true);
                        t3.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t111.setEnabled(true);
                        t111.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t21.setEnabled(true);
                        t21.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t31.setEnabled(true);
                        t31.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t4.setEnabled(true);
                        t4.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t5.setEnabled(true);
                        t5.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t6.setEnabled(true);
                        t6.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t7.setEnabled(true);
                        t7.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t8.setEnabled(true);
                        t8.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t9.setEnabled(true);
                        t9.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t10.setEnabled(true);
                        t10.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t11.setEnabled(true);
                        t11.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t12.setEnabled(true);
                        t12.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        // Opening-hour pass: an opening hour of HH closes every slot that ends at
                        // or before HH. Only the exact texts "09" to "23" match. An opening time
                        // of "08:00" or earlier, or one written without the leading zero such as
                        // "9:00", closes nothing in this pass.
                        if (arrOfStr[0].equals("09")) {

                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        // Opening at 10 closes the 8AM and 9AM slots, the two that end by ten.
                        if (arrOfStr[0].equals("10")) {

                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        // Example: an opening time of "11:30" gives "11" and closes 8AM, 9AM and
                        // 10AM. The 11AM slot stays open even though the salon opens half an hour
                        // into it.
                        if (arrOfStr[0].equals("11")) {

                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        // Opening at 12 also closes t111, the 11AM slot.
                        if (arrOfStr[0].equals("12")) {

                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            t111.setEnabled(false);
                            t111.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        // Opening at 13 also closes t21, the 12PM slot. Each later hour adds the
                        // next slot in time order.
                        if (arrOfStr[0].equals("13")) {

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
                        // Opening at 14 closes everything up to and including t31, the 1PM slot.
                        if (arrOfStr[0].equals("14")) {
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
                        // Opening at 15 adds t4, the 2PM slot.
                        if (arrOfStr[0].equals("15")) {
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
                        // Opening at 16 adds t5, the 3PM slot, so 4PM-5PM is the first bookable
                        // slot.
                        if (arrOfStr[0].equals("16")) {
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
                        // Opening at 17 closes through t6, the 4PM slot.
                        if (arrOfStr[0].equals("17")) {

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
                        // Opening at 18 closes through t7, the 5PM slot.
                        if (arrOfStr[0].equals("18")) {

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
                        // Opening at 19 closes through t8, the 6PM slot.
                        if (arrOfStr[0].equals("19")) {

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
                        // Opening at 20 closes through t9, the 7PM slot.
                        if (arrOfStr[0].equals("20")) {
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
                        // Opening at 21 closes through t10, the 8PM slot.
                        if (arrOfStr[0].equals("21")) {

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
                        // Opening at 22 leaves only t12, the 10PM slot.
                        if (arrOfStr[0].equals("22")) {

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
                        // Opening at 23 closes all fifteen slots, since the last one ends at 11PM.
                        if (arrOfStr[0].equals("23")) {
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

                        // Closing-hour pass: a closing hour of HH closes every slot that starts at
                        // or after HH. A closing hour of "23" or later, or one without a leading
                        // zero such as "9:00", closes nothing in this pass.
                        String[] arrOfStr_end = end_time.split(":", -3);

                        // Closing at 09 leaves only t1, the 8AM slot.
                        if (arrOfStr_end[0].equals("09")) {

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
                        // Closing at 10 leaves t1 and t2, the slots that end by ten in the
                        // morning.
                        if (arrOfStr_end[0].equals("10")) {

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
                        // Closing at 11 keeps 8AM to 10AM and closes every slot from t111 on.
                        if (arrOfStr_end[0].equals("11")) {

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
                        // Closing at 12 keeps the 11AM slot and closes from t21, the 12PM slot.
                        if (arrOfStr_end[0].equals("12")) {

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
                        // Closing at 13 keeps everything up to the 12PM slot and closes from t31.
                        if (arrOfStr_end[0].equals("13")) {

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
                        // Example: "14:00" gives "14" and closes from t4, the 2PM slot, so 1PM-2PM
                        // is the last bookable slot.
                        if (arrOfStr_end[0].equals("14")) {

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
                        // Closing at 15 keeps everything up to t4, the 2PM slot.
                        if (arrOfStr_end[0].equals("15")) {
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
                        // Closing at 16 keeps everything up to t5, the 3PM slot.
                        if (arrOfStr_end[0].equals("16")) {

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
                        // Closing at 17 keeps everything up to t6, the 4PM slot.
                        if (arrOfStr_end[0].equals("17")) {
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
                        // Example: a closing time of "18:30" gives "18" and closes from t8, the
                        // 6PM slot. 5PM-6PM is then the last open slot, even though the salon
                        // closes at half past six.
                        if (arrOfStr_end[0].equals("18")) {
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
                        // Closing at 19 closes from t9, the 7PM slot.
                        if (arrOfStr_end[0].equals("19")) {
                            t9.setEnabled(false);
                            t9.setBackgroundColor(getResources().getColor(R.color.grey));
                            t10.setEnabled(false);
                            t10.setBackgroundColor(getResources().getColor(R.color.grey));
                            t11.setEnabled(false);
                            t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        // Closing at 20 closes from t10, the 8PM slot.
                        if (arrOfStr_end[0].equals("20")) {
                            t10.setEnabled(false);
                            t10.setBackgroundColor(getResources().getColor(R.color.grey));
                            t11.setEnabled(false);
                            t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        // Closing at 21 closes t11 and t12.
                        if (arrOfStr_end[0].equals("21")) {

                            t11.setEnabled(false);
                            t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        // Closing at 22 closes only the last slot, t12.
                        if (arrOfStr_end[0].equals("22")) {

                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));

                        }


                        // Third pass: every label the details reply marked unavailable closes its
                        // slot. The labels apply to today only because this branch runs only for
                        // today. A label matching none of the branches closes nothing.
                        for (int i = 0; i < get_unaviavble_time.size(); i++) {

                            // The label strings here are the ones the slot buttons book with, and
                            // for 11AM and 12PM also the ones listed in timedata. The server's
                            // labels must match them exactly for a slot to close.
                            if (get_unaviavble_time.get(i).equals("8AM-9AM")) {

                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("9AM-10AM")) {

                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("10AM-11AM")) {

                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("11AM-12PM") || get_unaviavble_time.get(i).equals("11AM-12AM")) {

                                t111.setEnabled(false);
                                t111.setBackgroundColor(getResources().getColor(R.color.grey));

                            }
                            if (get_unaviavble_time.get(i).equals("12PM-1PM") || get_unaviavble_time.get(i).equals("12AM-1PM")) {

                                t21.setEnabled(false);
                                t21.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("1PM-2PM")) {

                                t31.setEnabled(false);
                                t31.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("2PM-3PM")) {

                                t4.setEnabled(false);
                                t4.setBackgroundColor(getResources().getColor(R.color.grey));

                            }
                            if (get_unaviavble_time.get(i).equals("3PM-4PM")) {

                                t5.setEnabled(false);
                                t5.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("4PM-5PM")) {

                                t6.setEnabled(false);
                                t6.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("5PM-6PM")) {

                                t7.setEnabled(false);
                                t7.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("6PM-7PM")) {

                                t8.setEnabled(false);
                                t8.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("7PM-8PM")) {
                                t9.setEnabled(false);
                                t9.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("8PM-9PM")) {

                                t10.setEnabled(false);
                                t10.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("9PM-10PM")) {
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("10PM-11PM")) {
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }

                        }
                        // Clock pass, today only: at hour HH every slot starting at or before HH+1
                        // closes. The earliest bookable slot therefore starts two hours after the
                        // current hour begins. Example: at 14:20, timess[0] is "14", t1 to t5
                        // close, and 4PM-5PM is the first open slot. Hours before "07" close
                        // nothing.
                        if (timess[0].equals("07")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        // At 08 the 8AM and 9AM slots close.
                        if (timess[0].equals("08")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        // At 09 everything through the 10AM slot closes.
                        if (timess[0].equals("09")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        // At 10 everything through t111, the 11AM slot, closes.
                        if (timess[0].equals("10")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            t111.setEnabled(false);
                            t111.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        // At 11 everything through t21, the 12PM slot, closes.
                        if (timess[0].equals("11")) {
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
                        // At 12 everything through t31, the 1PM slot, closes.
                        if (timess[0].equals("12")) {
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
                        // At 13 everything through t4, the 2PM slot, closes.
                        if (timess[0].equals("13")) {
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
                        // At 14 everything through t5, the 3PM slot, closes.
                        if (timess[0].equals("14")) {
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
                        // At 15 everything through t6, the 4PM slot, closes, leaving 5PM onward.
                        if (timess[0].equals("15")) {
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
                        // At 16 everything through t7, the 5PM slot, closes.
                        if (timess[0].equals("16")) {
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
                        // At 17 everything through t8, the 6PM slot, closes.
                        if (timess[0].equals("17")) {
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
                        // At 18 everything through t9, the 7PM slot, closes.
                        if (timess[0].equals("18")) {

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
                        // At 19 only the 9PM and 10PM slots stay open.
                        if (timess[0].equals("19")) {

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
                        // At 20 only t12, the 10PM slot, stays open.
                        if (timess[0].equals("20")) {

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
                        // From 21 on, every slot is closed for today; the 22 and 23 branches close
                        // the same set.
                        if (timess[0].equals("21")) {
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
                        if (timess[0].equals("22")) {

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
                        if (timess[0].equals("23")) {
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
                    }else {
                        // Any day other than today gets the same reset followed only by the
                        // opening- and closing-hour passes. The clock pass and the reply's
                        // unavailable labels are not applied here. The saved per-day slots come
                        // from get_save_unavailabilty further down.
                        t1.setEnabled(true);
                        t1.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t2.setEnabled(true);
                        t2.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t3.setEnabled(true);
                        t3.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t111.setEnabled(true);
                        t111.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t21.setEnabled(true);
                        t21.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t31.setEnabled(true);
                        t31.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t4.setEnabled(true);
                        t4.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t5.setEnabled(true);
                        t5.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t6.setEnabled(true);
                        t6.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t7.setEnabled(true);
                        t7.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t8.setEnabled(true);
                        t8.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t9.setEnabled(true);
                        t9.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t10.setEnabled(true);
                        t10.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t11.setEnabled(true);
                        t11.setBackground(getResources().getDrawable(R.drawable.buttongreen));
                        t12.setEnabled(true);
                        t12.setBackground(getResources().getDrawable(R.drawable.buttongreen));


                        // Same opening-hour rule as for today: an opening hour of HH closes the
                        // slots ending at or before HH, and only "09" to "23" match.
                        String[] arrOfStr = strt_time.split(":", -3);
                        // Opening at 09 closes only the 8AM slot.
                        if (arrOfStr[0].equals("09")) {

                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (arrOfStr[0].equals("10")) {

                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (arrOfStr[0].equals("11")) {

                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (arrOfStr[0].equals("12")) {

                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            t111.setEnabled(false);
                            t111.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        // Example: "13:00" closes 8AM through t21, the 12PM slot, so 1PM-2PM is
                        // the first bookable slot.
                        if (arrOfStr[0].equals("13")) {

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
                        if (arrOfStr[0].equals("14")) {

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
                        if (arrOfStr[0].equals("15")) {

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
                        if (arrOfStr[0].equals("16")) {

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
                        if (arrOfStr[0].equals("17")) {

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
                        // Opening at 18 closes through t7, the 5PM slot.
                        if (arrOfStr[0].equals("18")) {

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
                        if (arrOfStr[0].equals("19")) {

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
                        if (arrOfStr[0].equals("20")) {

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
                        if (arrOfStr[0].equals("21")) {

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
                        if (arrOfStr[0].equals("22")) {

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
                        // Opening at 23 closes every slot.
                        if (arrOfStr[0].equals("23")) {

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

                        // Same closing-hour rule as for today: slots starting at or after the
                        // closing hour close, and only "09" to "22" close anything.
                        String[] arrOfStr_end = end_time.split(":", -3);

                        if (arrOfStr_end[0].equals("09")) {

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
                        // Example: closing at "10:00" keeps only the 8AM and 9AM slots.
                        if (arrOfStr_end[0].equals("10")) {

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
                        if (arrOfStr_end[0].equals("11")) {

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
                        if (arrOfStr_end[0].equals("12")) {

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
                        if (arrOfStr_end[0].equals("13")) {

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
                        // Closing at 14 keeps everything up to the 1PM slot t31.
                        if (arrOfStr_end[0].equals("14")) {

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
                        if (arrOfStr_end[0].equals("15")) {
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
                        if (arrOfStr_end[0].equals("16")) {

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
                        if (arrOfStr_end[0].equals("17")) {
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
                        if (arrOfStr_end[0].equals("18")) {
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
                        // Closing at 19 closes from t9, the 7PM slot.
                        if (arrOfStr_end[0].equals("19")) {
                            t9.setEnabled(false);
                            t9.setBackgroundColor(getResources().getColor(R.color.grey));
                            t10.setEnabled(false);
                            t10.setBackgroundColor(getResources().getColor(R.color.grey));
                            t11.setEnabled(false);
                            t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        if (arrOfStr_end[0].equals("20")) {
                            t10.setEnabled(false);
                            t10.setBackgroundColor(getResources().getColor(R.color.grey));
                            t11.setEnabled(false);
                            t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (arrOfStr_end[0].equals("21")) {

                            t11.setEnabled(false);
                            t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));

                        }
                        // Closing at 22 closes just t12, the 10PM slot.
                        if (arrOfStr_end[0].equals("22")) {

                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));

                        }


                        // If the chosen day has saved entries, get_save_unavailabilty is requested
                        // again. This time dat holds that day, so its reply greys the saved slots.
                        // That greying lands when the request returns, after the popup is already
                        // on screen. One request is made for each matching entry.
                        for (int i = 0; i < dayss.size(); i++) {
                            // Each saved entry's date text is split on commas, and its first part
                            // is compared with the day token. The local array shadows the days
                            // field inside this loop.
                            String[] days = dayss.get(i).split(",", -3);
                            if (dat.equals(days[0])) {
                                get_save_unavailabilty();
                            }
                        }

                    }


                    // Slot click handlers are attached on every opening and replace the previous
                    // ones. Each handler closes the popup, records the label sent with the booking
                    // and shows it. Disabled buttons receive no clicks, so greyed slots cannot be
                    // chosen.
                    t1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "8AM-9AM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "9AM-10AM";
                            selectedtime.setText(time_slot);
                        }
                    });

                    t3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "10AM-11AM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    // The booked label is "11AM-12PM". timedata and get_save_unavailabilty spell
                    // this hour "11AM-12AM".
                    t111.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "11AM-12PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    // The booked label is "12PM-1PM". timedata and get_save_unavailabilty spell
                    // this hour "12AM-1PM".
                    t21.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "12PM-1PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t31.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "1PM-2PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "2PM-3PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "3PM-4PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "4PM-5PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "5PM-6PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "6PM-7PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "7PM-8PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "8PM-9PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "9PM-10PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "10PM-11PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                }else {
                    // Without a date there is nothing to check the slots against, so the popup
                    // stays closed.
                    Toast.makeText(Salon_details_new.this,"Choose Appointment Date first",Toast.LENGTH_SHORT).show();
                }
            }});
        image=findViewById(R.id.image);
        name=findViewById(R.id.name);
        address=findViewById(R.id.address);
        rating_rate=findViewById(R.id.rating_rate);
        rating_count_rate=findViewById(R.id.rating_count_rate);
        address_salon=findViewById(R.id.address_salon);
        distanse=findViewById(R.id.km);
        avg_rate=findViewById(R.id.avgrating);
        total_rate=findViewById(R.id.rating_count);
        timming=findViewById(R.id.timing);
        website_salon=findViewById(R.id.website_salon);
        website_layout=findViewById(R.id.website_layout);
        facebook=findViewById(R.id.facebook);
        insta=findViewById(R.id.insta);
        twitter=findViewById(R.id.twitter);
        website=findViewById(R.id.website);
        youtube=findViewById(R.id.youtube);
        offer=findViewById(R.id.offer);
        offer_layout=findViewById(R.id.offer_layout);
        map=findViewById(R.id.map);
        direction=findViewById(R.id.direction);
        readmore=findViewById(R.id.readmore);
        share=findViewById(R.id.share);
        dates=findViewById(R.id.dates);
        direction_image=findViewById(R.id.direction_image);
        share_image=findViewById(R.id.share_image);
        card_image1=findViewById(R.id.card_image1);
        card_image2=findViewById(R.id.card_image2);
        card_image3=findViewById(R.id.card_image3);
        card_image4=findViewById(R.id.card_image4);
        card_image5=findViewById(R.id.card_image5);
        card_image6=findViewById(R.id.card_image6);
        card_image7=findViewById(R.id.card_image7);
        card_image8=findViewById(R.id.card_image8);
        card_image9=findViewById(R.id.card_image9);
        card_image10=findViewById(R.id.card_image10);


        // The asset font loaded at the start of onCreate is applied only to the business name.
        name.setTypeface(typeface);

        recyclerView = findViewById(R.id.recycler_view);

        // A new list replaces the field's initial one; the time spinner below is bound to this new
        // list.
        timedata=new ArrayList<>();
        spinner = findViewById(R.id.country_Name);

        // Each social or website button opens the in-app Web screen with the link stored by
        // get_salon_details. A button is hidden while its link is empty, and fb, ins and twt stay
        // null until a non-empty value arrives.
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Salon_details_new.this, Web.class);
                intent.putExtra("url",fb);
                startActivity(intent);
            }
        });

        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Salon_details_new.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });

        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Salon_details_new.this, Web.class);
                intent.putExtra("url", you);
                startActivity(intent);
            }
        });

        // Shares plain text built from the name and locality currently on screen, plus a store
        // link for this app's package. Starting an ACTION_SEND intent leaves the choice of
        // receiving app to the system.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = "Checkout  " + name.getText().toString() + "\n" + address.getText().toString() + "\n" + "and many more other Sloan at MMS." + "\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);

            }
        });
        // Same share text as the share label, attached to the share icon.
        share_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = "Checkout  " + name.getText().toString() + "\n" + address.getText().toString() + "\n" + "and many more other Sloan at MMS." + "\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });

        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Salon_details_new.this, Web.class);
                intent.putExtra("url", twt);
                startActivity(intent);
            }
        });
        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Salon_details_new.this, Web.class);
                intent.putExtra("url", ins);
                startActivity(intent);
            }
        });
        website_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Salon_details_new.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });
        // Starts turn-by-turn navigation to lat,lng in the maps app named by the package set on
        // the intent. If that package is not installed, startActivity throws
        // ActivityNotFoundException. lat and lng are null before the first details reply.
        direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });

        // Same navigation intent as the direction label, attached to its icon.
        direction_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });
        // Passes the stored coordinates as text, together with the name on screen, to the in-app
        // map screen. The coordinates are never parsed here.
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Salon_details_new.this, MapsActivity.class);
                i.putExtra("lat", lat);
                i.putExtra("lng", lng);
                i.putExtra("name", name.getText().toString());
                startActivity(i);
            }
        });


        // Slot labels for the time spinner. Here the 11 o'clock and noon hours are spelled
        // "11AM-12AM" and "12AM-1PM". get_salon_details matches this spelling exactly when it
        // removes unavailable labels from the list.
        timedata.add("Choose Appointment Time");
        timedata.add("8AM-9AM");
        timedata.add("9AM-10AM");
        timedata.add("10AM-11AM");
        timedata.add("11AM-12AM");
        timedata.add("12AM-1PM");
        timedata.add("1PM-2PM");
        timedata.add("2PM-3PM");
        timedata.add("3PM-4PM");
        timedata.add("4PM-5PM");
        timedata.add("5PM-6PM");
        timedata.add("6PM-7PM");
        timedata.add("7PM-8PM");
        timedata.add("8PM-9PM");
        timedata.add("9PM-10PM");
        timedata.add("10PM-11PM");

        spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, timedata));
        // Selections in the time spinner do nothing. The slot used for booking comes only from the
        // popup buttons.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Header at index 0. get_seven_date clears the list and adds the header back before
        // appending the dates.
        seven_dates.add("Choose Appointment Date");

        // The adapter holds seven_dates itself, so get_seven_date and get_salon_details change
        // this spinner's items by editing that list.
        dates.setAdapter(new ArrayAdapter<String>(Salon_details_new.this, R.layout.support_simple_spinner_dropdown_item, seven_dates));
        dates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // select_date is assigned only here, when the spinner reports a selection. Until
                // this listener first runs it is null.
                select_date = dates.getSelectedItem().toString();
                // A slot picked for another date may not be free on this one.
                time_slot = "";
                selectedtime.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Each thumbnail builds a new full-size popup, loads the matching URL with Glide and sets
        // the homel1 animation on the image. The URL fields are null until the details reply fills
        // them.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im1)
                        .into(imageView);

                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);
            }

        });
        // Same popup handling for the second gallery photo; the handlers for photos three to ten
        // below differ only in the URL field they load.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im2)
                        .into(imageView);
                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);



            }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im3)
                        .into(imageView);
                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im4)
                        .into(imageView);
                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im5)
                        .into(imageView);
                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im6)
                        .into(imageView);
                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im7)
                        .into(imageView);
                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });
        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im8)
                        .into(imageView);
                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });
        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im9)
                        .into(imageView);
                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });
        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog=new Dialog(Salon_details_new.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView=dialog.findViewById(R.id.image);
                Glide
                        .with(Salon_details_new.this)
                        .load(im10)
                        .into(imageView);
                a1= AnimationUtils.loadAnimation(Salon_details_new.this,R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        // Rating list: a vertical linear layout with the default item animator, bound to
        // ratingdetails.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Salon_details_new.this);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        ratingdetailsAdapter = new RatingdetailsAdapter(ratingdetails, Salon_details_new.this);
        recyclerView1.setAdapter(ratingdetailsAdapter);


        // Service list bound to serviceHeaddetails. The adapter is handed this activity three
        // times. This class implements Select_Service_Interface and RemoveService, whose select
        // and remove below keep the running total.
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(Salon_details_new.this);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        servicHeadingAdapter = new ServicHeadingAdapter(serviceHeaddetails, Salon_details_new.this,Salon_details_new.this,Salon_details_new.this);
        recyclerView.setAdapter(servicHeadingAdapter);


        // Booking checks run in order: a picked service (total neither "0" nor "₹0"), then a slot,
        // then a date. book_appionment runs only when all three pass. Example: after the last pick
        // is removed, remove sets "₹0" and the first check stops the booking.
        booknowdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (total.getText().toString().equals("0") || total.getText().toString().equals("₹0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Salon_details_new.this);
                    builder.setMessage("Please choose Service").setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }else {
                    // time_slot is empty until a popup button is tapped, and choosing another date
                    // empties it again.
                    if (time_slot.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Salon_details_new.this);
                        builder.setMessage("Please Choose Appointment Time ")
                                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();

                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else if (select_date.equals("Choose Appointment Date")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Salon_details_new.this);
                        builder.setMessage("Please Choose Appointment Date ")
                                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();

                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        book_appionment();
                    }
                }
            }
        });

        // First load. get_filter is assigned only in the gender spinner's listener, so this call
        // carries whatever that listener has set so far, which is null if it has not run.
        get_seven_date(get_filter);

        // The page body stays hidden until get_salon_details succeeds and shows it. readmore is
        // hidden here and is not shown again anywhere in this screen.
        readmore.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);


    }

    /**
     * Fetches the business for the current user, location and filter, then fills every view from
     * the reply. A null body or a network failure shows the problem view. A status other than
     * "true" shows the page without changing its content. Retrofit delivers these callbacks on the
     * main thread, so views and shared lists are only touched from that thread.
     */
    public void get_salon_details(String filter) {
        progressView.setVisibility(View.VISIBLE);
        // A lenient Gson accepts slightly malformed JSON. A new Retrofit instance is built for
        // this call, and the other request methods do the same.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface = retrofit.create(API_Interface.class);
        // Coordinates are sent as text, for example "0.0" when no location was saved. The filter
        // is sent as given and may be a gender word, a category, or null.
        Call<NewnewSalondetResponse> call = api_interface.get_new_new_salon_details(id, business_id, ""+currentLatitude, ""+currentLongitude, filter);

        call.enqueue(new retrofit2.Callback<NewnewSalondetResponse>() {
            @Override
            public void onResponse(Call<NewnewSalondetResponse> call, Response<NewnewSalondetResponse> response) {
                // A null body, for example on an error status code, hides the loader and shows the
                // problem view instead of the page.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    problem.setVisibility(View.VISIBLE);
                    return;
                }
                // The page is made visible whatever the status, so a status other than "true"
                // shows the previous content unchanged.
                String strt = response.body().getStatus();
                progressView.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                // The lists this reply refills are cleared first, so a reload after a filter
                // change or a rating does not duplicate entries. timedata and seven_dates are not
                // cleared here; they are only pruned.
                if (strt.equalsIgnoreCase("true")) {
                    serviceHeaddetails.clear();
                    ratingdetails.clear();
                    get_unaviavble_date.clear();
                    get_unaviavble_time.clear();
                    days.clear();
                    name.setText(response.body().getResponse().getBusinessName());
                    address.setText(response.body().getResponse().getLocality());
                    // The distance is shown exactly as received, with " km" appended.
                    distanse.setText(response.body().getResponse().getDistance() + " km");
                    avg_rate.setText(response.body().getResponse().getAverage_rating());
                    total_rate.setText("Based on " + response.body().getResponse().getCustomer_rating_count() + " review");

                    address_salon.setText(response.body().getResponse().getAddress());
                    // Opening hours are shown as start, a dash, then end, exactly as received. The
                    // same two texts are later stored in strt_time and end_time for the slot
                    // rules.
                    timming.setText(response.body().getResponse().getStartAt() + "-" + response.body().getResponse().getEndAt());
                    lat = response.body().getResponse().getLat();
                    lng = response.body().getResponse().getLng();

                    rating_rate.setText(response.body().getResponse().getAverage_rating());
                    rating_count_rate.setText("Based on " + response.body().getResponse().getCustomer_rating_count() + " review");


                    // The see-all link shows only when the count text is none of "Based on 0
                    // review" to "Based on 4 review", that is, from five reviews up. Example: a
                    // count of "12" shows it and "3" hides it. Any non-numeric count also shows
                    // it.
                    if (!rating_count_rate.getText().toString().equalsIgnoreCase("Based on 0 review") && !rating_count_rate.getText().toString().equalsIgnoreCase("Based on 1 review") && !rating_count_rate.getText().toString().equalsIgnoreCase("Based on 2 review") && !rating_count_rate.getText().toString().equalsIgnoreCase("Based on 3 review") && !rating_count_rate.getText().toString().equalsIgnoreCase("Based on 4 review")) {

                        seeallrating.setVisibility(View.VISIBLE);
                    } else {

                        seeallrating.setVisibility(View.GONE);
                    }

                    // Glide loads the logo asynchronously into the header image.
                    Glide.with(Salon_details_new.this).load(response.body().getResponse().getBusinessLogo()).into(image);

                    // The URLs are kept for the full-size popups. A slot whose URL is only the
                    // bare folder is hidden below, so its popup cannot be opened.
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
                    // The colour set here is what the favourite click handler later reads back as
                    // the current state. A status other than "1" or "0" leaves both the icon and
                    // the colour as they were.
                    if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("1")) {
                        favimage.setImageResource(R.drawable.like);
                        favtext.setTextColor(ColorStateList.valueOf(Color.parseColor("#00BCD4")));
                    } else if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("0")) {
                        favimage.setImageResource(R.drawable.likewhite);
                        favtext.setTextColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                    }

                    // The bare gallery folder URL means no photo was uploaded for that slot
                    if (response.body().getResponse().getPhoto1().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image1.setVisibility(View.GONE);
                        card_image1.setVisibility(View.GONE);
                    } else {
                        Glide.with(Salon_details_new.this).load(response.body().getResponse().getPhoto1()).into(image1);
                    }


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


                    // An empty website hides both website entries and leaves web at its last
                    // value, which is "" at first.
                    if (response.body().getResponse().getWebsite().isEmpty()) {
                        website_layout.setVisibility(View.GONE);
                        website.setVisibility(View.GONE);
                    } else {
                       web = response.body().getResponse().getWebsite();
                        website.setVisibility(View.VISIBLE);
                        website_layout.setVisibility(View.VISIBLE);
                    }


                    // A single space, not an empty string, means no offer. Any other text is shown
                    // with " off" appended, so "20%" becomes "20% off", and offer_type becomes
                    // "yes" for the booking.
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
                        // The link is kept for the Facebook button's Web screen. YouTube, Twitter
                        // and Instagram below follow the same empty-hides, non-empty-stores rule.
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

                    // An empty service list shows the no_filter message in place of the list.
                    if (response.body().getResponse().getServiceAvailable().size()==0) {
                        no_filter.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);

                    } else {
                        no_filter.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Each reply entry becomes one heading item built from its category posts
                        // and category name, and the adapter is notified after each add.
                        for (int i = 0; i < response.body().getResponse().getServiceAvailable().size(); i++) {
                            String categary = response.body().getResponse().getServiceAvailable().get(i).getCategory();
                            serviceHeaddetails.add(new ServiceAvailableItem(response.body().getResponse().getServiceAvailable().get(i).getCategoryPost(), categary));
                            servicHeadingAdapter.notifyDataSetChanged();
                        }

                    }

                    // One rating item per reply entry. Only the text before the first space of the
                    // created date is kept as the date shown.
                    for (int i = 0; i < response.body().getResponse().getRatingCustomer().size(); i++) {
                        String rating_id = response.body().getResponse().getRatingCustomer().get(i).getRatingId();
                        String customername = response.body().getResponse().getRatingCustomer().get(i).getCustomerName();
                        String rating = response.body().getResponse().getRatingCustomer().get(i).getRating();
                        String description = response.body().getResponse().getRatingCustomer().get(i).getDescription();
                        String photo = response.body().getResponse().getRatingCustomer().get(i).getCustomerLogo();
                        String created_date = response.body().getResponse().getRatingCustomer().get(i).getCreatedDate();
                        String date_time[] = created_date.split(" ", -2);
                        String date = date_time[0];
                        ratingdetails.add(new Ratingdetails(customername, rating_id, rating, photo, date, description));
                        ratingdetailsAdapter.notifyDataSetChanged();
                    }

                    // Each unavailable label is kept for the slot popup. It is also removed from
                    // timedata, the time spinner's list, when it matches a label there exactly.
                    for (int i = 0; i < response.body().getResponse().getUnavailable_time().size(); i++) {
                        get_unaviavble_time.add(response.body().getResponse().getUnavailable_time().get(i));

                        for (int j = 0; j < timedata.size(); j++) {

                            if (timedata.get(j).equals(response.body().getResponse().getUnavailable_time().get(i))) {
                                timedata.remove(j);
                                Log.d("id==", "" + timedata);
                            }

                        }
                    }

                    // Dates the server reports as unavailable are removed from the date spinner's
                    // list, compared without regard to case. They are also kept in
                    // get_unaviavble_date.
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
                    // From this point the slot popup can open. Before this, it refuses because
                    // both values are null.
                    strt_time = response.body().getResponse().getStartAt();
                    end_time = response.body().getResponse().getEndAt();

                    // Grey out the time slots outside the salon's opening hours
                    for (int i = 0; i < response.body().getResponse().getDays().size(); i++) {
                        // Only reply days that appear in seven_dates apply the passes below, and
                        // those passes use the same opening- and closing-hour rules as the popup.
                        // The popup re-enables every button each time it opens, so this greying is
                        // overwritten at the next opening.
                        days.add(response.body().getResponse().getDays().get(i));
                        for (int j = 0; j < seven_dates.size(); j++) {
                            if (days.get(i).equals(seven_dates.get(j))) {
                                String[] item = strt_time.split(":", -3);
                                String starttime = item[0];
                                // Opening at 09 closes the 8AM slot, and each later hour closes
                                // one more slot in time order, as in the popup.
                                if (starttime.equals("09")) {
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
                                // Example: opening at "16:00" closes 8AM through t5, the 3PM slot.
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
                                // Opening at 23 closes all fifteen slots.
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
                                // The closing hour is taken the same way, from the text before the
                                // first colon.
                                String[] item1 = end_time.split(":", -3);
                                String endtime = item1[0];

                                // Closing at 09 leaves only the 8AM slot, and each later hour
                                // keeps one more slot.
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
                                // Example: closing at "14:00" closes from t4, the 2PM slot, on.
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
                                // Closing at 22 closes only t12, the 10PM slot.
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
                // A failure only logs the throwable and replaces the loader with the problem view;
                // the request is not retried.
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
            }
        });


    }

    /*insert fav*/
    public void insertfav() {
        // Adds this business to the user's favourites. Only a null body is checked, and nothing
        // else depends on the reply, so the icon the click handler already changed stays as it is
        // even if the request fails.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));
        Retrofit retrofit = builder.build();
        API_Interface client = retrofit.create(API_Interface.class);
        Call<FavInsertResponse> call = client.favinsert(id, business_id);
        call.enqueue(new Callback<FavInsertResponse>() {
            @Override
            public void onResponse(Call<FavInsertResponse> call, Response<FavInsertResponse> response) {
                if (response.body() == null) {
                    return;
                }
                response.body().getStatus().equalsIgnoreCase("true");
            }

            @Override
            public void onFailure(Call<FavInsertResponse> call, Throwable t) {
                Log.d("re==", "" + t);

            }
        });
    }


    /*delete fav*/
    public void deletefav() {

        // Removes this business from the user's favourites, with the same handling of the reply as
        // insertfav.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));
        Retrofit retrofit = builder.build();
        API_Interface client = retrofit.create(API_Interface.class);
        Call<FavDeleteResponse> call = client.favdelete(id, business_id);
        call.enqueue(new Callback<FavDeleteResponse>() {
            @Override
            public void onResponse(Call<FavDeleteResponse> call, Response<FavDeleteResponse> response) {
                if (response.body() == null) {
                    return;
                }
                response.body().getStatus().equalsIgnoreCase("true");
            }

            @Override
            public void onFailure(Call<FavDeleteResponse> call, Throwable t) {
                Log.d("re==", "" + t);

            }
        });
    }

    /*service add to total*/
    @Override
    public void select(String service_id, String service_price, String name, String qty) {
        // Appends one pick to the four parallel lists, so repeats are kept. A service picked twice
        // adds two entries and counts its price twice. The quantity text is stored as received and
        // is not multiplied into the total.
        get_service_id.add(service_id);
        get_service_price.add(service_price);
        get_service_name.add(name);
        get_service_qty.add(qty);
        Log.d("re==", "" + get_service_id);
        Log.d("re==", "" + get_service_price);
        // The total is recomputed from every stored price, so it always matches the lists.
        // Example: prices "150" and "200" give "₹350". Each price must be whole-number text;
        // Integer.parseInt throws NumberFormatException on "150.00" or "".
        price = 0;
        for (int i = 0; i < get_service_price.size(); i++) {

            price += Integer.parseInt(get_service_price.get(i));
        }
        total.setText("₹" + String.valueOf(price));
    }

    /*service remove total*/
    @Override
    public void remove(String service_id, int position, String service_price, String name, String qty) {
        // The entry at the index of the last matching service id is dropped from all four lists
        // together. The position argument is not used.
        int index = get_service_id.lastIndexOf(service_id);
        if (index >= 0) {
            get_service_price.remove(index);
            get_service_name.remove(index);
            get_service_qty.remove(index);
            get_service_id.remove(index);
        }
        Log.d("re==", "" + get_service_id);
        Log.d("re==", "" + get_service_price);
        // Recomputed the same way as in select. With no picks left the label reads "₹0", which the
        // book button treats as nothing picked. Example: picks of 150 and 200, removing the 200
        // one, give "₹150".
        price = 0;
        for (int i = 0; i < get_service_price.size(); i++) {

            price += Integer.parseInt(get_service_price.get(i));
        }
        total.setText("₹" + String.valueOf(price));
    }

    /*Booking*/
    public void book_appionment() {

        // Joins each list with commas in pick order, so position i in every joined string belongs
        // to the same pick. Example: ids "4" and "9" give "4,9". The fields are rebuilt from index
        // 0, which always exists here because the book button rejects a total of "0" or "₹0".
        for (int i = 0; i < get_service_id.size(); i++) {
            if (i == 0) {
                service_ids = get_service_id.get(i);
            } else {
                service_ids = service_ids + "," + get_service_id.get(i);
            }

        }

        for (int i = 0; i < get_service_name.size(); i++) {
            if (i == 0) {
                service_names = get_service_name.get(i);
            } else {
                service_names = service_names + "," + get_service_name.get(i);
            }

        }

        for (int i = 0; i < get_service_price.size(); i++) {
            if (i == 0) {
                service_prices = get_service_price.get(i);
            } else {
                service_prices = service_prices + "," + get_service_price.get(i);
            }

        }

        for (int i = 0; i < get_service_qty.size(); i++) {
            if (i == 0) {
                service_qtys = get_service_qty.get(i);
            } else {
                service_qtys = service_qtys + "," + get_service_qty.get(i);
            }

        }
        // Splitting "₹350" on the currency sign gives "" and "350", so tot is the number without
        // the sign. This needs the total to carry the sign, which the book button ensures by
        // rejecting the plain "0".
        String[] from = total.getText().toString().split("₹", -3);
        tot = from[1];
        Log.d("asd==", tot);
        // A non-cancelable progress dialog blocks further taps until the reply or the failure
        // handler dismisses it.
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("Loading..");
        progressBar.setCancelable(false);
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        // Every field is sent as a text/plain part. The date goes as the full spinner text and the
        // slot as the popup button's label.
        Call<simple_pojo> call = client.book_salon(
                RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), business_id),
                RequestBody.create(MediaType.parse("text/plain"), service_ids),
                RequestBody.create(MediaType.parse("text/plain"), service_names),
                RequestBody.create(MediaType.parse("text/plain"), service_prices),
                RequestBody.create(MediaType.parse("text/plain"), service_qtys),
                RequestBody.create(MediaType.parse("text/plain"), offer_type),
                RequestBody.create(MediaType.parse("text/plain"), tot),
                RequestBody.create(MediaType.parse("text/plain"), time_slot),
                RequestBody.create(MediaType.parse("text/plain"), select_date)
        );


        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // With no body the progress dialog closes and nothing else happens, so the user
                // stays on this screen.
                if (response.body() == null) {
                    progressBar.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                progressBar.dismiss();
                // On "true", the reply's response field is passed to payment as the order id,
                // together with the launching type and an empty promo code.
                if (status.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(Salon_details_new.this, Payment_Activity.class);
                    intent.putExtra("order_id", response.body().getResponse());
                    intent.putExtra("type", type);
                    intent.putExtra("promocode_id", "");
                    startActivity(intent);
                    Log.d("id==", response.body().getResponse());
                }
                // A "400" status shows the server's message in a black snackbar for 7000 ms. Any
                // other status leaves the screen unchanged.
                if (status.equalsIgnoreCase("400")) {
                    Snackbar snackbar = Snackbar
                            .make(layout, "" + response.body().getResponse(), 7000)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Salon_details_new.this, R.color.black));
                    snackbar.show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressBar.dismiss();
                Toast.makeText(Salon_details_new.this, "Booking could not be completed, please try again.", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /*appointment dates*/
    public void get_seven_date(String filter) {

        // Hides the page and loads the bookable dates for the user, then starts the details load
        // with the same filter. The filter is not sent in this request; it is only passed on to
        // get_salon_details.
        layout.setVisibility(View.GONE);
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setCancelable(false);
        progressBar.setMessage("Loading...");
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        // Only the user id is sent, so the dates do not depend on the business or the filter.
        Call<seven_date_pojo> call = client.get_seven_date(
                RequestBody.create(MediaType.parse("text/plain"), id)
        );

        call.enqueue(new Callback<seven_date_pojo>() {
            @Override
            public void onResponse(Call<seven_date_pojo> call, Response<seven_date_pojo> response) {
                // A null body stops the chain here: the details are never requested and the page
                // stays hidden.
                if (response.body() == null) {
                    progressBar.dismiss();
                    return;
                }
                response.body().getStatus();
                progressBar.dismiss();
                Log.d("re==", "" + response);
                // The list is rebuilt from the header. get_salon_details is started before the
                // dates are added, but its reply is handled later on the main thread, so its
                // unavailable-date pass sees the full list.
                seven_dates.clear();
                seven_dates.add("Choose Appointment Date");
                get_salon_details(filter);
                for (int i = 0; i < response.body().getResponse().size(); i++) {
                    // Each date is added as its toString text. Its first space-separated token
                    // must be the day for the popup's today check to work.
                    String from = response.body().getResponse().get(i).toString();
                    Log.d("et==", from);
                    seven_dates.add(from);
                    Log.d("et===", "" + seven_dates);
                }


            }

            @Override
            public void onFailure(Call<seven_date_pojo> call, final Throwable t) {
                // Any failure closes the progress dialog first, so the alert below is not covered
                // by it.
                progressBar.dismiss();
                Log.d("re==", "" + t);
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Salon_details_new.this);
                    builder1.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    // Only failures other than a timeout also reveal the problem view.
                    problem.setVisibility(View.VISIBLE);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Salon_details_new.this);
                    builder1.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();

                }
            }
        });
    }


    /*get saved unavailability*/
    public void get_save_unavailabilty() {

        // Loads the business's saved unavailable slots. Each successful call records every saved
        // date in dayss. Only entries whose date starts with the day in dat also grey their slots,
        // so what a call does depends on dat when the reply arrives.
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setCancelable(false);
        progressBar.setMessage("Loading...");
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        // The business id is the only part sent, so the reply covers all saved days of this
        // business.
        Call<get_saved_availabilty_pojo> call = client.get_save_unavailable_time(
                RequestBody.create(MediaType.parse("text/plain"), business_id)
        );

        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                if (response.body() == null) {
                    progressBar.dismiss();
                    return;
                }
                // Only a "true" status touches dayss or the buttons. dayss is cleared and rebuilt
                // from the reply, never merged with earlier replies.
                String status = response.body().getStatus();
                progressBar.dismiss();
                Log.d("re==", "" + response);
                if (status.equalsIgnoreCase("true")) {
                    dayss.clear();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        dayss.add(response.body().getResponse().get(i).getDate());
                        String hr = response.body().getResponse().get(i).getDate();
                        // The date text is split on commas, and its first part is the day compared
                        // with dat.
                        String[] from1 = hr.split(",", -3);
                        String ts1 = from1[0];
                        // Cleared for each entry, so index j in the inner loop points at the slot
                        // just added for that entry.
                        unavailable_day.clear();
                        if (dat.equals(ts1)) {
                            for (int j = 0; j < response.body().getResponse().get(i).getSlot().size(); j++) {
                                String slo = response.body().getResponse().get(i).getSlot().get(j).toString();
                                unavailable_day.add(slo);
                                Log.d("da==", "" + unavailable_day);
                                if (unavailable_day.get(j).equals("8AM-9AM")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("9AM-10AM")) {
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("10AM-11AM")) {
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                // Here the 11 o'clock and noon slots close only on the spellings
                                // "11AM-12AM" and "12AM-1PM", whereas the popup's own loop also
                                // accepts the PM forms.
                                if (unavailable_day.get(j).equals("11AM-12AM")) {
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("12AM-1PM")) {
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("1PM-2PM")) {
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("2PM-3PM")) {
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("3PM-4PM")) {
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("4PM-5PM")) {
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("5PM-6PM")) {
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("6PM-7PM")) {
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("7PM-8PM")) {
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("8PM-9PM")) {
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("9PM-10PM")) {
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("10PM-11PM")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                // "11PM-12PM" also closes t12, the last button, since no later
                                // slot exists.
                                if (unavailable_day.get(j).equals("11PM-12PM")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                            }
                        }

                    }
                }


            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, final Throwable t) {
                Log.d("re==", "" + t);
                progressBar.dismiss();
                // A failure also closes the slot popup, since its slots could not be checked
                // against the saved entries.
                dialogg.dismiss();
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Salon_details_new.this);
                    builder1.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Salon_details_new.this);
                    builder1.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
            }
        });

    }


    /*Rating*/
    private void rating() {
        // Sends the star value and the review text. On "true" it closes the rating popup and
        // reloads the whole page with the last gender filter, so the new average and review
        // appear. Other statuses and failures only dismiss the progress dialog, leaving the popup
        // open for another try.
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("Loading...");
        progressBar.setCancelable(false);
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        // rating_value is the float text, for example "4.0" for four stars, and the review is read
        // at this moment.
        Call<simple_pojo> call = client.rating_salon(
                RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), business_id),
                RequestBody.create(MediaType.parse("text/plain"), rating_value),
                RequestBody.create(MediaType.parse("text/plain"), review.getText().toString())
        );
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                if (response.body() == null) {
                    progressBar.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                progressBar.dismiss();
                // The reload through get_seven_date hides the page as well, so the line after it
                // repeats a state already set.
                if (status.equalsIgnoreCase("true")) {
                    Toast.makeText(Salon_details_new.this, "Successfully Rating given to Salon", Toast.LENGTH_SHORT).show();
                    dialogs.dismiss();
                    get_seven_date(get_filter);
                    layout.setVisibility(View.GONE);

                }

            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressBar.dismiss();
            }
        });
    }


    /*distance*/
    public float getMesureLatLang(double LatitudeNew, double LongitudeNew) {
        // Returns the straight-line distance in metres, from Location.distanceTo, between a fixed
        // reference point and the given coordinates. The log line shows the same value divided by
        // 1000, in kilometres.
        Location locationOld = new Location("");
        locationOld.setLatitude(26.8923);
        locationOld.setLongitude(75.7985);
        Location locationNew = new Location("");
        locationNew.setLatitude(LatitudeNew);
        locationNew.setLongitude(LongitudeNew);
        Log.d("dis==", "" + locationOld.distanceTo(locationNew) / 1000);
        // distanceTo is computed again for the return value, this time without dividing.
        return locationOld.distanceTo(locationNew);
    }


    /*Category*/
    public void get_category(String category) {
        // Asks the server for categories for the given gender. Only the reply's status is read.
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("Loading...");
        progressBar.setCancelable(false);
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        // The chosen gender word is sent as the category query.
        Call<simple_pojo> call = client.get_category(category);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                if (response.body() == null) {
                    progressBar.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                progressBar.dismiss();
                // On "true" the list is rebuilt from the header plus fixed labels, and a new
                // adapter is set on the category spinner. The reply's content does not shape the
                // list.
                if (status.equalsIgnoreCase("true")) {
                    cat_list.clear();
                    cat_list.add("Choose Category");
                    cat_list.add("HairCut");
                    cat_list.add("HairCut");
                    cat_list.add("HairCut");
                    category_filter.setAdapter(new ArrayAdapter<String>(Salon_details_new.this, R.layout.spinner_text, cat_list));
                }

            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressBar.dismiss();
            }
        });
    }



    /*back*/
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished; the chosen screen
        // is started on top of it. type must be non-null here. "service" is matched exactly and
        // "fav" without regard to case.
        if (type.equals("service")) {
            // A missing key yields "" as the service id.
            SharedPreferences get_id = getSharedPreferences("Type", MODE_PRIVATE);
            String servie_id = get_id.getString("service_id", "");
            Intent intent = new Intent(Salon_details_new.this, After_click_service.class);
            intent.putExtra("service_id", servie_id);
            startActivity(intent);
        } else if (type.equalsIgnoreCase("fav")) {
            // The static counter on MyFavourite is set just before CustomerActivity starts.
            MyFavourite.count11 = 1;
            startActivity(new Intent(Salon_details_new.this, CustomerActivity.class));
        } else {
            // Any other type sets HomeFragment's static counter before starting CustomerActivity.
            HomeFragment.count = 1;
            startActivity(new Intent(Salon_details_new.this, CustomerActivity.class));

        }

    }
}

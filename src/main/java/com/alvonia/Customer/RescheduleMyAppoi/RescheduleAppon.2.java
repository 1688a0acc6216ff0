package com.alvonia.Customer.RescheduleMyAppoi;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.bumptech.glide.Glide;
import com.ixrodor.overwatch.HiveProgressView;
import com.alvonia.Customer.All_Pojo.Ratingdetails;
import com.alvonia.Customer.All_Pojo.RatingdetailsAdapter;
import com.alvonia.Customer.MapsActivity;
import com.alvonia.Customer.RatingSalon;
import com.alvonia.Customer.Web;
import com.alvonia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for moving an existing appointment. It reads the business id ("bid"), order id ("oid")
 * and "type" from the intent, shows the salon's details, and lets the user pick a date from the
 * dates spinner and an hourly slot from a dialog. The date and slot are then confirmed, which
 * leads to bookSubAppointment(). Slots are greyed by opening hour, closing hour, the
 * marked-unavailable labels and, for today only, the current hour.
 */
public class RescheduleAppon extends AppCompatActivity {
    TextView name, time;
    ImageView image, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10,share_image;
    CardView card_image1, card_image2, card_image3, card_image4, card_image5,
            card_image6, card_image7, card_image8, card_image9, card_image10;
    TextView address, rating_rate, rating_count_rate, address_salon,selectedtime, rate;
    TextView total_rate, timming, website_salon;
    TextView avg_rate, offer, distanse;
    TextView no_filter, favtext;
    ImageView favimage;
    CircleButton add;
    LinearLayout facebook, insta, twitter, website, youtube;
    /**
     * Static, so it is shared by all instances and outlives this activity. onCreate overwrites it
     * from the "type" extra, which can be null.
     */
    public static String type = "";
    LinearLayout website_layout, offer_layout;
    ImageView map, direction_image;
    TextView direction, readmore, share,addbtn,open,seeallrating;
    Typeface typeface;
    Spinner category_filter,filter;
    LinearLayout booknowdata,layout,problem,addservicelay,addbtnlay;
    RadioButton allbtn,menbtn,womenbtn,kidbtn;
    /**
     * These four lists are static, so their contents outlive one activity instance. onCreate
     * clears all four at the start.
     */
    public static ArrayList<String> get_service_id = new ArrayList<>();
    public static ArrayList<String> get_service_price = new ArrayList<>();
    public static ArrayList<String> get_service_name = new ArrayList<>();
    public static ArrayList<String> get_service_qty = new ArrayList<>();
    String web = "",business_id,order_id;
    String lat,lng;
    String fb,twt,ins,id;
    Spinner spinner,dates;
    ArrayList<String> timedata = new ArrayList<String>();
    /**
     * Image viewer dialog, created anew on each thumbnail tap.
     */
    Dialog dialog;
    Animation a1;
    /**
     * Time-slot dialog, created once in onCreate and reused on every tap of the time field.
     */
    Dialog dialogg;
    Button t1, t2, t3, t111, t4, t5, t6, t7, t8, t9, t10, t21, t31, t11, t12;
    /**
     * Static and shared by all instances. Each onCreate overwrites both values from
     * SharedPreferences, using 0 when nothing is stored.
     */
    public static double currentLatitude = 0, currentLongitude = 0;
    String im1, im2, im3, im4, im5, im6, im7, im8, im9, im10;
    /**
     * Static reference to this activity's total view. Each onCreate rebinds it and resets its text
     * to "0".
     */
    public static TextView total;
    /**
     * An empty string means no slot has been chosen yet. The book button refuses to proceed while
     * it is empty.
     */
    String time_slot = "";
    HiveProgressView progressView;
    /**
     * Today's day of the month as two digits, for example "07".
     */
    String strdate = "";
    /**
     * The text of the selected date entry. It stays null until the dates spinner first reports a
     * selection.
     */
    String select_date;
    /**
     * The day token of the chosen date. It is "0" until the time field is first tapped with a real
     * date.
     */
    String dat = "0";
    private RecyclerView recyclerView;
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<>();
    private RecyclerView recyclerView1;
    private RatingdetailsAdapter ratingdetailsAdapter;
    /**
     * Salon opening and closing times as text, with a zero-padded hour before the first colon.
     */
    String end_time, strt_time;
    /**
     * Slot labels marked unavailable. Each is matched by exact text against the fifteen labels in
     * the today branch.
     */
    ArrayList<String> get_unaviavble_time = new ArrayList<String>();
    /**
     * Index 0 is the placeholder "Choose Appointment Date". The remaining entries must begin with
     * the day number followed by a space.
     */
    ArrayList<String> seven_dates = new ArrayList<String>();
    /**
     * Entries whose first comma-separated field is a day number. A match with dat triggers
     * get_save_unavailabilty().
     */
    ArrayList<String> dayss = new ArrayList<String>();
    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reschedule_appon);

        booknowdata = findViewById(R.id.booknowdata);
        // createFromAsset throws a runtime exception if HOMINIS.ttf is missing from the app's
        // assets.
        typeface = Typeface.createFromAsset(getAssets(), "HOMINIS.ttf");
        SharedPreferences prefs = getSharedPreferences("DATA", MODE_PRIVATE);
        // This is an empty string when no id has been stored under "DATA".
        id = prefs.getString("id","");
        SharedPreferences sharedPre2 = getSharedPreferences("forlongitude", MODE_PRIVATE);
        String l = (sharedPre2.getString("longitude", ""));
        // A missing longitude reads as "" and becomes 0.0. Any other stored text must parse as a
        // double, or parseDouble throws NumberFormatException and onCreate fails.
        if (l.equals("")) {
            currentLongitude = 0.0;
        } else {
            currentLongitude = Double.parseDouble(sharedPre2.getString("longitude", ""));
        }
        SharedPreferences sharedPre1 = getSharedPreferences("forlatitude", MODE_PRIVATE);
        String lll =(sharedPre1.getString("latitude", ""));
        // A missing latitude becomes 0.0 in the same way. A non-numeric stored value makes
        // parseDouble throw.
        if (lll.equals("")) {
            currentLatitude = 0.0;
        } else {
            currentLatitude = Double.parseDouble(sharedPre1.getString("latitude", ""));
        }
        problem = findViewById(R.id.problemoccur);
        progressView = findViewById(R.id.progress_bar);
        layout = findViewById(R.id.layout);
        total = findViewById(R.id.totaldatavalue);
        open = findViewById(R.id.open);
        total.setText("0");
        seeallrating = (TextView) findViewById(R.id.seeallrating);
        allbtn = (RadioButton) findViewById(R.id.radioall);
        menbtn = (RadioButton) findViewById(R.id.radiomen);
        womenbtn = (RadioButton) findViewById(R.id.radioWomen);
        kidbtn = (RadioButton) findViewById(R.id.radiokid);
        addbtn = findViewById(R.id.addbtn);
        addservicelay = findViewById(R.id.addlayout);
        addbtnlay = findViewById(R.id.addbtnlay);
        Intent intent=getIntent();
        business_id=intent.getStringExtra("bid");
        order_id=intent.getStringExtra("oid");
        // getStringExtra returns null for a missing extra, so business_id, order_id and the static
        // type field can all be null.
        type=intent.getStringExtra("type");
        filter = (Spinner) findViewById(R.id.filter);
        category_filter = (Spinner) findViewById(R.id.category);
        no_filter = findViewById(R.id.no_filter);
        // These static lists keep their contents across activity instances, so they are emptied
        // here before anything on this screen adds to them.
        get_service_id.clear();
        get_service_qty.clear();
        get_service_price.clear();
        get_service_name.clear();
        recyclerView1 = findViewById(R.id.recycler_view1);
        image1 = (ImageView) findViewById(R.id.image1);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image4 = (ImageView) findViewById(R.id.image4);
        image5 = (ImageView) findViewById(R.id.image5);
        image6 = (ImageView) findViewById(R.id.image6);
        image7 = (ImageView) findViewById(R.id.image7);
        image8 = (ImageView) findViewById(R.id.image8);
        image9 = (ImageView) findViewById(R.id.image9);
        image10 = (ImageView) findViewById(R.id.image10);
        time = (TextView) findViewById(R.id.time);
        selectedtime = (TextView) findViewById(R.id.selectedtime);
        rate = (TextView) findViewById(R.id.rate);
        favimage = findViewById(R.id.fav);
        favtext = findViewById(R.id.addfav);
        favimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The favourite state is held only in favtext's text colour. #00BCD4 means added,
                // and any other colour means not added. Each branch sets the colour that the next
                // tap will test, so the icon, the text and the stored state change together.
                if (favtext.getTextColors() !=  ColorStateList.valueOf(Color.parseColor("#00BCD4"))){
                    insertfav();
                    favimage.setImageResource(R.drawable.like);
                    Toast.makeText(RescheduleAppon.this, "Added to favourites", Toast.LENGTH_SHORT).show();
                    favtext.setTextColor(Color.parseColor("#00BCD4"));
                    favtext.setText("Added to favourites");
                }else {
                    deletefav();
                    favimage.setImageResource(R.drawable.likewhite);
                    Toast.makeText(RescheduleAppon.this, "Removed from favourites", Toast.LENGTH_SHORT).show();
                    favtext.setTextColor(Color.parseColor("#ffffff"));
                    favtext.setText("Add to favourites");
                }
            }
        });
        seeallrating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RescheduleAppon.this, RatingSalon.class);
                startActivity(intent);
            }
        });



        // Only the zero-padded day of the month is kept from today's date, for example "07". Any
        // negative split limit keeps trailing empty strings, and -3 acts like any other negative
        // limit.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dfDate = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        String s = dfDate.format(date);
        String[] s1 = s.split("-", -3);
        strdate = s1[0];


        // Built once and reused on every tap of the time field. The slot buttons live inside this
        // dialog, so their enabled state and background persist between openings.
        dialogg = new Dialog(this);
        dialogg.setContentView(R.layout.time_popup);
        dialogg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The ids do not tell the hour. Going by the click handlers below, the slots run t1
        // 8AM-9AM, t2 9AM-10AM, t3 10AM-11AM, t111 11AM-12PM, t21 12PM-1PM, t31 1PM-2PM, then t4
        // 2PM-3PM through t12 10PM-11PM, one hour each. Every hour rule below greys a leading or
        // trailing run of slots in this order.
        t1 = (Button) dialogg.findViewById(R.id.nineam);
        t2 = (Button) dialogg.findViewById(R.id.tenam);
        t3 = (Button) dialogg.findViewById(R.id.elevenam);
        t4 = (Button) dialogg.findViewById(R.id.twelvepm);
        t5 = (Button) dialogg.findViewById(R.id.onepm);
        t6 = (Button) dialogg.findViewById(R.id.twopm);
        t7 = (Button) dialogg.findViewById(R.id.threepm);
        t8 = (Button) dialogg.findViewById(R.id.fourpm);
        t9 = (Button) dialogg.findViewById(R.id.fivepm);
        t10 = (Button) dialogg.findViewById(R.id.sixpm);
        t11 = (Button) dialogg.findViewById(R.id.sevenpm);
        t12 = (Button) dialogg.findViewById(R.id.eightpm);
        t111 = (Button) dialogg.findViewById(R.id.nineam1);
        t21 = (Button) dialogg.findViewById(R.id.tenam1);
        t31 = (Button) dialogg.findViewById(R.id.elevenam1);

        // This runs once during setup, before the time field can be tapped.
        get_save_unavailabilty();
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // select_date is assigned only in the dates spinner's selection callback and must
                // be non-null by this point. The placeholder text at index 0 means no date has
                // been picked, and the time dialog stays closed.
                if (!select_date.equals("Choose Appointment Date")) {
                    dialogg.show();



                    String stront = select_date;

                    // Only the first space-separated token of the chosen date is kept. It is
                    // compared with strdate, which holds just the day of the month, so a date
                    // entry must begin with the two-digit day to count as today. Month and year
                    // take no part in this test.
                    String[] stt = stront.split(" ", -3);
                    dat = stt[0];
                    if (dat.equals(strdate)) {

                        Calendar calendar = Calendar.getInstance();

                        // HH gives the zero-padded 24-hour hour, so time156 is "00" to "23" and
                        // can be matched against the string branches below. The device's default
                        // time zone applies.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

                        String strtTime = simpleDateFormat.format(calendar.getTime());
                        Log.d("ti==",strtTime);
                        String[] s900 = strtTime.split(":", -2);
                        String time156 = s900[0];


                        // The opening hour is the text before the first colon of strt_time,
                        // compared as a string. It must be zero-padded 24-hour text: "09:30" gives
                        // "09", while "9:30" gives "9" and matches no branch, which leaves every
                        // slot open. strt_time and end_time must be set before the time field is
                        // tapped, because split is called on them directly.
                        String time1561 = strt_time.split(":", -3)[0];


                            // The time dialog is built once and reused, so a slot greyed on an
                            // earlier tap would stay greyed. Every slot is first re-enabled with
                            // its green drawable, and only then do the rules below grey slots
                            // again. Each later rule only disables, so their order among
                            // themselves does not matter, but this reset must come first.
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



                            // Slots before the salon opens
                            if (time1561.equals("09")) {

                                // An opening hour H greys each slot that starts before H. "09"
                                // greys only t1 (8AM-9AM), "12" greys t1 to t111, and "23" greys
                                // all fifteen. An opening hour of "08" or earlier matches no
                                // branch and greys nothing.
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (time1561.equals("10")) {

                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (time1561.equals("11")) {

                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));

                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (time1561.equals("12")) {

                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));

                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                t111.setEnabled(false);
                                t111.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (time1561.equals("13")) {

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
                            if (time1561.equals("14")) {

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
                            if (time1561.equals("15")) {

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
                            if (time1561.equals("16")) {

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
                            if (time1561.equals("17")) {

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
                            if (time1561.equals("18")) {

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
                            if (time1561.equals("19")) {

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
                            if (time1561.equals("20")) {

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
                            if (time1561.equals("21")) {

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
                            if (time1561.equals("22")) {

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
                            if (time1561.equals("23")) {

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

                            // Slots after the salon closes
                            String time155 = end_time.split(":", -3)[0];

                            // A closing hour H greys each slot that starts at H or later. "09"
                            // leaves only t1 open, "18" greys t8 (6PM-7PM) to t12, and "22" greys
                            // only t12. A closing hour of "23" or later, or one before "09",
                            // matches no branch. With opening "10" and closing "18", t3 (10AM)
                            // through t7 (5PM-6PM) stay open.
                            if (time155.equals("09")) {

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
                            if (time155.equals("10")) {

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
                            if (time155.equals("11")) {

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
                            if (time155.equals("12")) {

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
                            if (time155.equals("13")) {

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
                            if (time155.equals("14")) {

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
                            if (time155.equals("15")) {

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
                            if (time155.equals("16")) {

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
                            if (time155.equals("17")) {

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
                            if (time155.equals("18")) {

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
                            if (time155.equals("19")) {

                                t9.setEnabled(false);
                                t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                t10.setEnabled(false);
                                t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (time155.equals("20")) {

                                t10.setEnabled(false);
                                t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (time155.equals("21")) {

                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (time155.equals("22")) {

                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }

                        // Slots the salon marked as unavailable
                        for (int i = 0; i < get_unaviavble_time.size(); i++) {
                            // Entries are matched by exact text against these fifteen labels. Any
                            // other spelling greys nothing, including "11AM-12PM", which is the
                            // form the t111 handler stores. A duplicate entry has no further
                            // effect. This loop runs only when the chosen day is today.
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
                            if (get_unaviavble_time.get(i).equals("11AM-12AM")) {
                                t111.setEnabled(false);
                                t111.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (get_unaviavble_time.get(i).equals("12AM-1PM")) {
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


                        // Slots already past at the current hour
                        if (time156.equals("07")) {

                            // A current hour H greys every slot that starts at or before H+1, so
                            // the slot in progress and the one after it are both closed. At 10:xx,
                            // t1 to t111 (through 11AM-12PM) are greyed, and from 21:00 every slot
                            // is greyed. Hours 00 to 06 match no branch.
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (time156.equals("08")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (time156.equals("09")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));

                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (time156.equals("10")) {

                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));

                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            t111.setEnabled(false);
                            t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (time156.equals("11")) {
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
                        if (time156.equals("12")) {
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
                        if (time156.equals("13")) {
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
                        if (time156.equals("14")) {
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
                        if (time156.equals("15")) {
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
                        if (time156.equals("16")) {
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
                        if (time156.equals("17")) {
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
                        if (time156.equals("18")) {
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
                        if (time156.equals("19")) {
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
                        if (time156.equals("20")) {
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
                        if (time156.equals("21")) {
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
                        if (time156.equals("22")) {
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
                        if (time156.equals("23")) {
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

                    } else {
                        // A reused dialog keeps its earlier greying, so all fifteen slots are
                        // reset to enabled and green before the hour rules for this date run.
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

                        // Slots before the salon opens
                        String startHour = strt_time.split(":", -3)[0];
                        // This is the same opening-hour rule as for today. An opening hour H greys
                        // each slot that starts before H, and "08" or earlier greys nothing.
                        if (startHour.equals("09")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (startHour.equals("10")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (startHour.equals("11")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (startHour.equals("12")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            t2.setEnabled(false);
                            t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            t3.setEnabled(false);
                            t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            t111.setEnabled(false);
                            t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (startHour.equals("13")) {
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
                        if (startHour.equals("14")) {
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
                        if (startHour.equals("15")) {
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
                        if (startHour.equals("16")) {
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
                        if (startHour.equals("17")) {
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
                        if (startHour.equals("18")) {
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
                        if (startHour.equals("19")) {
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
                        if (startHour.equals("20")) {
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
                        if (startHour.equals("21")) {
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
                        if (startHour.equals("22")) {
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
                        if (startHour.equals("23")) {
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

                        // Slots after the salon closes
                        String endHour = end_time.split(":", -3)[0];
                        // This is the same closing-hour rule as for today. A closing hour H greys
                        // each slot from H on, and "23" or later greys nothing.
                        if (endHour.equals("09")) {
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
                        if (endHour.equals("10")) {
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
                        if (endHour.equals("11")) {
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
                        if (endHour.equals("12")) {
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
                        if (endHour.equals("13")) {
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
                        if (endHour.equals("14")) {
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
                        if (endHour.equals("15")) {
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
                        if (endHour.equals("16")) {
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
                        if (endHour.equals("17")) {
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
                        if (endHour.equals("18")) {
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
                        if (endHour.equals("19")) {
                            t9.setEnabled(false);
                            t9.setBackgroundColor(getResources().getColor(R.color.grey));
                            t10.setEnabled(false);
                            t10.setBackgroundColor(getResources().getColor(R.color.grey));
                            t11.setEnabled(false);
                            t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (endHour.equals("20")) {
                            t10.setEnabled(false);
                            t10.setBackgroundColor(getResources().getColor(R.color.grey));
                            t11.setEnabled(false);
                            t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (endHour.equals("21")) {
                            t11.setEnabled(false);
                            t11.setBackgroundColor(getResources().getColor(R.color.grey));
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        if (endHour.equals("22")) {
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));
                        }

                        // For a day other than today, the unavailable-slot loop above does not
                        // run. Instead, get_save_unavailabilty() is called once for each dayss
                        // entry whose first comma-separated field equals dat. For example, an
                        // entry starting "15," matches dat "15". If several entries match, it is
                        // called several times.
                        for (int i = 0; i < dayss.size(); i++) {
                            String day = dayss.get(i);
                            String[] s_6 = day.split(",", -3);
                            String day_1 = s_6[0];
                            if (dat.equals(day_1)) {
                                get_save_unavailabilty();
                            }
                        }
                    }




                        // These listeners are set again on every tap of the time field.
                        // setOnClickListener replaces the previous listener, so handlers do not
                        // stack. A slot tap closes the dialog and stores the slot's label in
                        // time_slot, which the book button checks. A disabled slot gets no clicks.
                        t1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "8AM-9AM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "9AM-10AM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "10AM-11AM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t111.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                // This handler stores "11AM-12PM". The unavailable-slot check and
                                // the time spinner spell this slot "11AM-12AM", so code that
                                // matches on time_slot sees this form, not theirs.
                                time_slot = "11AM-12PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t21.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                // This handler stores "12PM-1PM". The unavailable-slot check and
                                // the time spinner spell this slot "12AM-1PM".
                                time_slot = "12PM-1PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t31.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "1PM-2PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "2PM-3PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "3PM-4PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "4PM-5PM";
                                selectedtime.setText(time_slot);
                            }
                        });
                        t7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "5PM-6PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "6PM-7PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "7PM-8PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "8PM-9PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "9PM-10PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
                                time_slot = "10PM-11PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                    }else {
                    // Shown instead of the slot dialog while the placeholder date is selected.
                    Toast.makeText(RescheduleAppon.this, "Choose Appointment Date first", Toast.LENGTH_SHORT).show();
                }
                }

        });

        image = (ImageView) findViewById(R.id.image);
        name = (TextView) findViewById(R.id.name);
        address = (TextView) findViewById(R.id.address);
        rating_rate = (TextView) findViewById(R.id.rating_rate);
        rating_count_rate = (TextView) findViewById(R.id.rating_count_rate);
        address_salon = (TextView) findViewById(R.id.address_salon);
        distanse = (TextView) findViewById(R.id.km);
        avg_rate = (TextView) findViewById(R.id.avgrating);
        total_rate = (TextView) findViewById(R.id.rating_count);
        timming = (TextView) findViewById(R.id.timing);
        website_salon = (TextView) findViewById(R.id.website_salon);
        website_layout = (LinearLayout) findViewById(R.id.website_layout);
        facebook = (LinearLayout) findViewById(R.id.facebook);
        insta = (LinearLayout) findViewById(R.id.insta);
        twitter = (LinearLayout) findViewById(R.id.twitter);
        website = (LinearLayout) findViewById(R.id.website);
        youtube = (LinearLayout) findViewById(R.id.youtube);
        offer = (TextView) findViewById(R.id.offer);
        offer_layout = (LinearLayout) findViewById(R.id.offer_layout);
        map = (ImageView) findViewById(R.id.map);
        direction = (TextView) findViewById(R.id.direction);
        readmore = (TextView) findViewById(R.id.readmore);
        share = (TextView) findViewById(R.id.share);
        dates = (Spinner) findViewById(R.id.dates);
        direction_image = (ImageView) findViewById(R.id.direction_image);
        share_image =  (ImageView) findViewById(R.id.share_image);
        card_image1 = findViewById(R.id.card_image1);
        card_image2 = findViewById(R.id.card_image2);
        card_image3 = findViewById(R.id.card_image3);
        card_image4 = findViewById(R.id.card_image4);
        card_image5 = findViewById(R.id.card_image5);
        card_image6 = findViewById(R.id.card_image6);
        card_image7 = findViewById(R.id.card_image7);
        card_image8 = findViewById(R.id.card_image8);
        card_image9 = findViewById(R.id.card_image9);
        card_image10 = findViewById(R.id.card_image10);

        name.setTypeface(typeface);
        recyclerView = findViewById(R.id.recycler_view);
        // This replaces the list created at the field declaration. The time spinner adapter below
        // is built on this new list.
        timedata = new ArrayList<String>();
        spinner = (Spinner) findViewById(R.id.country_Name);

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RescheduleAppon.this, Web.class);
                intent.putExtra("url", fb);
                startActivity(intent);
            }
        });
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RescheduleAppon.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });
        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RescheduleAppon.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is built from the name and address as they are currently displayed, so
                // sharing before they are filled sends empty fields. The intent is sent directly,
                // with no chooser wrapper.
                String shareBody = "Checkout  " + name.getText().toString() + "\n" + address.getText().toString() + "\nand many more other Sloan at MMS.\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });
        share_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = "Checkout  " + name.getText().toString() + "\n" + address.getText().toString() + "\nand many more other Sloan at MMS.\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RescheduleAppon.this, Web.class);
                intent.putExtra("url", twt);
                startActivity(intent);
            }
        });
        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RescheduleAppon.this, Web.class);
                intent.putExtra("url", ins);
                startActivity(intent);
            }
        });
        website_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RescheduleAppon.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });
        direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lat and lng are joined as text, so if they are unset the query reads
                // "null,null". setPackage limits the intent to Google Maps, and startActivity
                // throws ActivityNotFoundException when that app is not installed.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });

        direction_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This behaves the same as the direction text: the query is built from lat and lng
                // as text, and the intent is limited to the Google Maps package.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lat and lng are passed on as strings, and null is passed as-is if they are
                // unset. The name is taken from what the screen currently shows.
                Intent intent = new Intent(RescheduleAppon.this, MapsActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("name", name.getText().toString());
                startActivity(intent);

            }
        });

        // Index 0 is a placeholder, and indices 1 to 15 are the slot labels in dialog order. The
        // selection listener below does nothing, so a choice made in this spinner never reaches
        // time_slot.
        timedata.add("Choose Appointment Time");
        timedata.add("8AM-9AM");
        timedata.add("9AM-10AM");
        timedata.add("10AM-11AM");
        // These two labels use the same spelling as the unavailable-slot check. The dialog buttons
        // store "11AM-12PM" and "12PM-1PM" instead.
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
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The placeholder must stay at index 0 and keep exactly this text. The time field and the
        // book button both compare select_date with it to detect that no date was chosen.
        seven_dates.add("Choose Appointment Date");

        dates.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,seven_dates));
        dates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The visible text is stored, not the position, so later checks depend on the
                // exact placeholder wording and on each date entry starting with its day number.
                select_date = dates.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Dialog is created on every tap and replaces the dialog field. im1 is read
                // at tap time, so the dialog shows whatever URL it holds at that moment.
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im1).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im2).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im3).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im4).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im5).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im6).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im7).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im8).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im9).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Glide.with(RescheduleAppon.this).load(im10).into(imageView);

                a1 = AnimationUtils.loadAnimation(RescheduleAppon.this, R.anim.homel1);
                imageView.setAnimation(a1);
            }
        });

        // Rating rows are shown in a vertical list backed by the ratingdetails list.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(mLayoutManager1);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        ratingdetailsAdapter = new RatingdetailsAdapter(ratingdetails, this);
        recyclerView1.setAdapter(ratingdetailsAdapter);
        booknowdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Time is checked before date. time_slot is set only from the slot dialog, which
                // opens only once a real date is selected. It is not cleared when the date
                // changes, so a slot picked for one date stays selected after switching to
                // another.
                if (time_slot.equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAppon.this);
                    builder.setMessage("Please Choose Appointment Time ");
                    builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });


                    AlertDialog alert11 = builder.create();
                    alert11.show();

                } else if (select_date.equals("Choose Appointment Date")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAppon.this);
                    builder.setMessage("Please Choose Appointment Date ");
                    builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });


                    AlertDialog alert11 = builder.create();
                    alert11.show();

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAppon.this);
                    builder.setMessage("Do you want to update your Appointment?").setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // bookSubAppointment() runs only after the user confirms with Yes. Cancel just
                    // closes the prompt, and time_slot and select_date stay as they were.
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            bookSubAppointment();

                            dialog.dismiss();
                        }
                    });


                    AlertDialog alert11 = builder.create();
                    alert11.show();
                }

            }
        });

        // Called last, after the dates spinner already has its adapter and selection listener.
        get_seven_date();
        // Both views start hidden, and nothing in onCreate shows them again.
        readmore.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);

    }

}

package com.alvonia.Customer;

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
import com.alvonia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

// Salon details screen for a subscription booking: builds the time-slot popup, enables or
// disables its slot buttons, and wires up the image viewers, links and booking actions.
public class SubscritionSalonDetails extends AppCompatActivity {

    /**
     * Static, so the values are shared by all instances and visible to other classes. Each
     * onCreate reloads them from preferences.
     */
    public static double currentLatitude;
    public static double currentLongitude;
    /**
     * Static, so it always refers to the view of the most recently created instance.
     */
    public static TextView total;
    /**
     * Overwritten from the "type" extra in every onCreate. It may become null.
     */
    public static String type = "";
    /**
     * These four static lists outlive any one screen. onCreate clears all of them.
     */
    public static ArrayList<String> get_service_id = new ArrayList<>();
    public static ArrayList<String> get_service_price = new ArrayList<>();
    public static ArrayList<String> get_service_name = new ArrayList<>();
    public static ArrayList<String> get_service_qty = new ArrayList<>();
    Animation a1;
    CircleButton add;
    TextView addbtn;
    LinearLayout addbtnlay;
    TextView address;
    TextView address_salon;
    LinearLayout addservicelay;
    RadioButton allbtn;
    TextView avg_rate;
    LinearLayout booknowdata;
    String business_id;
    CardView card_image1;
    CardView card_image10;
    CardView card_image2;
    CardView card_image3;
    CardView card_image4;
    CardView card_image5;
    CardView card_image6;
    CardView card_image7;
    CardView card_image8;
    CardView card_image9;
    Spinner category_filter;
    Spinner dates;
    Dialog dialog;
    Dialog dialogg;
    TextView direction;
    ImageView direction_image;
    TextView distanse;
    String end_time;
    LinearLayout facebook;
    ImageView favimage;
    TextView favtext;
    String fb;
    Spinner filter;
    String id;
    String im1;
    String im10;
    String im2;
    String im3;
    String im4;
    String im5;
    String im6;
    String im7;
    String im8;
    String im9;
    ImageView image;
    ImageView image1;
    ImageView image10;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView image7;
    ImageView image8;
    ImageView image9;
    String ins;
    LinearLayout insta;
    RadioButton kidbtn;
    String lat;
    LinearLayout layout;
    String lng;
    ImageView map;
    RadioButton menbtn;
    TextView name;
    TextView no_filter;
    TextView offer;
    LinearLayout offer_layout;
    TextView open;
    LinearLayout problem;
    HiveProgressView progressView;
    TextView rate;
    TextView rating_count_rate;
    TextView rating_rate;
    private RatingdetailsAdapter ratingdetailsAdapter;
    TextView readmore;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView1;
    TextView seeallrating;
    /**
     * This is the dates spinner's current item text. The placeholder "Choose Appointment Date"
     * means no date has been picked.
     */
    String select_date;
    TextView selectedtime;
    TextView share;
    ImageView share_image;
    Spinner spinner;
    /**
     * The popup greys slots that start before this hour and, via end_time, slots that start at or
     * after the closing hour.
     */
    String strt_time;
    String subscription_id;
    Button t1;
    Button t10;
    Button t11;
    Button t111;
    Button t12;
    Button t2;
    Button t21;
    Button t3;
    Button t31;
    Button t4;
    Button t5;
    Button t6;
    Button t7;
    Button t8;
    Button t9;
    TextView time;
    TextView timming;
    TextView total_rate;
    LinearLayout twitter;
    String twt;
    Typeface typeface;
    LinearLayout website;
    LinearLayout website_layout;
    TextView website_salon;
    RadioButton womenbtn;
    LinearLayout youtube;
    String web = "";
    ArrayList<String> timedata = new ArrayList<>();
    /**
     * Empty until a popup slot is clicked. Booking refuses to proceed while it is empty.
     */
    String time_slot = "";
    /**
     * Today's day of month, two digits, e.g. "09".
     */
    String strdate = "";
    /**
     * Day token of the chosen date. It is "0" until the popup first opens.
     */
    String dat = "0";
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<>();
    /**
     * Labels here grey today's matching slot by exact text. An unknown label is skipped.
     */
    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    ArrayList<String> seven_dates = new ArrayList<>();
    /**
     * Only the text before each entry's first comma is compared with dat.
     */
    ArrayList<String> dayss = new ArrayList<>();

    /**
     * Binds the views, reads the stored position and builds the reusable time popup. It then wires
     * every click handler. get_seven_date runs last, after the dates spinner already has its
     * adapter and listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscrition_salon_details);
        booknowdata = findViewById(R.id.booknowdata);
        typeface = Typeface.createFromAsset(getAssets(), "HOMINIS.ttf");
        SharedPreferences shared = getSharedPreferences("DATA", MODE_PRIVATE);
        id = shared.getString("id", "");

        // The position is stored as strings in two separate preference files. An absent or empty
        // value falls back to 0. Any other text that is not a number makes Double.parseDouble
        // throw NumberFormatException.
        SharedPreferences sharedd = getSharedPreferences("forlongitude", MODE_PRIVATE);
        if(sharedd.getString("longitude","").equals("")){
            currentLongitude = 0;

        }else{
            currentLongitude = Double.parseDouble(sharedd.getString("longitude",""));
        }


        // Latitude follows the same rule as longitude: empty means 0, otherwise the text must
        // parse as a double.
        SharedPreferences sharedc = getSharedPreferences("forlatitude", MODE_PRIVATE);
        if(sharedc.getString("latitude","").equals("")){
            currentLatitude = 0;

        }else{
            currentLatitude = Double.parseDouble(sharedc.getString("latitude",""));
        }
        problem = findViewById(R.id.problemoccur);
        progressView = findViewById(R.id.progress_bar);
        layout = findViewById(R.id.layout);
        total = findViewById(R.id.totaldatavalue);
        open = findViewById(R.id.open);
        // The static total view starts at "0" for every new instance.
        total.setText("0");
        seeallrating = findViewById(R.id.seeallrating);
        allbtn = findViewById(R.id.radioall);
        menbtn = findViewById(R.id.radiomen);
        womenbtn = findViewById(R.id.radioWomen);
        kidbtn = findViewById(R.id.radiokid);
        addbtn = findViewById(R.id.addbtn);
        addservicelay = findViewById(R.id.addlayout);
        addbtnlay = findViewById(R.id.addbtnlay);
        // getStringExtra returns null for an absent extra, so business_id, subscription_id and
        // type may all be null here.
        Intent intent = getIntent();
        business_id = intent.getStringExtra("bid");
        subscription_id = intent.getStringExtra("sid");
        type = intent.getStringExtra("type");
        filter = findViewById(R.id.filter);
        category_filter = findViewById(R.id.category);
        no_filter = findViewById(R.id.no_filter);
        // The service lists are static and would otherwise outlive this screen. They are emptied
        // so each new instance starts with none carried over.
        get_service_id.clear();
        get_service_qty.clear();
        get_service_price.clear();
        get_service_name.clear();

        recyclerView1 = findViewById(R.id.recycler_view1);
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image4 = findViewById(R.id.image4);
        image5 = findViewById(R.id.image5);
        image6 = findViewById(R.id.image6);
        image7 = findViewById(R.id.image7);
        image8 = findViewById(R.id.image8);
        image9 = findViewById(R.id.image9);
        image10 = findViewById(R.id.image10);
        time = findViewById(R.id.time);
        selectedtime = findViewById(R.id.selectedtime);
        rate = findViewById(R.id.rate);

        favimage = findViewById(R.id.fav);
        favtext = findViewById(R.id.addfav);

        favimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch is chosen by comparing the label's current ColorStateList with one
                // built from #00BCD4. The first branch calls insertfav and paints the label
                // #00BCD4. The else branch calls deletefav and paints it white.
                if(favtext.getTextColors() != ColorStateList.valueOf(Color.parseColor("#00BCD4"))){

                    insertfav();
                    favimage.setImageResource(R.drawable.like);
                    Toast.makeText(SubscritionSalonDetails.this, "Added to favourites", Toast.LENGTH_SHORT).show();
                    favtext.setTextColor(Color.parseColor("#00BCD4"));
                    favtext.setText("Added to favourites");

                } else{

                    deletefav();
                    favimage.setImageResource(R.drawable.likewhite);

                    Toast.makeText(SubscritionSalonDetails.this, "Removed from favourites", Toast.LENGTH_SHORT).show();
                    favtext.setTextColor(Color.parseColor("#ffffff"));
                    favtext.setText("Add to favourites");

                }
            }
        });

        seeallrating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // RatingSalon is started without extras.
                Intent myintent = new Intent(SubscritionSalonDetails.this, RatingSalon.class);
                startActivity(myintent);
            }
        });

        // strdate keeps only the day-of-month field of today's date. For a date formatted as
        // 09-MM-yyyy, strdate becomes "09". Only this field is compared with the chosen date, so
        // month and year play no part in deciding "today".
        Date returndate = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(returndate);

        // With a negative limit, split keeps every field, including trailing empty ones. -3
        // behaves exactly like -1, so newdt[0] is always the day.
        String[] newdt = strDate.split("-", -3);
        strdate = newdt[0];
        // The time popup is built only once and reused on every open. Its buttons keep whatever
        // enabled state and background the previous open left behind. That is why each open resets
        // all fifteen before applying any rule.
        dialogg = new Dialog(SubscritionSalonDetails.this);
        dialogg.setContentView(R.layout.time_popup);
        // A transparent window background means only the popup layout's own shapes are drawn.
        dialogg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Slot buttons in time order are t1, t2, t3, t111, t21, t31, then t4 to t12. Together they
        // cover 8AM to 11PM in fifteen one-hour steps. Each view id is named one hour later than
        // the label its click handler stores, e.g. nineam stores "8AM-9AM".
        t1 = dialogg.findViewById(R.id.nineam);
        t2 = dialogg.findViewById(R.id.tenam);
        t3 = dialogg.findViewById(R.id.elevenam);
        t4 = dialogg.findViewById(R.id.twelvepm);
        t5 = dialogg.findViewById(R.id.onepm);
        t6 = dialogg.findViewById(R.id.twopm);
        t7 = dialogg.findViewById(R.id.threepm);
        t8 = dialogg.findViewById(R.id.fourpm);
        t9 = dialogg.findViewById(R.id.fivepm);
        t10 = dialogg.findViewById(R.id.sixpm);
        t11 = dialogg.findViewById(R.id.sevenpm);
        t12 = dialogg.findViewById(R.id.eightpm);

        // These three buttons sit in time between t3 and t4 (11AM-12PM, 12PM-1PM, 1PM-2PM). Every
        // hour rule treats them in that position.
        t111 = dialogg.findViewById(R.id.nineam1);
        t21 = dialogg.findViewById(R.id.tenam1);
        t31 = dialogg.findViewById(R.id.elevenam1);

        // This call runs only after all fifteen slot buttons have been looked up.
        get_save_unavailabilty();

        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // select_date is set only by the dates spinner's listener. This check stops the
                // popup while that spinner still shows its placeholder item.
                if(select_date.equals("Choose Appointment Date")){
                    Toast.makeText(SubscritionSalonDetails.this, "Choose Appointment Date first", Toast.LENGTH_SHORT).show();
                }else{
                    // The popup is shown first, and the enable and grey changes below are applied
                    // while it is already visible.
                    dialogg.show();

                    // dat is the first space-separated token of the chosen spinner text. The today
                    // branch runs only when this token equals strdate. The date items must
                    // therefore begin with the same two-digit day, e.g. "09 ..." matches strdate
                    // "09".
                    final String[] newdctt = select_date.split(" ", -3);
                    dat = newdctt[0];

                    // The popup is shown for the chosen date; today and other days are handled
                    // differently. Both branches first enable every slot, then grey some of them
                    // by the opening hour and the closing hour. The today branch also greys booked
                    // slots from get_unaviavble_time and slots too close to the current hour. No
                    // step after the reset ever re-enables a button. The filters therefore combine
                    // as a union, and their order among themselves does not matter. Only the reset
                    // has to come first.
                    if (dat.equals(strdate)) {

                        // The current time is formatted on a 24-hour clock with two digits, e.g.
                        // 14:30. Only the hour part "14" feeds the cutoff rule below.
                        Calendar c = Calendar.getInstance();

                        @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                        String showTime = timeFormat.format(c.getTime());
                        Log.d("ti==", showTime);

                        // Split on ':' and keep the hour. The negative limit again means no cap on
                        // the number of fields.
                        final String[] newdct = showTime.split(":", -2);
                        final String dattt = newdct[0];

                        // Only the text before the first ':' of strt_time is used. It must be a
                        // two-digit hour such as "09" for any opening rule to match. strt_time
                        // must already be assigned when the popup opens.
                        String[] newdc = strt_time.split(":", -3);
                        String datt = newdc[0];

                            // Reset step: every slot is enabled with the buttongreen drawable.
                            // setBackground replaces the plain grey colour that an earlier open
                            // may have set with setBackgroundColor. If this step is dropped, slots
                            // greyed for one date stay greyed after switching to another.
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

                            // Opening-hour rule: it greys every slot that begins before the hour
                            // in strt_time. With "09" only 8AM-9AM is greyed, and each later hour
                            // adds the next slot, up to "23", which greys all fifteen. An hour of
                            // "08" or earlier, or any text outside "09" to "23", greys nothing. A
                            // single-digit hour such as "9" also greys nothing.
                            if (datt.equals("09")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Opening at 10 greys 8AM-9AM and 9AM-10AM.
                            if (datt.equals("10")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Opening at 11 adds 10AM-11AM.
                            if (datt.equals("11")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Opening at 12 adds 11AM-12PM (t111).
                            if (datt.equals("12")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                t111.setEnabled(false);
                                t111.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Opening at 13 adds 12PM-1PM (t21).
                            if (datt.equals("13")) {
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
                            // Opening at 14 adds 1PM-2PM (t31).
                            if (datt.equals("14")) {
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

                            // Opening at 15 adds 2PM-3PM (t4).
                            if (datt.equals("15")) {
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

                            // Opening at 16 adds 3PM-4PM (t5).
                            if (datt.equals("16")) {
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

                            // Opening at 17 adds 4PM-5PM (t6).
                            if (datt.equals("17")) {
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

                            // Opening at 18 adds 5PM-6PM (t7).
                            if (datt.equals("18")) {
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

                            // Opening at 19 adds 6PM-7PM (t8).
                            if (datt.equals("19")) {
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

                            // Opening at 20 adds 7PM-8PM (t9).
                            if (datt.equals("20")) {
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

                            // Opening at 21 adds 8PM-9PM (t10).
                            if (datt.equals("21")) {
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

                            // Opening at 22 greys through 9PM-10PM, leaving only 10PM-11PM.
                            if (datt.equals("22")) {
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

                            // Opening at 23 greys every slot.
                            if (datt.equals("23")) {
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

                            // Closing-hour rule: it greys every slot that starts at or after the
                            // hour in end_time. With "09" only 8AM-9AM stays open, and with "22"
                            // only 10PM-11PM is greyed. "23", or any text outside "09" to "22",
                            // greys nothing. For example, start "10" with end "18" leaves
                            // 10AM-11AM through 5PM-6PM enabled.
                            String[] newdcu = end_time.split(":", -3);
                            String enddt = newdcu[0];

                            // Closing at 9 leaves only 8AM-9AM open.
                            if (enddt.equals("09")) {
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
                            // Closing at 10 leaves 8AM-9AM and 9AM-10AM open.
                            if (enddt.equals("10")) {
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
                            // Closing at 11 greys from 11AM-12PM (t111) onward.
                            if (enddt.equals("11")) {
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
                            // Closing at 12 greys from 12PM-1PM (t21) onward.
                            if (enddt.equals("12")) {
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
                            // Closing at 13 greys from 1PM-2PM (t31) onward.
                            if (enddt.equals("13")) {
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
                            // Closing at 14 greys from 2PM-3PM (t4) onward.
                            if (enddt.equals("14")) {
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
                            // Closing at 15 greys from 3PM-4PM onward.
                            if (enddt.equals("15")) {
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
                            // Closing at 16 greys from 4PM-5PM onward.
                            if (enddt.equals("16")) {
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
                            // Closing at 17 greys from 5PM-6PM onward.
                            if (enddt.equals("17")) {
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
                            // Closing at 18 greys from 6PM-7PM onward.
                            if (enddt.equals("18")) {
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

                            // Closing at 19 greys from 7PM-8PM onward.
                            if (enddt.equals("19")) {
                                t9.setEnabled(false);
                                t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                t10.setEnabled(false);
                                t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Closing at 20 greys from 8PM-9PM onward.
                            if (enddt.equals("20")) {
                                t10.setEnabled(false);
                                t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Closing at 21 greys the last two slots.
                            if (enddt.equals("21")) {
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Closing at 22 greys only 10PM-11PM.
                            if (enddt.equals("22")) {
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }

                            // Booked slots for today are matched against the popup by exact label
                            // text. Each entry greys at most one button, and an unrecognised label
                            // is skipped. Duplicate entries only repeat the same greying, and an
                            // empty list changes nothing. These spellings must stay identical to
                            // the strings held in get_unaviavble_time.
                            for (int i = 0; i < get_unaviavble_time.size(); i++) {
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

                            // Current-hour cutoff, applied only when the chosen day is today. At
                            // hour H it greys every slot that starts at or before H+1, so the
                            // earliest slot left open starts at least one full hour away. For
                            // example, at 14:30 dattt is "14", which greys everything through
                            // 3PM-4PM and leaves 4PM-5PM as the first choice. Before 07 this rule
                            // greys nothing, and from 21 on it greys all fifteen slots.
                            if (dattt.equals("07")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // At 08 the cutoff greys 8AM-9AM and 9AM-10AM.
                            if (dattt.equals("08")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // At 09 the cutoff greys through 10AM-11AM.
                            if (dattt.equals("09")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // At 10 the cutoff greys through 11AM-12PM.
                            if (dattt.equals("10")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                t111.setEnabled(false);
                                t111.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // At 11 the cutoff greys through 12PM-1PM.
                            if (dattt.equals("11")) {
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
                            // At 12 the cutoff greys through 1PM-2PM.
                            if (dattt.equals("12")) {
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
                            // At 13 the cutoff greys through 2PM-3PM.
                            if (dattt.equals("13")) {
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

                            // At 14 the cutoff greys through 3PM-4PM.
                            if (dattt.equals("14")) {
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

                            // At 15 the cutoff greys through 4PM-5PM.
                            if (dattt.equals("15")) {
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
                            // At 16 the cutoff greys through 5PM-6PM.
                            if (dattt.equals("16")) {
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
                            // At 17 the cutoff greys through 6PM-7PM.
                            if (dattt.equals("17")) {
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
                            // At 18 the cutoff greys through 7PM-8PM.
                            if (dattt.equals("18")) {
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
                            // At 19 the cutoff greys through 8PM-9PM.
                            if (dattt.equals("19")) {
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
                            // At 20 the cutoff leaves only 10PM-11PM open.
                            if (dattt.equals("20")) {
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
                            // From 21 on, the cutoff greys every slot, so no booking is possible
                            // for today.
                            if (dattt.equals("21")) {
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
                            // At 22 every slot is greyed, the same as at 21.
                            if (dattt.equals("22")) {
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
                            // At 23 every slot is greyed, the same as at 21.
                            if (dattt.equals("23")) {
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
                            // Other-day branch: the same reset, opening-hour and closing-hour
                            // rules as for today, with no current-hour cutoff.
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


                            // datt is recomputed here because the today branch's local variable is
                            // out of scope.
                            String[] newdc = strt_time.split(":", -3);
                            String datt = newdc[0];

                            // Same opening-hour rule as the today branch: "09" greys 8AM-9AM, and
                            // each later hour greys one more slot.
                            if (datt.equals("09")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (datt.equals("10")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (datt.equals("11")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (datt.equals("12")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                t111.setEnabled(false);
                                t111.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (datt.equals("13")) {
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
                            if (datt.equals("14")) {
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

                            if (datt.equals("15")) {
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

                            if (datt.equals("16")) {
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

                            if (datt.equals("17")) {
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

                            if (datt.equals("18")) {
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

                            if (datt.equals("19")) {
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

                            if (datt.equals("20")) {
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

                            if (datt.equals("21")) {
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

                            if (datt.equals("22")) {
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

                            if (datt.equals("23")) {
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


                            // Same closing-hour rule as the today branch: slots starting at or
                            // after this hour are greyed.
                            String[] newdcu = end_time.split(":", -3);
                            String enddt = newdcu[0];

                            if (enddt.equals("09")) {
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
                            if (enddt.equals("10")) {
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
                            if (enddt.equals("11")) {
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
                            if (enddt.equals("12")) {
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
                            if (enddt.equals("13")) {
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
                            if (enddt.equals("14")) {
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
                            if (enddt.equals("15")) {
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
                            if (enddt.equals("16")) {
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
                            if (enddt.equals("17")) {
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
                            if (enddt.equals("18")) {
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

                            if (enddt.equals("19")) {
                                t9.setEnabled(false);
                                t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                t10.setEnabled(false);
                                t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (enddt.equals("20")) {
                                t10.setEnabled(false);
                                t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (enddt.equals("21")) {
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            if (enddt.equals("22")) {
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }

                            // Non-today dates get no per-slot booked check in this branch.
                            // Instead, each dayss entry's text before the first comma is compared
                            // with the chosen day token. Every matching entry calls
                            // get_save_unavailabilty once, so two matching entries mean two calls.
                            // An entry with no comma is compared as a whole.
                            for (int i = 0; i < dayss.size(); i++) {
                                String[] newdctu = dayss.get(i).split(",", -3);
                                String dc = newdctu[0];
                                if (dat.equals(dc)) {
                                    get_save_unavailabilty();
                                }
                            }
                        }

                    // The slot handlers are reassigned on every open. setOnClickListener replaces
                    // the previous listener, so handlers never pile up. Each one closes the popup
                    // and stores its label in time_slot and in the selectedtime view. A disabled
                    // button receives no clicks, so a greyed slot cannot be picked.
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
                    t111.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            time_slot = "11AM-12PM";
                            selectedtime.setText(time_slot);
                        }
                    });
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
        share_image = (ImageView) findViewById(R.id.share_image);
        card_image1 = (CardView) findViewById(R.id.card_image1);
        card_image2 = (CardView) findViewById(R.id.card_image2);
        card_image3 = (CardView) findViewById(R.id.card_image3);
        card_image4 = (CardView) findViewById(R.id.card_image4);
        card_image5 = (CardView) findViewById(R.id.card_image5);
        card_image6 = (CardView) findViewById(R.id.card_image6);
        card_image7 = (CardView) findViewById(R.id.card_image7);
        card_image8 = (CardView) findViewById(R.id.card_image8);
        card_image9 = (CardView) findViewById(R.id.card_image9);
        card_image10 = (CardView) findViewById(R.id.card_image10);


        name.setTypeface(typeface);
        recyclerView = findViewById(R.id.recycler_view);
        // A fresh list replaces the field's initial one. Slot labels must be added after this line
        // to reach the spinner below.
        timedata = new ArrayList<>();
        spinner = findViewById(R.id.country_Name);

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Web receives the link in the "url" extra. fb is read at click time.
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", fb);
                startActivity(intent);

            }
        });
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });
        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is built at click time, so it carries whatever name and address the
                // views show by then. The store link is derived from this app's package name.
                String shareText = "Checkout  " + name.getText().toString() +
                        "\n" + address.getText().toString() + "\n" +
                        "and many more other Sloan at MMS.\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });

        share_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This builds the same text as the share label, so both controls send an identical
                // message.
                String shareText = "Checkout  " + name.getText().toString() +
                        "\n" + address.getText().toString() + "\n" +
                        "and many more other Sloan at MMS.\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);

            }
        });
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", twt);
                startActivity(intent);
            }
        });
        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", ins);
                startActivity(intent);
            }
        });
        website_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });
        direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The navigation request goes only to the Google Maps app via setPackage. lat and
                // lng are joined as "q=LAT,LNG" exactly as stored, with no parsing.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);

            }
        });
        direction_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation request as the direction label.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MapsActivity receives the coordinates as strings, along with the displayed salon
                // name.
                Intent intent = new Intent(SubscritionSalonDetails.this, MapsActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("name", name.getText().toString());
                startActivity(intent);
            }
        });

        // Index 0 is a placeholder, followed by fifteen one-hour labels from 8AM to 11PM. The
        // unavailable-slot check uses the same spellings as this list.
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

        // This spinner's listener is empty, so choosing here never changes time_slot. Only the
        // popup buttons set it.
        spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, timedata));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // seven_dates starts with only the placeholder. While select_date equals it, both the time
        // popup and booking are blocked.
        seven_dates.add("Choose Appointment Date");
        dates.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, seven_dates));

        dates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // select_date follows every selection, including the placeholder. It stays null
                // until the spinner reports its first selection.
                select_date = dates.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new Dialog and overwrites the dialog field. im1 is read at tap
                // time, so any value assigned after onCreate is the one shown.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);

                // Glide ties this load to the activity's lifecycle.
                Glide.with(SubscritionSalonDetails.this).load(im1).into(image);
                // The homel1 animation is loaded again on each tap and attached to the enlarged
                // image.
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);
            }
        });

        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same viewer as image1, showing im2.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);

                Glide.with(SubscritionSalonDetails.this).load(im2).into(image);
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);

            }
        });

        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same viewer as image1, showing im3.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);


                Glide.with(SubscritionSalonDetails.this).load(im3).into(image);
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);

            }
        });

        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same viewer as image1, showing im4.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);


                Glide.with(SubscritionSalonDetails.this).load(im4).into(image);
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);

            }
        });

        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same viewer as image1, showing im5.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);

                Glide.with(SubscritionSalonDetails.this).load(im5).into(image);
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);

            }
        });

        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same viewer as image1, showing im6.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);

                Glide.with(SubscritionSalonDetails.this).load(im6).into(image);
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);
            }
        });

        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same viewer as image1, showing im7.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);

                Glide.with(SubscritionSalonDetails.this).load(im7).into(image);
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);
            }
        });

        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same viewer as image1, showing im8.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);

                Glide.with(SubscritionSalonDetails.this).load(im8).into(image);
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);
            }
        });

        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same viewer as image1, showing im9.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);

                Glide.with(SubscritionSalonDetails.this).load(im9).into(image);
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);
            }
        });

        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same viewer as image1, showing im10.
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);

                Glide.with(SubscritionSalonDetails.this).load(im10).into(image);
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);
            }
        });

        // The ratings list scrolls vertically and is backed by ratingdetails.
        LinearLayoutManager mLayoutManager5 = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(mLayoutManager5);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        ratingdetailsAdapter = new RatingdetailsAdapter(ratingdetails, SubscritionSalonDetails.this);
        recyclerView1.setAdapter(ratingdetailsAdapter);

        booknowdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Checks run in a fixed order: time first, then date, then a confirmation. Only the
            // last step can reach bookSubAppointment.
            if (time_slot.equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SubscritionSalonDetails.this);
                builder.setMessage("Please Choose Appointment Time ");
                builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }else
            if (select_date.equals("Choose Appointment Date")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SubscritionSalonDetails.this);
                builder.setMessage("Please Choose Appointment Date ");
                builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }else{
                // Cancel only closes the dialog. Yes calls bookSubAppointment before dismissing.
                AlertDialog.Builder builder = new AlertDialog.Builder(SubscritionSalonDetails.this);
                builder.setMessage("Do you want to Book an Appointment?")

                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Action for 'Cancel' Button
                                dialog.dismiss();

                            }
                        });
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        bookSubAppointment();
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
            }
        });

        // This runs after the dates adapter wraps seven_dates and its listener is set.
        get_seven_date();
        // The read-more label and the layout view start hidden.
        readmore.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);

    }



}

/*
 * Lets a customer move an existing booking at one salon to another date and hourly slot, while
 * showing the salon's details, photos, links and reviews. onCreate reads the user id and stored
 * coordinates, takes the salon and order ids from the launching intent, wires the views and calls
 * get_seven_date, whose reply fills the date list and starts get_salon_details. That second reply
 * fills the screen and stores the opening and closing times, and the time popup will not open
 * without them. The popup greys slots by opening hours, by unavailability and, for today, by the
 * clock. Confirming sends the chosen slot and date through bookSubAppointment.
 */
package com.alvonia.Customer.RescheduleMyAppoi;

import android.annotation.SuppressLint;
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
import com.alvonia.All_POJO.SubSalonDetailPage.NewnewSalondetResponses;
import com.alvonia.All_POJO.fav.FavDeleteResponse;
import com.alvonia.All_POJO.fav.FavInsertResponse;
import com.alvonia.All_POJO.get_saved_availabilty_pojo;
import com.alvonia.All_POJO.seven_date_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Customer.All_Pojo.Ratingdetails;
import com.alvonia.Customer.All_Pojo.RatingdetailsAdapter;
import com.alvonia.Customer.All_Pojo.SalondetaileAdapter;
import com.alvonia.Customer.All_Pojo.Salondetails;
import com.alvonia.Customer.MapsActivity;
import com.alvonia.Customer.RatingSalon;
import com.alvonia.Customer.ServicHeadingAdapter;
import com.alvonia.Customer.Web;
import com.alvonia.R;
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

// Fields for the reschedule-appointment screen: salon details, service lists,
// booking time slots, dates and ratings.
public class RescheduleAppon extends AppCompatActivity {

    CircleButton add, remove;
    Spinner dates;
    TextView quntity, selectedtime;
    /**
     * dialogg is the hour-slot popup. It is built once in onCreate and reused on every tap of the
     * time view, so its button states carry over between openings until the tap handler resets
     * them. dialog is replaced by a new photo dialog on each tap of a gallery image.
     */
    Dialog dialog, dialogg, dialogs;
    /**
     * recyclerView1 shows ratingdetails through ratingdetailsAdapter. Both are set up near the end
     * of onCreate, before any network reply can arrive, so get_salon_details can notify the
     * adapter as it adds reviews.
     */
    private RecyclerView recyclerView, recyclerView1;
    private ServicHeadingAdapter servicHeadingAdapter;
    RatingBar rating_salon;
    /**
     * Website and video links. They stay empty until get_salon_details finds a non-empty value.
     * When the server value is empty the matching row is hidden, so their click handlers are
     * reached only once a link has been stored.
     */
    String you = "", web = "";
    TextView total_rate, rating_rate, rating_count_rate;
    int x = 1;
    EditText review;
    /**
     * The fifteen hour buttons of the time popup. In clock order they run t1, t2, t3, t111, t21,
     * t31, t4, t5 and on to t12, covering 8AM-9AM through 10PM-11PM. Every greying block in this
     * class walks them in that order, so t111 is the 11AM slot and t31 the 1PM slot, not extra
     * evening slots.
     */
    Button t1, t2,t3, t4, t5, t6, t7, t8, t9, t10, t11, t12,t111,t21,t31;
    /**
     * Labels for the country_Name spinner: a prompt at index 0 followed by fifteen hour ranges.
     * get_salon_details deletes any label that exactly matches one of the salon's unavailable
     * times.
     */
    ArrayList<String> timedata = new ArrayList<>();
    int comavalue = 0;
    public static int qunity;
    public static int totalvalue;
    /**
     * Because they are static, qunity, totalvalue and the total label are shared by every instance
     * of this screen and by any class that reads them. onCreate sets the label back to 0 each time
     * the screen is created.
     */
    public static TextView total;
    /**
     * The four static service lists are shared the same way. onCreate clears all four, so
     * selections left by an earlier screen do not carry into this one.
     */
    public static ArrayList<String> get_service_id = new ArrayList<>();
    public static ArrayList<String> get_service_price = new ArrayList<>();
    public static ArrayList<String> get_service_name = new ArrayList<>();
    public static ArrayList<String> get_service_qty = new ArrayList<>();
    public static String service_name = "";
    /**
     * Label of the chosen hour slot. It is empty until a slot button is tapped and is emptied
     * again whenever a date is picked. The book button treats an empty value as no time chosen,
     * and bookSubAppointment sends the value as the new slot.
     */
    String time_slot = "";
    /**
     * Becomes yes once get_salon_details sees an offer value other than a single space. Otherwise
     * it stays no.
     */
    String offer_type = "no";
    private SalondetaileAdapter salondetaileAdapter;
    private RatingdetailsAdapter ratingdetailsAdapter;
    private ArrayList<Salondetails> salondetails= new ArrayList<>();
    /**
     * Reviews shown under the salon. Each successful salon-details reply clears the list before
     * adding that reply's reviews, so repeated loads do not duplicate entries.
     */
    private ArrayList<Ratingdetails> ratingdetails= new ArrayList<>();

    /**
     * strt_time and end_time stay null until get_salon_details succeeds; the time view checks for
     * that before opening the popup. select_date holds the text of the current date spinner entry,
     * which is the prompt text while no real date is chosen. order_id is the oid extra of the
     * launching intent.
     */
    String strt_time  , end_time,select_date,order_id;
    String rating_value = "";
    CardView card_image1 ,card_image2,card_image3,card_image4,card_image5,card_image6,card_image7,card_image8,card_image9,card_image10;
    ImageView image1,image2,image3,image4,image5,image6,image7,image8,image9,image10;
    /**
     * im1 to im10 hold the gallery photo URLs from the salon reply and are loaded into the
     * full-screen dialog on tap. id is the user id from the DATA preferences. business_id is the
     * bid extra of the launching intent, and every request here is scoped by it.
     */
    String im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,logo,id,business_id;
    Animation a1;
    ImageView image ;
    ImageView favimage;
    ImageView share_image;
    TextView salon_name_popup;
    TextView favtext;
    TextView seeallrating;
    TextView share;
    TextView timming;
    Spinner spinner;
    Spinner category_filter;
    RadioButton allbtn,menbtn,womenbtn,kidbtn;
    TextView time;
    ImageView map;
    ImageView direction_image;
    TextView direction;
    LinearLayout booknowdata;
    LinearLayout addbtnlay;
    LinearLayout addservicelay;
    LinearLayout linearLayout;
    TextView no_filter;
    TextView  distanse;
    LinearLayout problem,layout;
    TextView name;
    TextView rate;
    TextView address_salon;
    TextView address;
    TextView website_salon;
    TextView open;
    TextView readmore;
    LinearLayout website;
    LinearLayout facebook;
    LinearLayout insta;
    LinearLayout twitter;
    LinearLayout youtube;
    LinearLayout offer_layout;
    LinearLayout website_layout;
    TextView offer;
    Typeface typeface;
    TextView addbtn;
    Dialog ratedialog;
    String countvalue;
    int price=0;
    /**
     * Device coordinates read from two separate preference files in onCreate. Each falls back to
     * 0.0 when nothing is stored, and get_salon_details sends them as text so the server can
     * report the distance.
     */
    public  static  double currentLatitude;
    public   static  double  currentLongitude;
    /**
     * Unavailable hour labels from the last successful salon-details reply. Only the today branch
     * of the time popup uses them.
     */
    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    /**
     * Unavailable dates from the same reply. Matching entries are also removed from seven_dates so
     * they cannot be picked.
     */
    ArrayList<String> get_unaviavble_date = new ArrayList<>();
    /**
     * Backing list of the date spinner. Index 0 is always the Choose Appointment Date prompt,
     * which the time popup and the book button both test for by exact text.
     */
    ArrayList<String>  seven_dates= new ArrayList<>();
    /**
     * Day strings from the salon reply. get_salon_details compares each one with every spinner
     * date to decide whether to apply the opening-hour greying as soon as the reply arrives.
     */
    ArrayList<String>  days= new ArrayList<>();
    /**
     * Slot labels of one saved-unavailability entry. The list is rebuilt for each entry inside
     * get_save_unavailabilty.
     */
    ArrayList<String>  unavailable_day= new ArrayList<>();
    /**
     * Date strings from the last successful saved-unavailability reply. The time popup compares
     * the text before each entry's first comma with dat to decide whether to fetch that data
     * again.
     */
    ArrayList<String>  dayss= new ArrayList<>();
    ArrayList<String>  cat_list= new ArrayList<>();

    /**
     * Social links. They stay null until get_salon_details stores a non-empty value and, like the
     * website link, their rows are hidden when the value is empty.
     */
    String fb , twt , ins ;
    /**
     * Salon coordinates as the server sent them. They are used unchanged in the navigation URI and
     * passed to MapsActivity.
     */
    String lat;
    String lng ;

    /**
     * Today's day of month as two digits, set in onCreate and compared with dat to decide whether
     * the time popup applies the current-hour rules.
     */
    String strdate = "";

   Spinner filter;
    HiveProgressView progressView;
    TextView avg_rate;

    /**
     * First space-separated token of the selected date, set each time the time popup opens. It
     * starts as 0, so the saved-unavailability request made in onCreate greys nothing unless a
     * server date begins with 0.
     */
    String dat = "0";
    /**
     * Static copy of the type extra of the launching intent. It is null when the extra is missing.
     */
    public static String type = "";

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reschedule_appon);

        booknowdata = findViewById(R.id.booknowdata);
        // Loaded once here and applied only to the salon name label further down.
        typeface = Typeface.createFromAsset(getAssets(), "HOMINIS.ttf");
        // The user id defaults to an empty string when nothing is stored. It is then sent as the
        // user id in the salon, date and favourite requests.
        SharedPreferences prefs = getSharedPreferences("DATA", MODE_PRIVATE);
        id = prefs.getString("id","");
        SharedPreferences sharedPre2 = getSharedPreferences("forlongitude", MODE_PRIVATE);
        String l = (sharedPre2.getString("longitude", ""));
        // An empty stored value means no location has been saved, so 0.0 is used. Any other text
        // goes to Double.parseDouble, which throws NumberFormatException if the stored text is not
        // a number.
        if (l.equals("")) {
            currentLongitude = 0.0;
        } else {
            currentLongitude = Double.parseDouble(sharedPre2.getString("longitude", ""));
        }
        SharedPreferences sharedPre1 = getSharedPreferences("forlatitude", MODE_PRIVATE);
        String lll =(sharedPre1.getString("latitude", ""));
        // Same fallback for latitude. Both values are only read here, so a location saved after
        // this screen opens is not picked up until it is created again.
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
        // Starts the shared total label at 0 for this screen.
        total.setText("0");
        seeallrating = (TextView) findViewById(R.id.seeallrating);
        allbtn = (RadioButton) findViewById(R.id.radioall);
        menbtn = (RadioButton) findViewById(R.id.radiomen);
        womenbtn = (RadioButton) findViewById(R.id.radioWomen);
        kidbtn = (RadioButton) findViewById(R.id.radiokid);
        addbtn = findViewById(R.id.addbtn);
        addservicelay = findViewById(R.id.addlayout);
        addbtnlay = findViewById(R.id.addbtnlay);
        // getStringExtra returns null for a missing extra. A missing bid or oid therefore reaches
        // the salon, unavailability, favourite and booking requests as null.
        Intent intent=getIntent();
        business_id=intent.getStringExtra("bid");
        order_id=intent.getStringExtra("oid");
        type=intent.getStringExtra("type");
        filter = (Spinner) findViewById(R.id.filter);
        category_filter = (Spinner) findViewById(R.id.category);
        no_filter = findViewById(R.id.no_filter);
        // The service lists are static, so without these clears entries from a previous screen
        // would still be present here.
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
                // The branch is chosen by comparing favtext's current colour-list object with one
                // built for the accent colour. The first branch marks the salon as a favourite and
                // calls insertfav; the other unmarks it and calls deletefav. Icon, text and toast
                // change at once, before the server replies, and neither request's reply changes
                // them back.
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
        // Opens RatingSalon with no extras, so that screen gets no salon id from here.
        seeallrating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RescheduleAppon.this, RatingSalon.class);
                startActivity(intent);
            }
        });



        // Only the day part of this formatted date is kept. For example, on the seventh of a month
        // s1[0] is 07.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dfDate = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        String s = dfDate.format(date);
        // A negative limit splits on every dash and keeps trailing empty parts, so s1 has three
        // elements: day, month and year.
        String[] s1 = s.split("-", -3);
        strdate = s1[0];


        // The popup and its fifteen buttons are created once. Every later change, from the tap
        // handler or from the network callbacks, acts on these same button objects.
        dialogg = new Dialog(this);
        dialogg.setContentView(R.layout.time_popup);
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        dialogg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The resource names suggest other hours, but the labels the click handlers store run from
        // 8AM-9AM on t1 to 10PM-11PM on t12, with t111, t21 and t31 covering 11AM to 2PM.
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

        // Fetches the salon's saved unavailable slots as soon as the screen starts. The reply
        // fills dayss, which the popup later uses to decide whether to fetch again. Because dat is
        // still 0 at this point, this first reply normally greys no buttons.
        get_save_unavailabilty();
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only after a real date is picked; while the spinner shows the
                // prompt, the else branch at the end shows a toast instead.
                if (!select_date.equals("Choose Appointment Date")) {
                    // Both times are set together by a successful get_salon_details reply. Until
                    // then the hour checks below have nothing to split, so the popup refuses to
                    // open.
                    if (strt_time == null || end_time == null) {
                        Toast.makeText(RescheduleAppon.this, "Please wait, salon details are loading", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The popup is shown first and its buttons are configured afterwards in the
                    // same handler call. Every path below starts by re-enabling all fifteen
                    // buttons, so states left from a previous opening do not leak into this one.
                    dialogg.show();



                    // Only the text before the first space of the spinner entry is kept. When the
                    // entry is a single word, dat is the whole entry.
                    String[] stt = select_date.split(" ", -3);
                    dat = stt[0];
                    // Today is recognised only by day of month. If today's day is 07, any entry
                    // whose first token is exactly 07 takes this branch and gets the current-hour
                    // checks. Every other entry goes to the else branch, which fetches the saved
                    // unavailability for that date instead.
                    if (dat.equals(strdate)) {

                        Calendar calendar = Calendar.getInstance();

                        // Formats the device clock as 24-hour text, so time156 below is a
                        // two-digit hour from 00 to 23; at 13:40 it is 13.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

                        String strtTime = simpleDateFormat.format(calendar.getTime());
                        Log.d("ti==",strtTime);
                        String[] s900 = strtTime.split(":", -2);
                        String time156 = s900[0];


                        // Hour part of the opening time, taken as the text before the first colon.
                        // Only two-digit values from 09 to 23 match the checks below, so an
                        // opening hour written as 9 or 08 greys nothing.
                        String time1561 = strt_time.split(":", -3)[0];


                            // Reset: all fifteen buttons become enabled and green before any rule
                            // runs. Every later step only disables, so a slot stays open only if
                            // it passes every rule below.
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

                                // Opening at 09 greys only t1, the 8AM-9AM slot. Each later block
                                // greys one more slot, so every slot that ends at or before the
                                // opening hour is closed.
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Opening at 10 greys 8AM-9AM and 9AM-10AM. Opening at 10:30 also
                            // gives 10, so 10AM-11AM stays open even though the salon opens
                            // half-way through it, because only the hour part is compared.
                            if (time1561.equals("10")) {

                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Opening at 11 greys t1, t2 and t3, leaving 11AM-12PM on t111 as the
                            // first open slot.
                            if (time1561.equals("11")) {

                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));

                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // At 12 the block also covers t111, which is the 11AM slot, not a late
                            // one: it is greyed here because it ends exactly when the salon opens.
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
                            // Opening at 13 greys the five slots up to 12PM-1PM on t21. t31, the
                            // 1PM-2PM slot, becomes the first selectable one.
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
                            // Opening at 15 closes seven slots, from 8AM through 2PM-3PM on t4,
                            // leaving 3PM-4PM first.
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
                            // Opening at 17 closes nine slots, from t1 through t6 (4PM-5PM). The
                            // evening slots from t7 on stay open unless a later rule closes them.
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
                            // Opening at 18 adds t7, 5PM-6PM, to the slots already listed for 17.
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
                            // Opening at 20 greys everything up to t9, 7PM-8PM, leaving three
                            // evening slots from 8PM on.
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
                            // Opening at 22 leaves only t12, the 10PM-11PM slot, open.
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
                            // Opening at 23 greys all fifteen slots, so the popup shows no choice
                            // for such a salon on this day.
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

                            // Closing hour, taken as the text before the first colon. Closing at
                            // 09 keeps only t1, 8AM-9AM, and greys every slot that starts at or
                            // after the closing hour.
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
                            // Closing at 10 keeps 8AM-9AM and 9AM-10AM and greys t3 onwards.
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
                            // Closing at 11 keeps three morning slots. Each later block keeps one
                            // more slot, ending with 22, which greys only t12.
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
                            // Closing at 12 keeps up to 11AM-12PM on t111 and greys from t21, the
                            // 12PM slot, onwards.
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
                            // Closing at 14 keeps everything through 1PM-2PM on t31 and greys from
                            // t4, 2PM-3PM, onwards.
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
                            // Closing at 15 keeps through 2PM-3PM and greys t5 to t12, eight slots
                            // in all.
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
                            // Closing at 17 greys t7 to t12. Closing at 17:30 also gives 17, so
                            // 5PM-6PM is greyed although the salon is open for half of it.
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
                            // Closing at 18 greys from 6PM-7PM on t8, leaving 5PM-6PM as the last
                            // open slot.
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
                            // Closing at 20 greys only the last three slots, 8PM to 11PM.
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
                            // Closing at 22 greys only 10PM-11PM. A closing hour of 23 or a value
                            // outside 09 to 22 matches no block and greys nothing.
                            if (time155.equals("22")) {

                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }

                        // Slots the salon marked as unavailable
                        for (int i = 0; i < get_unaviavble_time.size(); i++) {
                            // Labels from the salon reply's unavailable-time list are compared
                            // with each button's label exactly, including case and spacing. A
                            // label that matches none of these strings greys nothing, and a label
                            // listed twice greys the same button twice with no other effect.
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
                            // The unavailable label tested for t111 is 11AM-12AM, the same text as
                            // the fifth entry of timedata.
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

                            // Blocks slots by the current hour. At 07 the 8AM-9AM slot is greyed.
                            // The pattern closes every slot that starts no later than one hour
                            // after the current hour, so the next slot is never offered. At 06 or
                            // earlier nothing is greyed here.
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        // At 08 the slot under way and the next one, 9AM-10AM, are both greyed.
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
                        // At 10 four slots are closed, through t111 (11AM-12PM), so the earliest
                        // bookable slot is 12PM-1PM.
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
                        // At 12, t1 through t31 are greyed, up to 1PM-2PM, leaving 2PM-3PM first.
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
                        // At 13:40 the hour is 13, so slots up to t4, 2PM-3PM, are closed and
                        // 3PM-4PM is the first that can be picked.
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
                        // At 15 slots through t6, 4PM-5PM, are closed.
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
                        // At 18 slots through t9, 7PM-8PM, are closed, leaving three evening slots
                        // open unless the closing hour closes them.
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
                        // At 20 only t12, 10PM-11PM, survives this rule.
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
                        // From 21 onwards every slot is greyed for today, whatever the opening
                        // hours say.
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
                        // Any date other than today: the same reset to fifteen green, enabled
                        // buttons. No current-hour check is made and the salon reply's
                        // unavailable-time list is not applied; only the hour rules and the saved
                        // unavailability below decide.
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
                        // Same opening-hour rule as for today. For example, an opening hour of 14
                        // greys six slots, through 1PM-2PM on t31.
                        if (startHour.equals("09")) {
                            t1.setEnabled(false);
                            t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        }
                        // With an opening hour of 10 the first selectable slot on a future date is
                        // 10AM-11AM.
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
                        // An opening hour of 15 greys seven slots, through 2PM-3PM.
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
                        // An opening hour of 19 greys everything up to 6PM-7PM on t8.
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
                        // An opening hour of 23 leaves no slot open on any date.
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
                        // Same closing-hour rule as for today: closing at 09 keeps only 8AM-9AM.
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
                        // Closing at 10 keeps the first two slots only.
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
                        // Closing at 12 keeps four slots, ending with 11AM-12PM.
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
                        // Closing at 15 keeps seven slots, ending with 2PM-3PM.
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
                        // Closing at 18 keeps slots through 5PM-6PM.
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
                        // Closing at 22 greys only the last slot. With opening at 10 and closing
                        // at 20 on a future date, the open slots are 10AM-11AM through 7PM-8PM,
                        // ten in all.
                        if (endHour.equals("22")) {
                            t12.setEnabled(false);
                            t12.setBackgroundColor(getResources().getColor(R.color.grey));
                        }

                        // dayss holds the dates from the most recent successful unavailability
                        // reply. An entry is taken for this date when its text before the first
                        // comma equals dat.
                        for (int i = 0; i < dayss.size(); i++) {
                            String day = dayss.get(i);
                            String[] s_6 = day.split(",", -3);
                            String day_1 = s_6[0];
                            // Sends a new unavailability request. Its reply arrives after the
                            // popup is already showing and then greys that date's saved slots in
                            // place. The reply compares against dat as it is when the reply
                            // arrives. If several entries match, one request and one progress
                            // dialog are started per match.
                            if (dat.equals(day_1)) {
                                get_save_unavailabilty();
                            }
                        }
                    }




                        // The fifteen click handlers are attached again on every opening, and each
                        // call replaces the button's previous handler. Each one closes the popup,
                        // stores its hour label in time_slot and shows it, which is what lets the
                        // book button proceed.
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
                                time_slot = "11AM-12PM";
                                selectedtime.setText(time_slot);
                            }
                        });

                        t21.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogg.dismiss();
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
                    // Reached while the date spinner still shows the prompt.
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

        // The custom font is applied only to the salon name.
        name.setTypeface(typeface);
        recyclerView = findViewById(R.id.recycler_view);
        // Replaces the list created with the field, before any labels are added. The spinner
        // adapter and get_salon_details both work on this new list.
        timedata = new ArrayList<String>();
        spinner = (Spinner) findViewById(R.id.country_Name);

        // Opens the in-app Web screen with the Facebook link. fb is null until get_salon_details
        // stores it, but the row stays hidden when the server sends an empty value.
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
                intent.putExtra("url", you);
                startActivity(intent);
            }
        });
        // The share text is built from the name and address labels at tap time, so it reflects
        // whatever those labels show then, followed by the app's store listing link made from its
        // package name.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Builds a navigation URI from the stored coordinates and limits the intent to the Google
        // Maps package, so no other app is offered.
        direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });

        direction_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });
        // Hands the coordinates as text and the shown salon name to MapsActivity.
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RescheduleAppon.this, MapsActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("name", name.getText().toString());
                startActivity(intent);

            }
        });

        // The prompt comes first and is followed by the fifteen hour labels. The fifth and sixth
        // labels, 11AM-12AM and 12AM-1PM, are the same strings the unavailability checks compare
        // against.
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
        // Selection on this spinner does nothing. The booking sends time_slot, which only the
        // popup buttons set.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only the prompt exists until get_seven_date replies. Until then the popup cannot open,
        // because the spinner can only show the prompt.
        seven_dates.add("Choose Appointment Date");

        // ArrayAdapter keeps a reference to the list it is given. That is why get_seven_date and
        // get_salon_details can change seven_dates and then just call notifyDataSetChanged.
        dates.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,seven_dates));
        dates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner also reports its initial selection once it is laid out, so
                // select_date holds the prompt text from the start rather than staying null.
                select_date = dates.getSelectedItem().toString();
                // A slot picked for another date may not be free on this one.
                time_slot = "";
                selectedtime.setText("");

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on every tap and stored in the same field. Dismissing
                // the popup is left to the user or the system.
                dialog = new Dialog(RescheduleAppon.this);
                dialog.setContentView(R.layout.show_salon_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                // Loads the photo URL stored by get_salon_details. A tap before that reply arrives
                // passes null to Glide.
                Glide.with(RescheduleAppon.this).load(im1).into(imageView);

                // Plays the same animation on each of the ten photo dialogs.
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

        // Vertical list for the reviews. The adapter is attached before the first salon reply, so
        // later notifyDataSetChanged calls reach it.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(mLayoutManager1);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        ratingdetailsAdapter = new RatingdetailsAdapter(ratingdetails, this);
        recyclerView1.setAdapter(ratingdetailsAdapter);
        // Book button. A missing time is reported first, then a missing date, and only then is
        // confirmation asked.
        booknowdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Time is checked before date. time_slot is set only from the slot dialog, which
                // opens only once a real date is selected, and is cleared when the date changes.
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
                    // The request is sent only after the user confirms, and the confirmation
                    // dialog is closed right after it is queued.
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

        // Starts the loading chain: dates first, then salon details from inside the date reply.
        get_seven_date();
        readmore.setVisibility(View.GONE);
        // The content stays hidden until get_salon_details receives a non-null reply.
        layout.setVisibility(View.GONE);

    }

    // Calls get_resc_salon_details and maps each response field to the matching view.
    public void get_salon_details() {
        // The progress view is hidden on every path: null body, any reply body and network
        // failure.
        progressView.setVisibility(View.VISIBLE);
        // Lenient parsing lets Gson accept slightly malformed JSON from the server instead of
        // failing the call.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface cr_interface = retrofit.create(API_Interface.class);
        // Coordinates travel as text made by string concatenation, so a missing location is sent
        // as 0.0. order_id lets the server answer for this particular booking.
        Call<NewnewSalondetResponses> call = cr_interface.get_resc_salon_details(id, business_id, "" + currentLatitude, "" + currentLongitude, order_id);
        call.enqueue(new Callback<NewnewSalondetResponses>() {
            @Override
            public void onResponse(Call<NewnewSalondetResponses> call, Response<NewnewSalondetResponses> response) {
                String status;
                // A reply with no body shows the problem view and leaves the content hidden.
                // strt_time and end_time then stay null, and the time popup keeps showing the wait
                // toast.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    problem.setVisibility(View.VISIBLE);
                    return;
                }
                status = response.body().getStatus();
                // The content is shown for any reply with a body, even when the status is not
                // true. In that case the views keep their layout defaults and no hours are stored.
                progressView.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                if (status.equalsIgnoreCase("true")) {

                    // Clears the lists this reply refills, so a repeated load does not stack old
                    // reviews or unavailable entries on top of new ones.
                    ratingdetails.clear();
                    get_unaviavble_date.clear();
                    get_unaviavble_time.clear();
                    days.clear();
                    name.setText(response.body().getResponse().getBusinessName());
                    address.setText(response.body().getResponse().getLocality());
                    // The distance is shown as the server sends it, followed by km.
                    distanse.setText(response.body().getResponse().getDistance() + " km");
                    avg_rate.setText(response.body().getResponse().getAverage_rating());
                    // For a count of 12 the label reads Based on 12 review.
                    total_rate.setText("Based on " + response.body().getResponse().getCustomer_rating_count() + " review");
                    address_salon.setText(response.body().getResponse().getAddress());
                    // Shows opening and closing times joined by a dash, such as 10:00-20:00 for
                    // those two values.
                    timming.setText(response.body().getResponse().getStartAt() + "-" + response.body().getResponse().getEndAt());
                    // Stored for the direction and map handlers, which read these fields when
                    // tapped.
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
                    logo = response.body().getResponse().getBusinessLogo();
                    // 1 marks the salon as a favourite and 0 as not. Any other value leaves the
                    // icon and text colour as the layout set them. Only the colour of favtext
                    // changes here, not its text.
                    if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("1")) {
                        favimage.setImageResource(R.drawable.like);
                        favtext.setTextColor((ColorStateList.valueOf(Color.parseColor("#00BCD4"))));
                    } else if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("0")) {
                        favimage.setImageResource(R.drawable.likewhite);
                        favtext.setTextColor((ColorStateList.valueOf(Color.parseColor("#ffffff"))));
                    }

                    // A photo equal to the bare gallery folder URL, with no file name after it,
                    // counts as no photo. Both the image and its card are hidden. Any other value
                    // is loaded with Glide.
                    if (response.body().getResponse().getPhoto1().equals("https://media.example/backend/uploads/business_logo/gallery/")) {

                        image1.setVisibility(View.GONE);
                        card_image1.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto1()).into(image1);
                    }

                    if (response.body().getResponse().getPhoto4().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image4.setVisibility(View.GONE);
                        card_image4.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto4()).into(image4);
                    }

                    if (response.body().getResponse().getPhoto2().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image2.setVisibility(View.GONE);
                        card_image2.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto2()).into(image2);
                    }

                    if (response.body().getResponse().getPhoto3().equals("https://media.example/backend/uploads/business_logo/gallery/")) {

                        image3.setVisibility(View.GONE);
                        card_image3.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto3()).into(image3);
                    }

                    if (response.body().getResponse().getPhoto5().equals("https://media.example/backend/uploads/business_logo/gallery/")) {

                        image5.setVisibility(View.GONE);
                        card_image5.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto5()).into(image5);
                    }

                    if (response.body().getResponse().getPhoto6().equals("https://media.example/backend/uploads/business_logo/gallery/")) {

                        image6.setVisibility(View.GONE);
                        card_image6.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto6()).into(image6);
                    }


                    if (response.body().getResponse().getPhoto7().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image7.setVisibility(View.GONE);
                        card_image7.setVisibility(View.GONE);

                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto7()).into(image7);
                    }

                    if (response.body().getResponse().getPhoto8().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image8.setVisibility(View.GONE);
                        card_image8.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto8()).into(image8);
                    }


                    if (response.body().getResponse().getPhoto9().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image9.setVisibility(View.GONE);
                        card_image9.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto9()).into(image9);
                    }

                    if (response.body().getResponse().getPhoto10().equals("https://media.example/backend/uploads/business_logo/gallery/")) {
                        image10.setVisibility(View.GONE);
                        card_image10.setVisibility(View.GONE);
                    } else {
                        Glide.with(RescheduleAppon.
                                this).load(response.body().getResponse().getPhoto10()).into(image10);
                    }


                    // An empty website string hides both website rows. Otherwise the link is
                    // stored for both click handlers.
                    if (response.body().getResponse().getWebsite().isEmpty()) {
                        website_layout.setVisibility(View.GONE);
                        website.setVisibility(View.GONE);
                    } else {
                        web = response.body().getResponse().getWebsite();
                        website.setVisibility(View.VISIBLE);
                        website_layout.setVisibility(View.VISIBLE);
                    }


                    // A single space means no offer, and the offer row is hidden. Any other value,
                    // even an empty one, is shown with off appended and sets offer_type to yes.
                    if (!response.body().getResponse().getOfferAvailable().equals(" ")) {
                        offer.setText(response.body().getResponse().getOfferAvailable() + " off");
                        offer_type = "yes";
                    } else {
                        offer_layout.setVisibility(View.GONE);
                    }


                    // Each social link follows the same rule: empty hides its row, anything else
                    // is stored and shown.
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

                    // Builds one review per entry and notifies the adapter after each addition. An
                    // empty list leaves the reviews area empty.
                    for (int j = 0; j < response.body().getResponse().getRatingCustomer().size(); j++) {
                        String rating_id = response.body().getResponse().getRatingCustomer().get(j).getRatingId();
                        String cust_name = response.body().getResponse().getRatingCustomer().get(j).getCustomerName();
                        String ratings = response.body().getResponse().getRatingCustomer().get(j).getRating();
                        String desc = response.body().getResponse().getRatingCustomer().get(j).getDescription();
                        String logo = response.body().getResponse().getRatingCustomer().get(j).getCustomerLogo();
                        String created_date = response.body().getResponse().getRatingCustomer().get(j).getCreatedDate();
                        // Keeps the text before the first space of the created date, dropping any
                        // time part that follows it.
                        String newdate = created_date.split(" ", -2)[0];
                        ratingdetails.add(new Ratingdetails(cust_name, rating_id, ratings, logo, newdate, desc));
                        ratingdetailsAdapter.notifyDataSetChanged();
                    }


                    // Records each unavailable time and removes every timedata label equal to it,
                    // so the country_Name spinner no longer offers that label.
                    for (int j = 0; j < response.body().getResponse().getUnavailable_time().size(); j++) {
                        get_unaviavble_time.add(response.body().getResponse().getUnavailable_time().get(j));

                        for (int i = 0; i < timedata.size(); i++) {
                            if (timedata.get(i).equals(response.body().getResponse().getUnavailable_time().get(j))) {
                                timedata.remove(i);
                                Log.d("id==", "" + timedata);
                            }
                        }
                    }


                    // Records each unavailable date and removes matching spinner entries, ignoring
                    // case. The date adapter is notified once, after all removals.
                    for (int j = 0; j < response.body().getResponse().getUnavailable_date().size(); j++) {
                        get_unaviavble_date.add(response.body().getResponse().getUnavailable_date().get(j));

                        for (int i = 0; i < seven_dates.size(); i++) {
                            if (seven_dates.get(i).equalsIgnoreCase(response.body().getResponse().getUnavailable_date().get(j))) {
                                seven_dates.remove(i);
                                Log.d("id==", "" + seven_dates);
                                Log.d("date==", response.body().getResponse().getUnavailable_date().get(j));
                            }
                        }
                    }
                    ((ArrayAdapter) dates.getAdapter()).notifyDataSetChanged();


                    // From here on the time popup can open, because both hours are known.
                    strt_time = response.body().getResponse().getStartAt();
                    end_time = response.body().getResponse().getEndAt();

                    // For each day the server returns, the loop looks for a spinner entry with
                    // exactly the same text. Only such a match applies the opening- and
                    // closing-hour greying to the popup buttons straight away.
                    for (int j = 0; j < response.body().getResponse().getDays().size(); j++) {
                        days.add(response.body().getResponse().getDays().get(j));
                        for (int i = 0; i < seven_dates.size(); i++) {

                            if (days.get(j).equals(seven_dates.get(i))) {


                                // Same opening-hour mapping as in the popup. An opening hour of 11
                                // greys 8AM to 11AM.
                                String str = strt_time.split(":", -3)[0];
                                if (str.equals("09")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                // An opening hour of 10 greys the two slots before 10AM.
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

                                // An opening hour of 15 greys seven slots, through 2PM-3PM on t4.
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

                                // An opening hour of 20 greys everything up to 7PM-8PM.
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

                                // An opening hour of 23 greys every slot.
                                if (str.equals("23")) {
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

                                // Closing-hour mapping: each hour greys every slot starting at or
                                // after it. Closing at 09 keeps only 8AM-9AM.
                                String end = end_time.split(":", -3)[0];
                                if (end.equals("09")) {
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

                                // Closing at 10 keeps the first two slots.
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

                                // Closing at 13 keeps slots through 12PM-1PM on t21.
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

                                // Closing at 17 keeps slots through 4PM-5PM.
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

                                // Closing at 22 greys only the 10PM-11PM slot.
                                if (end.equals("22")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }


                            }
                        }


                    }

                }
            }

            @Override
            public void onFailure(Call<NewnewSalondetResponses> call, Throwable t) {
                // A network failure shows the problem view. Hours stay unset, so the time popup
                // keeps refusing to open.
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Fetches the dates the customer may pick for user id and rebuilds the date spinner. A
     * progress dialog that cannot be cancelled stays up until the call ends. A reply with a body
     * also starts get_salon_details. A null body or a failure ends the chain here, leaving only
     * the prompt in the spinner and the salon hours unset.
     */
    public void get_seven_date()
    {
        // The content is hidden while dates load and becomes visible again only through
        // get_salon_details.
        layout.setVisibility(View.GONE);
        final ProgressDialog pp = new ProgressDialog(this);
        pp.setCancelable(false);
        pp.setMessage("Loading...");
        pp.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final API_Interface apiInterface = retrofit.create(API_Interface.class);
        // The user id is sent as a plain-text request body.
        Call<seven_date_pojo> call = apiInterface.get_seven_date(RequestBody.create(MediaType.parse("text/plain"), id));
        call.enqueue(new Callback<seven_date_pojo>() {
            @Override
            public void onResponse(Call<seven_date_pojo> call, Response<seven_date_pojo> response) {
                // With no body the chain stops: the problem view appears and the salon details are
                // never requested.
                if (response.body() == null) {
                    pp.dismiss();
                    problem.setVisibility(View.VISIBLE);
                    return;
                }
                String status = response.body().getStatus();
                pp.dismiss();
                Log.d("re==",""+response);
                // The list is cleared and the prompt is put back at index 0 before the new dates
                // are added, so repeated calls do not duplicate entries.
                seven_dates.clear();
                seven_dates.add("Choose Appointment Date");
                // Retrofit queues this call and delivers its reply on the main thread after this
                // callback returns. By the time that reply runs, the loop below has filled
                // seven_dates, so unavailable dates can be removed from it.
                get_salon_details();
                for (int i=0;i<response.body().getResponse().size();i++)
                {
                    // Each date is used in the string form of the parsed element, and that text is
                    // what the spinner shows and bookSubAppointment sends.
                    String s = response.body().getResponse().get(i).toString();
                    Log.d("et==",s);
                    seven_dates.add(s);
                    Log.d("et===",""+seven_dates);

                }
                ((ArrayAdapter) dates.getAdapter()).notifyDataSetChanged();

            }
            @Override
            public void onFailure(Call<seven_date_pojo> call, Throwable t) {
                // No retry is made, and get_salon_details is not called.
                pp.dismiss();
                Log.d("re==",""+t);
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAppon.this);
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }else {
                    // Only the non-timeout failure also shows the problem view. After a timeout
                    // just the alert appears.
                    problem.setVisibility(View.VISIBLE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAppon.this);
                    builder.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

    }

    /**
     * Fetches the salon's saved unavailable slots for business_id and, for an entry whose date
     * matches the selected dat, greys those slots in the shared popup buttons. It is called once
     * from onCreate and again from the popup for a matching date. On failure it also closes the
     * time popup.
     */
    public void get_save_unavailabilty()
    {
        // Each call shows its own progress dialog that the user cannot cancel.
        final ProgressDialog pp = new ProgressDialog(this);
        pp.setCancelable(false);
        pp.setMessage("Loading...");
        pp.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final API_Interface apiInterface = retrofit.create(API_Interface.class);
        // The salon id is sent as a plain-text request body.
        Call<get_saved_availabilty_pojo> call = apiInterface.get_save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), business_id));

        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                // With no body only the progress dialog closes; dayss keeps its previous contents.
                if (response.body() == null) {
                    pp.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                pp.dismiss();
                Log.d("re==",""+response);
                // Any status other than true leaves dayss and the buttons unchanged.
                if (status.equalsIgnoreCase("true")) {

                    // dayss is rebuilt from this reply, so the popup's next date check uses the
                    // newest dates.
                    dayss.clear();
                    for (int i=0;i<response.body().getResponse().size();i++) {
                        dayss.add(response.body().getResponse().get(i).getDate());


                        // Text before the first comma of the entry's date, compared with dat as it
                        // is now. If the user has picked another date since the request, the newer
                        // date is used.
                        String es = response.body().getResponse().get(i).getDate().split(",",-3)[0];

                        // Cleared for every entry. Inside the matching branch each slot is added
                        // before it is read, so index j always points at the label just added.
                        unavailable_day.clear();

                        // Grey out and disable every slot the salon marked unavailable for the selected date
                        if (dat.equals(es))
                        {
                            // Only the matching entry's slots reach the buttons, and buttons are
                            // only disabled here, never re-enabled.
                            for (int j = 0; j < response.body().getResponse().get(i).getSlot().size(); j++) {


                                String sd = response.body().getResponse().get(i).getSlot().get(j).toString();
                                unavailable_day.add(sd);
                                Log.d("da==", "" + unavailable_day);


                                // Each saved slot label is mapped to its button by exact text. A
                                // label that matches none of the fifteen strings greys nothing.
                                if (unavailable_day.get(j).equals("8AM-9AM")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }

                                if (unavailable_day.get(j).equals("9AM-10AM")) {
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }


                                if (unavailable_day.get(j).equals("10AM-11AM")) {
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }

                                if (unavailable_day.get(j).equals("11AM-12AM")) {
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }
                                if (unavailable_day.get(j).equals("12AM-1PM")) {
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }

                                if (unavailable_day.get(j).equals("1PM-2PM")) {
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }


                                if (unavailable_day.get(j).equals("2PM-3PM")) {
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }

                                if (unavailable_day.get(j).equals("3PM-4PM")) {
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }

                                if (unavailable_day.get(j).equals("4PM-5PM")) {
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }

                                if (unavailable_day.get(j).equals("5PM-6PM")) {
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }


                                if (unavailable_day.get(j).equals("6PM-7PM")) {
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }


                                if (unavailable_day.get(j).equals("7PM-8PM")) {
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }

                                if (unavailable_day.get(j).equals("8PM-9PM")) {
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }



                                if (unavailable_day.get(j).equals("9PM-10PM")) {
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }


                                if (unavailable_day.get(j).equals("10PM-11PM")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor((RescheduleAppon.this.getResources().getColor(R.color.grey)));
                                }

                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable t) {
                // Besides the alert, a failure also closes the time popup, so its buttons are not
                // left half-updated.
                Log.d("re==",""+t);
                pp.dismiss();
                dialogg.dismiss();
                if (t instanceof SocketTimeoutException)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAppon.this);
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAppon.this);
                    builder.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

    }


    // Distance in metres from a fixed reference point to the given coordinates
    public float getMesureLatLang(double lat, double lang){

        // The first point is a fixed coordinate pair set here. The second is the pair passed in.
        Location locationA = new Location("");
        locationA.setLatitude(26.8923);
        locationA.setLongitude(75.7985);

        Location locationB = new Location("");
        locationB.setLatitude(lat);
        locationB.setLongitude(lang);

        // The logged value is kilometres, being distanceTo divided by 1000.
        float distance = locationA.distanceTo(locationB)/1000;
        Log.d("dis==",""+distance);
        // The returned value is computed again and is in metres, not the kilometres that were
        // logged.
        return locationA.distanceTo(locationB);
    }





    /**
     * Asks the server to add business_id to user id's favourites. The favourite toggle has already
     * updated the screen, and the reply changes nothing whether it succeeds or fails.
     */
    public void insertfav()
    {

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final API_Interface apiInterface = retrofit.create(API_Interface.class);
        // Both ids are passed as call arguments. A null business_id from a missing intent extra is
        // passed on as is.
        Call<FavInsertResponse> call = apiInterface.favinsert(id,business_id);
        call.enqueue(new Callback<FavInsertResponse>() {
            @Override
            public void onResponse(Call<FavInsertResponse> call, Response<FavInsertResponse> response) {
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                // A true status is accepted without any visible effect.
                if (status.equalsIgnoreCase("true")) {


                }

            }

            @Override
            public void onFailure(Call<FavInsertResponse> call, Throwable t) {
                Log.d("re==",""+t);


            }
        });
    }

    /**
     * Asks the server to remove business_id from user id's favourites. As with insertfav, the
     * screen was already updated by the toggle and the reply is not shown.
     */
    public void deletefav()
    {

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final API_Interface apiInterface = retrofit.create(API_Interface.class);
        // The same ids as insertfav, so one toggle pair works on one user and salon.
        Call<FavDeleteResponse> call = apiInterface.favdelete(id,business_id);
        call.enqueue(new Callback<FavDeleteResponse>() {
            @Override
            public void onResponse(Call<FavDeleteResponse> call, Response<FavDeleteResponse> response) {
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {



                }

            }

            @Override
            public void onFailure(Call<FavDeleteResponse> call, Throwable t) {
                Log.d("re==",""+t);


            }
        });
    }

    /**
     * Sends the rescheduling request with the user, salon and order ids plus the chosen slot and
     * date. A progress dialog that cannot be cancelled stays up until the reply. A true status
     * opens the follow-up screen, and a 400 status shows the server's message.
     */
    public void bookSubAppointment()
    {

        final ProgressDialog p=new ProgressDialog(this);
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final API_Interface apiInterface = retrofit.create(API_Interface.class);
        // time_slot is the popup label, such as 2PM-3PM, and select_date is the full spinner entry
        // text, not only the first token kept in dat.
        Call<simple_pojo> call = apiInterface.bookResAppointment(id,business_id,order_id,time_slot,select_date);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // The progress dialog is closed first, so every path below, including a null body,
                // ends with it gone.
                p.dismiss();
                if (response.body() == null) {
                    Toast.makeText(RescheduleAppon.this, "Problem occur, Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                String status = response.body().getStatus();

                // Success shows a toast and opens RescheduleAfterAppoin. This screen is not
                // finished, so it stays on the back stack.
                if (status.equalsIgnoreCase("true")) {

                    Toast.makeText(RescheduleAppon.this, "Successfully Booked", Toast.LENGTH_SHORT).show();
                    android.content.Intent it=new android.content.Intent(RescheduleAppon.this,RescheduleAfterAppoin.class);
                    it.putExtra("business_id",business_id);
                    // The order id handed on is the one in the reply, not the order_id this screen
                    // was opened with.
                    it.putExtra("order_id",response.body().getResponse());
                    startActivity(it);

                    Log.d("id==",response.body().getResponse());

                }

                // A 400 status shows the server's message in a black snackbar on the content
                // layout for 7000 milliseconds. Any status other than true or 400 shows nothing
                // after the progress dialog closes.
                if (status.equalsIgnoreCase("400")) {
                    Snackbar snackbar = Snackbar.make(layout,""+response.body().getResponse(), 7000).setAction("Action", null);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(RescheduleAppon.this,R.color.black));
                    snackbar.show();

                }



            }
            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                p.dismiss();
                // A timeout is told apart from other failures by the throwable's type, and each
                // gets its own alert text. Nothing is retried.
                if (t instanceof SocketTimeoutException)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAppon.this);
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAppon.this);
                    builder.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

    }
}

/*
 * Shows one salon's details for a subscription booking, lets the customer pick a date and an
 * hourly slot, and books that slot. onCreate binds the views and listeners, requests the saved
 * unavailable slots, and starts a chain in which get_seven_date fills the date spinner and then
 * calls get_salon_details, which fills the page and records the opening and closing times, blocked
 * times, blocked dates and days. Fifteen buttons in one popup dialog, built once, stand for the
 * hourly slots. Each time the popup opens they are reset to green, then greyed by opening hour and
 * closing hour, and also by blocked slots and the current hour when the date is today. Booking
 * needs both a chosen date and a chosen slot, and sends them with the customer, salon and
 * subscription keys; favourites are toggled by separate requests whose answers are ignored.
 */
package com.alvonia.Customer;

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
import com.alvonia.Activity.AfterBookSubscriptionAppointment;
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

// Salon subscription screen: static booking state plus its view and data fields.
// Salon details screen for a subscription booking: builds the time-slot popup, enables or
// disables its slot buttons, and wires up the image viewers, links and booking actions.
public class SubscritionSalonDetails extends AppCompatActivity {


    /**
     * Display fields for the salon address, rating average, rating count, the direction text and
     * the website label. get_salon_details writes the address and both rating texts. onCreate
     * hides readmore at its end and nothing shown here makes it visible again.
     */
    TextView address_salon ,seeallrating,rating_rate,rating_count_rate,direction,readmore,website_salon;
    RatingBar rating_salon;
    /**
     * Salon key taken from the "bid" extra. It is sent with the detail, saved-unavailability,
     * favourite and booking requests, and is passed on to the confirmation screen after a
     * successful booking.
     */
    String business_id;
    LinearLayout linearLayout,booknowdata,addservicelay;
    /**
     * The greying logic treats these as one ordered row: t1, t2, t3, t111, t21, t31, t4 through
     * t12. That order differs from the name order.
     */
    // time slot buttons
    Button t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11,t12,t111,t21 ,t31;
    Typeface typeface;
    /**
     * Card wrappers around image1 to image10. When get_salon_details finds an empty gallery slot
     * it hides the card as well as the image, so no blank frame is left in the gallery row.
     */
    CardView  card_image1, card_image2, card_image3, card_image4, card_image5, card_image6, card_image7, card_image8, card_image9, card_image10;
    /**
     * Link rows that open Web with the matching URL field; get_salon_details hides any row whose
     * value comes back empty. problem is the error view made visible when a load fails or returns
     * no body.
     */
    LinearLayout facebook,insta,twitter,youtube,website,website_layout,problem;
    TextView rate, total_rate, name, no_filter, timming, address,time;
    HiveProgressView progressView;
    /**
     * image shows the salon logo and image1 to image10 are gallery thumbnails whose taps open a
     * full-size viewer. favimage toggles the favourite state, and direction_image starts
     * navigation in the same way as the direction text.
     */
    ImageView image, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10,favimage,direction_image;
    EditText review;
    Animation a1;

   TextView share,  distanse, open;
    /**
     * Link targets filled by get_salon_details. you and web start as empty strings, while logo,
     * fb, twt and ins stay null until the response supplies a non-empty value for them.
     */
    String  logo, fb, twt, ins,you="",web="";
    /**
     * Gallery URLs copied from the detail response. Each thumbnail's tap handler loads only its
     * own entry into the popup viewer, so im3 is used only by image3.
     */
    String im1, im2, im3, im4, im5, im6, im7, im8, im9, im10;
    Spinner spinner,category_filter,filter;
    /**
     * Salon coordinates kept as text from the detail response. They are joined with a comma into
     * the navigation query and passed unchanged as extras to MapsActivity.
     */
    String lat, lng;
    int x = 1;
    /**
     * Static, so the values are shared by every instance. type is replaced by the "type" extra on
     * each onCreate, so it holds what the most recently created screen received, and null if that
     * extra was missing.
     */
    public static String service_name="", type="";
    /**
     * Labels backing the time spinner, with the prompt at index 0. onCreate replaces this list
     * with a new one before filling it, and get_salon_details removes labels that the server
     * reports as unavailable.
     */
    ArrayList<String> timedata = new ArrayList<>();
    /**
     * dialog holds the most recent image viewer and is replaced on every thumbnail tap. dialogg is
     * the single time-slot popup created in onCreate, whose buttons are reconfigured each time it
     * opens.
     */
    Dialog dialog, ratedialog,dialogg,dialogs;
    int comavalue = 0;
    TextView favtext;

    /**
     * time_slot stays empty until a popup button is tapped and is cleared whenever the date
     * changes, and booking refuses an empty value. strdate is today's two-digit day of month. dat
     * holds the first space-separated word of the chosen date and starts as "0", so the
     * saved-unavailability callback matches only an entry whose key is "0" until the popup has
     * been opened once.
     */
    String time_slot ="", offer_type = "no", strdate ="",id , dat = "0";
    private ServicHeadingAdapter servicHeadingAdapter;
    LinearLayout offer_layout;
    String rating_value = "";
    Spinner dates;
    TextView salon_name_popup;
    TextView selectedtime;
    TextView offer;
    ImageView map;
   TextView avg_rate;
    RadioButton kidbtn,menbtn,womenbtn,allbtn;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView1;
    private ArrayList<Salondetails> salondetails = new ArrayList<>();
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<>();
    private SalondetaileAdapter salondetaileAdapter;
    private RatingdetailsAdapter ratingdetailsAdapter;

    /**
     * Static selection lists shared by every instance of this screen. onCreate empties all four,
     * so a newly opened screen never starts with entries left by an earlier one.
     */
    public static ArrayList<String> get_service_id= new ArrayList<>();
    public static ArrayList<String> get_service_price= new ArrayList<>();
    public static ArrayList<String> get_service_name= new ArrayList<>();
    static public    ArrayList<String> get_service_qty= new ArrayList<>();
    /**
     * Customer position read from preferences in onCreate. Each is 0 when the stored text is
     * empty, and both are sent as strings with the detail request.
     */
    public static double currentLatitude, currentLongitude;

    TextView addbtn ,quntity;
    /**
     * Static, so it refers to the view of the most recently created instance; onCreate sets its
     * text to "0" right after finding it.
     */
    public static TextView total;
    LinearLayout addbtnlay,layout;
    CircleButton add,remove;
static public    int totalvalue,qunity;

    /**
     * Blocked slot labels from the detail response. The popup consults them only in its today
     * branch; for other dates blocked slots come from the saved-unavailability request instead.
     */
    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    /**
     * Blocked dates from the detail response; the same strings are also removed from seven_dates
     * so they cannot be picked in the date spinner.
     */
    ArrayList<String> get_unaviavble_date = new ArrayList<>();
    /**
     * select_date mirrors the date spinner's current text, the prompt included. strt_time and
     * end_time are opening and closing times whose part before the first colon is compared with
     * two-digit hours, so "10:00" yields "10"; both stay null until the detail response arrives.
     * subscription_id comes from the "sid" extra and is sent with the detail and booking requests.
     */
    String select_date,strt_time,end_time,subscription_id,countvalue;
    /**
     * Backs the date spinner. Index 0 is the prompt; get_seven_date appends the server's dates
     * after it and get_salon_details then removes the blocked ones.
     */
    ArrayList<String> seven_dates=new ArrayList<>();
    /**
     * Day strings from the detail response. The list is cleared before each refill, so its index i
     * matches the response index i used in the greying loop.
     */
    ArrayList<String> days=new ArrayList<>();
    /**
     * Scratch list reused for each saved entry. It is cleared per entry so that index i1 in this
     * list lines up with index i1 of that entry's slot list.
     */
    ArrayList<String> unavailable_day=new ArrayList<>();
    /**
     * Raw date strings from the saved-unavailability response. Their part before the first comma
     * is compared with dat when the popup opens for a date other than today.
     */
    ArrayList<String> dayss=new ArrayList<>();

    ArrayList<String> cat_list=new ArrayList<>();

    ImageView share_image;
    int price=0;

    /**
     * Builds the screen: reads the stored customer key and position, binds the views, creates the
     * slot popup once, registers every listener, requests the saved unavailable slots once the
     * popup buttons exist, and finally starts the date load. The main layout stays hidden until
     * get_salon_details answers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscrition_salon_details);
        booknowdata = findViewById(R.id.booknowdata);
        // The font is loaded from the app's assets on every creation and applied only to the salon
        // name further down.
        typeface = Typeface.createFromAsset(getAssets(), "HOMINIS.ttf");
        // Customer key, "" when absent. It is sent with the dates, detail, favourite and booking
        // requests, so an empty value reaches the server as an empty string.
        SharedPreferences shared = getSharedPreferences("DATA", MODE_PRIVATE);
        id = shared.getString("id", "");

        // Longitude is stored as text in its own preferences file. Empty text becomes 0; anything
        // else goes through parseDouble, which throws NumberFormatException for text that is not a
        // number.
        SharedPreferences sharedd = getSharedPreferences("forlongitude", MODE_PRIVATE);
        if(sharedd.getString("longitude","").equals("")){
            currentLongitude = 0;

        }else{
            currentLongitude = Double.parseDouble(sharedd.getString("longitude",""));
        }


        // Latitude follows the same rule from a separate file: a stored "12.5" gives 12.5 and a
        // missing or empty value gives 0.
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
        // The shared total label starts at "0" for each new screen, matching the emptied selection
        // lists below.
        total.setText("0");
        seeallrating = findViewById(R.id.seeallrating);
        allbtn = findViewById(R.id.radioall);
        menbtn = findViewById(R.id.radiomen);
        womenbtn = findViewById(R.id.radioWomen);
        kidbtn = findViewById(R.id.radiokid);
        addbtn = findViewById(R.id.addbtn);
        addservicelay = findViewById(R.id.addlayout);
        addbtnlay = findViewById(R.id.addbtnlay);
        Intent intent = getIntent();
        // All three extras come from the launching intent and are null if the caller left them
        // out. bid and sid are sent with every salon request, and type replaces the static field.
        business_id = intent.getStringExtra("bid");
        subscription_id = intent.getStringExtra("sid");
        type = intent.getStringExtra("type");
        filter = findViewById(R.id.filter);
        category_filter = findViewById(R.id.category);
        no_filter = findViewById(R.id.no_filter);
        // Emptied here because these lists are static and would otherwise keep entries added on an
        // earlier screen.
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

        // Toggles the favourite. The request is sent, and the icon, label text, label color and
        // toast change at once without waiting for the server, whose answer is ignored by both
        // request methods.
        favimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch is chosen by comparing the label's color list with one built from the
                // accent color. The insert branch paints the label accent and the remove branch
                // paints it white, and get_salon_details sets the starting color from the server's
                // favourite flag.
                if(favtext.getTextColors() != ColorStateList.valueOf(Color.parseColor("#00BCD4"))){

                    // insertfav only enqueues the request, so the icon and label below change
                    // before any reply arrives.
                    insertfav();
                    favimage.setImageResource(R.drawable.like);
                    Toast.makeText(SubscritionSalonDetails.this, "Added to favourites", Toast.LENGTH_SHORT).show();
                    favtext.setTextColor(Color.parseColor("#00BCD4"));
                    favtext.setText("Added to favourites");

                } else{

                    // deletefav likewise only enqueues; the white icon and label are set at once.
                    deletefav();
                    favimage.setImageResource(R.drawable.likewhite);

                    Toast.makeText(SubscritionSalonDetails.this, "Removed from favourites", Toast.LENGTH_SHORT).show();
                    favtext.setTextColor(Color.parseColor("#ffffff"));
                    favtext.setText("Add to favourites");

                }
            }
        });

        // Opens the ratings screen without extras, so it receives no salon key from this handler.
        seeallrating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myintent = new Intent(SubscritionSalonDetails.this, RatingSalon.class);
                startActivity(myintent);
            }
        });

        // Today's date formatted as day-month-year; only the day part is kept, in strdate.
        Date returndate = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(returndate);

        // A negative limit keeps every part, so index 0 is the two-digit day. A formatted value
        // starting "07-" gives strdate "07", which the popup later compares with the first word of
        // the chosen date.
        String[] newdt = strDate.split("-", -3);
        strdate = newdt[0];
        // The popup is created once. Its fifteen buttons are fetched here, and every later enable
        // or grey step changes these same objects, so state left from one opening is still present
        // at the next one unless it is reset.
        dialogg = new Dialog(SubscritionSalonDetails.this);
        dialogg.setContentView(R.layout.time_popup);
        dialogg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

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

        // Three more buttons that sit between t3 and t4 in slot order: t111 is 11AM-12PM, t21 is
        // 12PM-1PM and t31 is 1PM-2PM, going by the labels their click handlers store.
        t111 = dialogg.findViewById(R.id.nineam1);
        t21 = dialogg.findViewById(R.id.tenam1);
        t31 = dialogg.findViewById(R.id.elevenam1);

        // Requested now, before any date is chosen, so dat is still "0". The callback fills dayss,
        // which the popup uses later, but greys buttons only for an entry whose key before the
        // first comma is "0".
        get_save_unavailabilty();

        // Opens the slot popup. It refuses while the prompt date is selected or before opening and
        // closing times have loaded; otherwise it shows the popup, resets every button, greys
        // those outside opening hours and, when the date is today, those blocked or too close to
        // the current hour, and finally binds each button to its slot label.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // select_date holds the spinner text, so the prompt entry means no date has been
                // chosen yet.
                if(select_date.equals("Choose Appointment Date")){
                    Toast.makeText(SubscritionSalonDetails.this, "Choose Appointment Date first", Toast.LENGTH_SHORT).show();
                }else if(strt_time == null || end_time == null){
                    // strt_time and end_time are set only inside get_salon_details, so a null here
                    // means that response has not arrived or had a status other than "true".
                    Toast.makeText(SubscritionSalonDetails.this, "Please wait, salon details are loading", Toast.LENGTH_SHORT).show();
                }else{
                    // The popup is shown first and its buttons are adjusted while visible; the
                    // changes apply directly to the buttons it displays.
                    dialogg.show();

                    // The chosen date's text up to the first space becomes dat. Today is
                    // recognised only when that first word equals today's two-digit day, for
                    // instance "07" against strdate "07".
                    final String[] newdctt = select_date.split(" ", -3);
                    dat = newdctt[0];

                    // Today branch: besides opening hours it applies the blocked-slot list and the
                    // clock cut-off. Worked case, opening "10:00", closing "18:00", blocked
                    // "4PM-5PM", clock at 13:20: opening greys t1 and t2, closing greys t8 to t12,
                    // the blocked list greys t6, the clock greys t1 to t4, leaving only 3PM-4PM
                    // and 5PM-6PM enabled.
                    if (dat.equals(strdate)) {

                        // The device clock is formatted as 24-hour "HH:mm" and gives the current
                        // hour used for the cut-off near the end of this branch.
                        Calendar c = Calendar.getInstance();

                        @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                        String showTime = timeFormat.format(c.getTime());
                        Log.d("ti==", showTime);

                        // Current hour as two digits, e.g. "14:37" gives "14"; the minutes are
                        // ignored by the cut-off.
                        final String[] newdct = showTime.split(":", -2);
                        final String dattt = newdct[0];

                        // Opening hour as two digits, e.g. "09:30" gives "09"; minutes do not
                        // affect which slots are greyed.
                        String[] newdc = strt_time.split(":", -3);
                        String datt = newdc[0];

                            // Every button is first made enabled and green because greying from an
                            // earlier opening persists on these objects. Without this reset a slot
                            // blocked for one date would stay blocked after switching to another.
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

                            // Opening hour H greys every slot that starts before H. With "09" only
                            // the 8AM-9AM button goes grey. An hour with no block here, such as
                            // "08" or a single-digit "9", greys nothing.
                            if (datt.equals("09")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Opening at "10" greys 8AM-9AM and 9AM-10AM, so 10AM-11AM is the
                            // first slot left enabled.
                            if (datt.equals("10")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Opening at "11" greys the three morning buttons t1 to t3, leaving
                            // 11AM-12PM first.
                            if (datt.equals("11")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // From "12" on, the run continues into t111, the 11AM-12PM button,
                            // before t21 and t31; the blocks follow slot order, not name order.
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
                            // Opening at "13" greys through t21, the 12PM-1PM slot, so 1PM-2PM
                            // becomes the earliest choice.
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
                            // Opening at "14" greys six buttons, through t31 at 1PM-2PM.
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

                            // Opening at "15" adds t4, the 2PM-3PM slot, leaving 3PM-4PM first.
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

                            // Opening at "16" adds t5 (3PM-4PM), so 4PM-5PM is the earliest slot.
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

                            // Opening at "17" adds t6, the 4PM-5PM slot.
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

                            // Opening at "18" adds t7, so 6PM-7PM is the first free slot.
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

                            // Opening at "19" greys through t8, the 6PM-7PM slot.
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

                            // Opening at "20" greys through t9, the 7PM-8PM slot, leaving the last
                            // three evening slots.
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

                            // Opening at "21" greys through t10, leaving 9PM-10PM and 10PM-11PM.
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

                            // Opening at "22" leaves only t12, the 10PM-11PM slot.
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

                            // Opening at "23" greys all fifteen buttons, so the popup offers
                            // nothing for that date.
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

                            // Closing hour as two digits, e.g. "18:00" gives "18".
                            String[] newdcu = end_time.split(":", -3);
                            String enddt = newdcu[0];

                            // Closing hour H greys every slot that starts at or after H. With "09"
                            // only 8AM-9AM stays open. Hours with no block, such as "23" or a
                            // single-digit "9", grey nothing here.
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
                            // Closing at "10" leaves the first two slots, 8AM-9AM and 9AM-10AM.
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
                            // Closing at "11" greys from t111 (11AM-12PM) onward, leaving t1 to
                            // t3.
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
                            // Closing at "12" greys from t21 (12PM-1PM) onward, keeping t111
                            // available.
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
                            // Closing at "13" greys from t31, the 1PM-2PM slot.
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
                            // Closing at "14" greys from t4, so 1PM-2PM is the last bookable slot.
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
                            // Closing at "15" greys from t5, leaving 2PM-3PM as the last slot.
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
                            // Closing at "16" greys t6 to t12, from 4PM-5PM onward.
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
                            // Closing at "17" greys from the 5PM-6PM slot onward.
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
                            // Closing at "18" greys the five slots from 6PM-7PM to 10PM-11PM.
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

                            // Closing at "19" greys the last four evening slots, from 7PM-8PM.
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
                            // Closing at "20" greys 8PM-9PM, 9PM-10PM and 10PM-11PM.
                            if (enddt.equals("20")) {
                                t10.setEnabled(false);
                                t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Closing at "21" greys the last two buttons.
                            if (enddt.equals("21")) {
                                t11.setEnabled(false);
                                t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Closing at "22" greys only the 10PM-11PM slot.
                            if (enddt.equals("22")) {
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }

                            // Each blocked label from the detail response greys its button. Both
                            // noon spellings are accepted, "11AM-12PM" or "11AM-12AM" and
                            // "12PM-1PM" or "12AM-1PM". A label matching none of the checks is
                            // ignored, and a repeated label only greys the same button again.
                            for (int i = 0; i < get_unaviavble_time.size(); i++) {
                                // Every label is compared with all fifteen strings in turn, so the
                                // order of the blocked list does not matter.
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
                                // Two spellings for the 11 o'clock slot: the popup's own handler
                                // stores the PM form, while the spinner list and the
                                // saved-unavailability check use the AM form.
                                if (get_unaviavble_time.get(i).equals("11AM-12PM") || get_unaviavble_time.get(i).equals("11AM-12AM")) {
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));

                                }
                                // Same two spellings for the noon slot, mapped to t21.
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
                                    // 10PM-11PM is the last button; no later label is checked in
                                    // this loop.
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));

                                }

                            }

                            // Clock cut-off: at hour H every slot starting before H+2 is greyed,
                            // so the earliest offered slot begins at H+2 or later. At "07" only
                            // 8AM-9AM goes; hours "00" to "06" grey nothing.
                            if (dattt.equals("07")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // At "08" the first two slots go, leaving 10AM-11AM as the earliest.
                            if (dattt.equals("08")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // At "09" the three morning buttons go, so 11AM-12PM is the earliest.
                            if (dattt.equals("09")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                t2.setEnabled(false);
                                t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                t3.setEnabled(false);
                                t3.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // At "10" four go, through t111 (11AM-12PM), so 12PM-1PM is the
                            // earliest.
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
                            // At "11" the run reaches t21, leaving 1PM-2PM first.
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
                            // At "12" six buttons go, through t31.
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
                            // At "13" the run reaches t4 (2PM-3PM), so 3PM-4PM is the earliest
                            // slot.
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

                            // At "14:37" the hour "14" greys through t5 (3PM-4PM), so 4PM-5PM is
                            // the earliest slot.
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

                            // At "15" the run reaches t6, leaving 5PM-6PM first.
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
                            // At "16" the run reaches t7 (5PM-6PM).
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
                            // At "17" the run reaches t8 (6PM-7PM), leaving 7PM-8PM first.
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
                            // At "18" the run reaches t9.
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
                            // At "19" the run reaches t10, leaving 9PM-10PM and 10PM-11PM.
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
                            // At "20" every button except t12 is greyed.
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
                            // From "21" on, every button is greyed, so no slot can be picked for
                            // today.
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
                            // "22" greys the same full set as "21".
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
                            // "23" greys the full set as well; a clock hour outside "07" to "23"
                            // leaves the buttons as the earlier steps set them.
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
                            // Any other date: the same reset, then opening and closing hours only.
                            // Blocked slots arrive through the saved-unavailability request below,
                            // and the clock is not consulted.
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


                            // Opening hour for this branch, read the same way as above from the
                            // part before the first colon.
                            String[] newdc = strt_time.split(":", -3);
                            String datt = newdc[0];

                            // Same opening rule as the today branch: "09" greys only the first
                            // slot.
                            if (datt.equals("09")) {
                                t1.setEnabled(false);
                                t1.setBackgroundColor(getResources().getColor(R.color.grey));
                            }
                            // Opening at "10" greys t1 and t2.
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
                            // Opening at "12" greys t1, t2, t3 and t111.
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
                            // Opening at "14" greys through 1PM-2PM.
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

                            // Opening at "15" greys seven buttons, through 2PM-3PM.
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

                            // Opening at "18" greys through t7, so 6PM-7PM is first.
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

                            // Opening at "21" greys through t10.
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

                            // Opening at "23" greys everything for this date.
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


                            // Same closing rule as the today branch, e.g. "20" greys 8PM-9PM and
                            // later.
                            String[] newdcu = end_time.split(":", -3);
                            String enddt = newdcu[0];

                            // Closing at "09" leaves only t1 enabled.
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
                            // Closing at "11" leaves t1, t2 and t3.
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
                            // Closing at "12" greys from 12PM-1PM onward.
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
                            // Closing at "14" greys from t4.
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
                            // Closing at "18" greys from 6PM-7PM onward.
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
                            // Closing at "22" greys only t12.
                            if (enddt.equals("22")) {
                                t12.setEnabled(false);
                                t12.setBackgroundColor(getResources().getColor(R.color.grey));
                            }

                            // Each saved date string is cut at its first comma and compared with
                            // dat. Every match starts a new get_save_unavailabilty request, whose
                            // callback greys that date's saved slots once it answers, possibly
                            // while the popup is already showing.
                            for (int i = 0; i < dayss.size(); i++) {
                                String[] newdctu = dayss.get(i).split(",", -3);
                                String dc = newdctu[0];
                                // Duplicate entries for the same date trigger one request each;
                                // each callback greys the same buttons, so the end state is the
                                // same.
                                if (dat.equals(dc)) {
                                    get_save_unavailabilty();
                                }
                            }
                        }

                    // Listeners are bound on every opening; setOnClickListener replaces the
                    // previous one, so each button keeps a single handler. Greyed buttons are
                    // disabled and do not deliver clicks, so only enabled slots can be chosen.
                    t1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            // Each handler closes the popup, stores its label as time_slot and
                            // shows it; that exact string is what bookSubAppointment sends as the
                            // slot.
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
                            // The popup stores "11AM-12PM", while the spinner list carries
                            // "11AM-12AM"; the booking uses the popup's form.
                            time_slot = "11AM-12PM";
                            selectedtime.setText(time_slot);
                        }
                    });
                    t21.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogg.dismiss();
                            // Likewise "12PM-1PM" here, against "12AM-1PM" in the spinner list.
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
                            // t12 is the last slot, 10PM-11PM; no button covers a later hour.
                            selectedtime.setText(time_slot);
                        }
                    });
                }
            }
        });
        // Detail views are bound here, after the popup listener, and filled only when
        // get_salon_details answers with status "true".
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
        // timedata gets a new empty list here, replacing the one from its declaration, before the
        // labels are added below.
        timedata = new ArrayList<>();
        spinner = findViewById(R.id.country_Name);

        // Each link row starts Web with a "url" extra from its field. A row is hidden when
        // get_salon_details finds its value empty, so a visible row carries the value that
        // response supplied.
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", fb);
                startActivity(intent);

            }
        });
        // website and website_layout both open the same web value.
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });
        // The video row passes you, which stays "" until a non-empty value arrives.
        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", you);
                startActivity(intent);
            }
        });

        // Builds plain text from the displayed name and locality plus a store listing address
        // formed from this app's package name, then hands it to any app that accepts ACTION_SEND.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareText = "Checkout  " + name.getText().toString() +
                        "\n" + address.getText().toString() + "\n" +
                        "and many more other Sloan at MMS.\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });

        // The share icon sends exactly the same text as the share label.
        share_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String shareText = "Checkout  " + name.getText().toString() +
                        "\n" + address.getText().toString() + "\n" +
                        "and many more other Sloan at MMS.\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);

            }
        });
        // The twitter row passes twt, set only when that response field is non-empty.
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", twt);
                startActivity(intent);
            }
        });
        // The insta row passes ins under the same rule.
        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", ins);
                startActivity(intent);
            }
        });
        // Opens the same web value as the website row.
        website_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, Web.class);
                intent.putExtra("url", web);
                startActivity(intent);
            }
        });
        // Starts navigation to lat,lng through a navigation URI restricted to the maps app
        // package; startActivity throws ActivityNotFoundException if no installed activity in that
        // package handles it.
        direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);

            }
        });
        // The direction icon does the same as the direction text.
        direction_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });
        // Opens MapsActivity with the coordinates as string extras and the displayed salon name.
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscritionSalonDetails.this, MapsActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("name", name.getText().toString());
                startActivity(intent);
            }
        });

        // The prompt plus fifteen hourly labels, in the same order as the popup buttons; the noon
        // slots are spelled "11AM-12AM" and "12AM-1PM" here.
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

        // The ArrayAdapter keeps a reference to timedata, so labels removed in get_salon_details
        // come out of this spinner's own data.
        spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, timedata));

        // Selections in this spinner are ignored; the booked slot comes only from the popup
        // buttons.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // The prompt entry comes first; get_seven_date clears the list and re-adds it before
        // appending the server's dates.
        seven_dates.add("Choose Appointment Date");
        // This adapter also holds seven_dates itself, so later additions and removals act on its
        // data.
        dates.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, seven_dates));

        dates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Every selection, the prompt included, becomes select_date; the time popup and
                // the booking check both treat the prompt text as no date chosen.
                select_date = dates.getSelectedItem().toString();
                // A slot picked for another date may not be free on this one.
                time_slot = "";
                selectedtime.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Tapping a thumbnail opens a new transparent dialog showing the full image, loaded by
        // Glide from im1, with the homel1 animation; the new dialog replaces the one kept in
        // dialog.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(SubscritionSalonDetails.this);
                dialog.setContentView(R.layout.show_salon_image);
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                ImageView image = dialog.findViewById(R.id.image);

                Glide.with(SubscritionSalonDetails.this).load(im1).into(image);
                // The animation is loaded on each tap and set on the popup's image view rather
                // than on the thumbnail.
                a1 = AnimationUtils.loadAnimation(SubscritionSalonDetails.this,
                        R.anim.homel1);
                image.setAnimation(a1);
            }
        });

        // Second thumbnail, loading im2, which get_salon_details copies from getPhoto2.
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Third thumbnail, loading im3.
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Fourth thumbnail, loading im4.
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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

        // Fifth thumbnail, loading im5.
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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

        // Sixth thumbnail, loading im6.
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Seventh thumbnail, loading im7.
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Eighth thumbnail, loading im8.
        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Ninth thumbnail, loading im9.
        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Tenth thumbnail, loading im10.
        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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

        // The rating list uses a vertical linear layout; the adapter is given ratingdetails, which
        // get_salon_details clears and refills.
        LinearLayoutManager mLayoutManager5 = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(mLayoutManager5);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        ratingdetailsAdapter = new RatingdetailsAdapter(ratingdetails, SubscritionSalonDetails.this);
        recyclerView1.setAdapter(ratingdetailsAdapter);

        // Booking asks in order for a slot, then a date, then a confirmation; only the Yes button
        // calls bookSubAppointment.
        booknowdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The slot is checked first. Changing the date clears time_slot and the popup will not
            // open on the prompt date, so a non-empty slot normally comes with a chosen date.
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
                // Confirmation dialog: Cancel only closes it and sends nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(SubscritionSalonDetails.this);
                builder.setMessage("Do you want to Book an Appointment?")

                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Action for 'Cancel' Button
                                dialog.dismiss();

                            }
                        });
                // Yes starts the booking request and closes the dialog without waiting for the
                // answer; bookSubAppointment shows its own progress dialog.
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

        // Starts the load chain; get_salon_details runs only after the dates request answers with
        // a body.
        get_seven_date();
        readmore.setVisibility(View.GONE);
        // The main layout stays hidden until get_salon_details shows it; get_seven_date also hides
        // it at its start.
        layout.setVisibility(View.GONE);

    }

    /**
     * Fetches the salon for this customer, position and subscription. On status "true" it fills
     * the views, gallery, links and ratings, prunes blocked times and dates from the spinners, and
     * stores the opening and closing times the popup needs. A null body or a failure shows the
     * problem view; any other status shows the layout with nothing filled.
     */
    public void get_salon_details() {

        // The spinner view stays visible until a response or failure arrives; each path below
        // hides it again.
        progressView.setVisibility(View.VISIBLE);

        // Lenient parsing lets Gson accept slightly malformed JSON from the server.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // A new Retrofit instance is built for each call, using the shared base URL and the Gson
        // converter above.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson));

        Retrofit retrofit = builder.build();
        // create an instance of the Basic retrofit API class.
        API_Interface basicApi = retrofit.create(API_Interface.class);

        // Positions are sent as text by string concatenation, so a missing stored position is sent
        // as "0.0".
        Call<NewnewSalondetResponses> call = basicApi.get_subs_salon_details(id,business_id,currentLatitude+"",currentLongitude+"",subscription_id);
        call.enqueue(new Callback<NewnewSalondetResponses>() {
            @Override
            public void onResponse(Call<NewnewSalondetResponses> call, final retrofit2.Response<NewnewSalondetResponses> response) {

                // No body, as Retrofit gives for an HTTP error status, hides the spinner and shows
                // the problem view; nothing else changes.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    problem.setVisibility(View.VISIBLE);
                    return;
                }

                String status = response.body().getStatus();

                // The layout becomes visible whatever the status string says.
                progressView.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);

                if (status.equalsIgnoreCase("true")) {

                    // These lists are cleared so a repeated response does not add duplicates;
                    // timedata and seven_dates are not cleared here, only pruned.
                    ratingdetails.clear();
                    get_unaviavble_date.clear();
                    get_unaviavble_time.clear();
                    days.clear();

                    name.setText(response.body().getResponse().getBusinessName());
                    address.setText(response.body().getResponse().getLocality());
                    // The server's distance value is shown with " km" appended; it is not computed
                    // on the device.
                    distanse.setText(response.body().getResponse().getDistance()+" km");
                    avg_rate.setText(response.body().getResponse().getAverage_rating());
                    // Same review-count text as rating_count_rate further down.
                    total_rate.setText("Based on "+response.body().getResponse().getCustomer_rating_count() +" review");
                    address_salon.setText(response.body().getResponse().getAddress());
                    // Opening hours shown as start-end, from the same values later stored in
                    // strt_time and end_time.
                    timming.setText(response.body().getResponse().getStartAt()+"-"+response.body().getResponse().getEndAt());
                    lat = response.body().getResponse().getLat();
                    lng = response.body().getResponse().getLng();
                    rating_rate.setText(response.body().getResponse().getAverage_rating());
                    rating_count_rate.setText("Based on "+response.body().getResponse().getCustomer_rating_count() +" review");

                    // The logo loads into the header image; logo keeps the same URL.
                    Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getBusinessLogo()).into(image);

                    // The ten gallery URLs are stored for the thumbnail viewers before any check
                    // for empty slots.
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

                    // "1" shows the filled icon and accent label, "0" the white pair; any other
                    // value leaves both as they were.
                    if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("1")){
                        favimage.setImageResource(R.drawable.like);
                        favtext.setTextColor(ColorStateList.valueOf(Color.parseColor("#00BCD4")));

                    } else if (response.body().getResponse().getFavsalonstatus().equalsIgnoreCase("0")){
                        favimage.setImageResource(R.drawable.likewhite);
                        favtext.setTextColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));

                    }

                    // an empty gallery slot comes back as the bare gallery folder URL
                    if (response.body().getResponse().getPhoto1().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        // An empty slot hides both the thumbnail and its card, and the viewer for
                        // it can no longer be tapped.
                        image1.setVisibility(View.GONE);
                        card_image1.setVisibility(View.GONE);
                    }
                    else {
                        // Otherwise the thumbnail loads from the same URL that im1 keeps for the
                        // viewer.
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto1()).into(image1);

                    }

                    // Photos are checked 1, 4, 2, 3 and then 5 to 10; the order does not matter
                    // because each check touches only its own views.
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

                    // The last gallery slot follows the same rule, hiding image10 and card_image10
                    // when empty.
                    if (response.body().getResponse().getPhoto10().equals("https://media.example/backend/uploads/business_logo/gallery/")){

                        image10.setVisibility(View.GONE);
                        card_image10.setVisibility(View.GONE);
                    }
                    else {
                        Glide.with(SubscritionSalonDetails.this).load(response.body().getResponse().getPhoto10()).into(image10);
                    }

                    // An empty website hides both website rows and leaves web at its previous
                    // value; a null value would throw NullPointerException at isEmpty.
                    if (response.body().getResponse().getWebsite().isEmpty()) {
                        website_layout.setVisibility(View.GONE);
                        website.setVisibility(View.GONE);
                    } else {
                        web = response.body().getResponse().getWebsite();
                        website.setVisibility(View.VISIBLE);
                        website_layout.setVisibility(View.VISIBLE);
                    }

                    // Only a single space means no offer. Any other text, including an empty
                    // string, is shown with " off" appended and sets offer_type to "yes".
                    if (!response.body().getResponse().getOfferAvailable().equals(" ")){
                        offer.setText(response.body().getResponse().getOfferAvailable() +" off");
                        offer_type="yes";
                    }
                    else {
                        offer_layout.setVisibility(View.GONE);
                    }

                    // Empty text hides the row and leaves fb at its earlier value.
                    if (response.body().getResponse().getFacebook().isEmpty()){
                        facebook.setVisibility(View.GONE);
                    }
                    else {
                        fb=response.body().getResponse().getFacebook();
                        facebook.setVisibility(View.VISIBLE);
                    }

                    // The video row follows the same rule; you keeps "" when hidden.
                    if (response.body().getResponse().getYoutube().isEmpty()){
                        youtube.setVisibility(View.GONE);
                    }
                    else {

                        you = response.body().getResponse().getYoutube();
                        youtube.setVisibility(View.VISIBLE);
                    }

                    // Empty twitter text hides its row.
                    if (response.body().getResponse().getTwitter().isEmpty()){
                        twitter.setVisibility(View.GONE);
                    }
                    else {
                        twt=response.body().getResponse().getTwitter();
                        twitter.setVisibility(View.VISIBLE);
                    }

                    // Empty instagram text hides its row.
                    if (response.body().getResponse().getInstagram().isEmpty()){
                        insta.setVisibility(View.GONE);
                    }
                    else {
                        ins=response.body().getResponse().getInstagram();
                        insta.setVisibility(View.VISIBLE);
                    }

                    // Each rating becomes a Ratingdetails whose date is cut to its first
                    // space-separated part, dropping a time of day when one follows a space.
                    for (int i1 = 0; i1 < response.body().getResponse().getRatingCustomer().size(); i1++) {

                        String rating_id = response.body().getResponse().getRatingCustomer().get(i1).getRatingId();
                        String c_name = response.body().getResponse().getRatingCustomer().get(i1).getCustomerName();
                        String rate = response.body().getResponse().getRatingCustomer().get(i1).getRating();
                        String descrip = response.body().getResponse().getRatingCustomer().get(i1).getDescription();
                        String im = response.body().getResponse().getRatingCustomer().get(i1).getCustomerLogo();
                        String date = response.body().getResponse().getRatingCustomer().get(i1).getCreatedDate();
                        // With no space in the value, separated[0] is the whole string.
                        String[] separated = date.split(" ", -2);
                        String date1 = separated[0];

                        // Argument order: customer name, rating id, rating, customer logo, short
                        // date, description.
                        ratingdetails.add(new Ratingdetails(c_name,rating_id,rate,im,date1,descrip));
                        // The adapter is notified after each addition rather than once after the
                        // loop.
                        ratingdetailsAdapter.notifyDataSetChanged();


                    }

                    // Each blocked time is kept in get_unaviavble_time for the popup's today
                    // branch, and its matching label is taken out of the spinner list.
                    for (int i = 0; i < response.body().getResponse().getUnavailable_time().size(); i++) {
                        get_unaviavble_time.add(response.body().getResponse().getUnavailable_time().get(i));
                        for (int j = 0; j < timedata.size(); j++) {
                            if (timedata.get(j).equals(response.body().getResponse().getUnavailable_time().get(i))) {
                                timedata.remove(j);
                                Log.d("id==", "" + timedata);
                            }
                        }
                    }


                    // Each blocked date is kept and removed from the date list by a
                    // case-insensitive match. get_seven_date fills that list before this callback
                    // can run on the main thread, so the dates are present to remove.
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

                    // Stored after the lists above; once both are non-null the time popup stops
                    // refusing to open.
                    strt_time = response.body().getResponse().getStartAt();
                    end_time = response.body().getResponse().getEndAt();



                    // For each response day that also appears in the date list, opening and
                    // closing greying is applied to the popup buttons directly, ahead of any
                    // opening. The popup's own reset replaces this state each time it opens.
                    for (int i = 0; i < response.body().getResponse().getDays().size(); i++) {

                        // days was cleared above, so days.get(i) is this response entry.
                        days.add(response.body().getResponse().getDays().get(i));
                        for (int ii = 0; ii < seven_dates.size(); ii++) {
                            if (days.get(i).equals(seven_dates.get(ii))) {

                                // grey out the slots before the opening hour
                                String slot1 = strt_time.split(":", -3)[0];
                                // Same opening rule as the popup: "09" greys only the 8AM-9AM
                                // button.
                                if (slot1.equals("09")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                                // "10" greys the first two buttons.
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
                                // "12" greys through t111.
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

                                // "14" greys through t31.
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
                                // "16" greys through t5.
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
                                // "19" greys through t8.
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
                                // "23" greys everything.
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
                                // Same closing rule as the popup: "09" leaves only t1.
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
                                // "11" greys from t111 onward.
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
                                // "13" greys from t31 (1PM-2PM) onward.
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
                                // "16" greys from t6 onward.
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
                                // "22" greys only 10PM-11PM.
                                if (slot2.equals("22")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                            }
                        }
                    }

                }
            }

            // Network or conversion failure: the spinner hides and the problem view shows; no
            // field is filled, so the popup keeps refusing to open.
            @Override
            public void onFailure(Call<NewnewSalondetResponses> call, Throwable t) {
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
            }
        });


    }

    // load the dates that can be chosen for an appointment
    public void get_seven_date() {
        // Hides the layout while dates load; get_salon_details shows it again.
        layout.setVisibility(View.GONE);
        // A non-cancelable progress dialog blocks the screen until the dates answer or fail.
        final ProgressDialog pp = new ProgressDialog(SubscritionSalonDetails.this);
        pp.setCancelable(false);
        pp.setMessage("Loading...");
        pp.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface cr = retrofit.create(API_Interface.class);


        // The customer key goes as a text/plain request part.
        RequestBody key2 = RequestBody.create(MediaType.parse("text/plain"), id);
        Call<seven_date_pojo> call = cr.get_seven_date(key2);
        call.enqueue(new retrofit2.Callback<seven_date_pojo>() {
            @Override
            public void onResponse(Call<seven_date_pojo> call, Response<seven_date_pojo> response) {
                // A missing body closes the dialog and ends the chain, so salon details are never
                // requested and the layout stays hidden.
                if (response.body() == null) {
                    pp.dismiss();
                    return;
                }
                String b = response.body().getStatus();
                pp.dismiss();
                Log.d("re==", "" + response);
                // Resets the list to the prompt alone before adding server dates, so a second load
                // does not duplicate them.
                seven_dates.clear();
                seven_dates.add("Choose Appointment Date");

                // Details are requested before the dates are appended, but their callback runs
                // later on the main thread, after this loop has finished.
                get_salon_details();

                for (int i = 0; i < response.body().getResponse().size(); i++) {

                    // Each entry's toString text becomes a date label; its first space-separated
                    // word is what the popup compares with today's day.
                    String b1 = response.body().getResponse().get(i).toString();
                    Log.d("et==", b1);

                    seven_dates.add(b1);

                    Log.d("et===", "" + seven_dates);


                }


            }

            // Failure: a SocketTimeoutException gets the connection-quality message, and any other
            // error also shows the problem view.
            @Override
            public void onFailure(Call<seven_date_pojo> call, Throwable e) {
                pp.dismiss();


                Log.d("re==", "" + e);
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (e instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(SubscritionSalonDetails.this);
                    builder1.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();

                                }
                            });

                    AlertDialog alert = builder1.create();
                    alert.show();
                } else {

                    // Only the non-timeout branch shows the problem view.
                    problem.setVisibility(View.VISIBLE);

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(SubscritionSalonDetails.this);
                    builder1.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();

                                }
                            });

                    AlertDialog alert = builder1.create();
                    alert.show();

                }
            }
        });

    }



    // load saved unavailable time slots and disable their buttons

    public void get_save_unavailabilty()
    {


        // Shows a non-cancelable progress dialog while the salon's saved blocked slots load; it is
        // called from onCreate and again from the popup for matching dates.
        final ProgressDialog pp = new ProgressDialog(SubscritionSalonDetails.this);
        pp.setCancelable(false);
        pp.setMessage("Loading...");
        pp.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface cr = retrofit.create(API_Interface.class);

        // Keyed by the salon, sent as a text/plain part.
        RequestBody key2 = RequestBody.create(MediaType.parse("text/plain"), business_id);
        Call<get_saved_availabilty_pojo> call = cr.get_save_unavailable_time(key2);
        call.enqueue(new retrofit2.Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                // A missing body only closes the dialog; dayss and the buttons keep their state.
                if (response.body() == null) {
                    pp.dismiss();
                    return;
                }
                String b = response.body().getStatus();
                pp.dismiss();
                Log.d("re==",""+response);
                // Only status "true" updates dayss and the buttons.
                if(b.equalsIgnoreCase("true")){

                    // dayss is rebuilt from this response, so repeated calls do not pile up
                    // entries.
                    dayss.clear();

                    for(int i=0;i<response.body().getResponse().size();i++){

                        // Every entry's date string is kept, whether or not it matches the current
                        // date.
                        dayss.add(response.body().getResponse().get(i).getDate());

                        // The part before the first comma is the date key; with no comma the whole
                        // string is the key.
                        String[] lines =response.body().getResponse().get(i).getDate().split(",",-3);

                     String   mnth= lines[0];


                        // Cleared per entry so the index i1 used below points at this entry's
                        // slots.
                        unavailable_day.clear();

                        // Only an entry whose key equals dat, the first word of the chosen date,
                        // greys buttons; while dat is still "0" from onCreate, an entry matches
                        // only if its key is "0".
                        if(dat.equals(mnth)) {

                            // Each slot is turned into text and matched against the fifteen button
                            // labels; unmatched labels are ignored.
                            for (int i1 = 0; i1 < response.body().getResponse().get(i).getSlot().size(); i1++) {

                                String day = response.body().getResponse().get(i).getSlot().get(i1).toString();

                                unavailable_day.add(day);

                                Log.d("da==",""+unavailable_day);

                                // The labels checked here use the AM spelling for the noon slots,
                                // "11AM-12AM" and "12AM-1PM", unlike the popup's own labels.
                                if(unavailable_day.get(i1).equals("8AM-9AM")){
                                    t1.setEnabled(false);

                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if( unavailable_day.get(i1).equals("9AM-10AM"))
                                {
                                    t2.setEnabled(false);

                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));


                                }

                                if(unavailable_day.get(i1).equals("10AM-11AM")){
                                    t3.setEnabled(false);

                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                // t111 responds here only to "11AM-12AM".
                                if(unavailable_day.get(i1).equals("11AM-12AM")){
                                    t111.setEnabled(false);

                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                // t21 responds here only to "12AM-1PM".
                                if( unavailable_day.get(i1).equals("12AM-1PM"))
                                {
                                    t21.setEnabled(false);

                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                if( unavailable_day.get(i1).equals("1PM-2PM"))
                                {t31.setEnabled(false);

                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                if(unavailable_day.get(i1).equals("2PM-3PM")){
                                    t4.setEnabled(false);

                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                if( unavailable_day.get(i1).equals("3PM-4PM"))
                                {t5.setEnabled(false);

                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                if(unavailable_day.get(i1).equals("4PM-5PM")){
                                    t6.setEnabled(false);

                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                if( unavailable_day.get(i1).equals("5PM-6PM"))
                                {t7.setEnabled(false);

                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                if(unavailable_day.get(i1).equals("6PM-7PM")){
                                    t8.setEnabled(false);

                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                if( unavailable_day.get(i1).equals("7PM-8PM"))
                                {t9.setEnabled(false);

                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                if(unavailable_day.get(i1).equals("8PM-9PM")){
                                    t10.setEnabled(false);

                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                if( unavailable_day.get(i1).equals("9PM-10PM"))
                                {t11.setEnabled(false);

                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
                                // 10PM-11PM greys t12.
                                if( unavailable_day.get(i1).equals("10PM-11PM"))
                                {t12.setEnabled(false);

                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));


                                }

                                // "11PM-12PM" also greys t12, the last button, since no later
                                // button exists.
                                if( unavailable_day.get(i1).equals("11PM-12PM"))
                                {t12.setEnabled(false);

                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));


                                }

                            }


                        }

                    }


                }
            }

            // Failure closes both the progress dialog and the time popup, then shows a timeout or
            // generic connection message; buttons keep their current state.
            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable e) {

                Log.d("re==",""+e);
                pp.dismiss();
                // The popup is closed because this request may have been started from its own
                // handler while it was open.
                dialogg.dismiss();
                if(e instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(SubscritionSalonDetails.this);
                    builder1.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();

                                }
                            });

                    AlertDialog alert = builder1.create();
                    alert.show();
                }
                else{
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(SubscritionSalonDetails.this);
                    builder1.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();

                                }
                            });

                    AlertDialog alert = builder1.create();
                    alert.show();

                }
            }
        });


    }


    // measure distance
    public float getMesureLatLang(double lat,double lang){

        // The first point is a fixed coordinate set here, not the customer's stored position.
        Location locationA = new Location("");
        locationA.setLatitude(26.8923);
        locationA.setLongitude(75.7985);



        // The second point comes from the arguments, in degrees.
        Location locationB = new Location("");
        locationB.setLatitude(lat);
        locationB.setLongitude(lang);


        // distanceTo gives metres, so dividing by 1000 logs kilometres; 2500 m logs 2.5.
        Log.d("dis==",""+locationA.distanceTo(locationB)/1000);

        // Returns metres, not kilometres as logged; this second distanceTo call computes the same
        // value again.
        return locationA.distanceTo(locationB);

    }
    // insert favourite salon
    public void insertfav(){



        // Builds its own Retrofit client, like the other requests in this class.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface cr = retrofit.create(API_Interface.class);


        // Sends the customer and salon keys; the caller has already updated the UI before any
        // answer.
        Call<FavInsertResponse> call = cr.favinsert(id, business_id);
        call.enqueue(new retrofit2.Callback<FavInsertResponse>() {
            @Override
            public void onResponse(Call<FavInsertResponse> call, Response<FavInsertResponse> response) {

                // the result is not used
                if (response.body() == null) {
                    return;
                }
                // The status is compared and the result discarded; a failure is only logged.
                response.body().getStatus().equalsIgnoreCase("true");


            }

            @Override
            public void onFailure(Call<FavInsertResponse> call, Throwable e) {
                Log.d("re==",""+e);

            }
        });

    }


    // delete favourite salon

    public void deletefav(){



        // Same setup as insertfav, calling the delete endpoint with the same two keys.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface cr = retrofit.create(API_Interface.class);


        Call<FavDeleteResponse> call = cr.favdelete(id, business_id);
        call.enqueue(new retrofit2.Callback<FavDeleteResponse>() {
            @Override
            public void onResponse(Call<FavDeleteResponse> call, Response<FavDeleteResponse> response) {

                // the result is not used
                if (response.body() == null) {
                    return;
                }
                // As with insert, the status is checked and the result discarded.
                response.body().getStatus().equalsIgnoreCase("true");


            }

            @Override
            public void onFailure(Call<FavDeleteResponse> call, Throwable e) {
                Log.d("re==",""+e);

            }
        });

    }

    /**
     * Posts customer, salon and subscription keys with the popup's slot label and the date spinner
     * text, blocking the screen with a progress dialog. Status "true" opens the confirmation
     * screen with the order key, "400" shows the server's message in a snackbar, and any other
     * status only closes the dialog.
     */
    public void bookSubAppointment(){

        final ProgressDialog p = new ProgressDialog(SubscritionSalonDetails.this);
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface cr = retrofit.create(API_Interface.class);


        // Argument order: customer key, salon key, subscription key, slot label such as "2PM-3PM",
        // chosen date text.
        Call<simple_pojo> call = cr.bookSubAppointment(id,business_id,subscription_id,time_slot,select_date);

        call.enqueue(new retrofit2.Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // The dialog closes before the body is inspected, so every answer path releases
                // the screen.
                p.dismiss();



                // No body gets a short connection toast and nothing else.
                if(response.body() == null){
                    Toast.makeText(SubscritionSalonDetails.this, "Problem occur due to net connection,Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }

                String status=response.body().getStatus();

                if(status.equalsIgnoreCase("true"))
                {


                    Toast.makeText(SubscritionSalonDetails.this, "Successfully Booked", Toast.LENGTH_SHORT).show();


                    // The server's response string becomes the "order_id" extra; this screen is
                    // not finished and stays on the back stack.
                    Intent i = new Intent(SubscritionSalonDetails.this, AfterBookSubscriptionAppointment.class);
                    i.putExtra("business_id",business_id);
                    i.putExtra("order_id",response.body().getResponse());
                    startActivity(i);

                    Log.d("id==",response.body().getResponse());



                }

                // "400" is a status string in the body, not the HTTP code; the server's response
                // text is shown for 7000 ms on the main layout.
                if(status.equalsIgnoreCase("400"))
                {


                    Snackbar snackbar = Snackbar.make(layout, ""+response.body().getResponse(), 7000).setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(SubscritionSalonDetails.this, R.color.black));
                    snackbar.show();




                }




            }

            // Failure closes the dialog and shows the timeout or generic message; the request is
            // not retried.
            @Override
            public void onFailure(Call<simple_pojo> call, Throwable e) {
                p.dismiss();


                if(e instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(SubscritionSalonDetails.this);
                    builder1.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();

                                }
                            });

                    AlertDialog alert = builder1.create();
                    alert.show();
                }
                else{
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(SubscritionSalonDetails.this);
                    builder1.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();

                                }
                            });

                    AlertDialog alert = builder1.create();
                    alert.show();

                }
            }
        });


    }
}

package com.alvonia.Customer.RescheduleMyAppoi;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;
import com.ixrodor.overwatch.HiveProgressView;
import com.alvonia.Customer.All_Pojo.Ratingdetails;
import com.alvonia.Customer.All_Pojo.RatingdetailsAdapter;
import com.alvonia.Customer.All_Pojo.SalondetaileAdapter;
import com.alvonia.Customer.All_Pojo.Salondetails;
import com.alvonia.Customer.ServicHeadingAdapter;
import java.util.ArrayList;

// Fields for the reschedule-appointment screen: salon details, service lists,
// booking time slots, dates and ratings.
public class RescheduleAppon extends AppCompatActivity {

    CircleButton add, remove;
    Spinner dates;
    TextView quntity, selectedtime;
    Dialog dialog, dialogg, dialogs;
    private RecyclerView recyclerView, recyclerView1;
    private ServicHeadingAdapter servicHeadingAdapter;
    RatingBar rating_salon;
    /**
     * These start as empty strings rather than null, so they can be read before being set.
     */
    String you = "", web = "";
    TextView total_rate, rating_rate, rating_count_rate;
    int x = 1;
    EditText review;
    Button t1, t2,t3, t4, t5, t6, t7, t8, t9, t10, t11, t12,t111,t21,t31;
    ArrayList<String> timedata = new ArrayList<>();
    int comavalue = 0;
    /**
     * Static, so one value is shared by every instance of this screen and outlives any single one.
     * Both start at 0 and keep their last value until code resets them.
     */
    public static int qunity;
    public static int totalvalue;
    /**
     * Static view reference. It is null until assigned, then points at the view of whichever
     * instance assigned it last.
     */
    public static TextView total;
    /**
     * These static lists are created once per process, not once per screen, so entries added on an
     * earlier visit stay until cleared.
     */
    public static ArrayList<String> get_service_id = new ArrayList<>();
    public static ArrayList<String> get_service_price = new ArrayList<>();
    public static ArrayList<String> get_service_name = new ArrayList<>();
    public static ArrayList<String> get_service_qty = new ArrayList<>();
    public static String service_name = "";
    String time_slot = "";
    String offer_type = "no";
    private SalondetaileAdapter salondetaileAdapter;
    private RatingdetailsAdapter ratingdetailsAdapter;
    private ArrayList<Salondetails> salondetails= new ArrayList<>();
    private ArrayList<Ratingdetails> ratingdetails= new ArrayList<>();

    /**
     * Unlike the fields above, these start as null until assigned.
     */
    String strt_time  , end_time,select_date,order_id;
    String rating_value = "";
    CardView card_image1 ,card_image2,card_image3,card_image4,card_image5,card_image6,card_image7,card_image8,card_image9,card_image10;
    ImageView image1,image2,image3,image4,image5,image6,image7,image8,image9,image10;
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
     * Static doubles read 0.0 until a location is stored, which cannot be told apart from a real
     * coordinate of zero.
     */
    public  static  double currentLatitude;
    public   static  double  currentLongitude;
    /**
     * Created with each instance, so these lists start empty rather than null.
     */
    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    ArrayList<String> get_unaviavble_date = new ArrayList<>();
    ArrayList<String>  seven_dates= new ArrayList<>();
    ArrayList<String>  days= new ArrayList<>();
    ArrayList<String>  unavailable_day= new ArrayList<>();
    ArrayList<String>  dayss= new ArrayList<>();
    ArrayList<String>  cat_list= new ArrayList<>();

    String fb , twt , ins ;
    String lat;
    String lng ;

    String strdate = "";

   Spinner filter;
    HiveProgressView progressView;
    TextView avg_rate;

    String dat = "0";
    public static String type = "";
}

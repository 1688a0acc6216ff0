package com.alvonia.Customer;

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
import com.alvonia.All_POJO.newSalonedetailsPage.ServiceAvailableItem;
import com.alvonia.Customer.All_Pojo.Ratingdetails;
import com.alvonia.Customer.All_Pojo.RatingdetailsAdapter;
import com.alvonia.Customer.All_Pojo.SalondetaileAdapter;
import com.alvonia.Customer.All_Pojo.Salondetails;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;

/*
 * Salon details screen: views, selected service data, date and time choices,
 * and rating and service lists.
 */
public class Salon_details_new extends AppCompatActivity implements Select_Service_Interface, RemoveService {

    ImageView image, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10;
    CardView card_image1, card_image2, card_image3, card_image4, card_image5, card_image6, card_image7, card_image8, card_image9, card_image10;
    TextView salon_name_popup;
    CircleImageView salon_image;
    ImageView share_image;
    TextView share, direction, timming, readmore, selectedtime, avg_rate, total_rate;
    RatingBar rating_salon;
    RadioButton kidbtn, menbtn, womenbtn, allbtn;
    ImageView direction_image;
    LinearLayout addservicelay, addbtnlay, offer_layout, insta, twitter, facebook, youtube, problem, website_layout, website, booknowdata, linearLayout, layout;
    TextView address_salon, website_salon;
    ImageView map;
    private RecyclerView recyclerView1;
    TextView rating_rate, rating_count_rate;
    Dialog dialog;
    TextView time, rate, name, distanse, address, offer, open;
    private RecyclerView recyclerView;
    /**
     * Static, so every instance reads the same pair; both hold 0.0 until assigned.
     */
    public static double currentLatitude, currentLongitude;
    private SalondetaileAdapter salondetaileAdapter;
    private RatingdetailsAdapter ratingdetailsAdapter;
    private ServicHeadingAdapter servicHeadingAdapter;
    HiveProgressView progressView;
    TextView seeallrating;
    TextView favtext;
    /**
     * These lists are created with the instance, so they are empty, not null, before any data is
     * added.
     */
    private ArrayList<Salondetails> salondetails = new ArrayList<>();
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<>();
    private ArrayList<ServiceAvailableItem> serviceHeaddetails = new ArrayList<>();
    Dialog dialogg, dialogs;
    String strt_time;
    String end_time;
    String select_date;
    /**
     * Static and shared across instances; both start as empty strings rather than null.
     */
    public static String service_name = "", type = "";
    Dialog ratedialog;
    Button submit;
    EditText review;
    Button t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12;
    String business_id;
    String lat, lng, logo;
    String web = "", you = "", fb, ins, twt, im1, im2, im3, im4, im5, im6, im7, im8, im9, im10, id;

    Button t111, t21, t31;
    Spinner dates;

    Spinner filter, category_filter;
    String get_filter, get_cat;
    TextView no_filter;
    String tot;
    String countvalue;
    ImageView favimage;
    CircleButton add, remove;
    TextView quntity;
    Typeface typeface;


    Animation a1;
    /**
     * These static lists belong to the class rather than to one screen instance, so their contents
     * carry over from one instance to the next and every instance sees the same entries.
     */
    public static ArrayList<String> get_service_id = new ArrayList<>();
    public static ArrayList<String> get_service_price = new ArrayList<>();
    public static ArrayList<String> get_service_name = new ArrayList<>();
    public static ArrayList<String> get_service_qty = new ArrayList<>();
    public static ArrayList<String> get_service_time = new ArrayList<>();
    /**
     * Static and shared by all instances; both start at 0.
     */
    public static int totalvalue, qunity;
    Spinner spinner;
    TextView addbtn;
    public static TextView total;


    /**
     * These start as empty strings rather than null.
     */
    String service_ids = "", service_names = "", service_prices = "", service_qtys = "";
    String time_slot = "";
    /**
     * offer_type starts as the string "no", and strdate starts empty rather than null.
     */
    String offer_type = "no", strdate = "";
    ArrayList<String> timedata = new ArrayList<>();

    /**
     * dat is a String holding "0", not a number.
     */
    String dat = "0";
    int x = 1;

    int comavalue = 0;

    String rating_value = "";

    /**
     * Created with the instance, so these lists are empty rather than null until filled.
     */
    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    ArrayList<String> get_unaviavble_date = new ArrayList<>();
    ArrayList<String> seven_dates = new ArrayList<>();
    ArrayList<String> days = new ArrayList<>();
    ArrayList<String> unavailable_day = new ArrayList<>();
    ArrayList<String> dayss = new ArrayList<>();
    ArrayList<String> cat_list = new ArrayList<>();
    int price = 0;

}

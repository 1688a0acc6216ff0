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
import com.alvonia.Customer.All_Pojo.Ratingdetails;
import com.alvonia.Customer.All_Pojo.RatingdetailsAdapter;
import com.alvonia.Customer.All_Pojo.SalondetaileAdapter;
import com.alvonia.Customer.All_Pojo.Salondetails;
import java.util.ArrayList;

// Salon subscription screen: static booking state plus its view and data fields.
public class SubscritionSalonDetails extends AppCompatActivity {


    TextView address_salon ,seeallrating,rating_rate,rating_count_rate,direction,readmore,website_salon;
    RatingBar rating_salon;
    String business_id;
    LinearLayout linearLayout,booknowdata,addservicelay;
    Button t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11,t12,t111,t21 ,t31;
    Typeface typeface;
    CardView  card_image1, card_image2, card_image3, card_image4, card_image5, card_image6, card_image7, card_image8, card_image9, card_image10;
    LinearLayout facebook,insta,twitter,youtube,website,website_layout,problem;
    TextView rate, total_rate, name, no_filter, timming, address,time;
    HiveProgressView progressView;
    ImageView image, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10,favimage,direction_image;
    EditText review;
    Animation a1;

   TextView share,  distanse, open;
    /**
     * Only you and web start as empty strings; logo, fb, twt and ins start null.
     */
    String  logo, fb, twt, ins,you="",web="";
    String im1, im2, im3, im4, im5, im6, im7, im8, im9, im10;
    Spinner spinner,category_filter,filter;
    String lat, lng;
    int x = 1;
    /**
     * Also static, so service_name and type carry over from one opening of this screen to the next
     * within the process.
     */
    public static String service_name="", type="";
    ArrayList<String> timedata = new ArrayList<>();
    Dialog dialog, ratedialog,dialogg,dialogs;
    int comavalue = 0;
    TextView favtext;

    /**
     * Starts with no slot or date chosen, offer_type "no" and dat "0"; id stays null until set.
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
     * Static, so these four lists are one shared set for the whole process and outlive any single
     * instance of this screen.
     */
    public static ArrayList<String> get_service_id= new ArrayList<>();
    public static ArrayList<String> get_service_price= new ArrayList<>();
    public static ArrayList<String> get_service_name= new ArrayList<>();
    static public    ArrayList<String> get_service_qty= new ArrayList<>();
    /**
     * Static doubles start at 0.0, so a read before assignment gives 0.0 for both.
     */
    public static double currentLatitude, currentLongitude;

    TextView addbtn ,quntity;
    /**
     * Static view reference, so it points at whichever instance of this activity assigned it last.
     */
    public static TextView total;
    LinearLayout addbtnlay,layout;
    CircleButton add,remove;
/**
 * Static ints start at 0 and are shared by every instance of this activity.
 */
static public    int totalvalue,qunity;

    ArrayList<String> get_unaviavble_time = new ArrayList<>();
    ArrayList<String> get_unaviavble_date = new ArrayList<>();
    String select_date,strt_time,end_time,subscription_id,countvalue;
    ArrayList<String> seven_dates=new ArrayList<>();
    ArrayList<String> days=new ArrayList<>();
    ArrayList<String> unavailable_day=new ArrayList<>();
    ArrayList<String> dayss=new ArrayList<>();

    ArrayList<String> cat_list=new ArrayList<>();

    ImageView share_image;
    int price=0;

}

/*
 * Displays the confirmation screen for a booked appointment. onCreate reads the user id from
 * shared preferences and the order id and payment mode from the launching intent, wires the
 * buttons and the service list, then calls get_booked_details. On success that request fills in
 * the salon, date, time, charges and total. It also stores the salon phone number for onCall and
 * appends each booked service to service_getter, which MyAdapter renders. A missing body, a status
 * other than "true" or a network failure shows the problem view instead. A "Subscription" payment
 * mode hides the tax block and each row's quantity.
 */
package com.alvonia.Customer;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.comix.overwatch.HiveProgressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.Customer.All_Pojo.After_book_salon_get_details_pojo;
import com.alvonia.Customer.All_Pojo.Appointmnetdetails;
import com.alvonia.Customer.All_Pojo.book_salon_details_pojo;
import com.alvonia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class After_appionmenet extends AppCompatActivity {
    HiveProgressView progressView;
    LinearLayout layout;
    GifImageView imageView;
    Button calling, backtohome;
    String id;
    TextView salon_name, total_price, time, date,service_charge,gst;
    /**
     * number stays null until a successful response sets it, so onCall does nothing before then.
     */
    String number, order_id, mode,salon_id;
    Dialog dialog;
    TextView salon_name_popup;
    RatingBar rating_salon;
    EditText review;
    Button submit;
    String rating_value = "";
    CircleImageView salon_image;
    private ArrayList<Paymentdetails> paymentdetails = new ArrayList<>();
    int doubleBackToExitPressed = 1;
    private RecyclerView recyclerView;
    MyAdapter myAdapter;
    /**
     * Backing list for MyAdapter. Only the response callback fills it.
     */
    ArrayList<book_salon_details_pojo> service_getter = new ArrayList<>();
    public ArrayList<Appointmnetdetails> arrayList;
    LinearLayout taxlay;
    LinearLayout problem,redeem_layout;
    TextView redeem_points,item_total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_appionmenet);
        SharedPreferences prefs = this.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // Missing values fall back to "", and that empty id is still sent with the request.
        id = prefs.getString("id", "");
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        // The intent must supply payment_mode, because it is compared without a null check both
        // here and in the adapter.
        mode = intent.getStringExtra("payment_mode");
        SharedPreferences prefs1 = this.getSharedPreferences("Salon_id", Context.MODE_PRIVATE);
        salon_id = prefs1.getString("id", "");
        progressView = (HiveProgressView) findViewById(R.id.progress_bar);
        layout = (LinearLayout) findViewById(R.id.layout);
        taxlay = (LinearLayout) findViewById(R.id.taxlay);
        problem = (LinearLayout) findViewById(R.id.problemoccur);
        imageView = (GifImageView) findViewById(R.id.imgLogo);
        calling = (Button) findViewById(R.id.calling);
        backtohome = (Button) findViewById(R.id.backtohome);
        salon_name = (TextView) findViewById(R.id.salon_name);
        total_price = (TextView) findViewById(R.id.total_price);
        time = (TextView) findViewById(R.id.time);
        date = (TextView) findViewById(R.id.date);
        service_charge = (TextView) findViewById(R.id.service_charge);
        gst = (TextView) findViewById(R.id.gst);
        redeem_layout = (LinearLayout) findViewById(R.id.redeem_layout);
        redeem_points = (TextView) findViewById(R.id.reddem_points);
        item_total = (TextView) findViewById(R.id.item_total);
        backtohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(After_appionmenet.this, CustomerActivity.class);
                startActivity(intent);
                // Finishing this screen keeps Back from returning to the confirmation after going
                // home.
                finish();
            }
        });


        // Subscription orders have no tax breakdown to show.
        if(mode.equalsIgnoreCase("Subscription")){
            taxlay.setVisibility(View.GONE);
        }
        calling.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                onCall();

            }
        });

        // The adapter is created and attached before the request starts, so the callback can
        // notify it.
        myAdapter = new MyAdapter();
        Glide.with(After_appionmenet.this)
                .load(R.drawable.tiksign)
                .into(imageView);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(After_appionmenet.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);
        get_booked_details();

    }


    /**
     * Places a direct call to the salon. It needs the CALL_PHONE permission and a number from a
     * successful response.
     */
    public void onCall() {

        if (number == null) {
            return;
        }
        // The phone number is dialled from the part after the first dash
        String[] number_call = number.split("-", -3);
        // Any negative split limit keeps trailing empty parts. For example, "91-9876543210" gives
        // "9876543210". A number with no dash is dialled whole.
        String phone = number_call.length > 1 ? number_call[1] : number;
        // Without the permission, this tap only shows the permission request with code 123. The
        // call is placed on a later tap once the permission is granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(After_appionmenet.this, new String[]{
                    Manifest.permission.CALL_PHONE}, 123);
        } else {
            // ACTION_CALL dials at once without showing the dialer, which is why CALL_PHONE is
            // needed.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }
    /**
     * Fetches the final order for the user id and order id. The progress view stays visible until
     * a callback runs.
     */
    public void get_booked_details() {
        progressView.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api_interface = retrofit.create(API_Interface.class);


        Call<After_book_salon_get_details_pojo> call = api_interface.GetFinalOrderDetails(id, order_id);
        call.enqueue(new Callback<After_book_salon_get_details_pojo>() {

            @Override
            public void onResponse(Call<After_book_salon_get_details_pojo> call, Response<After_book_salon_get_details_pojo> response) {
                // A missing body or a status other than "true" shows the problem view.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    problem.setVisibility(View.VISIBLE);
                    return;
                }
                String responseID = response.body().getStatus();
                progressView.setVisibility(View.GONE);
                // The details layout is shown before the status is checked. The else branch hides
                // it again.
                layout.setVisibility(View.VISIBLE);
                if (responseID.equalsIgnoreCase("true")) {

                    salon_name.setText(response.body().getResponse().getBusiness_name());
                    // Saved for onCall.
                    number = response.body().getResponse().getPhone_number();
                    time.setText(response.body().getResponse().getAppointment_time());
                    date.setText(response.body().getResponse().getAppointment_date());
                    gst.setText("₹"+response.body().getResponse().getGst_amount());
                    item_total.setText("₹"+response.body().getResponse().getTotal_amount());
                    String service = response.body().getResponse().getService_charge();
                    // The service charge is rounded to whole rupees: "12.5" becomes 13 and "12.4"
                    // becomes 12. A non-numeric value makes parseFloat throw
                    // NumberFormatException, which nothing here catches.
                    float servic = Float.parseFloat(service);
                    int serv = Math.round(servic);
                    String last = Integer.toString(serv);

                    service_charge.setText("₹"+last);
                    redeem_points.setText("₹"+response.body().getResponse().getRedeem_points());
                    // A redeem flag of "1" shows the redeemed-points row and the total after
                    // redemption. Any other value hides the row and shows the plain payable
                    // amount.
                    if(response.body().getResponse().getRedeem().equalsIgnoreCase("1")) {
                        redeem_layout.setVisibility(View.VISIBLE);
                        total_price.setText("₹" + response.body().getResponse().getCustomer_payable_with_redeem());
                    }else{
                        redeem_layout.setVisibility(View.GONE);
                        total_price.setText("₹" + response.body().getResponse().getCustomer_payable());
                    }
                    // Each service is copied into a row and appended without clearing the list
                    // first. Repeated calls would therefore duplicate the rows, but only onCreate
                    // calls this method.
                    for (int i = 0; i < response.body().getResponse().getService().size(); i++) {
                        String serviename = response.body().getResponse().getService().get(i).getService_name();
                        String serviceprice = response.body().getResponse().getService().get(i).getService_price();
                        String qnty = response.body().getResponse().getService().get(i).getService_qty();
                        String id_ = response.body().getResponse().getService().get(i).getService_id();

                        book_salon_details_pojo salon_details_pojo = new book_salon_details_pojo(id_, serviename, serviceprice, qnty);

                        service_getter.add(salon_details_pojo);
                        myAdapter.notifyDataSetChanged();
                    }
                } else {
                    layout.setVisibility(View.GONE);
                    problem.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<After_book_salon_get_details_pojo> call, Throwable t) {
                // On failure the details layout stays hidden and only the problem view appears.
                Log.d("re==", t + "");
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Binds one row per entry of service_getter, showing the name, price and quantity.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        public MyAdapter() {

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView service_name,price,qnty;
            public ViewHolder(View view) {
                super(view);
                service_name = (TextView) view.findViewById(R.id.service_name);
                price = (TextView) view.findViewById(R.id.price);
                qnty = (TextView) view.findViewById(R.id.qnty);
            }
        }
        @Override
        public After_appionmenet.MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.booked_servuice_list, parent, false);
            return new After_appionmenet.MyAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final After_appionmenet.MyAdapter.ViewHolder holder, final int position) {

            book_salon_details_pojo myListData = service_getter.get(position);

            // Hiding the quantity is never undone. This needs no undoing, because mode is fixed
            // for the life of the activity, so no recycled row ever needs it shown again.
            if(mode.equalsIgnoreCase("Subscription")){
                holder.qnty.setVisibility(View.GONE);
            }
            holder.service_name.setText(myListData.getName());
            holder.price.setText("₹"+myListData.getPrice());
            // A quantity of "2" is shown as "2 Person".
            holder.qnty.setText(myListData.getQty()+" Person");

        }

        @Override
        public int getItemCount() {
            return service_getter.size();
        }
    }

}

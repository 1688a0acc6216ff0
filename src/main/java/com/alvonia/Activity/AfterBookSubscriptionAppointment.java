/*
 * Shows the confirmation screen for a booked subscription order. onCreate takes the customer id
 * from the "DATA" preferences and the order and business ids from the launching intent, wires the
 * buttons and the service list, then calls get_sub_booked_details. That method fetches the order
 * through Retrofit, fills the text views and appends each service to service_getter, and MyAdapter
 * draws one row per entry in that list. The phone number saved from the response is what onCall
 * dials later. Both the home button and a confirmed back press open CustomerActivity.
 */
package com.alvonia.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.alvonia.All_POJO.SubsFinalOrderResponse.SubsFinalOrderResponse;
import com.alvonia.Customer.All_Pojo.book_salon_details_pojo;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AfterBookSubscriptionAppointment extends AppCompatActivity {

    /**
     * id is the customer id and falls back to an empty string when nothing is stored; order_id and
     * business_id are intent extras and are null if the caller did not supply them; all three are
     * sent as request parameters.
     */
    String id,order_id,business_id;
    HiveProgressView progressView;
    LinearLayout layout,problem;
    GifImageView imageView;
    /**
     * Written only by the success branch of get_sub_booked_details and read by MyAdapter; entries
     * are appended and nothing here clears the list.
     */
    ArrayList<book_salon_details_pojo> service_getter = new ArrayList<>();
    private RecyclerView recyclerView;
    MyAdapter myAdapter;
    TextView salon_name, total_price, date, time,item_total,gst,service_charge
            ,redeem_points,salon_name_popup;
    Button backtohome;
    LinearLayout redeem_layout;

    String salon_id;

    Button calling;
    /**
     * Stays null until a response with status "true" arrives, which is why onCall checks it before
     * splitting.
     */
    String number;

    RatingBar rating_salon;
    String rating_value="";


    EditText review;
    Button submit;
    Dialog dialog;
    int doubleBackToExitPressed = 1;

    CircleImageView salon_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_book_subscription_appointment);

        SharedPreferences shared = getSharedPreferences("DATA", MODE_PRIVATE);
        id = (shared.getString("id", ""));

        Intent intent=getIntent();

        order_id=intent.getStringExtra("order_id");

        SharedPreferences shared_salon_id = getSharedPreferences("Salon_id", MODE_PRIVATE);
        salon_id = (shared_salon_id.getString("id", ""));

        progressView = findViewById(R.id.progress_bar);

        layout=findViewById(R.id.layout);
        problem=findViewById(R.id.problemoccur);

        imageView = findViewById(R.id.imgLogo);

        calling=findViewById(R.id.calling);

        backtohome=findViewById(R.id.backtohome);

        salon_name = findViewById(R.id.salon_name);
        total_price = findViewById(R.id.total_price);
        time = findViewById(R.id.time);
        date = findViewById(R.id.date);
        item_total=findViewById(R.id.item_total);


        business_id=intent.getStringExtra("business_id");

        backtohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish() removes this screen, so pressing back in CustomerActivity does not
                // return to the confirmation.
                Intent intent=new Intent(AfterBookSubscriptionAppointment.this, CustomerActivity.class);
                startActivity(intent);
                finish();
            }
        });


        calling.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {


                onCall();
            }
        });


        // The adapter is attached to the RecyclerView before the fetch starts below, so the
        // notifyDataSetChanged calls in the callback reach a list that is already bound.
        myAdapter = new MyAdapter();

        Glide.with(this).load(R.drawable.tiksign).into(imageView);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);

        // Started last so every view the callback touches has already been looked up.
        get_sub_booked_details();


    }


    /**
     * Dials the salon using the number from the last successful fetch, asking for CALL_PHONE first
     * when it is missing.
     */
    public void onCall(){

        // dial the part of the stored number that follows the first dash
        if (number == null) {
            return;
        }
        // A negative limit keeps every piece, and index 1 is the text between the first and second
        // dash: "91-9876543210" gives "9876543210", and "91-98-76" gives only "98".
        String number22=number.split( "-",-3 )[1];

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // After asking, the method returns, so no call is placed on this press; request code
            // 123 identifies the permission request.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 123);
            return;
        }else { Intent i=new Intent(Intent.ACTION_CALL);
            i.setData(Uri.parse("tel:"+number22));
            startActivity(i);
        }
    }

    /**
     * Shows the spinner, then fills the screen asynchronously; the success branch hides the
     * spinner and shows the main layout, while a null body or a network failure hides it and shows
     * the problem layout.
     */
    public  void get_sub_booked_details(){

        progressView.setVisibility(View.VISIBLE);

        // Lenient parsing lets Gson accept JSON that strict mode would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();


        API_Interface loginService = retrofit.create(API_Interface.class);
        // Parameters go in the order business id, customer id, order id, then the fixed flag "no".
        Call<SubsFinalOrderResponse> logincal = loginService.GetFinalSubOrderDetails(business_id,id,order_id,"no");

        logincal.enqueue(new Callback<SubsFinalOrderResponse>() {
            @Override
            public void onResponse(Call<SubsFinalOrderResponse> call, Response<SubsFinalOrderResponse> response) {

                // Retrofit leaves the body null for unsuccessful HTTP codes or an empty payload,
                // so both end up on the problem layout.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    problem.setVisibility(View.VISIBLE);
                    return;
                }

                String status = response.body().getStatus();

                progressView.setVisibility(View.GONE);
                // The layout is shown for any parsed body; when status is not "true" the text
                // views keep whatever the layout defines.
                layout.setVisibility(View.VISIBLE);

                if (status.equalsIgnoreCase("true")) {

                    salon_name.setText(response.body().getResponse().getBusinessName());
                    number=response.body().getResponse().getPhoneNumber();



                    time.setText(response.body().getResponse().getAppointmentTime());
                    date.setText(response.body().getResponse().getAppointmentDate());

                    // item_total shows the full amount and total_price the customer payable
                    // amount, each prefixed with the rupee sign and concatenated exactly as the
                    // server sent them.
                    item_total.setText("₹"+response.body().getResponse().getTotalAmount());
                    total_price.setText("₹"+response.body().getResponse().getCustomerPayable());


                    // Each service is converted and appended in server order, and the adapter is
                    // refreshed after every addition rather than once at the end.
                    for(int i=0;i<response.body().getResponse().getService().size();i++){

                        String name1 = response.body().getResponse().getService().get(i).getServiceName();
                        String price = response.body().getResponse().getService().get(i).getServicePrice();

                        String qnty = response.body().getResponse().getService().get(i).getServiceQty();

                        String service_id=response.body().getResponse().getService().get(i).getServiceId();

                        // Constructor order is id, name, price, quantity.
                        book_salon_details_pojo category_data = new book_salon_details_pojo(service_id,name1,price,qnty);


                        service_getter.add(category_data);

                        myAdapter.notifyDataSetChanged();

                    }

                }
            }

            @Override
            public void onFailure(Call<SubsFinalOrderResponse> call, Throwable t) {

                // Only the throwable is logged; the user sees the problem layout.
                Log.d("re==",""+t);
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);

            }
        });

    }


    /**
     * Builds one row per service in service_getter, showing its name and rupee-prefixed price.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.service_list_recycle_aftersubscr, parent, false);
            return new MyAdapter.ViewHolder(itemView);


        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {
            // position indexes service_getter directly, which stays in range because getItemCount
            // returns that list's size.
            final book_salon_details_pojo item = service_getter.get( position );
            holder.service_name.setText( item.getName() );
            holder.price.setText("₹"+( item.getPrice() ));

        }

        @Override
        public int getItemCount() {
            return service_getter.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView service_name;
            TextView price;
            TextView qnty;


            public ViewHolder(View view) {
                super( view );

                service_name = (TextView) view.findViewById( R.id.service_name );
                price = (TextView) view.findViewById( R.id.price );

            }

        }
    }



    /**
     * Replaces the default back behaviour with a confirmation dialog; dismissing it keeps the user
     * here.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(AfterBookSubscriptionAppointment.this);
        builder.setMessage("Are you sure to go back?")
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                        dialog.dismiss();

                    }
                }).setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Unlike the home button, this path opens CustomerActivity without calling
                // finish(), so this screen stays on the back stack.
                Intent intent=new Intent(AfterBookSubscriptionAppointment.this, CustomerActivity.class);
                startActivity(intent);

            }
        });
        builder.create().show();
    }
}

/*
 * Shows the details of a booked order and lets the customer call the business. onCreate reads the
 * customer id from the "DATA" preferences and order_id and business_id from the launching intent.
 * It binds the views, loads a drawable into the GIF view with Glide, attaches MyAdapter to the
 * RecyclerView and then calls get_sub_booked_details. That request fills the header fields, stores
 * the phone number that onCall dials, and appends each service to service_getter, the list
 * MyAdapter renders. The back key asks for confirmation before opening CustomerActivity.
 */
package com.alvonia.Customer.RescheduleMyAppoi;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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

import androidx.annotation.NonNull;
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

public class RescheduleAfterAppoin extends AppCompatActivity {
    TextView salon_name,total_price ,date,time;
    /**
     * number stays null until the order details arrive; onCall ignores taps before then.
     */
    String id,salon_id,order_id,business_id,number;
    private RecyclerView recyclerView;
    CircleImageView salon_image;
    LinearLayout redeem_layout,problem;
    TextView redeem_points, item_total;
    TextView salon_name_popup,service_charge,gst;
    Dialog dialog;
    LinearLayout layout;
    Button calling;
    String rating_value = "";
    Button backtohome;
    GifImageView imageView;
    HiveProgressView progressView;
    EditText review;
    RatingBar rating_salon;
    Button submit;
    int doubleBackToExitPressed = 1;
    MyAdapter myAdapter;
    /**
     * Backing list for MyAdapter; it is only appended to, so each call of get_sub_booked_details
     * adds its services after any already there.
     */
    ArrayList<book_salon_details_pojo> service_getter = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reschedule_after_appoin);
        // The customer id is read from key "id" in "DATA" (empty string if missing) and sent as
        // the second argument of the order request.
        SharedPreferences preferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = preferences.getString("id", "");
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        SharedPreferences preferences1 = getSharedPreferences("Salon_id",MODE_PRIVATE);
        salon_id = preferences1.getString("id","");
        progressView = findViewById(R.id.progress_bar);
        layout = findViewById(R.id.layout);
        problem = findViewById(R.id.problemoccur);
        imageView = findViewById(R.id.imgLogo);
        calling = findViewById(R.id.calling);
        backtohome =findViewById(R.id.backtohome);
        salon_name = findViewById(R.id.salon_name);
        total_price = findViewById(R.id.total_price);
        time = findViewById(R.id.time);
        date = findViewById(R.id.date);
        item_total = findViewById(R.id.item_total);


        // order_id and business_id come from intent extras and are null if absent; both are passed
        // unchanged to the request.
        business_id = intent.getStringExtra("business_id");

        // This button opens CustomerActivity and finishes this screen, unlike the YES path of the
        // back dialog.
        backtohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(RescheduleAfterAppoin.this,CustomerActivity.class);
                startActivity(intent1);
                finish();

            }
        });

        calling.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onClick(View v) {

                onCall();
            }
        });
        // The adapter exists before the request starts, so the callback's notifyDataSetChanged
        // calls always have one to update.
        myAdapter = new MyAdapter();
        Glide.with(this)
                .load(R.drawable.tiksign)
                .into(imageView);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);

        // Started last, after every view the callback writes to has been bound.
        get_sub_booked_details();
    }

    public void onCall() {
        // The phone number comes as "<prefix>-<number>"; dial the part after the dash
        if (number == null) {
            return;
        }
        // A negative limit splits on every dash and keeps trailing empty strings. For "12-345" the
        // result is ["12","345"] and "345" is dialed. For "1-2-3" only "2" is dialed, and a number
        // without a dash is dialed whole.
        String[] call = number.split("-",-3);
        String callnumber = call.length > 1 ? call[1] : call[0];
        // Without CALL_PHONE this tap only requests the permission under code 123 and places no
        // call, so the user must tap again after granting it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, 123);
        }
        else {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why the
            // permission check above is required.
            startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + callnumber)));

        }

    }
    public void get_sub_booked_details(){
        // The spinner stays visible until one of the callbacks hides it.
        progressView.setVisibility(View.VISIBLE);




        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();


        API_Interface api_interface = retrofit.create(API_Interface.class);



        // Arguments go in the order business id, customer id, order id.
        Call<SubsFinalOrderResponse> call = api_interface.GetFinalResOrderDetails(business_id,id,order_id);

        call.enqueue(new Callback<SubsFinalOrderResponse>() {
            @Override
            public void onResponse(Call<SubsFinalOrderResponse> call, Response<SubsFinalOrderResponse> response) {
                // A null body, as with a non-success HTTP code, hides the spinner and shows the
                // problem layout instead of the details.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    problem.setVisibility(View.VISIBLE);
                    return;
                }
                String  status  = response.body().getStatus();

                // The details layout is shown whenever a body arrives, even when status is not
                // "true"; in that case the fields keep their layout defaults and the list stays
                // empty.
                progressView.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                if (status.equalsIgnoreCase("true"))
                {
                    salon_name.setText(response.body().getResponse().getBusinessName());
                    number = response.body().getResponse().getPhoneNumber();
                    time.setText(response.body().getResponse().getAppointmentTime());
                    date.setText(response.body().getResponse().getAppointmentDate());
                    // item_total shows the order's total amount and total_price the customer
                    // payable amount, both prefixed with the rupee sign.
                    item_total.setText("₹"+response.body().getResponse().getTotalAmount());
                    total_price.setText("₹"+response.body().getResponse().getCustomerPayable());

                    for (int i = 0;i<response.body().getResponse().getService().size();i++)
                    {
                        String name = response.body().getResponse().getService().get(i).getServiceName();
                        String price  = response.body().getResponse().getService().get(i).getServicePrice();
                        String quantity = response.body().getResponse().getService().get(i).getServiceQty();
                        String str_id = response.body().getResponse().getService().get(i).getServiceId();
                        book_salon_details_pojo item = new book_salon_details_pojo(str_id,name,price,quantity);
                        service_getter.add(item);
                        // Notifying inside the loop refreshes the list once per service; the final
                        // rows are the same as with one notify after the loop.
                        myAdapter.notifyDataSetChanged();

                    }


                }
            }

            @Override
            public void onFailure(Call<SubsFinalOrderResponse> call, Throwable t) {
                // A network or parsing failure hides the spinner and shows the problem layout.
                Log.d("re==",""+t);
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    public void onBackPressed() {


        // NO only closes the dialog. YES starts CustomerActivity without finishing this screen, so
        // this screen stays on the back stack.
        AlertDialog.Builder builder = new AlertDialog.Builder(RescheduleAfterAppoin.this);
        builder.setMessage("Are you sure to go back?")
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(RescheduleAfterAppoin.this, CustomerActivity.class);
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    /**
     * Renders the outer service_getter list directly, one row per booked service.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_recycle_aftersubscr,parent,false);
            return new ViewHolder(view1);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Only the name and the rupee-prefixed price are bound; the stored quantity is not
            // shown.
            final book_salon_details_pojo item = service_getter.get(position);
            holder.service_name.setText(item.getName());

            holder.price.setText("₹"+item.getPrice());

        }

        @Override
        public int getItemCount() {
            return service_getter.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView service_name,qnty,price;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                service_name = itemView.findViewById(R.id.service_name);


                price = itemView.findViewById(R.id.price);


            }
        }
    }
}

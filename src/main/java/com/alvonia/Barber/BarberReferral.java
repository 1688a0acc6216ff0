/*
 * Shows the signed-in barber's referral code, a rupee amount and a history of referral
 * transactions, and lets the code be shared as plain text. onCreate reads the stored user id and
 * queues two Retrofit requests. refer() fills the code and amount views, and
 * refer_barberhistory_data() appends rows to history_pojos. Refer_Adapter draws each entry of that
 * list, so history_pojos is the state the history callback and the adapter share. The history
 * callback uses refer_adapter, which onCreate assigns only after queueing both requests; this
 * works because Retrofit on Android delivers callbacks on the main thread after onCreate returns.
 */
package com.alvonia.Barber;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.barberRefer.BarberReferResponse;
import com.alvonia.Customer.All_Pojo.refer_history_pojo;
import com.alvonia.Customer.All_Pojo.refer_list_pojo;
import com.alvonia.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BarberReferral extends AppCompatActivity {
    Button reffer;
    LinearLayout layout,lay1,lay2;
    TextView refercodetextid,tvhis;
    RecyclerView refer_history;
    TextView referalpoint;
    LinearLayout refer_history_layout;
    /**
     * User id read from the "DATA" preferences; it is an empty string when none is stored, and it
     * is sent to both endpoints unchanged.
     */
    String id;
    /**
     * Backing list for Refer_Adapter; only the history callback adds to it, and each item becomes
     * one row in insertion order.
     */
    ArrayList<refer_history_pojo> history_pojos = new ArrayList<>();
    Animation uptodown2,downtoup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barber_referral);


        // Mode 0 is Context.MODE_PRIVATE, so this reads the app's own preferences file.
        SharedPreferences preferences = getSharedPreferences("DATA",0);
        id = preferences.getString("id","");

        // Window.setStatusBarColor exists from API 21, hence the version check; older devices keep
        // the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // draw the layout behind a transparent status bar
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(ContextCompat.getColor(BarberReferral.this,R.color.transparent));

        }

        lay1 = (LinearLayout)findViewById(R.id.layout1);
        lay2 = (LinearLayout)findViewById(R.id.layout2);

        reffer = (Button)findViewById(R.id.referbutton);
        refercodetextid = (TextView) findViewById(R.id.refercodetextid);
        referalpoint = (TextView) findViewById(R.id.referalpoint);
        refer_history=(RecyclerView)findViewById(R.id.refer_history);
        refer_history_layout=(LinearLayout)findViewById(R.id.refer_history_layout);
        layout = (LinearLayout)findViewById(R.id.layout);
        tvhis=(TextView)findViewById(R.id.tvhis);

        uptodown2 = AnimationUtils.loadAnimation(BarberReferral.this,R.anim.uptodown2);
        // setAnimation attaches the animation so it runs when the layout is first drawn, rather
        // than starting it at once.
        lay1.setAnimation(uptodown2);

        downtoup = AnimationUtils.loadAnimation(BarberReferral.this,R.anim.downtoup);
        lay2.setAnimation(downtoup);


        // Both requests run at the same time, each with its own non-cancelable progress dialog, so
        // the screen stays blocked until both have answered.
        refer();
        refer_barberhistory_data();



        reffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The code is read from the view at click time, so before refer() succeeds it is
                // whatever text the layout holds. The store link is built from the package name,
                // so it follows the installed app id.
                String sendText = "("+refercodetextid.getText().toString()+")"+" \n"+"Use this code at the time of SUBSCRIPTION PAYMENT and get discount."
                        +"\n"+"Download the App using-" +"\n"+ "https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName()+"\n"
                        +" \n"
                        +"\n"+"Hurry up! Download the MMS App NOW!";
                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // shared text.
                Intent shareProcess = new Intent(Intent.ACTION_SEND);
                shareProcess.putExtra(Intent.EXTRA_TEXT, sendText);
                shareProcess.setType("text/plain");
                startActivity(shareProcess);


            }
        });


        // Assigned after refer_barberhistory_data() is queued; its callback can still use
        // refer_adapter because it runs only after onCreate has finished.
        refer_adapter = new Refer_Adapter();
        RecyclerView.LayoutManager recentlyLayoutManager = new LinearLayoutManager(getApplicationContext());
        refer_history.setLayoutManager(recentlyLayoutManager);
        refer_history.setItemAnimator(new DefaultItemAnimator());
        refer_history.setAdapter(refer_adapter);

    }


    /**
     * Fetches the barber's referral summary and writes it into the views. A null body leaves the
     * views untouched, and so does a status other than "true" in any case. The dialog is dismissed
     * on every path.
     */
    public void refer()
    {
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(BarberReferral.this);
        progressDoalog.setMessage("Loading...");
        progressDoalog.setCancelable(false);
        progressDoalog.show();

        // Lenient Gson accepts slightly malformed JSON from the server; a new Retrofit instance is
        // built on each call.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface service = retrofit.create(API_Interface.class);
        Call<BarberReferResponse> call = service.get_myrefer(id);

        call.enqueue(new retrofit2.Callback<BarberReferResponse>() {
            @Override
            public void onResponse(Call<BarberReferResponse> call, Response<BarberReferResponse> response) {

                progressDoalog.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {
                    // The amount is prefixed with the rupee sign, so a value of 50 shows as ₹50.
                    referalpoint.setText("\u20B9"+response.body().getResponse().getBusinessPaid());
                    refercodetextid.setText(response.body().getResponse().getRefralCode());
                }
            }

            @Override
            public void onFailure(Call<BarberReferResponse> call, Throwable t) {

                progressDoalog.dismiss();
                // A socket timeout and any other failure both end in the same dismissible "Please
                // Try Again" dialog; nothing is retried automatically.
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BarberReferral.this);
                    builder.setMessage("Please Try Again")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BarberReferral.this);
                    builder.setMessage("Please Try Again")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }


            }
        });
    }


    Refer_Adapter refer_adapter;

    /**
     * Loads the referral transaction history and appends each entry to history_pojos. A "true"
     * status reveals the history section. A null body, another status or a failed call reveals
     * tvhis instead.
     */
    public void refer_barberhistory_data()
    {

        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(BarberReferral.this);
        progressDoalog.setMessage("Loading...");
        progressDoalog.setCancelable(false);
        progressDoalog.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface service = retrofit.create(API_Interface.class);
        Call<refer_list_pojo> call = service.refer_list_barber(id);

        call.enqueue(new retrofit2.Callback<refer_list_pojo>() {
            @Override
            public void onResponse(Call<refer_list_pojo> call, Response<refer_list_pojo> response) {

                progressDoalog.dismiss();

                Log.d("re==",""+response);

                // The null check comes first, so getStatus is called only on a body that is
                // present.
                boolean status = response.body() != null && response.body().getStatus().equalsIgnoreCase("true");
                if (status) {
                    refer_history_layout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < response.body().getResponse().size(); i++) {

                        // The local names do not describe their values: python_user_id holds the
                        // name, mobile_number the date and name the points. They reach the
                        // constructor by position, with the transaction type first.
                        String python_user_id = response.body().getResponse().get(i).getName();
                        String mobile_number = response.body().getResponse().get(i).getDate();
                        String name = response.body().getResponse().get(i).getPoints();
                        String status1 = response.body().getResponse().get(i).getType_txn();

                        refer_history_pojo history_pojo = new refer_history_pojo(status1,python_user_id,name,mobile_number);

                        history_pojos.add(history_pojo);
                        // Notifying inside the loop redraws the list after each append. When the
                        // response list is empty, no row is added but the section is still shown.
                        refer_adapter.notifyDataSetChanged();
                    }

                } else {

                    tvhis.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call<refer_list_pojo> call, Throwable t) {
                progressDoalog.dismiss();
                tvhis.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Renders one row per history_pojos entry from refer_history_items, showing name, date, amount
     * and a credit or debit label.
     */
    public class Refer_Adapter extends RecyclerView.Adapter<Refer_Adapter.ViewHolder> {


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.refer_history_items, parent, false);

            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {

            // position stays below getItemCount, which is history_pojos.size(), so the lookup
            // stays inside the list.
            refer_history_pojo historyPojo = history_pojos.get(position);

            viewHolder.name.setText(historyPojo.getName());


            String myString = historyPojo.getDate();

            // show only the date part, dropping the time
            String[] arrSplit = myString.split(" ", 2);
            // split with limit 2 yields at most two parts; when there is no space the whole string
            // is arrSplit[0], so a plain date passes through unchanged.
            viewHolder.date.setText(arrSplit[0]);

            viewHolder.points.setText("\u20B9"+historyPojo.getPoints()+" ");


            // Only the type "credit", in any case, is shown as money earned in green; every other
            // value, including an unknown one, is shown as used money in red.
            if (historyPojo.getType().equalsIgnoreCase("credit")) {

                viewHolder.type.setText("+ MMS Money");
                viewHolder.type.setTextColor(getResources().getColor(R.color.green));
            }else{
                viewHolder.type.setText("- Used Money");
                viewHolder.type.setTextColor(getResources().getColor(R.color.red));
            }


        }

        @Override
        public int getItemCount() {
            return history_pojos.size();


        }

        /**
         * Holds the four text views of a row so that binding avoids repeated lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView name;
            TextView date;
            TextView points;
            TextView type;


            public ViewHolder(View view) {
                super(view);

                name = (TextView) view.findViewById(R.id.name);
                date = (TextView) view.findViewById(R.id.date);
                points = (TextView) view.findViewById(R.id.points);
                type = (TextView) view.findViewById(R.id.type);

            }
        }

    }
}

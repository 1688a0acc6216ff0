package com.alvonia.Customer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import at.markushi.ui.CircleButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.Activity.AfterBookSubscriptionAppointment;
import com.alvonia.All_POJO.fav.FavDeleteResponse;
import com.alvonia.All_POJO.fav.FavInsertResponse;
import com.alvonia.All_POJO.get_saved_availabilty_pojo;
import com.alvonia.All_POJO.seven_date_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.R;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Booking screen for a subscription appointment at a salon; id, business_id and subscription_id
 * are sent as request parameters by the calls below.
 */
public class SubscritionSalonDetails extends AppCompatActivity {
    String subscription_id,business_id,id;
    Dialog dialogg;

    LinearLayout layout;

    CircleButton add;


    LinearLayout problem;

    /**
     * Every raw date string from the last successful unavailability load, rebuilt on each load.
     */
    ArrayList<String> dayss=new ArrayList<>();
    /**
     * time_slot and select_date are sent as they stand by bookSubAppointment. dat is compared with
     * the first comma-separated part of each saved unavailable date.
     */
    String time_slot="", dat ="0";
    /**
     * seven_dates holds the placeholder plus the server dates; unavailable_day holds the slot
     * labels of the saved entry being read.
     */
    ArrayList<String> seven_dates = new ArrayList<>(),unavailable_day=new ArrayList<>();
    // time slot buttons
    Button t1,t2,t3,t5,t6,t7,t10,t9,t8,t12,t11;
    Button t31,t4,t21,t111;

    String select_date;


    // load the dates that can be chosen for an appointment
    public void get_seven_date() {
        // The layout is hidden while dates load; this method does not show it again itself.
        layout.setVisibility(View.GONE);
        // Not cancelable, so the screen stays blocked until one of the callbacks dismisses it;
        // both do.
        final ProgressDialog pp = new ProgressDialog(SubscritionSalonDetails.this);
        pp.setCancelable(false);
        pp.setMessage("Loading...");
        pp.show();

        // Lenient parsing lets the converter accept JSON that strict Gson rejects, such as
        // unquoted names. A new Retrofit instance is built for every call here.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        // Retrofit requires the base URL to end with "/", otherwise build() throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface cr = retrofit.create(API_Interface.class);


        // The id is sent as a text/plain request part.
        RequestBody key2 = RequestBody.create(MediaType.parse("text/plain"), id);
        Call<seven_date_pojo> call = cr.get_seven_date(key2);
        call.enqueue(new retrofit2.Callback<seven_date_pojo>() {
            @Override
            public void onResponse(Call<seven_date_pojo> call, Response<seven_date_pojo> response) {
                String b = response.body().getStatus();
                pp.dismiss();
                Log.d("re==", "" + response);
                // Clearing first keeps repeated loads from duplicating dates, and the placeholder
                // always sits at index 0, so real dates start at index 1.
                seven_dates.clear();
                seven_dates.add("Choose Appointment Date");

                // Salon details are requested only after the dates call succeeds; the date list is
                // filled right after this call returns.
                get_salon_details();

                for (int i = 0; i < response.body().getResponse().size(); i++) {

                    String b1 = response.body().getResponse().get(i).toString();
                    Log.d("et==", b1);

                    seven_dates.add(b1);

                    Log.d("et===", "" + seven_dates);


                }


            }

            @Override
            public void onFailure(Call<seven_date_pojo> call, Throwable e) {
                pp.dismiss();


                Log.d("re==", "" + e);
                // A timeout is recognised only by this exact toString text; any other throwable,
                // or a timeout with a different message, takes the generic branch.
                if (e.toString().equals("java.net.SocketTimeoutException: timeout")) {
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

        // The unavailable slots are looked up by business_id.
        RequestBody key2 = RequestBody.create(MediaType.parse("text/plain"), business_id);
        Call<get_saved_availabilty_pojo> call = cr.get_save_unavailable_time(key2);
        call.enqueue(new retrofit2.Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                String b = response.body().getStatus();
                pp.dismiss();
                Log.d("re==",""+response);
                // Status is matched case-insensitively against "true"; any other value leaves
                // dayss and the buttons unchanged.
                if(b.equalsIgnoreCase("true")){

                    dayss.clear();

                    for(int i=0;i<response.body().getResponse().size();i++){

                        dayss.add(response.body().getResponse().get(i).getDate());

                        // A negative limit keeps trailing empty strings, and lines[0] is the text
                        // before the first comma, or the whole string if there is none; for
                        // example "5,6" gives mnth "5".
                        String[] lines =response.body().getResponse().get(i).getDate().split(",",-3);

                     String   mnth= lines[0];


                        // The list is cleared for each entry so that index i1 here matches slot i1
                        // of the same entry, which the get(i1) checks below depend on.
                        unavailable_day.clear();

                        // Only the entry whose first part equals dat greys out buttons; dat starts
                        // as "0". Buttons are never enabled again in this method, so slots
                        // disabled by an earlier call stay disabled.
                        if(dat.equals(mnth)) {

                            for (int i1 = 0; i1 < response.body().getResponse().get(i).getSlot().size(); i1++) {

                                String day = response.body().getResponse().get(i).getSlot().get(i1).toString();

                                unavailable_day.add(day);

                                Log.d("da==",""+unavailable_day);

                                // Labels must equal the server strings exactly, case included, and
                                // button names do not follow hour order: the label-to-button
                                // mapping lives only in these checks.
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
                                if(unavailable_day.get(i1).equals("11AM-12AM")){
                                    t111.setEnabled(false);

                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));


                                }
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
                                if( unavailable_day.get(i1).equals("10PM-11PM"))
                                {t12.setEnabled(false);

                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));


                                }

                                if( unavailable_day.get(i1).equals("11PM-12PM"))
                                {t12.setEnabled(false);

                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));


                                }

                            }


                        }

                    }


                }
            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable e) {

                Log.d("re==",""+e);
                pp.dismiss();
                // Unlike the other failure handlers, this one also dismisses dialogg.
                dialogg.dismiss();
                if(e.toString().equals("java.net.SocketTimeoutException: timeout")) {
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

        Location locationA = new Location("");
        // The reference point is fixed at latitude 26.8923, longitude 75.7985.
        locationA.setLatitude(26.8923);
        locationA.setLongitude(75.7985);



        Location locationB = new Location("");
        locationB.setLatitude(lat);
        locationB.setLongitude(lang);


        // The log shows kilometres while the return value is in metres; 2500 m is logged as 2.5.
        Log.d("dis==",""+locationA.distanceTo(locationB)/1000);

        return locationA.distanceTo(locationB);

    }
    // insert favourite salon
    public void insertfav(){



        // Fire-and-forget: callers get no result, and a failure is only logged.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface cr = retrofit.create(API_Interface.class);


        // The id goes first and business_id second; deletefav sends them in the same order.
        Call<FavInsertResponse> call = cr.favinsert(id, business_id);
        call.enqueue(new retrofit2.Callback<FavInsertResponse>() {
            @Override
            public void onResponse(Call<FavInsertResponse> call, Response<FavInsertResponse> response) {

                // the result is not used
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
                response.body().getStatus().equalsIgnoreCase("true");


            }

            @Override
            public void onFailure(Call<FavDeleteResponse> call, Throwable e) {
                Log.d("re==",""+e);

            }
        });

    }

    /**
     * Books using the time_slot and select_date values held when this is called, not when the
     * response arrives.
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


        Call<simple_pojo> call = cr.bookSubAppointment(id,business_id,subscription_id,time_slot,select_date);

        call.enqueue(new retrofit2.Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();



                String status=response.body().getStatus();

                // On "true" the confirmation screen opens with the returned response as order_id;
                // this activity is not finished here.
                if(status.equalsIgnoreCase("true"))
                {


                    Toast.makeText(SubscritionSalonDetails.this, "Successfully Booked", Toast.LENGTH_SHORT).show();


                    Intent i = new Intent(SubscritionSalonDetails.this, AfterBookSubscriptionAppointment.class);
                    i.putExtra("business_id",business_id);
                    i.putExtra("order_id",response.body().getResponse());
                    startActivity(i);

                    Log.d("id==",response.body().getResponse());



                }

                // A "400" status shows the server's message; any other status only closes the
                // progress dialog.
                if(status.equalsIgnoreCase("400"))
                {


                    // 7000 is a custom duration in milliseconds, which Snackbar accepts in place
                    // of its LENGTH constants.
                    Snackbar snackbar = Snackbar.make(layout, ""+response.body().getResponse(), 7000).setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(SubscritionSalonDetails.this, R.color.black));
                    snackbar.show();




                }




            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable e) {
                p.dismiss();


                if(e.toString().equals("java.net.SocketTimeoutException: timeout")) {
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

package com.alvonia.Customer.RescheduleMyAppoi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen for moving an existing booking to another date and time slot. Every server call builds
 * its own Retrofit client with lenient Gson and calls back on the main thread, so the callbacks
 * can touch views directly.
 */
public class RescheduleAppon extends AppCompatActivity {
    String id,business_id,order_id;
    /**
     * Date choices for the picker. Index 0 is always the placeholder prompt, so real dates start
     * at index 1.
     */
    ArrayList<String> seven_dates = new ArrayList<>();
    Button t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,t11,t12,t111,t21,t31;
    String time_slot="";

    String select_date;
    /**
     * Slot labels marked unavailable for the date currently being matched. It is rebuilt for each
     * response entry, so index j lines up with the j-th slot of that entry.
     */
    ArrayList<String> unavailable_day = new ArrayList<>();
    LinearLayout problem,layout;
    CircleButton add;
    Dialog dialogg;

    /**
     * Raw date strings of every unavailability entry, whether or not they match dat.
     */
    ArrayList<String> dayss = new ArrayList<>();

    /**
     * Fetches the selectable dates for id and refills seven_dates, hiding the main layout while
     * loading.
     */
    public void get_seven_date()
    {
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
        // id goes up as a plain-text request body rather than a form field.
        Call<seven_date_pojo> call = apiInterface.get_seven_date(RequestBody.create(MediaType.parse("text/plain"), id));
        call.enqueue(new Callback<seven_date_pojo>() {
            @Override
            public void onResponse(Call<seven_date_pojo> call, Response<seven_date_pojo> response) {
                String status = response.body().getStatus();
                pp.dismiss();
                Log.d("re==",""+response);
                // Clearing first keeps a repeated call from stacking duplicate dates after the
                // placeholder.
                seven_dates.clear();
                seven_dates.add("Choose Appointment Date");
                // This runs before the loop below has added the fetched dates to seven_dates.
                get_salon_details();
                for (int i=0;i<response.body().getResponse().size();i++)
                {
                    String s = response.body().getResponse().get(i).toString();
                    Log.d("et==",s);
                    seven_dates.add(s);
                    Log.d("et===",""+seven_dates);

                }

            }
            @Override
            public void onFailure(Call<seven_date_pojo> call, Throwable t) {
                pp.dismiss();
                Log.d("re==",""+t);
                // Only a throwable whose full text matches exactly gets the connection-quality
                // message. Every other failure, including other timeout types, falls into the else
                // branch.
                if (t.toString().equals("java.net.SocketTimeoutException: timeout"))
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
                    // Only this branch reveals the problem layout. The timeout branch shows the
                    // dialog alone.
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
     * Date that unavailability entries are compared against. Only entries whose date prefix equals
     * this string disable any buttons.
     */
    String dat = "0";

    /**
     * Loads the salon's saved unavailable slots for business_id and disables the matching time
     * buttons.
     */
    public void get_save_unavailabilty()
    {
        final ProgressDialog pp = new ProgressDialog(this);
        pp.setCancelable(false);
        pp.setMessage("Loading...");
        pp.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final API_Interface apiInterface = retrofit.create(API_Interface.class);
        // Keyed by business_id, not the customer id used by get_seven_date.
        Call<get_saved_availabilty_pojo> call = apiInterface.get_save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), business_id));

        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                String status = response.body().getStatus();
                pp.dismiss();
                Log.d("re==",""+response);
                // The status is compared case-insensitively as text, so "TRUE" also passes. Any
                // other status leaves every button as it was.
                if (status.equalsIgnoreCase("true")) {

                    dayss.clear();
                    for (int i=0;i<response.body().getResponse().size();i++) {
                        dayss.add(response.body().getResponse().get(i).getDate());


                        // A negative limit splits without a cap and keeps trailing empty parts.
                        // Index 0 is the text before the first comma, or the whole string if it
                        // has no comma.
                        String es = response.body().getResponse().get(i).getDate().split(",",-3)[0];

                        // Cleared per entry, so after the loop it holds only the slots of the last
                        // matching entry.
                        unavailable_day.clear();

                        // Grey out and disable every slot the salon marked unavailable for the selected date
                        if (dat.equals(es))
                        {
                            for (int j = 0; j < response.body().getResponse().get(i).getSlot().size(); j++) {


                                // Labels are matched by exact, case-sensitive equals. A label
                                // spelled any other way disables nothing.
                                String sd = response.body().getResponse().get(i).getSlot().get(j).toString();
                                unavailable_day.add(sd);
                                Log.d("da==", "" + unavailable_day);


                                // Buttons are not numbered in time order. 8AM to 11AM use t1 to
                                // t3, 11AM to 2PM use t111, t21 and t31, and 2PM onward use t4
                                // upward.
                                if (unavailable_day.get(j).equals("8AM-9AM")) {
                                    // This method only ever disables and greys buttons. Nothing
                                    // here re-enables one that an earlier response turned off.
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

                                if (unavailable_day.get(j).equals("11PM-12PM")) {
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
                Log.d("re==",""+t);
                pp.dismiss();
                // dialogg must already be assigned before this request can fail. Otherwise this
                // line throws before any alert is shown.
                dialogg.dismiss();
                if (t.toString().equals("java.net.SocketTimeoutException: timeout"))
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

        Location locationA = new Location("");
        locationA.setLatitude(26.8923);
        locationA.setLongitude(75.7985);

        Location locationB = new Location("");
        locationB.setLatitude(lat);
        locationB.setLongitude(lang);

        float distance = locationA.distanceTo(locationB)/1000;
        Log.d("dis==",""+distance);
        return locationA.distanceTo(locationB);
    }





    /**
     * Adds the salon to the customer's favourites. There is no progress dialog, and a failure is
     * only logged, so the user sees nothing either way.
     */
    public void insertfav()
    {

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final API_Interface apiInterface = retrofit.create(API_Interface.class);
        // id and business_id are passed as they are, not wrapped in RequestBody like the
        // availability calls.
        Call<FavInsertResponse> call = apiInterface.favinsert(id,business_id);
        call.enqueue(new Callback<FavInsertResponse>() {
            @Override
            public void onResponse(Call<FavInsertResponse> call, Response<FavInsertResponse> response) {
                String status = response.body().getStatus();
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
     * Removes the salon from the customer's favourites. Like insertfav, a failure is only logged.
     */
    public void deletefav()
    {

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<FavDeleteResponse> call = apiInterface.favdelete(id,business_id);
        call.enqueue(new Callback<FavDeleteResponse>() {
            @Override
            public void onResponse(Call<FavDeleteResponse> call, Response<FavDeleteResponse> response) {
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
     * Sends the new slot and date for order_id. The progress dialog cannot be cancelled, so the
     * user waits for a response or a failure.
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
        // time_slot and select_date are read at the moment of the call, so both must be set before
        // this method runs.
        Call<simple_pojo> call = apiInterface.bookResAppointment(id,business_id,order_id,time_slot,select_date);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();
                String status = response.body().getStatus();

                // On success the next screen gets the order id returned by the server, not the
                // order_id field that was sent.
                if (status.equalsIgnoreCase("true")) {

                    Toast.makeText(RescheduleAppon.this, "Successfully Booked", Toast.LENGTH_SHORT).show();
                    android.content.Intent it=new android.content.Intent(RescheduleAppon.this,RescheduleAfterAppoin.class);
                    it.putExtra("business_id",business_id);
                    it.putExtra("order_id",response.body().getResponse());
                    startActivity(it);

                    Log.d("id==",response.body().getResponse());

                }

                // The status "400" is a value in the body, not the HTTP code. Any status other
                // than "true" or "400" closes the dialog and shows nothing.
                if (status.equalsIgnoreCase("400")) {
                    // 7000 is a custom duration in milliseconds, so the server's message stays up
                    // for 7 seconds.
                    Snackbar snackbar = Snackbar.make(layout,""+response.body().getResponse(), 7000).setAction("Action", null);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(RescheduleAppon.this,R.color.black));
                    snackbar.show();

                }



            }
            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                p.dismiss();
                if (t.toString().equals("java.net.SocketTimeoutException: timeout"))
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

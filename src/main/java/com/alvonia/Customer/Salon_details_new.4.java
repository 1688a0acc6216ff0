package com.alvonia.Customer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import at.markushi.ui.CircleButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.fav.FavDeleteResponse;
import com.alvonia.All_POJO.fav.FavInsertResponse;
import com.alvonia.All_POJO.get_saved_availabilty_pojo;
import com.alvonia.All_POJO.seven_date_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Customer.Fragments.HomeFragment;
import com.alvonia.Customer.Fragments.MyFavourite;
import com.alvonia.Customer.SearchServices.After_click_service;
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
 * Activity that collects the services a customer picks, keeps a running rupee total, and books,
 * rates and favourites one business identified by id and business_id.
 */
public class Salon_details_new extends AppCompatActivity implements Select_Service_Interface, RemoveService {
    String id, business_id, get_filter;

    /**
     * These four lists are parallel, so index i in each describes the same picked service. Being
     * static, they are shared by every instance of this activity and outlive it until something
     * clears them.
     */
    public static ArrayList<String> get_service_id = new ArrayList<>();
    public static ArrayList<String> get_service_price = new ArrayList<>();
    public static ArrayList<String> get_service_name = new ArrayList<>();
    public static ArrayList<String> get_service_qty = new ArrayList<>();
    /**
     * Decides where onBackPressed goes and is forwarded to Payment_Activity. "service" is matched
     * exactly, "fav" ignoring case.
     */
    public static String type = "";
    LinearLayout layout;
    Button t1, t2, t3, t111, t21, t31, t4, t5, t6, t7, t8, t9, t10, t11, t12;
    /**
     * Comma-joined forms of the picked-service lists, built in book_appionment. tot holds the
     * total without its rupee sign.
     */
    String service_ids = "", service_names = "", service_prices = "", service_qtys = "", time_slot = "", tot, select_date;
    /**
     * Sent unchanged as the offer type of every booking made here.
     */
    String offer_type = "no";
    /**
     * Compared with the first comma part of each unavailability date. With "0", no date matches
     * until dat is set elsewhere.
     */
    String dat = "0", rating_value = "";
    Dialog dialogs;//ratings
    Dialog dialogg;
    EditText review;
    /**
     * Index 0 is always the "Choose Appointment Date" prompt, so real dates start at index 1.
     */
    ArrayList<String> seven_dates = new ArrayList<>();
    ArrayList<String> unavailable_day = new ArrayList<>();
    ArrayList<String> dayss = new ArrayList<>();
    ArrayList<String> cat_list = new ArrayList<>();
    LinearLayout problem;
    int price = 0;
    Spinner category_filter;
    RatingBar rating_salon;
    public static TextView total;
    CircleButton add, remove;

    /*insert fav*/
    public void insertfav() {
        // setLenient lets Gson accept JSON that strict parsing would reject. Every call in this
        // class builds its own Retrofit client this same way.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));
        Retrofit retrofit = builder.build();
        API_Interface client = retrofit.create(API_Interface.class);
        // Adds this business to the favourites of user id. The reply status is read but does not
        // change any state.
        Call<FavInsertResponse> call = client.favinsert(id, business_id);
        call.enqueue(new Callback<FavInsertResponse>() {
            @Override
            public void onResponse(Call<FavInsertResponse> call, Response<FavInsertResponse> response) {
                response.body().getStatus().equalsIgnoreCase("true");
            }

            @Override
            public void onFailure(Call<FavInsertResponse> call, Throwable t) {
                Log.d("re==", "" + t);

            }
        });
    }


    /*delete fav*/
    public void deletefav() {

        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));
        Retrofit retrofit = builder.build();
        API_Interface client = retrofit.create(API_Interface.class);
        Call<FavDeleteResponse> call = client.favdelete(id, business_id);
        call.enqueue(new Callback<FavDeleteResponse>() {
            @Override
            public void onResponse(Call<FavDeleteResponse> call, Response<FavDeleteResponse> response) {
                response.body().getStatus().equalsIgnoreCase("true");
            }

            @Override
            public void onFailure(Call<FavDeleteResponse> call, Throwable t) {
                Log.d("re==", "" + t);

            }
        });
    }

    /*service add to total*/
    @Override
    public void select(String service_id, String service_price, String name, String qty) {
        // All four lists are appended together to keep their indexes aligned.
        get_service_id.add(service_id);
        get_service_price.add(service_price);
        get_service_name.add(name);
        get_service_qty.add(qty);
        Log.d("re==", "" + get_service_id);
        Log.d("re==", "" + get_service_price);
        // The total is rebuilt from every stored price, not adjusted by the new one. For example,
        // "200" and "150" give ₹350. A price that is not a plain integer string throws
        // NumberFormatException.
        price = 0;
        for (int i = 0; i < get_service_price.size(); i++) {

            price += Integer.parseInt(get_service_price.get(i));
        }
        // book_appionment later splits this text on "₹", so the text must keep the sign in front
        // of the number.
        total.setText("₹" + String.valueOf(price));
    }

    /*service remove total*/
    @Override
    public void remove(String service_id, int position, String service_price, String name, String qty) {
        // ArrayList.remove(Object) drops only the first element equal to the given value, in each
        // list separately. The position argument is not used.
        get_service_price.remove(service_price);
        get_service_name.remove(name);
        get_service_qty.remove(qty);
        get_service_id.remove(service_id);
        Log.d("re==", "" + get_service_id);
        Log.d("re==", "" + get_service_price);
        price = 0;
        for (int i = 0; i < get_service_price.size(); i++) {

            price += Integer.parseInt(get_service_price.get(i));
        }
        total.setText("₹" + String.valueOf(price));
    }

    /*Booking*/
    public void book_appionment() {

        // Joins ids with commas and no trailing comma, e.g. ["3","7"] gives "3,7". The three loops
        // below do the same for names, prices and quantities, in the same order.
        for (int i = 0; i < get_service_id.size(); i++) {
            if (i == 0) {
                service_ids = get_service_id.get(i);
            } else {
                service_ids = service_ids + "," + get_service_id.get(i);
            }

        }

        for (int i = 0; i < get_service_name.size(); i++) {
            if (i == 0) {
                service_names = get_service_name.get(i);
            } else {
                service_names = service_names + "," + get_service_name.get(i);
            }

        }

        for (int i = 0; i < get_service_price.size(); i++) {
            if (i == 0) {
                service_prices = get_service_price.get(i);
            } else {
                service_prices = service_prices + "," + get_service_price.get(i);
            }

        }

        for (int i = 0; i < get_service_qty.size(); i++) {
            if (i == 0) {
                service_qtys = get_service_qty.get(i);
            } else {
                service_qtys = service_qtys + "," + get_service_qty.get(i);
            }

        }
        // "₹350" splits into "" and "350", so from[1] is the number. Any negative limit keeps
        // trailing empty strings, the same as -1.
        String[] from = total.getText().toString().split("₹", -3);
        // Text without a "₹" yields a single element, and this index then throws.
        tot = from[1];
        Log.d("asd==", tot);
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("Loading..");
        progressBar.setCancelable(false);
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        // All fields go as text/plain parts. The comma-joined lists rely on the server splitting
        // them in the same order for ids, names, prices and quantities.
        Call<simple_pojo> call = client.book_salon(
                RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), business_id),
                RequestBody.create(MediaType.parse("text/plain"), service_ids),
                RequestBody.create(MediaType.parse("text/plain"), service_names),
                RequestBody.create(MediaType.parse("text/plain"), service_prices),
                RequestBody.create(MediaType.parse("text/plain"), service_qtys),
                RequestBody.create(MediaType.parse("text/plain"), offer_type),
                RequestBody.create(MediaType.parse("text/plain"), tot),
                RequestBody.create(MediaType.parse("text/plain"), time_slot),
                RequestBody.create(MediaType.parse("text/plain"), select_date)
        );


        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                String status = response.body().getStatus();
                progressBar.dismiss();
                // On success the server's response field is the order id handed to the payment
                // screen. promocode_id is always sent empty from here.
                if (status.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(Salon_details_new.this, Payment_Activity.class);
                    intent.putExtra("order_id", response.body().getResponse());
                    intent.putExtra("type", type);
                    intent.putExtra("promocode_id", "");
                    startActivity(intent);
                    Log.d("id==", response.body().getResponse());
                }
                // A "400" status carries a message for the user in the response field. Any other
                // status shows nothing.
                if (status.equalsIgnoreCase("400")) {
                    // 7000 is a custom Snackbar duration in milliseconds.
                    Snackbar snackbar = Snackbar
                            .make(layout, "" + response.body().getResponse(), 7000)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Salon_details_new.this, R.color.black));
                    snackbar.show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressBar.dismiss();
            }
        });

    }


    /*appointment dates*/
    public void get_seven_date(String filter) {

        layout.setVisibility(View.GONE);
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setCancelable(false);
        progressBar.setMessage("Loading...");
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        Call<seven_date_pojo> call = client.get_seven_date(
                RequestBody.create(MediaType.parse("text/plain"), id)
        );

        call.enqueue(new Callback<seven_date_pojo>() {
            @Override
            public void onResponse(Call<seven_date_pojo> call, Response<seven_date_pojo> response) {
                response.body().getStatus();
                progressBar.dismiss();
                Log.d("re==", "" + response);
                seven_dates.clear();
                // The prompt is added after clear() so it stays first even when the call is
                // repeated, for example after a rating.
                seven_dates.add("Choose Appointment Date");
                // get_salon_details runs on every successful reply, before the date list below is
                // filled.
                get_salon_details(filter);
                for (int i = 0; i < response.body().getResponse().size(); i++) {
                    String from = response.body().getResponse().get(i).toString();
                    Log.d("et==", from);
                    seven_dates.add(from);
                    Log.d("et===", "" + seven_dates);
                }


            }

            @Override
            public void onFailure(Call<seven_date_pojo> call, final Throwable t) {
                progressBar.dismiss();
                Log.d("re==", "" + t);
                // Only a timeout whose toString is exactly this text gets the connection message.
                // Every other failure takes the else branch, which also reveals the problem
                // layout.
                if (String.valueOf(t).equals("java.net.SocketTimeoutException: timeout")) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Salon_details_new.this);
                    builder1.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    // Only this branch shows the problem view. A timeout leaves it hidden.
                    problem.setVisibility(View.VISIBLE);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Salon_details_new.this);
                    builder1.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();

                }
            }
        });
    }


    /*get saved unavailability*/
    public void get_save_unavailabilty() {

        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setCancelable(false);
        progressBar.setMessage("Loading...");
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        Call<get_saved_availabilty_pojo> call = client.get_save_unavailable_time(
                RequestBody.create(MediaType.parse("text/plain"), business_id)
        );

        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                String status = response.body().getStatus();
                progressBar.dismiss();
                Log.d("re==", "" + response);
                if (status.equalsIgnoreCase("true")) {
                    dayss.clear();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        dayss.add(response.body().getResponse().get(i).getDate());
                        String hr = response.body().getResponse().get(i).getDate();
                        // The first comma part of the date field is the key compared with dat. For
                        // "A,B", ts1 is "A".
                        String[] from1 = hr.split(",", -3);
                        String ts1 = from1[0];
                        // Cleared for every response entry, so index j below always points into
                        // the slots of the matching entry only.
                        unavailable_day.clear();
                        // Only entries whose key equals dat disable buttons. Buttons disabled here
                        // are never re-enabled in this class.
                        if (dat.equals(ts1)) {
                            for (int j = 0; j < response.body().getResponse().get(i).getSlot().size(); j++) {
                                String slo = response.body().getResponse().get(i).getSlot().get(j).toString();
                                unavailable_day.add(slo);
                                Log.d("da==", "" + unavailable_day);
                                // Slot labels must match the server text exactly. Each one maps to
                                // one fixed button, t1 to t12 in time order.
                                if (unavailable_day.get(j).equals("8AM-9AM")) {
                                    t1.setEnabled(false);
                                    t1.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("9AM-10AM")) {
                                    t2.setEnabled(false);
                                    t2.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("10AM-11AM")) {
                                    t3.setEnabled(false);
                                    t3.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("11AM-12AM")) {
                                    t111.setEnabled(false);
                                    t111.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("12AM-1PM")) {
                                    t21.setEnabled(false);
                                    t21.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("1PM-2PM")) {
                                    t31.setEnabled(false);
                                    t31.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("2PM-3PM")) {
                                    t4.setEnabled(false);
                                    t4.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("3PM-4PM")) {
                                    t5.setEnabled(false);
                                    t5.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("4PM-5PM")) {
                                    t6.setEnabled(false);
                                    t6.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("5PM-6PM")) {
                                    t7.setEnabled(false);
                                    t7.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("6PM-7PM")) {
                                    t8.setEnabled(false);
                                    t8.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("7PM-8PM")) {
                                    t9.setEnabled(false);
                                    t9.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("8PM-9PM")) {
                                    t10.setEnabled(false);
                                    t10.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("9PM-10PM")) {
                                    t11.setEnabled(false);
                                    t11.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                if (unavailable_day.get(j).equals("10PM-11PM")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }
                                // Both "10PM-11PM" and this label grey out t12, so either one
                                // disables it.
                                if (unavailable_day.get(j).equals("11PM-12PM")) {
                                    t12.setEnabled(false);
                                    t12.setBackgroundColor(getResources().getColor(R.color.grey));
                                }

                            }
                        }

                    }
                }


            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, final Throwable t) {
                Log.d("re==", "" + t);
                progressBar.dismiss();
                // dialogg is dismissed without a check, so it must already be created before this
                // request can fail.
                dialogg.dismiss();
                if (String.valueOf(t).equals("java.net.SocketTimeoutException: timeout")) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Salon_details_new.this);
                    builder1.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } else {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Salon_details_new.this);
                    builder1.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
            }
        });

    }


    /*Rating*/
    private void rating() {
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("Loading...");
        progressBar.setCancelable(false);
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        Call<simple_pojo> call = client.rating_salon(
                RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), business_id),
                RequestBody.create(MediaType.parse("text/plain"), rating_value),
                RequestBody.create(MediaType.parse("text/plain"), review.getText().toString())
        );
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                String status = response.body().getStatus();
                progressBar.dismiss();
                if (status.equalsIgnoreCase("true")) {
                    Toast.makeText(Salon_details_new.this, "Successfully Rating given to Salon", Toast.LENGTH_SHORT).show();
                    dialogs.dismiss();
                    // A successful rating closes the rating dialog and reloads dates, and through
                    // them the salon details, with the last filter.
                    get_seven_date(get_filter);
                    layout.setVisibility(View.GONE);

                }

            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressBar.dismiss();
            }
        });
    }


    /*distance*/
    public float getMesureLatLang(double LatitudeNew, double LongitudeNew) {
        Location locationOld = new Location("");
        // Distances are measured from this fixed point, not from the device's location.
        locationOld.setLatitude(26.8923);
        locationOld.setLongitude(75.7985);
        Location locationNew = new Location("");
        locationNew.setLatitude(LatitudeNew);
        locationNew.setLongitude(LongitudeNew);
        Log.d("dis==", "" + locationOld.distanceTo(locationNew) / 1000);
        // Location.distanceTo returns metres. The log above shows kilometres, e.g. 1500 m logs
        // 1.5.
        return locationOld.distanceTo(locationNew);
    }


    /*Category*/
    public void get_category(String category) {
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("Loading...");
        progressBar.setCancelable(false);
        progressBar.show();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setLenient().create()
                ));

        Retrofit retrofit = builder.build();

        API_Interface client = retrofit.create(API_Interface.class);

        Call<simple_pojo> call = client.get_category(category);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                String status = response.body().getStatus();
                progressBar.dismiss();
                if (status.equalsIgnoreCase("true")) {
                    cat_list.clear();
                    // The spinner gets the prompt plus fixed entries. Only the reply status is
                    // used, not its content, and the category argument only goes to the request.
                    cat_list.add("Choose Category");
                    cat_list.add("HairCut");
                    cat_list.add("HairCut");
                    cat_list.add("HairCut");
                    category_filter.setAdapter(new ArrayAdapter<String>(Salon_details_new.this, R.layout.spinner_text, cat_list));
                }

            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressBar.dismiss();
            }
        });
    }



    /*back*/
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back opens another screen instead of finishing
        // this one.
        if (type.equals("service")) {
            // Mode 0 is Context.MODE_PRIVATE. A missing key yields "" as the service id.
            SharedPreferences get_id = getSharedPreferences("Type", 0);
            String servie_id = get_id.getString("service_id", "");
            Intent intent = new Intent(Salon_details_new.this, After_click_service.class);
            intent.putExtra("service_id", servie_id);
            startActivity(intent);
        } else if (type.equalsIgnoreCase("fav")) {
            // The static flag is set before the activity starts so the next screen can read it
            // when it opens.
            MyFavourite.count11 = 1;
            startActivity(new Intent(Salon_details_new.this, CustomerActivity.class));
        } else {
            HomeFragment.count = 1;
            startActivity(new Intent(Salon_details_new.this, CustomerActivity.class));

        }

    }
}

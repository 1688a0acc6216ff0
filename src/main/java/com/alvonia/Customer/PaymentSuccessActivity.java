/*
 * Shows the confirmation screen after a booking is paid. It loads the finished order using the
 * stored customer id and the order_id passed in the intent, fills the price and appointment views,
 * and lists the booked services through MyAdapter, which reads service_getter. onCreate builds two
 * popups: an app rating popup that is shown at once, and a salon rating popup that is kept in the
 * dialog field and shown only when get_booked_details() receives status "true". Submitting the
 * salon popup checks the rating and review, then rating() posts them and dismisses the popup on
 * success. The phone number taken from the loaded order is what onCall() dials, so calling does
 * nothing until the order has loaded.
 */
package com.alvonia.Customer;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.Toast;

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
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Customer.All_Pojo.After_book_salon_get_details_pojo;
import com.alvonia.Customer.All_Pojo.book_salon_details_pojo;
import com.alvonia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PaymentSuccessActivity extends AppCompatActivity {
    Button backtohome;
    LinearLayout layout, problem;
    GifImageView imageView;
    TextView salon_name, time, date, total_price, salon_name_popup, item_total, service_charge, gst, redeem_points;
    Button calling, submit;
    /**
     * order_id comes from the launching intent. number is set only when an order load succeeds,
     * and onCall() reads it. salon_id is read from the Salon_id preferences and sent as the
     * beautician id in rating().
     */
    String order_id, number, salon_id;
    MyAdapter myAdapter;
    RatingBar rating_salon;
    EditText review;
    CircleImageView salon_image;
    /**
     * Customer id read from the DATA preferences, or an empty string if none is stored. Both
     * requests send it.
     */
    String id;
    private RecyclerView recyclerView;
    /**
     * The salon rating popup. rating() dismisses it or makes it cancelable; the app rating popup
     * created later under the same name is a separate local.
     */
    Dialog dialog;
    private ArrayList<Paymentdetails> paymentdetails = new ArrayList<>();
    LinearLayout redeem_layout;

    HiveProgressView progressView;

    /**
     * Stays empty until the rating bar reports a change. The submit handler treats an empty value
     * as no rating given.
     */
    String rating_value = "";
    int doubleBackToExitPressed = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        // The customer id is stored under key "id" in the DATA file. If the key is missing, the
        // result is an empty string.
        SharedPreferences sharedPreferences = getSharedPreferences("DATA", MODE_PRIVATE);
        id = sharedPreferences.getString("id", "");
        // getStringExtra returns null when the intent carries no order_id extra.
        order_id = getIntent().getStringExtra("order_id");

        // The salon id is kept in a separate preferences file, also under key "id".
        SharedPreferences sharedPreferences2 = getSharedPreferences("Salon_id",
                MODE_PRIVATE);
        salon_id = sharedPreferences2.getString("id", "");

        progressView = (HiveProgressView) findViewById(R.id.progress_bar);

        layout = (LinearLayout) findViewById(R.id.layout);
        problem = (LinearLayout) findViewById(R.id.problemoccur);
        imageView = (GifImageView) findViewById(R.id.imgLogo);
        backtohome = (Button) findViewById(R.id.backtohome);
        salon_name = (TextView) findViewById(R.id.salon_name);
        total_price = (TextView) findViewById(R.id.total_price);
        time = (TextView) findViewById(R.id.time);
        date = (TextView) findViewById(R.id.date);
        calling = (Button) findViewById(R.id.calling);


        service_charge = (TextView) findViewById(R.id.service_charge);
        gst = (TextView) findViewById(R.id.gst);

        redeem_layout = (LinearLayout) findViewById(R.id.redeem_layout);
        redeem_points = (TextView) findViewById(R.id.reddem_points);
        item_total = (TextView) findViewById(R.id.item_total);


        //ratings
        dialog = new Dialog(PaymentSuccessActivity.this);
        // The popup's views are looked up on the dialog, not on the activity, because they belong
        // to the dialog's own layout.
        dialog.setContentView(R.layout.rating_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The popup is not cancelable, so back presses and outside touches do not close it. Here
        // it is dismissed by rating() after the server answers status "true"; a refused rating
        // makes it cancelable.
        dialog.setCancelable(false);

        rating_salon = (RatingBar) dialog.findViewById(R.id.rating_salon);
        review = (EditText) dialog.findViewById(R.id.review);
        submit = (Button) dialog.findViewById(R.id.submit);

        salon_image = (CircleImageView) dialog.findViewById(R.id.salon_image);
        salon_name_popup = (TextView) dialog.findViewById(R.id.salon_name);

        rating_salon.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // This reads the bar's current rating rather than the listener's argument. A
                // rating of 4 is stored as "4.0", since String.valueOf formats the float.
                rating_value = String.valueOf(rating_salon.getRating());
                Log.d("rat==", rating_value);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rating is checked before the review, so a user who has given neither sees
                // the rating prompt first. rating() runs only when both are present.
                if (rating_value.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentSuccessActivity.this);
                    builder.setMessage("Please add Rating to the salon ,to provide better experience for you.")
                            .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    //Creating dialog box
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (review.getText().toString().isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentSuccessActivity.this);
                    builder.setMessage("Please add Review to the salon ,to provide better experience for you.")
                            .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    //Creating dialog box
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    rating();
                }
            }
        });


        backtohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back to home starts CustomerActivity and also finishes this screen, unlike the
                // YES answer in onBackPressed(), which only starts it.
                Intent intent = new Intent(PaymentSuccessActivity.this, CustomerActivity.class);
                startActivity(intent);
                finish();
            }
        });


        calling.setOnClickListener(new View.OnClickListener() {
            // @TargetApi only silences lint for this method; onCall() checks the permission at run
            // time itself.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                onCall();
            }
        });


        // The adapter reads service_getter directly, so it can be attached before any data
        // arrives. It is refreshed as the order callback appends rows.
        myAdapter = new MyAdapter();
        // Glide loads the tick drawable into the GifImageView.
        Glide.with(this).load(R.drawable.tiksign).into(imageView);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(PaymentSuccessActivity.this);
        recyclerView.setLayoutManager(mLayoutManager2);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);


        // Starts the asynchronous order load. Its callback fills the views and shows the salon
        // popup later, after the app rating popup below has already been shown.
        get_booked_details();

        // This local shadows the dialog field. The listeners below act on the app rating popup,
        // while the field holds the salon rating popup, shown once the order has loaded.
        Dialog dialog = new Dialog(PaymentSuccessActivity.this);
        dialog.setContentView(R.layout.app_rating_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        TextView notwnow = (TextView) dialog.findViewById(R.id.notwnow);
        TextView rate = (TextView) dialog.findViewById(R.id.rate);

        // Not now only closes the popup. Nothing records the choice, so the popup is shown again
        // each time this activity is created.
        notwnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the store app's market: scheme first. If no activity can handle it,
                // startActivity throws ActivityNotFoundException and the code opens the web store
                // page for the same package instead.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });


    }

    /**
     * Sends customer id, salon id, rating and review as text/plain parts. The progress dialog
     * closes on both response and failure. On a refusal or failure the rating popup stays open, so
     * the user can submit again, and becomes cancelable, so the user can also close it.
     */
    private void rating() {
        final ProgressDialog p = new ProgressDialog(PaymentSuccessActivity.this);
        p.setMessage("Loading...");
        // The non-cancelable progress dialog blocks further taps until a callback dismisses it, so
        // the rating cannot be sent twice at once.
        p.setCancelable(false);
        p.show();

        // Lenient Gson accepts slightly malformed JSON from the server. A new Retrofit client is
        // built on every call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface service = retrofit.create(API_Interface.class);

        RequestBody customer_id = RequestBody.create(MediaType.parse("text/plain"), id);
        RequestBody beautician_id = RequestBody.create(MediaType.parse("text/plain"), salon_id);
        RequestBody rating = RequestBody.create(MediaType.parse("text/plain"), rating_value);
        RequestBody comment = RequestBody.create(MediaType.parse("text/plain"), review.getText().toString());

        Call<simple_pojo> call = service.rating_salon(customer_id, beautician_id, rating, comment);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();
                // A missing body counts as a refusal, because the empty status fails the "true"
                // test below.
                String st = response.body() == null ? "" : response.body().getStatus();
                if (st.equalsIgnoreCase("true")) {
                    Toast.makeText(PaymentSuccessActivity.this, "Successfully Rating given to Salon", Toast.LENGTH_SHORT).show();
                    // This is the salon rating popup field; dismissing it ends the rating flow.
                    dialog.dismiss();
                } else {
                    // A refused rating lets the user close the popup, or submit again.
                    dialog.setCancelable(true);
                    Toast.makeText(PaymentSuccessActivity.this, "Rating not saved. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                dialog.setCancelable(true);
                Toast.makeText(PaymentSuccessActivity.this, "Rating not saved. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Dials the salon number taken from the loaded order. It returns without doing anything while
     * number is null, that is, before a successful load.
     */
    public void onCall() {
        if (number == null) {
            return;
        }
        // The stored phone number has a prefix before '-'; only the part after it is dialled
        String lines[] = number.split("-", -3);
        // A negative limit keeps every piece, trailing empty ones included. "code-12345" gives
        // "12345", and when there are several '-' only the second piece is used. A number
        // without '-' is dialled whole.
        String number = lines.length > 1 ? lines[1] : lines[0];

        // Without CALL_PHONE, the permission is requested with code 123 and no call is placed on
        // this tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    123);
        } else {

            // ACTION_CALL starts the call directly rather than opening the dialer, which is why it
            // needs the CALL_PHONE permission checked above.
            Intent i = new Intent(Intent.ACTION_CALL)
                    .setData(Uri.parse("tel:" + number));
            startActivity(i);
        }
    }

    /**
     * Loads the order for the customer id and order_id. Any response with a body hides the spinner
     * and shows the main layout; a failure or an empty body shows the problem layout instead.
     */
    public void get_booked_details() {
        // The spinner shows while the order loads; every branch of the callback hides it.
        progressView.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface service = retrofit.create(API_Interface.class);
        Call<After_book_salon_get_details_pojo> call = service.GetFinalOrderDetails(id, order_id);
        call.enqueue(new Callback<After_book_salon_get_details_pojo>() {
            @Override
            public void onResponse(Call<After_book_salon_get_details_pojo> call, Response<After_book_salon_get_details_pojo> response) {
                // Retrofit gives a null body for non-2xx replies. In that case the problem layout
                // is shown instead of the content.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    problem.setVisibility(View.VISIBLE);
                    return;
                }
                String st = response.body().getStatus();


                progressView.setVisibility(View.GONE);
                // The content layout is shown for any body, even when status is not "true". In
                // that case its views keep their layout defaults and no popup opens.
                layout.setVisibility(View.VISIBLE);

                if (st.equalsIgnoreCase("true")) {
                    salon_name.setText(response.body().getResponse().getBusiness_name());
                    // The number is stored here for onCall(), so the call button works only after
                    // this point.
                    number = response.body().getResponse().getPhone_number();
                    time.setText(response.body().getResponse().getAppointment_time());
                    date.setText(response.body().getResponse().getAppointment_date());



                    salon_name_popup.setText(response.body().getResponse().getBusiness_name());
                    // The salon rating popup, which rating() dismisses, opens on the loaded order.
                    dialog.show();
                    gst.setText("₹" + response.body().getResponse().getGst_amount());

                    // The service charge is parsed as a float and rounded to whole rupees: "12.6"
                    // shows as ₹13 and "12.4" as ₹12. The other amounts are shown exactly as the
                    // server sends them.
                    String charge = Math.round(Float.parseFloat(response.body().getResponse().getService_charge())) + "";
                    service_charge.setText("₹" + charge);
                    item_total.setText("₹" + response.body().getResponse().getTotal_amount());


                    redeem_points.setText("₹" + response.body().getResponse().getRedeem_points());

                    // A redeem flag of "1" (any case) shows the redeem row and the payable after
                    // redemption. Any other value hides the row and shows the plain payable.
                    if (response.body().getResponse().getRedeem().equalsIgnoreCase("1")) {
                        redeem_layout.setVisibility(View.VISIBLE);
                        total_price.setText("₹" + response.body().getResponse().getCustomer_payable_with_redeem());
                    } else {
                        redeem_layout.setVisibility(View.GONE);
                        total_price.setText("₹" + response.body().getResponse().getCustomer_payable());
                    }


                    // Each service is copied into service_getter as id, name, price and quantity,
                    // and the adapter is refreshed after each row. Rows are appended to whatever
                    // the list already holds.
                    for (int i = 0; i < response.body().getResponse().getService().size(); i++) {
                        String name = response.body().getResponse().getService().get(i).getService_name();
                        String price = response.body().getResponse().getService().get(i).getService_price();
                        String qty = response.body().getResponse().getService().get(i).getService_qty();
                        String ser_id = response.body().getResponse().getService().get(i).getService_id();

                        book_salon_details_pojo details_pojo = new book_salon_details_pojo(ser_id, name, price, qty);
                        service_getter.add(details_pojo);
                        myAdapter.notifyDataSetChanged();
                    }

                }

            }


            @Override
            public void onFailure(Call<After_book_salon_get_details_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Backing list for MyAdapter. Only get_booked_details() adds to it.
     */
    ArrayList<book_salon_details_pojo> service_getter = new ArrayList<>();

    /**
     * Binds rows of service_getter to booked_servuice_list items, showing the name, the price with
     * a rupee sign, and the quantity.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.booked_servuice_list, parent, false);
            return new MyAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, final int position) {
            book_salon_details_pojo items = service_getter.get(position);
            holder.service_name.setText(items.getName());
            holder.price.setText("₹" + items.getPrice());
            // A quantity of 2 shows as "2 Person"; the suffix is the same for every count.
            holder.qnty.setText(items.getQty() + " Person");
        }

        @Override
        public int getItemCount() {
            return service_getter.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView service_name, price, qnty;


            public ViewHolder(View itemView) {
                super(itemView);
                service_name = (TextView) itemView.findViewById(R.id.service_name);
                price = (TextView) itemView.findViewById(R.id.price);
                qnty = (TextView) itemView.findViewById(R.id.qnty);


            }
        }
    }


    /**
     * Back asks for confirmation first. YES starts CustomerActivity without calling finish(), so
     * this activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentSuccessActivity.this);
        builder.setMessage("Are you sure to go back?")
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'YES' Button
                        Intent intent = new Intent(PaymentSuccessActivity.this, CustomerActivity.class);
                        startActivity(intent);
                    }
                });

        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
    }

}

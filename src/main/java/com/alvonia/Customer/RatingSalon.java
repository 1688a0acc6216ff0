/*
 * Lists the ratings and reviews of one salon. The salon id is read from the Salon_id preferences,
 * get_rating() fetches the reviews, and each review is appended to ratingdetails, the list given
 * to RatingdetailsAdapter for the recycler view. When the server's status is not "true", the
 * no_rating text is shown instead. Network failures and empty replies end in an alert dialog,
 * after the progress dialog is closed.
 */
package com.alvonia.Customer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_rating_pojo;
import com.alvonia.Customer.All_Pojo.Ratingdetails;
import com.alvonia.Customer.All_Pojo.RatingdetailsAdapter;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.net.SocketTimeoutException;

public class RatingSalon extends AppCompatActivity {
    private RatingdetailsAdapter ratingdetailsAdapter;
    private RecyclerView recyclerView1;
    TextView no_rating;
    LinearLayout backlayout;
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<Ratingdetails>();
    /**
     * Static, so it is one shared slot that each onCreate of this activity overwrites with its own
     * back button.
     */
    public static ImageView backpress;
    /**
     * business_id is the salon whose ratings are fetched; it is an empty string if none is stored.
     */
    String business_id, id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_salon);
        recyclerView1 = (RecyclerView) findViewById(R.id.recycler_view1);
        no_rating = (TextView) findViewById(R.id.no_rating);

        backlayout=(LinearLayout)findViewById(R.id.backlayout);
        backpress = (ImageView) findViewById(R.id.back);



        SharedPreferences sharedPreferences = getSharedPreferences("Salon_id", MODE_PRIVATE);
        business_id = sharedPreferences.getString("id","");

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        recyclerView1.setLayoutManager(mLayoutManager1);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the ratingdetails list, which get_rating() later appends to before
        // calling notifyDataSetChanged().
        ratingdetailsAdapter = new RatingdetailsAdapter(ratingdetails, getApplicationContext());
        recyclerView1.setAdapter(ratingdetailsAdapter);

        backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed() runs first, then the back layout is hidden.
                onBackPressed();
                backlayout.setVisibility(View.GONE);
            }
        });

        get_rating();

    }

    /**
     * Fetches the reviews for business_id behind a non-cancelable progress dialog. Every outcome
     * dismisses the dialog.
     */
    private void get_rating() {
        final ProgressDialog progressDialog = new ProgressDialog(RatingSalon.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface service = retrofit.create(API_Interface.class);
        Call<get_rating_pojo> call = service.get_rating_review(business_id);
        call.enqueue(new Callback<get_rating_pojo>() {
            @Override
            public void onResponse(Call<get_rating_pojo> call, Response<get_rating_pojo> response) {
                // A null body is routed to onFailure as an "HTTP <code>" exception. For example, a
                // 500 reply shows the generic alert, because that exception is not a timeout.
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String st = response.body().getStatus();
                progressDialog.dismiss();
                // A status other than "true" (any case) shows the no-ratings text. A "true" status
                // with an empty list shows neither rows nor that text.
                if (st.equalsIgnoreCase("true")) {
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String rating_id = response.body().getResponse().get(i).getRating_id();
                        String customer_name = response.body().getResponse().get(i).getCustomer_name();
                        String rating = response.body().getResponse().get(i).getRating();
                        String description = response.body().getResponse().get(i).getDescription();
                        String customer_logo = response.body().getResponse().get(i).getCustomer_logo();
                        String created_date = response.body().getResponse().get(i).getCreated_date();


                        // Keeps only the text before the first space of created_date: "day time"
                        // gives "day", and a value without a space is kept whole. The negative
                        // limit only keeps trailing empty pieces, which [0] never reads.
                        String dateOnly = created_date.split(" ", -2)[0];

                        // The constructor takes customer_name before rating_id, which is not the
                        // order in which they are read above.
                        ratingdetails.add(new Ratingdetails(customer_name, rating_id, rating, customer_logo, dateOnly, description));
                        // The adapter is refreshed once for each appended row.
                        ratingdetailsAdapter.notifyDataSetChanged();
                    }
                } else {
                    no_rating.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<get_rating_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                // The progress dialog is also dismissed here on the null-body path routed from
                // onResponse.
                progressDialog.dismiss();
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RatingSalon.this);
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                    //Creating dialog box
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RatingSalon.this);
                    builder.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                    //Creating dialog box
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
    }
}

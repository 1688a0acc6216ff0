/*
 * Shows the current user's ratings and reviews in a vertical list that fills once a network call
 * returns. onCreateView reads the stored user id, wires an empty list and adapter to the
 * RecyclerView, then starts get_rating. get_rating shows a blocking progress dialog and asks the
 * rating endpoint for that id through Retrofit. On success each returned item becomes a
 * Ratingdetails row appended to the shared list. A "false" status reveals the no_rating text, and
 * a failed call shows an alert instead.
 */
package com.alvonia.Customer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

public class RatingSeeall extends Fragment {
    View view;
    RecyclerView recyclerView1;
    String  id;
    /**
     * Backing list handed to the adapter in onCreateView; rows are only appended to it in the
     * response callback, followed by notifyDataSetChanged, so this list instance is what the
     * RecyclerView displays.
     */
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<Ratingdetails>();
    private RecyclerView recyclerView;
    private RatingdetailsAdapter ratingdetailsAdapter;
    TextView no_rating;


    public RatingSeeall() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_rating_seeall, null);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // The id saved under "id" in the private "DATA" preferences is the key sent to the rating
        // endpoint; when nothing is stored the empty string is used.
        id=sharedPreferences.getString("id","");

        recyclerView1 = view.findViewById(R.id.recycler_view1);
        no_rating=view.findViewById(R.id.no_rating);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView1.setLayoutManager(mLayoutManager);

        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        // Cleared because the fragment instance, and so this list, can outlive its view; without
        // this a recreated view would show old rows plus a second copy from the new request.
        ratingdetails.clear();
        ratingdetailsAdapter = new RatingdetailsAdapter(ratingdetails,getContext());
        recyclerView1.setAdapter(ratingdetailsAdapter);

        // Runs only after the adapter is attached, because the callback appends to ratingdetails
        // and notifies ratingdetailsAdapter.
        get_rating();
        return view;
    }
    private void get_rating() {
        final ProgressDialog progressDialog= new ProgressDialog(getActivity());
        // Not cancelable, so the user waits until one of the callback paths dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        // Lenient parsing lets Gson accept JSON that is not strictly well-formed rather than
        // failing the call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api = retrofit.create(API_Interface.class);
        Call<get_rating_pojo> call = api.get_rating_review(id);
        call.enqueue(new Callback<get_rating_pojo>() {
            @Override
            public void onResponse(Call<get_rating_pojo> call, Response<get_rating_pojo> response) {
                // An empty body, for example from a non-2xx reply, only closes the dialog; the
                // list stays empty and no_rating stays hidden.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    return;
                }
                String status = response.body().getStatus();

                progressDialog.dismiss();
                // The status is compared as text without regard to case, so "true" and "TRUE" both
                // take the list path; any other value shows no_rating.
                if (status.equalsIgnoreCase("true")) {
                    for (int i=0;i<response.body().getResponse().size();i++){
                        String rating_id = response.body().getResponse().get(i).getRating_id();
                        String customer_name = response.body().getResponse().get(i).getCustomer_name();
                        String rating = response.body().getResponse().get(i).getRating();
                        String description = response.body().getResponse().get(i).getDescription();
                        String customer_logo = response.body().getResponse().get(i).getCustomer_logo();
                        String date =response.body().getResponse().get(i).getCreated_date();
                        // Keeps the text before the first space, so a created_date of "A B" shows
                        // as "A"; a value with no space is kept whole. The negative limit only
                        // stops the split from dropping trailing empty pieces.
                        String date2 = date.split(" ", -2)[0];

                        ratingdetails.add(new Ratingdetails(customer_name,rating_id,rating,customer_logo,date2,description));
                        // Notifies after every appended row, so the adapter refreshes once per
                        // item rather than once per response.
                        ratingdetailsAdapter.notifyDataSetChanged();
                    }
                }
                else {
                    no_rating.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<get_rating_pojo> call, Throwable t) {
                Log.d("re==",""+t);
                progressDialog.dismiss();
                // The alert needs an Activity context; when the fragment is already detached,
                // getActivity returns null and the failure is only logged.
                if (getActivity() == null) {
                    return;
                }
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog1 = alertDialogBuilder.create();
                    alertDialog1.show();
                } else {
                    AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder2.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog2 = alertDialogBuilder2.create();
                    alertDialog2.show();
                }
            }

        });

    }
}

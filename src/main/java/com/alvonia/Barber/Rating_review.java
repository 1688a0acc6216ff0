/*
 * Shows the list of ratings and reviews for the account whose id is kept under "id" in the "DATA"
 * preferences. onCreateView binds the views, attaches an adapter to an empty list and then starts
 * get_rating. The asynchronous Retrofit callback of get_rating refills that same list and tells
 * the adapter to redraw. A null body or a status other than "true" reveals the no_rating label,
 * and a failed call shows one of two alert dialogs depending on the exception type.
 */
package com.alvonia.Barber;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Rating_review extends Fragment {
    /**
     * Account id read from preferences in onCreateView; it is an empty string when nothing is
     * stored, and it is sent as is in the rating request.
     */
    String id;
    TextView no_rating;
    RecyclerView rating_recycle;
    /**
     * The list handed to the adapter. The response callback clears and refills it, so it must
     * exist before the adapter is built and must not be replaced.
     */
    private ArrayList<Ratingdetails> ratingdetails = new ArrayList<>();
    private RatingdetailsAdapter ratingdetailsAdapter;

    public Rating_review() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View r = layoutInflater.inflate(R.layout.fragment_rating_review, viewGroup, false);
        // getActivity() must be attached here. This line runs before get_rating, which reads id
        // when it builds the request.
        id = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("id", "");

        rating_recycle = r.findViewById(R.id.rating_recycle);
        no_rating = r.findViewById(R.id.no_rating);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rating_recycle.setLayoutManager(layoutManager);
        rating_recycle.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached before the request starts, so the callback only has to change
        // the list and notify it.
        ratingdetailsAdapter = new RatingdetailsAdapter(ratingdetails, getActivity());
        rating_recycle.setAdapter(ratingdetailsAdapter);
        get_rating();
        return r;
    }

    /**
     * Builds a Retrofit client and requests the ratings for id. A non-cancelable progress dialog
     * stays up until the callback runs, and both callback paths dismiss it.
     */
    private void get_rating() {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();

        // Lenient parsing lets Gson accept JSON that does not strictly follow the standard.
        Gson g = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(g)).
                build();
        API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<get_rating_pojo> call1 = apiInterface.get_rating_review(id);
        // enqueue returns at once. On Android, Retrofit runs these callbacks on the main thread,
        // which is why they can touch views directly.
        call1.enqueue(new Callback<get_rating_pojo>() {
            @Override
            public void onResponse(Call<get_rating_pojo> call, Response<get_rating_pojo> response) {
                progressDialog.dismiss();
                // Retrofit leaves body() null for a non-2xx reply or an empty body, and that case
                // is treated the same as having no ratings.
                if (response.body() == null) {
                    no_rating.setVisibility(View.VISIBLE);
                    return;
                }
                String status = response.body().getStatus();
                // The match ignores case, so "TRUE" or "True" also counts as success.
                if (status.equalsIgnoreCase("true")) {
                    ratingdetails.clear();
                    // Notifying right after clear keeps the RecyclerView from showing rows for
                    // positions that no longer exist while the loop runs.
                    ratingdetailsAdapter.notifyDataSetChanged();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {

                        String rating_id = response.body().getResponse().get(i).getRating_id();
                        String coustomername = response.body().getResponse().get(i).getCustomer_name();
                        String rating = response.body().getResponse().get(i).getRating();
                        String descriptionng = response.body().getResponse().get(i).getDescription();
                        String coustmerlogo = response.body().getResponse().get(i).getCustomer_logo();
                        String date = response.body().getResponse().get(i).getCreated_date();
                        // Only the part before the first space is kept, so "A B" becomes "A". The
                        // negative limit keeps trailing empty parts, and a value without a space
                        // passes through whole.
                        String[] separated = date.split(" ", -2);
                        date = separated[0];

                        // The constructor takes its arguments in a different order from the reads
                        // above: name comes first, then id, rating, logo, date and description.
                        ratingdetails.add(new Ratingdetails(coustomername, rating_id, rating, coustmerlogo,date,descriptionng));
                        // Rows are appended here after the list is cleared above, so each call of
                        // get_rating replaces what was listed before.
                        ratingdetailsAdapter.notifyDataSetChanged();
                    }
                } else {
                    no_rating.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<get_rating_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressDialog.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // A SocketTimeoutException gets the connection dialog. Every other failure falls
                // through to the general dialog.
                if (t instanceof SocketTimeoutException) {
                    // The dialog is built on the activity, which the check above has confirmed is
                    // still there.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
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
}

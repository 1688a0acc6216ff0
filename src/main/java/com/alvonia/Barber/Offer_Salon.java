/*
 * Lets a barber decide whether to publish a percentage offer and pick its amount, from 1 to 100,
 * in a spinner. On creation it reads the stored "id", builds the spinner and radio buttons, then
 * calls get_added_offer to fetch any existing offer. A non-empty, non-"0" result checks yes and
 * moves the spinner to that amount. offer_amount is the shared state: the spinner and the radio
 * listeners write it, and the submit button reads it. A valid submit calls add_offer, which sends
 * the id, the amount and "%", then opens BarberActivity on success.
 */
package com.alvonia.Barber;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_offer_pojo;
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

public class Offer_Salon extends Fragment {

    LinearLayout offer_layout;
    Spinner offer_spinner;
    /**
     * Holds the spinner's current text, or " " after no is checked. It starts as "".
     */
    String offer_amount = "";
    /**
     * Used only as the loop index in get_added_offer's callback.
     */
    int k;
    RadioButton yes, no;
    Button submit;
    /**
     * Index 0 holds the placeholder and index i holds the text "i" for 1 to 100, giving 101
     * entries.
     */
    final ArrayList<String> offer_data = new ArrayList<>();
    final ArrayList<String> get_offer_data = new ArrayList<>();
    String id;
    String code;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer__salon, container, false);
        SharedPreferences preferences = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = preferences.getString("id", "");
        yes = view.findViewById(R.id.yes);
        offer_spinner = view.findViewById(R.id.offer_spinner);
        no = view.findViewById(R.id.no);
        offer_layout = view.findViewById(R.id.offer_layout);
        submit = view.findViewById(R.id.save);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the placeholder text blocks submission. Any other value goes to add_offer,
                // including " " set by no. Example: yes is checked and the spinner is at position
                // 25, so "25" is sent.
                if (offer_amount.equalsIgnoreCase("Choose Offer Amount")) {
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Please Choose Offer in Amount.")
                            .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    add_offer();
                }
            }
        });


        // The placeholder sits at position 0, so the spinner's initial selection is never a real
        // amount.
        offer_data.add("Choose Offer Amount");
        for (int i = 1; i < 101; i++) {
            offer_data.add(i + "");
        }
        ArrayAdapter<String> adapterr = new ArrayAdapter<>(getActivity(), R.layout.support_simple_spinner_dropdown_item, offer_data);

        offer_spinner.setAdapter(adapterr);


        offer_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's text is stored, not the position. Because of the placeholder,
                // position p shows the amount p.
                offer_amount = offer_spinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checked before any listener is attached, so setting this initial state runs no listener
        // code.
        no.setChecked(true);
        no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking no hides the amount row and replaces the amount with " ", which passes
                // the placeholder check on submit.
                if (no.isChecked()) {
                    offer_layout.setVisibility(View.GONE);
                    offer_amount = " ";

                }
            }
        });
        yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Showing the row re-reads the spinner, restoring the amount that no had
                // overwritten with " ".
                if (yes.isChecked()) {
                    offer_layout.setVisibility(View.VISIBLE);
                    // no set the amount to " "; the spinner's choice is the amount again
                    offer_amount = offer_spinner.getSelectedItem().toString();
                } else {
                    offer_layout.setVisibility(View.GONE);
                }
            }
        });
        if (offer_amount.equals("Choose Offer Amount")) {
            offer_amount = " ";
        }
        Log.d("id==", offer_amount);

        // Called after the spinner adapter is set, so the callback's setSelection has positions to
        // choose from.
        get_added_offer();
        return view;
    }

    /**
     * Sends three text/plain parts: the stored id, offer_amount as it stands, and the literal "%".
     * Like getCustomerN's pattern, it uses a non-cancellable progress dialog that is dismissed
     * first in both callbacks.
     */
    public void add_offer() {
        final ProgressDialog p;
        p = new ProgressDialog(getActivity());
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
        API_Interface api = retrofit.create(API_Interface.class);

        Call<simple_pojo> call = api.add_offer(
                RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), offer_amount + ""),
                RequestBody.create(MediaType.parse("text/plain"), "%"));
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();
                // A missing body ends the call silently. The progress dialog was already
                // dismissed, so the screen stays usable.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (getActivity() == null) return; // the user has left this screen
                if (status.equalsIgnoreCase("true")) {
                    Toast.makeText(getActivity(), "Offer Published", Toast.LENGTH_SHORT).show();
                    // Success leaves this screen by opening BarberActivity. A non-"true" status
                    // shows nothing.
                    Intent i = new Intent(getActivity(), BarberActivity.class);
                    startActivity(i);
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // A failed call is only logged; the user sees no message beyond the progress
                // dialog closing.
                Log.d("re==", t + "");
                p.dismiss();
            }
        });
    }

    /**
     * Fetches the barber's saved offer so the form opens showing it. Failures and missing bodies
     * leave the defaults: no checked and the placeholder selected.
     */
    public void get_added_offer() {
        final ProgressDialog p;
        p = new ProgressDialog(getActivity());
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
        API_Interface api = retrofit.create(API_Interface.class);

        Call<get_offer_pojo> call = api.get_offer_list(
                RequestBody.create(MediaType.parse("text/plain"), id));
        call.enqueue(new Callback<get_offer_pojo>() {
            @Override
            public void onResponse(Call<get_offer_pojo> call, Response<get_offer_pojo> response) {
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {
                    // An empty offer or "0" means no offer is set, so no stays checked and the
                    // amount row keeps its layout state.
                    String offer = response.body().getResponse().getOffer();
                    if (!offer.isEmpty() && !offer.equals("0")) {
                        // Checking yes runs its listener, which shows the row and copies the
                        // spinner's current item into offer_amount. That item is still the
                        // placeholder at this point. The setSelection below then moves the
                        // spinner, and the item-selected listener stores the matching amount.
                        yes.setChecked(true);
                        // get_offer_data holds the text of k at index k, so a match gives the
                        // spinner position directly: offer "30" selects position 30, which shows
                        // "30". 0 to 100 are tried, as the spinner offers up to 100.
                        // Repeat calls append more entries, but indexes 0 to 100 keep the same
                        // text.
                        for (k = 0; k < 101; k++) {
                            get_offer_data.add(k + "");
                            if (offer.equals(get_offer_data.get(k))) {
                                Log.d("id==", k + "=");
                                offer_spinner.setSelection(k);
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<get_offer_pojo> call, Throwable t) {
                Log.d("re==", t + "");
                p.dismiss();
            }
        });
    }

}

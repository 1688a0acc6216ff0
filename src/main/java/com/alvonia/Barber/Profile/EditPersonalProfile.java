/*
 * Shows a form for editing the barber's personal details, pre-filled from the "personal_info"
 * preferences, with the account id taken from "DATA". The mobile number is shown as code and
 * number in a disabled field and is not part of the save request. Save calls edit_profile_info,
 * which sends id, name, email, address and postcode and opens BarberActivity when the status is
 * "true", or shows an alert dialog when the call fails. get_city and get_local fill city_data and
 * jaipur_local from the server and log the index that matches the stored city or locality, without
 * driving any view.
 */
package com.alvonia.Barber.Profile;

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
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.city_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EditPersonalProfile extends Fragment {

    TextInputEditText name,email,mobile,address,post;
    Button save;
    String city_s = "",local = "";
    ArrayList<String> local_data = new ArrayList<>();
    ArrayList<String> city_data = new ArrayList<>();
    ArrayList<String> jaipur_local = new ArrayList<>();
    final ArrayList<String> get_local_data_array = new ArrayList<>();
    final ArrayList<String> get_offer_data = new ArrayList<>();
    int k;
    String get_local_data;
    /**
     * Profile values read from preferences in onCreateView, each defaulting to an empty string.
     */
    String id,pname,pmobile,pcode,paddress,ppost,pcity,plocal,pemail;
    String flag = "";


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_personal_profile, null);

        //shared to get id
        SharedPreferences s = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = s.getString("id","");

        //shared to get data of profile
        SharedPreferences ss = getActivity().getSharedPreferences("personal_info", Context.MODE_PRIVATE);
        pname = ss.getString("name","");
        pemail = ss.getString("email","");
        pcode = ss.getString("mobile_code","");
        pmobile = ss.getString("mobile","");
        paddress = ss.getString("address","");
        ppost =  ss.getString("post_code","");

        SharedPreferences sss = getActivity().getSharedPreferences("city_flag", Context.MODE_PRIVATE);
        // Read from the "city_flag" preferences with an empty default.
        flag = sss.getString("flag","");

        name = v.findViewById(R.id.name);
        email = v.findViewById(R.id.email);
        mobile = v.findViewById(R.id.mobile);
        address = v.findViewById(R.id.address);
        post = v.findViewById(R.id.post);
        save = v.findViewById(R.id.save);
        // Disabled because edit_profile_info never sends the mobile number, so any edit would be
        // lost.
        mobile.setEnabled(false);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_profile_info();
            }
        });

        //fill fields with saved profile data
        name.setText(pname);
        email.setText(pemail);
        // Joins code and number with a hyphen, for example "+44" and "7000" give "+44-7000"; with
        // neither stored the field shows just "-".
        mobile.setText(pcode+"-"+pmobile);
        address.setText(paddress);
        post.setText(ppost);

        get_local_data = plocal;

        return v;
    }

    /**
     * Appends the fetched city names to city_data and logs the index of any entry equal to pcity.
     */
    public void get_city() {

        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(gson)).build();

        API_Interface api = retrofit.create(API_Interface.class);

        RequestBody rid = RequestBody.create(MediaType.parse("text/plain"), id);

        Call<city_pojo> call = api.getcity(rid);
        call.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {

                // The dialog is dismissed on both the null-body path and the normal path, so it
                // never stays open after a response.
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();

                if (status.equalsIgnoreCase("true")) {

                    // city_data is not cleared first, so each call appends another full copy of
                    // the names.
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String name = response.body().getResponse().get(i).getName();
                        city_data.add(name);
                    }

                    // Cleared so that index k in get_offer_data lines up with the same index in
                    // city_data during the loop.
                    get_offer_data.clear();
                    for(k = 0; k < city_data.size();k++){
                        get_offer_data.add(city_data.get(k));

                        // equals is called on the list entry, so a null pcity yields false instead
                        // of throwing.
                        if (get_offer_data.get(k).equals(pcity)){
                            Log.d("id==", k+"=");

                        }
                    }


                }

            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                Log.d("re==", ""+t);
                p.dismiss();

            }
        });

    }


    /**
     * Replaces jaipur_local with a placeholder followed by the area names of city c and logs where
     * the saved locality appears.
     */
    public void get_local(String c) {

        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading..");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(gson)).build();

        API_Interface apii = retrofit.create(API_Interface.class);

        Call<city_pojo> call = apii.getlocality(c);
        call.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {

                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                if(response.body().getStatus().equalsIgnoreCase("true")){

                    // Clearing first keeps the placeholder at index 0 and removes any localities
                    // left from an earlier call.
                    jaipur_local.clear();

                    jaipur_local.add("Select your Locality");
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String name = response.body().getResponse().get(i).getArea_name();
                        jaipur_local.add(name);
                    }

                    for(int j = 0; j < jaipur_local.size(); j++){
                        get_local_data_array.add(jaipur_local.get(j));

                        // Only logs the matching index; no view is updated from it.
                        if (jaipur_local.get(j).equals(get_local_data)){
                            Log.d("id==s", j+"=");
                        }
                    }

                }
                else{
                    // A non-"true" status leaves the list completely empty, placeholder included.
                    jaipur_local.clear();

                }
            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                Log.d("re==",  ""+t);
                p.dismiss();
            }
        });
    }

    /**
     * Sends the editable personal fields as plain-text bodies behind a non-cancelable progress
     * dialog.
     */
    public void edit_profile_info() {

        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(gson)).build();

        API_Interface apii = retrofit.create(API_Interface.class);

        RequestBody rid = RequestBody.create(MediaType.parse("text/plain"), id);
        RequestBody rname = RequestBody.create(MediaType.parse("text/plain"), name.getText().toString());
        RequestBody remail = RequestBody.create(MediaType.parse("text/plain"), email.getText().toString());
        RequestBody raddress = RequestBody.create(MediaType.parse("text/plain"), address.getText().toString());
        RequestBody rpost = RequestBody.create(MediaType.parse("text/plain"), post.getText().toString());

        // The arguments are positional, so their order of id, name, address, postcode and email
        // must match the parameter order of edit_personal_info.
        Call<simple_pojo> call = apii.edit_personal_info(rid, rname, raddress, rpost, remail);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {

                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();

                if (getActivity() == null) return; // the user has left this screen
                // Only a "true" status, in any case, shows the server's message and opens
                // BarberActivity; any other status closes the dialog and leaves the form as it
                // was.
                if (status.equalsIgnoreCase("true")) {

                    Toast.makeText(getActivity(), ""+response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getActivity(), BarberActivity.class);
                    startActivity(i);

                }

            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {

                Log.d("re==",  ""+t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen

                // A timeout is recognised by the type of the throwable. Any other failure gets the
                // generic alert. Both branches show the same kind of dismiss-only dialog and
                // differ only in wording.
                if (t instanceof SocketTimeoutException){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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

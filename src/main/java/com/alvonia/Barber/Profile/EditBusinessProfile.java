/*
 * Shows a form for editing a barber's business details, pre-filled from the "Business_info"
 * preferences, with the account id taken from "DATA". Once the view is built, get_city fetches the
 * city list and selects the saved city. That selection reaches the city listener, which calls
 * get_local to refill the locality spinner and select the saved locality held in get_local_data.
 * Save checks only that seats is filled, then edit_business_info sends every field, the picked
 * country code and the spinner texts city_s and local, and opens BarberActivity when the status is
 * "true". Each network method builds its own Retrofit client with a lenient Gson and runs its call
 * asynchronously.
 */
package com.alvonia.Barber.Profile;

import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.city_pojo;
import com.alvonia.All_POJO.get_business_business_data;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.R;
import com.rilixtech.CountryCodePicker;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EditBusinessProfile extends Fragment{

    EditText name,mobile,ownername,seat,post,address;
    String offer_amount = "";
    Button save;
    Spinner city,locality;
    /**
     * Hold the text last reported by each spinner's selection listener, and are what
     * edit_business_info sends for city and locality; they stay empty until a listener runs and
     * may hold a placeholder text.
     */
    String city_s = "",local = "";
    /**
     * Kept as a field only because get_city uses it as its loop index.
     */
    int k;
    /**
     * Backs the city spinner's adapter directly: index 0 is the "Select City" placeholder and
     * fetched names are appended after it.
     */
    ArrayList<String> city_data = new ArrayList<>();
    /**
     * Backs the locality spinner's adapter; get_local clears and refills it for the chosen city.
     */
    ArrayList<String> jaipur_local = new ArrayList<>();
    /**
     * Both lists receive a copy of each entry while get_city and get_local search for the saved
     * value, and neither is cleared between calls.
     */
    final ArrayList<String> get_local_data_array = new ArrayList<>();
    final ArrayList<String> get_offer_data = new ArrayList<>();
    /**
     * Saved locality name, kept so get_local can preselect it once the asynchronous locality list
     * arrives.
     */
    String get_local_data;
    CountryCodePicker ccp;
    String code;
    String id,bname,bmobile,bcode,baddress,bpost,pcity,plocal,bseat,bownername;


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_business_profile, null);

        //shared to get id
        SharedPreferences s = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // Defaults to an empty string when no id was stored; it is sent as the id body in the city
        // and update requests.
        id = s.getString("id","");

        //shared to get data of profile
        SharedPreferences ss = getActivity().getSharedPreferences("Business_info", Context.MODE_PRIVATE);
        // Every value defaults to an empty string, so a missing preference leaves its field blank
        // rather than null.
        bname = ss.getString("name","");
        bmobile = ss.getString("mobile","");
        bcode = ss.getString("mobile_code","");
        baddress = ss.getString("address","");
        bpost =  ss.getString("post_code","");
        pcity = ss.getString("city","");
        plocal = ss.getString("locality","");
        bseat = ss.getString("seat","");
        bownername = ss.getString("owner_name","");

        name = v.findViewById(R.id.name);
        post = v.findViewById(R.id.post);
        mobile = v.findViewById(R.id.mobile);
        ownername = v.findViewById(R.id.ownername);
        seat = v.findViewById(R.id.seatav);
        save = v.findViewById(R.id.save);
        ccp = v.findViewById(R.id.ccp);
        ccp.registerPhoneNumberTextView(mobile);
        ccp.enablePhoneAutoFormatter(false);
        // The saved code is shown first, so a save that leaves the picker alone keeps it.
        if (!bcode.isEmpty()) {
            // Only digits may remain after the plus sign is stripped: "+44" becomes 44, while any
            // other character makes Integer.parseInt throw NumberFormatException.
            ccp.setCountryForPhoneCode(Integer.parseInt(bcode.replace("+", "")));
        }
        // The code is read here and again on save, so the update request sends the code picked.
        code = ccp.getSelectedCountryCodeWithPlus();
        address = v.findViewById(R.id.address);
        city = v.findViewById(R.id.city);
        locality = v.findViewById(R.id.local);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Seats is the only required field; every other field is sent as typed, empty or
                // not.
                if (seat.getText().toString().isEmpty()){
                    Snackbar snackbar = Snackbar
                            .make(view, "Please enter Number of Seats", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);

                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
                    snackbar.show();
                }else {
                    edit_business_info();
                }

            }
        });


        //city data
        city_data.add("Select City");

        // The adapter wraps city_data itself, so appending to the list and then calling
        // notifyDataSetChanged is enough to show new cities.
        final ArrayAdapter<String> city_adapter = new ArrayAdapter<String>(getActivity()
                , R.layout.support_simple_spinner_dropdown_item, city_data);

        city.setAdapter(city_adapter);

        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The placeholder is matched case-insensitively; choosing it sends no request and
                // leaves the current locality list in place.
                city_s = city.getSelectedItem().toString();
                if (!city_s.equalsIgnoreCase("Select City")) {
                    // Every real selection starts a new request, including the setSelection call
                    // made in get_city, which is how the saved city's localities get loaded.
                    get_local(city_s);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //city local
        jaipur_local.add("Select Locality");

        final ArrayAdapter<String> locality_adapter = new ArrayAdapter<String>(getActivity()
                , R.layout.support_simple_spinner_dropdown_item, jaipur_local);

        locality.setAdapter(locality_adapter);

        locality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores whatever text is selected, the placeholder included, so a save without a
                // real choice sends the placeholder text.
                local = locality.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //fill fields with saved profile data
        name.setText(bname);
        // City and locality can't be restored here because their lists arrive later from the
        // server.
        mobile.setText(bmobile);
        post.setText(bpost);
        address.setText(baddress);
        ownername.setText(bownername);
        seat.setText(bseat);

        get_local_data = plocal;

        // Started last, after both adapters and listeners exist, so the selection it makes reaches
        // the city listener.
        get_city();

        return v;
    }

    /**
     * Fetches the business record for id and, on status "true", overwrites name, mobile, postcode
     * and address with the server's values.
     */
    public void get_business_info() {

        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(gson)).build();

        API_Interface  api = retrofit.create(API_Interface.class);

        retrofit2.Call<get_business_business_data> call = api.get_Business_business(id);
        call.enqueue(new Callback<get_business_business_data>() {
            @Override
            public void onResponse(Call<get_business_business_data> call, Response<get_business_business_data> response) {

                // A null body returns without any message to the user.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus().equalsIgnoreCase("true")) {

                    Log.d("re==",  response.body().getStatus());

                    name.setText(response.body().getResponse().getBusiness_name());
                    mobile.setText(response.body().getResponse().getBusiness_phone_number());
                    post.setText(response.body().getResponse().getBusiness_postcode());
                    address.setText(response.body().getResponse().getBusiness_address());
                }

            }

            @Override
            public void onFailure(Call<get_business_business_data> call, Throwable t) {
                Log.d("re==",  t+"");
            }
        });


    }


    /**
     * Posts every form value as plain-text bodies behind a non-cancelable progress dialog that the
     * callback dismisses.
     */
    public void edit_business_info() {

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
        // Read again at save time so a country changed in the picker after the view opened is the
        // one sent.
        code = ccp.getSelectedCountryCodeWithPlus();
        RequestBody rcode = RequestBody.create(MediaType.parse("text/plain"), code);
        RequestBody rmobile = RequestBody.create(MediaType.parse("text/plain"), mobile.getText().toString());
        RequestBody rownername = RequestBody.create(MediaType.parse("text/plain"), ownername.getText().toString());
        RequestBody rseat = RequestBody.create(MediaType.parse("text/plain"), seat.getText().toString());
        RequestBody rpostcode = RequestBody.create(MediaType.parse("text/plain"), post.getText().toString());
        RequestBody raddress = RequestBody.create(MediaType.parse("text/plain"), address.getText().toString());
        // Spinner texts, not ids: whatever the listeners last stored is sent as is.
        RequestBody rcity = RequestBody.create(MediaType.parse("text/plain"), city_s);
        RequestBody rlocality = RequestBody.create(MediaType.parse("text/plain"), local);


        Call<simple_pojo> call = apii.edit_busniess_info(rid, rname, rcode, rmobile,
                rownername, rseat, rpostcode, raddress,
                rcity, rlocality);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {

                // Dismissed before any check so the dialog closes even when the body is null.
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                Log.d("re==",  status+response);

                if (getActivity() == null) return; // the user has left this screen
                // Only a status of "true", in any case, shows the server's message and opens
                // BarberActivity; any other status leaves the form open with no message.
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
                // Uses the context the dialog was built with, captured when the save began.
                Toast.makeText(p.getContext(), "Unable to save, please try again", Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * Loads the city names for this id, appends them to the spinner's list and selects the saved
     * city.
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

        API_Interface  api = retrofit.create(API_Interface.class);

        RequestBody rid = RequestBody.create(MediaType.parse("text/plain"), id);

        Call<city_pojo> call = api.getcity(rid);
        call.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {

                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();

                if (status.equalsIgnoreCase("true")) {

                    // Names follow the placeholder: a response of A and B gives city_data as
                    // Select City, A, B, so A sits at index 1 and B at index 2.
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String name = response.body().getResponse().get(i).getName();
                        city_data.add(name);
                    }
                    ((ArrayAdapter<?>) city.getAdapter()).notifyDataSetChanged();

                    // With pcity "B" the match is at index 2 and setSelection(2) fires the
                    // listener, which calls get_local("B"); an empty or unknown pcity selects
                    // nothing, and with duplicate names the last match wins.
                    for(k = 0; k < city_data.size();k++){
                        get_offer_data.add(city_data.get(k));

                        if (pcity.equals(get_offer_data.get(k))){
                            city.setSelection(k);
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
     * Loads the localities of the given city name and preselects the saved one if it is among
     * them.
     */
    public void get_local(String city) {

        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading..");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(gson)).build();

        API_Interface apii = retrofit.create(API_Interface.class);

        Call<city_pojo> call = apii.getlocality(city);
        call.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {

                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                if(response.body().getStatus().equalsIgnoreCase("true")){

                    // Clearing before adding the placeholder keeps index 0 as the placeholder and
                    // drops the previous city's localities.
                    jaipur_local.clear();

                    jaipur_local.add("Select your Locality");
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String name = response.body().getResponse().get(i).getArea_name();
                        jaipur_local.add(name);
                    }
                    ((ArrayAdapter<?>) locality.getAdapter()).notifyDataSetChanged();

                    // A match selects that row, and the locality listener then copies its text
                    // into local; for example a saved "X" found at index 3 gives setSelection(3).
                    for(int j = 0; j < jaipur_local.size();j++){
                        get_local_data_array.add(jaipur_local.get(j));

                        if (get_local_data.equals(jaipur_local.get(j))){
                            locality.setSelection(j);
                            Log.d("id==s", j+"=");
                        }
                    }

                }
                else{
                    // On a non-"true" status the spinner is left empty; local is not reset here
                    // and keeps its last value.
                    jaipur_local.clear();
                    ((ArrayAdapter<?>) locality.getAdapter()).notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                Log.d("re==",  ""+t);
                p.dismiss();
            }
        });
    }
}

/*
 * Shows the user's personal details, with the user id taken from the "DATA" preferences and a
 * cached copy of the details from "personal_info". onCreateView fills the labels from the cache,
 * then calls get_profile_info, whose callback overwrites them with the server reply and stores
 * that reply under the same keys. A failed request, or a reply whose status is not "true", leaves
 * the cached text in place.
 */
package com.alvonia.Barber.Profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_business_profile_data;
import com.alvonia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows the personal profile cached in the "personal_info" preferences. get_profile_info
 * replaces all five lines with server data for the stored user id and caches it.
 */
public class ProfilePersonalInfo extends Fragment {
    View view;
    /**
     * pcity is shown in the same label as the address; id is the key for the server request.
     */
    String pname,pemail,pcode,pmobile,paddress,ppost,pcity,id;
    /**
     * The view named profession holds the address and city, and pin holds the post code.
     */
    TextView name,profession,email,mobile,pin;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profileinfo, container, false);
        SharedPreferences userdata = getActivity().getSharedPreferences("DATA",Context.MODE_PRIVATE);
        // A missing id gives an empty string, which is still sent.
        id = userdata.getString("id","");

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("personal_info",Context.MODE_PRIVATE);
        pname = sharedPreferences.getString("name","");
        pemail = sharedPreferences.getString("email","");
        // Missing keys read as empty strings, so a first showing with no cache prints bare
        // prefixes such as "Mobile No. : -".
        pcode= sharedPreferences.getString("mobile_code","");
        pmobile= sharedPreferences.getString("mobile","");
        paddress = sharedPreferences.getString("address","");
        ppost = sharedPreferences.getString("post_code","");
        pcity= sharedPreferences.getString("city","");



        name = view.findViewById(R.id.name);
        profession = view.findViewById(R.id.profession);
        email = view.findViewById(R.id.email);
        mobile= view.findViewById(R.id.mobile);
        pin = view.findViewById(R.id.pincode);

        name.setText("Name : "+pname);
        email.setText("Email : "+pemail);
        mobile.setText("Mobile No. : "+pcode+"-"+pmobile);
        // Address and city are joined with a comma, e.g. "Main Road" and "Pune" give "Address :
        // Main Road,Pune".
        profession.setText("Address : "+paddress+","+pcity);
        pin.setText("POST Code : "+ppost);


        // Called after the labels are bound, because the callback writes to them.
        get_profile_info();
        return view;
    }

    public void get_profile_info(){
        // A lenient Gson and a fresh Retrofit client are built on each call, using the base URL
        // from API_Interface.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface ai = retrofit.create(API_Interface.class);
        Call<get_business_profile_data> call = ai.get_Business_profile(id);
        call.enqueue(new Callback<get_business_profile_data>() {
            @Override
            public void onResponse(Call<get_business_profile_data> call, Response<get_business_profile_data> response) {
                // body() is null for empty or non-2xx replies; only a status of "true", in any
                // letter case, changes the screen and the cache.
                if(response.body() != null && response.body().getStatus().equalsIgnoreCase("true"))
                {
                    Log.d("re==",response.body().getStatus());
                    name.setText("Name : "+response.body().getResponse().getName());
                    email.setText("Email : "+response.body().getResponse().getEmail());
                    mobile.setText("Mobile No. : "+response.body().getResponse().getPhone_code()+"-"+
                            response.body().getResponse().getPhone_number());
                    // Same address-plus-city format as the cached text, so both sources look
                    // alike.
                    profession.setText("Address : "+response.body().getResponse().getAddress()+","+response.body().getResponse().getCity());
                    pin.setText("POST Code : "+response.body().getResponse().getPostcode());
                    // Cached under the keys read above, for the next showing and for EditPersonalProfile.
                    view.getContext().getSharedPreferences("personal_info",Context.MODE_PRIVATE).edit()
                            .putString("name",response.body().getResponse().getName())
                            .putString("email",response.body().getResponse().getEmail())
                            .putString("mobile_code",response.body().getResponse().getPhone_code())
                            .putString("mobile",response.body().getResponse().getPhone_number())
                            .putString("address",response.body().getResponse().getAddress())
                            .putString("post_code",response.body().getResponse().getPostcode())
                            .putString("city",response.body().getResponse().getCity()).apply();
                }
            }

            @Override
            public void onFailure(Call<get_business_profile_data> call, Throwable t) {
                // Failures only log, and the cached labels remain.
                Log.d("re==",t+"");
            }
        });

    }
}

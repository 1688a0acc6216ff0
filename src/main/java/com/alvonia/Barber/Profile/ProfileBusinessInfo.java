/*
 * Fills a business profile screen first from the strings cached in the "Business_info"
 * preferences, then from a server call for the user id stored under "id" in the "DATA"
 * preferences. onCreateView reads the id and the cached values, binds the labels, writes the
 * cached text and only then calls get_business_info, because that method's callback reads the id
 * field and writes into those labels. When a reply's status is "true", the callback rewrites the
 * labels and saves the new values back into the cache, so the next onCreateView shows them before
 * any reply arrives. Any other reply, and any failure, leaves the cached text on screen and only
 * logs.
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
import com.alvonia.All_POJO.get_business_business_data;
import com.alvonia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows the business profile cached in the "Business_info" preferences. get_business_info
 * replaces these lines with data fetched for the stored user id and caches it.
 */
public class ProfileBusinessInfo extends Fragment {
    /**
     * Cached values read in onCreateView, plus the user id that get_business_info sends, so id
     * must be set before the request is built.
     */
    String bname,bmobile,baddress,bpost,blocal,bseat,bcity,bownername,id,bcode;
    View view;
    /**
     * Labels bound in onCreateView; the asynchronous callback writes into them later, so they must
     * be found before get_business_info is called.
     */
    TextView business,mobile,location,postcode,address,local,ownername,seat;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profilebusinessinfo,container,false);
        SharedPreferences userdata = getActivity().getSharedPreferences("DATA",Context.MODE_PRIVATE);
        // With no stored id this is an empty string, and the request is still sent with it.
        id = userdata.getString("id","");

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Business_info",Context.MODE_PRIVATE);
        // Each missing key reads as an empty string, so a first showing prints the label prefixes
        // with nothing after them, e.g. "Mobile No. : -" when both the code and the number are
        // absent.
        bname = sharedPreferences.getString("name","");
        bmobile= sharedPreferences.getString("mobile","");
        bcode = sharedPreferences.getString("mobile_code","");
        baddress = sharedPreferences.getString("address","");
        bpost = sharedPreferences.getString("post_code","");
        blocal = sharedPreferences.getString("locality","");
        bseat= sharedPreferences.getString("seat","");
        bownername = sharedPreferences.getString("owner_name","");
        bcity= sharedPreferences.getString("city","");
        business = view.findViewById(R.id.business);
        mobile= view.findViewById(R.id.mobile);
        location = view.findViewById(R.id.location);
        postcode = view.findViewById(R.id.postcode);
        address = view.findViewById(R.id.address);
        local = view.findViewById(R.id.local);
        seat = view.findViewById(R.id.seats);
        ownername = view.findViewById(R.id.ownerName);

        business.setText("Business Name : "+bname);
        // The code and the number are joined by a hyphen, e.g. code "91" and number "12345" give
        // "Mobile No. : 91-12345".
        mobile.setText("Mobile No. : "+bcode+"-"+bmobile);
        postcode.setText("POST Code : "+bpost);
        address.setText("Address : "+baddress);
        // Locality and city share one label, separated by a comma with no space.
        local.setText("Locality : "+blocal+","+bcity);
        seat.setText("Number of Seats : "+bseat);
        ownername.setText("Owner Name : "+bownername);

        // Called after every label is bound and filled, because the callback sets text on these
        // same views.
        get_business_info();
        return view;
    }

    public void get_business_info(){
        // Lenient Gson accepts loosely formed JSON instead of failing the parse; a new Retrofit
        // client is built on every call.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface ai = retrofit.create(API_Interface.class);
        // enqueue runs the request off the main thread, and on Android Retrofit delivers
        // onResponse and onFailure on the main thread, so the callbacks can touch views directly.
        Call<get_business_business_data> call = ai.get_Business_business(id);
        call.enqueue(new Callback<get_business_business_data>() {
            @Override
            public void onResponse(Call<get_business_business_data> call, Response<get_business_business_data> response) {
                // body() is null for empty or non-2xx replies; only a status equal to "true",
                // compared without case, updates the screen and the cache.
                if(response.body() != null && response.body().getStatus().equalsIgnoreCase("true"))
                {
                    Log.d("re==",response.body().getStatus());
                    // Same label formats as onCreateView, so cached and fresh text look alike.
                    business.setText("Business Name : "+response.body().getResponse().getBusiness_name());
                    mobile.setText("Mobile No. : "+response.body().getResponse().getBusiness_phone_code()+"-"+
                            response.body().getResponse().getBusiness_phone_number());
                    postcode.setText("POST Code : "+response.body().getResponse().getBusiness_postcode());
                    address.setText("Address : "+response.body().getResponse().getBusiness_address());
                    local.setText("Locality : "+response.body().getResponse().getLocality()+","+response.body().getResponse().getCity());
                    seat.setText("Number of Seats : "+response.body().getResponse().getSeats());
                    ownername.setText("Owner Name : "+response.body().getResponse().getOwner_name());
                    // Cached under the keys read above, for the next showing and for EditBusinessProfile.
                    view.getContext().getSharedPreferences("Business_info",Context.MODE_PRIVATE).edit()
                            .putString("name",response.body().getResponse().getBusiness_name())
                            .putString("mobile_code",response.body().getResponse().getBusiness_phone_code())
                            .putString("mobile",response.body().getResponse().getBusiness_phone_number())
                            .putString("post_code",response.body().getResponse().getBusiness_postcode())
                            .putString("address",response.body().getResponse().getBusiness_address())
                            .putString("locality",response.body().getResponse().getLocality())
                            .putString("city",response.body().getResponse().getCity())
                            .putString("seat",response.body().getResponse().getSeats())
                            .putString("owner_name",response.body().getResponse().getOwner_name()).apply();
                }
            }

            @Override
            public void onFailure(Call<get_business_business_data> call, Throwable t) {
                // Network and parse errors only log; the cached text set in onCreateView stays.
                Log.d("re==",t+"");
            }
        });

    }
}

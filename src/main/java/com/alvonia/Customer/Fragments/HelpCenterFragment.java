/*
 * Shows the help center's contact details: it inflates the layout, sets the shared toolbar title
 * and fills the name, phone, email and address views from one API response.
 */
package com.alvonia.Customer.Fragments;

import android.app.ProgressDialog;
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
import com.alvonia.Customer.All_Pojo.HelpCenter_pojo;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HelpCenterFragment extends Fragment {
    /**
     * The inflated root is kept as a field so that the later lookups and the return value use the
     * same view.
     */
    View view;
    TextView name,mobile,email;
    TextView address;


    public HelpCenterFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // Inflating with a null parent means the root's layout_* attributes from the XML are not
       // applied.
       view=inflater.inflate(R.layout.fragment_customer_helpcenter,null);

        name=view.findViewById(R.id.name);
        mobile=view.findViewById(R.id.mobilenumber);
        email=view.findViewById(R.id.email);
        address=view.findViewById(R.id.address);


       // The request is asynchronous, so setting the toolbar title afterwards still happens before
       // any response arrives.
       helpcenter();
        CustomerActivity.toolbar.setTitle("Help Center");
        return view;
    }
    /**
     * Requests the details with a fixed text/plain value of "1" and expects a single response
     * object rather than a list.
     */
    public void helpcenter(){

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);
        Call<HelpCenter_pojo> c = api.help_center(RequestBody.create(MediaType.parse("text/plain"),"1"));

        c.enqueue(new Callback<HelpCenter_pojo>() {
            @Override
            public void onResponse(Call<HelpCenter_pojo> call, Response<HelpCenter_pojo> response) {
                // The dialog is dismissed before the null check, so it closes on every response.
                progressDialog.dismiss();
                if (response.body() == null) {
                    return;
                }
                // The fields below are filled whatever the status value is.
                String status = response.body().getStatus();





                    name.setText(response.body().getResponse().getName());
                    mobile.setText(response.body().getResponse().getPhone());
                    email.setText(response.body().getResponse().getEmail());
                    address.setText(response.body().getResponse().getAddress());



            }

            @Override
            public void onFailure(Call<HelpCenter_pojo> call, Throwable t) {
                // On failure the text views keep whatever text the layout gave them.
                Log.d("re==",""+t);
                progressDialog.dismiss();
            }
        });
    }

}

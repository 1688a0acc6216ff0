/*
 * Fetches the privacy-policy HTML from the server and shows it in a WebView. onCreateView finds
 * the WebView, starts privacy(), and sets the title on the shared CustomerActivity toolbar.
 * privacy() sends a fixed user id as a text/plain request body and shows a blocking progress
 * dialog. On a response it loads each returned item's privacy_desc into the WebView.
 */
package com.alvonia.Customer.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.Customer.All_Pojo.aboutus_pojo;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PrivacyandPolicyFragment extends Fragment {

    WebView privacy;

    public PrivacyandPolicyFragment() {
        
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_privacyand_policy,
                container,false);

        privacy=view.findViewById(R.id.terms);

        privacy();

        // CustomerActivity.toolbar is static, so the activity must have assigned it before this
        // fragment's view is created.
        CustomerActivity.toolbar.setTitle("Privacy and Policy");
        return  view;
    }

    public  void  privacy(){
        // The id sent is the constant "1", not the customer id saved in preferences.
        final String user_id="1";
        final ProgressDialog progressDialog;
        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<aboutus_pojo> call;

        RequestBody userIdBody=RequestBody.create(MediaType.parse("text/plain"),user_id);


        call = apiInterface.PrivacyPolicy(userIdBody);

        call.enqueue(new Callback<aboutus_pojo>() {
            @Override
            public void onResponse(Call<aboutus_pojo> call, Response<aboutus_pojo> response) {

                progressDialog.dismiss();
                // A null body returns right after the dialog is dismissed, so the WebView stays
                // blank.
                if (response.body() == null) {
                    return;
                }
                String ss=  response.body().getStatus();

                // Every item is loaded into the same WebView, so when several come back, the last
                // item's HTML is what stays on screen.
                for (int i=0;i<response.body().getResponse().size();i++){

                    Spanned privacyDesc= Html.fromHtml(response.body().getResponse().get(i).getPrivacy_desc());

                     String de=privacyDesc.toString();

                    // The raw HTML string, not the parsed Spanned, is loaded as UTF-8 text/html.
                    // With a null base URL, the WebView uses about:blank as the base for relative
                    // links.
                    privacy.loadDataWithBaseURL(null, response.body().getResponse().get(i).getPrivacy_desc(), "text/html", "utf-8", null);

                    }

            }

            @Override
            public void onFailure(Call<aboutus_pojo> call, Throwable t) {
                // A failure is only logged and the dialog dismissed, so the WebView stays empty.
                Log.d("re==",""+t);

                progressDialog.dismiss();
            }
        });

    }

}

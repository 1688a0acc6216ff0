/*
 * Shows the About Us screen. When the view is created, it sets the shared activity toolbar title
 * and starts one Retrofit request. A non-cancelable progress dialog blocks input until the
 * callback runs. The HTML in the response's About_desc is then loaded into a WebView; on failure
 * or an empty body the WebView keeps its layout content.
 */
package com.alvonia.Customer.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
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

public class AboutasFragment extends Fragment {
    WebView about;
    String id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.fragment_aboutas,container,false);
        // Assigned before aboutus() starts, so the asynchronous callback always finds the WebView
        // set.
        about=view.findViewById(R.id.terms);

        // Only enqueues the request and returns at once; the callback arrives later, after
        // onCreateView has returned the view.
        aboutus();
        // toolbar is a static field of CustomerActivity, so this assumes that activity has already
        // set it.
        CustomerActivity.toolbar.setTitle("About Us");
        return view;
    }

    public void aboutus(){
        ProgressDialog progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit=new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))

                .build();
        API_Interface api_interface=retrofit.create(API_Interface.class);
        // The request sends the literal "1" as a text/plain part.
        RequestBody a= RequestBody.create(MediaType.parse("text/plain"),"1");
        Call<aboutus_pojo> aboutus_pojoCall=api_interface.about(a);
        aboutus_pojoCall.enqueue(new Callback<aboutus_pojo>() {
            @Override
            public void onResponse(Call<aboutus_pojo> call, Response<aboutus_pojo> response) {

                // Retrofit gives a null body for unsuccessful HTTP codes or an empty reply; the
                // dialog is dismissed here too, since otherwise nothing would close it.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    return;
                }
                response.body().getStatus();

                progressDialog.dismiss();

                // Every pass loads into the same WebView, and each load replaces the page
                // before it.
                for (int i=0; i<response.body().getResponse().size(); i++){

                    Html.fromHtml(response.body().getResponse().get(i).getAbout_desc()).toString();
                    // The null base URL means relative links in the HTML have no base to resolve
                    // against. With entries A and B, only B stays visible, and an empty list
                    // leaves the WebView untouched.
                    about.loadDataWithBaseURL(null, response.body().getResponse().get(i).getAbout_desc(), "text/html", "utf-8", null);
                }

            }

            @Override
            public void onFailure(Call<aboutus_pojo> call, Throwable t) {

                Log.d("re==",""+t);
                // Dismissed on failure as well; the error is only logged, and the user sees no
                // message.
                progressDialog.dismiss();

            }
        });

    }
}

/*
 * Shows the "Get to know us" page: it sets the shared toolbar title, then fetches the page's HTML
 * from the API and renders it in a WebView.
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

public class Get_to_Know_us extends Fragment {
    WebView privacy;


    public Get_to_Know_us() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_get_to__know_us, container, false);
        privacy = view.findViewById(R.id.terms);
        // toolbar is a static field of CustomerActivity, so it must already be set when this
        // fragment's view is created.
        CustomerActivity.toolbar.setTitle("Get to know us");
        privacy();
        return view;
    }

    /**
     * Requests the content with a fixed text/plain value of "1". A null body closes the dialog and
     * leaves the WebView empty.
     */
    public void privacy() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();


        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);
        Call<aboutus_pojo> c = api.getto(RequestBody.create(MediaType.parse("text/plain"),"1"));

        c.enqueue(new Callback<aboutus_pojo>() {
            @Override
            public void onResponse(Call<aboutus_pojo> call, Response<aboutus_pojo> response) {
                progressDialog.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();


                // Each item replaces the page loaded by the one before it, so when several items
                // come back only the last remains visible.
                for (int i = 0; i < response.body().getResponse().size(); i++) {
                    String html = Html.fromHtml(response.body().getResponse().get(i).getGettoknow_desc()).toString();


                    // The raw HTML from the response is loaded as UTF-8 text/html with no base
                    // URL.
                    privacy.loadDataWithBaseURL(null, response.body().getResponse().get(i).getGettoknow_desc(), "text/html", "utf-8", null);

                }
            }

            @Override
            public void onFailure(Call<aboutus_pojo> call, Throwable t) {
                // On failure the error is logged, the dialog closes and the page stays blank.
                Log.d("re==", "" + t);
                progressDialog.dismiss();
            }
        });
    }
}

/*
 * Shows the customer terms and conditions in a WebView. onCreateView inflates the layout, binds
 * the WebView, starts the request in privacy() and sets the shared activity toolbar title.
 * privacy() shows a progress dialog the user cannot cancel, builds a Retrofit client with a
 * lenient Gson converter, and queues GetCustomerTerms. On a reply it renders the returned HTML in
 * the WebView. The dialog is closed in each of the three callback outcomes: empty body, normal
 * reply and failure.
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

public class Terms_and_Condition extends Fragment {
    WebView privacy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_terms_and__condition, container, false);
        // The WebView must be bound before privacy() runs, because the callback writes into this
        // field.
        privacy = view.findViewById(R.id.terms);
        privacy();
        // The title is set right after the request is queued; Retrofit delivers the callback later
        // on the main thread, so the title is in place before any content loads.
        CustomerActivity.toolbar.setTitle("Terms and Conditions");
        return view;

    }

    public void privacy()
    {

        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading..");
        // The dialog cannot be cancelled, so only the callbacks below can close it.
        pDialog.setCancelable(false);
        pDialog.show();

        // A lenient Gson parser accepts JSON that strict parsing would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface = retrofit.create(API_Interface.class);

        // The fixed value "1" is sent as a text/plain request body part.
        RequestBody category = RequestBody.create(MediaType.parse("text/plain"),"1");
        Call<aboutus_pojo> call = api_interface.GetCustomerTerms(category);

        call.enqueue(new Callback<aboutus_pojo>() {
            @Override
            public void onResponse(Call<aboutus_pojo> call, Response<aboutus_pojo> response) {

                // Retrofit gives a null body for non-success HTTP codes; the dialog closes and the
                // WebView stays blank.
                if (response.body() == null) {
                    pDialog.dismiss();
                    return;
                }
                String status = response.body().getStatus();

                    pDialog.dismiss();
                    // Each entry's HTML replaces what the WebView showed before, so with several
                    // entries only the last one stays visible.
                    for (int i=0;i<response.body().getResponse().size();i++) {
                        String build = Html.fromHtml(response.body().getResponse().get(i).getTerms_conditions_customers()).toString();

                        // Loads the raw HTML string with no base URL, declared as UTF-8 text/html.
                        privacy.loadDataWithBaseURL(null, response.body().getResponse().get(i).getTerms_conditions_customers(), "text/html", "utf-8", null);


                    }
                }
            @Override
            public void onFailure(Call<aboutus_pojo> call, Throwable t) {
                // On a network or parsing failure the throwable is logged and the dialog closed,
                // leaving the WebView empty.
                Log.d("re==", t + "");

                pDialog.dismiss();

            }
        });
    }


}

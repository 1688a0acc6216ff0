/*
 * Shows the customer terms text from the server inside a WebView. onCreate inflates the layout and
 * calls privacy(), which shows a non-cancelable progress dialog, posts a plain-text part "1"
 * through GetCustomerTerms, and loads the returned HTML when the call completes. onDestroy
 * dismisses the dialog if it is still showing, so it is not left attached to a finished activity.
 */
package com.alvonia.Barber;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.Customer.All_Pojo.aboutus_pojo;
import com.alvonia.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Privacy_policy_customer extends AppCompatActivity {

    WebView privacy;
    /**
     * Kept as a field so that both the callbacks and onDestroy can dismiss it.
     */
    ProgressDialog progressDialogw;

    @Override
    protected void onDestroy() {
        if (progressDialogw != null && progressDialogw.isShowing()) {
            progressDialogw.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy_customer);

        privacy = (WebView) findViewById(R.id.terms);

        privacy();

    }

    public void privacy() {

        progressDialogw = new ProgressDialog(this);
        progressDialogw.setMessage("Loading..");
        progressDialogw.setCancelable(false);
        progressDialogw.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(
                        GsonConverterFactory.create(gson));
        Retrofit retrofit = builder.build();

        API_Interface login_interface = retrofit.create(API_Interface.class);

        // The value "1" is sent as a text/plain request body part.
        RequestBody param_id = RequestBody.create(MediaType.parse("text/plain"), "1");

        Call<aboutus_pojo> loginCall = login_interface.GetCustomerTerms(param_id);
        loginCall.enqueue(new Callback<aboutus_pojo>() {

            @Override
            public void onResponse(Call<aboutus_pojo> call, Response<aboutus_pojo> response) {
                progressDialogw.dismiss();
                // With a null body the WebView stays empty.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                // Each item is loaded into the same WebView, so when there are several items only
                // the last one stays visible.
                for (int i = 0; i < response.body().getResponse().size(); i++) {

                    String terms_and_condition = Html.fromHtml(response.body().getResponse().get(i).getTerms_conditions_customers()).toString();
                    String customer_terms = response.body().getResponse().get(i).getTerms_conditions_customers();

                    // The HTML is loaded as UTF-8 with a null base URL, so any relative links in
                    // it have no base to resolve against.
                    privacy.loadDataWithBaseURL(null, customer_terms, "text/html", "utf-8", null);

                }
            }

            @Override
            public void onFailure(Call<aboutus_pojo> call, Throwable t) {
                // On failure the error is only logged and the dialog dismissed; the page stays
                // blank.
                Log.d("re==", "" + t);

                progressDialogw.dismiss();
            }
        });
    }
}

/*
 * Displays the about-us text. On creation it posts a fixed form field to the about endpoint
 * through Retrofit and renders the returned HTML in a WebView. A non-cancelable progress dialog
 * stays up until the request succeeds or fails.
 */
package com.alvonia.Customer;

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

public class AboutUsActivity extends AppCompatActivity {
    WebView about;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        about = (WebView) findViewById(R.id.terms);
        // Runs only after the WebView is found, because the callback writes into it.
        aboutus();
    }

    public void aboutus() {

        final ProgressDialog progressDialog = new ProgressDialog(AboutUsActivity.this);
        progressDialog.setMessage("Loading..");
        // The user cannot dismiss the dialog. Both callbacks dismiss it instead.
        progressDialog.setCancelable(false);
        progressDialog.show();


        // A lenient Gson accepts loosely formed JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api_interface = retrofit.create(API_Interface.class);

        // The request always sends the value "1" as a plain-text part, whatever the id field
        // holds.
        RequestBody finalId = RequestBody.create(MediaType.parse("text/plain"), "1");

        Call<aboutus_pojo> call = api_interface.about(finalId);
        call.enqueue(new Callback<aboutus_pojo>() {

            @Override
            public void onResponse(Call<aboutus_pojo> call, Response<aboutus_pojo> response) {
                progressDialog.dismiss();
                // An empty or unsuccessful response leaves the WebView blank.
                if (response.body() == null) {
                    return;
                }
                String responseID = response.body().getStatus();

                // Each loadDataWithBaseURL replaces the previous page, so only the last entry
                // stays visible. An empty list shows nothing.
                for (int i = 0; i < response.body().getResponse().size(); i++) {
                    String number = Html.fromHtml(response.body().getResponse().get(i).getAbout_desc()).toString();
                    about.loadDataWithBaseURL(null, response.body().getResponse().get(i).getAbout_desc(), "text/html", "utf-8", null);
                }


            }

            @Override
            public void onFailure(Call<aboutus_pojo> call, Throwable t) {
                // A network or parsing failure is only logged, and the page stays empty.
                Log.d("re==", t + "");
                progressDialog.dismiss();
            }
        });

    }
}

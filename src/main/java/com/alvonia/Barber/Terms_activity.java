/*
 * Screen that fetches the privacy policy text and shows it in a WebView. onCreate binds the
 * WebView and calls privacy, which posts the fixed value "1" as a plain-text body. On success,
 * each returned item's privacy_desc is loaded as HTML in turn, so the last item is what remains on
 * screen. A null body or a failed call just closes the progress dialog.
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
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Terms_activity extends AppCompatActivity {

    WebView privacy;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_activity);
        privacy=findViewById(R.id.terms);
        privacy();
    }

    public void privacy(){

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The same constant "1" is sent on every call; no user data goes into this request.
        RequestBody id_String = RequestBody.create(MediaType.parse("text/plain"),"1");
        Gson g = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(g)).
                build();
        API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<aboutus_pojo> call1 = apiInterface.PrivacyPolicy(id_String);
        call1.enqueue(new retrofit2.Callback<aboutus_pojo>() {
            @Override
            public void onResponse(Call<aboutus_pojo> call, Response<aboutus_pojo> response) {
                progressDialog.dismiss();
                // Returning on a null body leaves the WebView blank; the dialog was already
                // dismissed above.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                for (int i = 0; i < response.body().getResponse().size(); i++) {
                    String text = response.body().getResponse().get(i).getPrivacy_desc();
                    String result = Html.fromHtml(text).toString();
                    // Each load replaces the previous page. A null base URL makes the WebView use
                    // about:blank as the page origin.
                    privacy.loadDataWithBaseURL(null, response.body().getResponse().get(i).getPrivacy_desc(), "text/html", "utf-8", null);

                }
            }

            @Override
            public void onFailure(Call<aboutus_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressDialog.dismiss();

            }
        });

    }
    }

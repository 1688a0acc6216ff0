/*
 * Fetches a terms text from the server and shows it as plain text in the terms view, with a
 * blocking progress dialog while the request runs.
 */
package com.alvonia.Customer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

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

public class PrivacyPolicyActivity extends AppCompatActivity {
    TextView privacy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        privacy=(TextView)findViewById(R.id.terms);
        privacy();
    }

    /**
     * Posts request_for "1" as a text/plain part to GetProfessionalTerms and fills the view from
     * the reply. The dialog is dismissed on both response and failure.
     */
    public void privacy() {
        final ProgressDialog p = new ProgressDialog(PrivacyPolicyActivity.this);
        p.setMessage("Loading..");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface service = retrofit.create(API_Interface.class);
        RequestBody request_for = RequestBody.create(MediaType.parse("text/plain"), "1");
        Call<aboutus_pojo> call = service.GetProfessionalTerms(request_for);
        call.enqueue(new Callback<aboutus_pojo>() {
            @Override
            public void onResponse(Call<aboutus_pojo> call, Response<aboutus_pojo> response) {
                p.dismiss();
                // A null body, as Retrofit gives for non-2xx replies, leaves the view unchanged;
                // the dialog is already dismissed above.
                if (response.body() == null) {
                    return;
                }
                String st = response.body().getStatus();
                // Each item overwrites the view, so only the last item's text stays visible. An
                // empty list leaves the view unchanged.
                for (int i = 0; i < response.body().getResponse().size(); i++) {
                    // Html.fromHtml turns the markup into styled text, and toString() drops the
                    // styling, leaving plain text with the tags removed.
                    String professional_terms = Html.fromHtml(response.body().getResponse().get(i).getTerms_conditions_professionals()).toString();
                    privacy.setText(professional_terms);
                }
            }

            @Override
            public void onFailure(Call<aboutus_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                // A failure only logs and closes the dialog. The view keeps its previous text and
                // the user is not told.
                p.dismiss();
            }
        });
    }
}

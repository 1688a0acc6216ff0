/*
 * Fragment that fetches the terms and conditions for professionals and shows them as HTML in a
 * WebView. onCreateView binds the WebView and calls privacy, which posts the constant "1" as a
 * plain-text body to GetProfessionalTerms. Each returned item's terms_conditions_professionals
 * text is loaded in turn, so the last item is what stays visible. A null body or a failed call
 * only dismisses the progress dialog.
 */
package com.alvonia.Barber;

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
import com.alvonia.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Terms_and_Condition_Barber extends Fragment {

    WebView privacy;
    public Terms_and_Condition_Barber() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View r= layoutInflater.inflate(R.layout.fragment_terms_and__condition__barber, viewGroup, false);
        // The view must be bound before privacy runs, because the callback loads into it.
        privacy = r.findViewById(R.id.terms);
        privacy();
        return  r;
    }
    public void privacy(){

        // getActivity() is used as the dialog context, so this must run while the fragment is
        // attached, as it does when called from onCreateView.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        RequestBody id_String = RequestBody.create(MediaType.parse("text/plain"),"1");
        Gson g = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(g)).
                build();
        API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<aboutus_pojo> call1 = apiInterface.GetProfessionalTerms(id_String);
        call1.enqueue(new Callback<aboutus_pojo>() {
            @Override
            public void onResponse(Call<aboutus_pojo> call, Response<aboutus_pojo> response) {
                // The dialog is dismissed on this early return as well as below, so every path
                // through onResponse closes it.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                progressDialog.dismiss();
                for (int i = 0; i < response.body().getResponse().size(); i++) {
                    String text = response.body().getResponse().get(i).getTerms_conditions_professionals();
                    String result = Html.fromHtml(text).toString();
                    // Each load replaces the previous page. A null base URL makes the WebView use
                    // about:blank as the page origin.
                    privacy.loadDataWithBaseURL(null, response.body().getResponse().get(i).getTerms_conditions_professionals(), "text/html", "utf-8", null);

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

/*
 * Edits a barber's social links. When the view is created it reads the barber id from the DATA
 * preferences and fills five text fields from values cached in the social_info preferences. The
 * save button posts the field contents with that id through Retrofit; on success it shows the
 * server's message and opens BarberActivity. get_soical_info is a separate fetch that, when
 * called, refills four of the fields from the server by the same id.
 */
package com.alvonia.Barber.Profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_save_social_info_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EditSocialProfile extends Fragment {
    TextInputEditText facebook,twitter,insta,website,youtube;
    Button save;
    /**
     * These values are filled in onCreateView. id goes with both requests and is an empty string
     * when no id is stored.
     */
    String fb,twt,ins,web,you,id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_edit_social_profile,null);

        SharedPreferences barber = getActivity().getSharedPreferences("DATA",Context.MODE_PRIVATE);
        id=barber.getString("id","");

        SharedPreferences social_into = getActivity().getSharedPreferences("social_info",Context.MODE_PRIVATE);
        // Missing keys default to an empty string, so a field stays blank rather than showing
        // null. The keys are insta and web, not the field names.
        fb=social_into.getString("facebook","");
        ins=social_into.getString("insta","");
        twt=social_into.getString("twitter","");
        web=social_into.getString("web","");
        you=social_into.getString("youtube","");




        facebook=(TextInputEditText)view.findViewById(R.id.facebook);
        twitter=(TextInputEditText)view.findViewById(R.id.twitter);
        insta=(TextInputEditText)view.findViewById(R.id.insta);
        website=(TextInputEditText)view.findViewById(R.id.website);
        youtube=(TextInputEditText)view.findViewById(R.id.youtube);
        save=(Button)view.findViewById(R.id.save);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_social_info();
            }
        });

        facebook.setText(fb);
        twitter.setText(twt);
        website.setText(web);
        insta.setText(ins);
        youtube.setText(you);

        return view;
    }
    public void edit_social_info()
    {
        // The dialog cannot be cancelled, so the screen is blocked until one of the callbacks
        // below dismisses it.
        final android.app.ProgressDialog p = new android.app.ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        // Lenient Gson accepts loosely formed JSON, and a new Retrofit client is built for each
        // call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface apii = adapter.create(API_Interface.class);

        // Each value is sent as a text/plain part. The arguments are positional, so their order
        // (id, facebook, instagram, twitter, website, youtube) must match the edit_social_info
        // declaration in API_Interface.
        RequestBody id_ = RequestBody.create(MediaType.parse("text/plain"), id);
        RequestBody fb_ = RequestBody.create(MediaType.parse("text/plain"),   facebook.getText().toString()  );
        RequestBody ins_ = RequestBody.create(MediaType.parse("text/plain"), insta.getText().toString());
        RequestBody twt_ = RequestBody.create(MediaType.parse("text/plain"), twitter.getText().toString());
        RequestBody web_ = RequestBody.create(MediaType.parse("text/plain"), website.getText().toString());
        RequestBody you_ = RequestBody.create(MediaType.parse("text/plain"), youtube.getText().toString());

        apii.edit_social_info(id_,fb_,ins_,twt_,web_,you_).enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // The dialog closes before any check, so it never stays open on an empty reply. A
                // missing body or status is only logged with its HTTP code.
                p.dismiss();
                if (response.body() == null || response.body().getStatus() == null)
                {
                    Log.d("re==",""+response.code());
                    return;
                }
                String res=response.body().getStatus();
                if (getActivity() == null) return; // the user has left this screen
                // Only a status equal to true, in any letter case, counts as saved. Any other
                // status leaves the user on this screen with no message.
                if (res.equalsIgnoreCase("true"))
                {
                    Toast.makeText(getActivity(), ""+response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(getActivity(),BarberActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==",""+t);
            p.dismiss();
            // The fragment may be detached by the time the call fails; in that case only the log
            // entry remains.
            if (getActivity() != null)
            {
                Toast.makeText(getActivity(), "Could not save social info, please try again", Toast.LENGTH_SHORT).show();
            }
            }
        });
    }

    public void get_soical_info()
    {
        // Uses the same blocking dialog and per-call Retrofit setup as edit_social_info, but looks
        // the links up by id with a single plain argument.
        final android.app.ProgressDialog p = new android.app.ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface apii = adapter.create(API_Interface.class);
        apii.get_social_info(id).enqueue(new Callback<get_save_social_info_pojo>() {
            @Override
            public void onResponse(Call<get_save_social_info_pojo> call, Response<get_save_social_info_pojo> response) {

                // An empty body still closes the dialog before returning.
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String res=response.body().getStatus();
                p.dismiss();
                if (res.equalsIgnoreCase("true"))
                {
                    Log.d("re==",response.body().getStatus());

                    // The reply fills the facebook, twitter, website and instagram fields; the
                    // youtube field keeps its current text.
                    facebook.setText(response.body().getResponse().getFacebook());
                    twitter.setText(response.body().getResponse().getTwitter());
                    website.setText(response.body().getResponse().getWebsite());
                    insta.setText(response.body().getResponse().getInstagram());
                }

            }

            @Override
            public void onFailure(Call<get_save_social_info_pojo> call, Throwable t) {

                Log.d("re==",""+t);
                p.dismiss();
            }
        });
    }
}

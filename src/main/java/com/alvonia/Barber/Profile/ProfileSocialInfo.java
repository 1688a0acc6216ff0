/*
 * Displays five social links for the user whose id is stored in the "DATA" preferences, first from
 * the "social_info" cache and then from a server fetch. onCreateView reads the cache, binds the
 * five labels, writes the cached text and then starts get_soical_info. Its callback needs a
 * successful HTTP reply with a body whose status is "true"; only then does it rewrite the labels
 * and save the values back under the keys that onCreateView reads.
 */
package com.alvonia.Barber.Profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_save_social_info_pojo;
import com.alvonia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows the social links cached in the "social_info" preferences. get_soical_info refreshes them
 * for the stored user id and caches them.
 */
public class ProfileSocialInfo extends Fragment {
    View view;
    /**
     * Cached link strings from "social_info", plus the user id sent with the request.
     */
    String fb,ins,twt,web,you,id;
    TextView facebook,twitter,insta,website,youtube;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_profilesocialinfo,container,false);
        SharedPreferences userdata = getActivity().getSharedPreferences("DATA",Context.MODE_PRIVATE);
        id = userdata.getString("id","");

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("social_info",Context.MODE_PRIVATE);
        // The cache keys don't match the label names: "insta" holds Instagram and "web" holds the
        // website.
        fb = sharedPreferences.getString("facebook","");
        ins = sharedPreferences.getString("insta","");
        twt= sharedPreferences.getString("twitter","");
        web= sharedPreferences.getString("web","");
        you = sharedPreferences.getString("youtube","");

        facebook= view.findViewById(R.id.facebook);
        twitter= view.findViewById(R.id.twitter);
        insta= view.findViewById(R.id.insta);
        website= view.findViewById(R.id.website);
        youtube= view.findViewById(R.id.youtube);

        // Missing keys yield empty strings, so a link that has never been set shows only its
        // prefix, e.g. "Facebook : ".
        facebook.setText("Facebook : "+fb);
        twitter.setText("Twitter : "+twt);
        website.setText("Website : "+web);
        insta.setText("Instagram : "+ins);
        youtube.setText("Youtube : "+you);

        // Must follow the findViewById calls, since the callback sets text on these views.
        get_soical_info();
        return view;
    }
    public void get_soical_info(){
        // Lenient parsing lets loosely formed JSON through; a new Retrofit client is made on every
        // call.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface ai = retrofit.create(API_Interface.class);
        Call<get_save_social_info_pojo> call = ai.get_social_info(id);
        call.enqueue(new Callback<get_save_social_info_pojo>() {
            @Override
            public void onResponse(Call<get_save_social_info_pojo> call, Response<get_save_social_info_pojo> response) {
                // A success code, a non-null body and a "true" status, compared without case, are
                // all needed before anything is shown or cached.
                if(response.isSuccessful() && response.body() != null && response.body().getStatus().equalsIgnoreCase("true"))
                {
                    Log.d("re==",response.body().getStatus());
                    facebook.setText("Facebook : "+response.body().getResponse().getFacebook());
                    twitter.setText("Twitter : "+response.body().getResponse().getTwitter());
                    website.setText("Website : "+response.body().getResponse().getWebsite());
                    insta.setText("Instagram : "+response.body().getResponse().getInstagram());
                    youtube.setText("Youtube : "+response.body().getResponse().getYoutube());
                    // Cached under the keys read above, for the next showing and for EditSocialProfile.
                    view.getContext().getSharedPreferences("social_info",Context.MODE_PRIVATE).edit()
                            .putString("facebook",response.body().getResponse().getFacebook())
                            .putString("twitter",response.body().getResponse().getTwitter())
                            .putString("web",response.body().getResponse().getWebsite())
                            .putString("insta",response.body().getResponse().getInstagram())
                            .putString("youtube",response.body().getResponse().getYoutube()).apply();
                }
            }

            @Override
            public void onFailure(Call<get_save_social_info_pojo> call, Throwable t) {
                // Errors only log, and the cached links stay on screen.
                Log.d("re==",t+"");
            }
        });

    }
}

/*
 * Reads the stored user id when created and, on each start request, schedules one status check for
 * 30 minutes later, which sends the id to the API and logs the reply. Nothing binds to it; it only
 * keeps itself restartable.
 */
package com.alvonia;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.All_POJO.simple_pojo;

import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceName extends Service {

    Timer  timer;
    Handler handler;
    String id;


    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences("DATA", MODE_PRIVATE);
        // Read once here, so an id saved after the service starts is not picked up until it is
        // created again.
        id = prefs.getString("id", "");



    }

    @Override
    public int onStartCommand(Intent intent, int i, int q) {
        Runnable runnable;
        runnable = new Runnable() {
            @Override
            public void run() {
                check_un_status(id);

            }
        };
        // Check the status once, 30 minutes after the start
        new Handler().postDelayed(runnable ,30 * 60 * 1000);




        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;

    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



    /**
     * Builds a new lenient Retrofit client on every call and enqueues the request asynchronously,
     * so this method returns before any reply.
     */
    private void check_un_status( String id) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        //Creating a retrofit object


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)

                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();


        API_Interface apiService = retrofit.create(API_Interface.class);
        Call<simple_pojo> call = apiService.check_status(id);

        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, retrofit2.Response<simple_pojo> response) {

                // A null body (for example, a non-2xx reply) is skipped without logging.
                if (response.body() != null) {
                    Log.d("check==",response.body().getResponse());
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("error==",t+"");
            }
        });


    }


}

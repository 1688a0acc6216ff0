/*
 * Reads saved session values from five SharedPreferences files into static strings. After a 3600
 * ms delay it uses the stored user type and which values are empty to pick the next screen, starts
 * it and finishes itself. Meanwhile it builds a GoogleApiClient and asks the location settings API
 * whether high-accuracy location can be used, showing the system dialog when the user can resolve
 * it. onDestroy cancels the pending navigation and disconnects the client, so a splash closed
 * before the delay ends starts no screen.
 */
package com.alvonia.Activity;

import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Barber.Barber_Business_info;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

public class Splash_Screen extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    Handler handler;
    private GoogleApiClient googleApiClient;
    /**
     * Static, so they outlive this activity instance. Each onCreate overwrites them, and a missing
     * key comes back as an empty string, which the routing below treats as "not set".
     */
    public static String type, resp, check_login, check_otp, id, bus_resp;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);

        // Mode 0 is MODE_PRIVATE. Every read passes "" as the default, so none of the static
        // strings is null and the equals/isEmpty calls in the runnable cannot throw.
        SharedPreferences pref1 = getSharedPreferences("DATA", 0);
        id = pref1.getString("id", "");
        type = pref1.getString("type", "");

        SharedPreferences pref = getSharedPreferences("Personal", 0);
        resp = pref.getString("response", "");

        SharedPreferences pref2 = getSharedPreferences("Business", 0);
        bus_resp = pref2.getString("response", "");

        SharedPreferences pref3 = getSharedPreferences("know_otp", 0);
        check_otp = pref3.getString("otp", "");

        SharedPreferences pref4 = getSharedPreferences("Login", 0);
        check_login = pref4.getString("key", "");

        handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any type other than exactly "customer", including the empty default on a first
                // launch, falls through to the barber branch.
                if (type.equals("customer")) {

                    if (!id.isEmpty()) {
                        // With an id and a login key, the OTP value alone decides: empty goes back
                        // to Login, present goes to the customer home screen.
                        if (!check_login.isEmpty()) {
                            if (check_otp.isEmpty()) {
                                Intent i = new Intent(Splash_Screen.this, Login.class);
                                startActivity(i);
                                finish();
                            } else {
                                Intent i = new Intent(Splash_Screen.this, CustomerActivity.class);
                                startActivity(i);
                                finish();
                            }
                        }
                        else if(!check_otp.isEmpty()){
                            // With no login key but an OTP value, an empty Personal response opens
                            // PersonalInfo and a stored one opens CustomerActivity.
                            if(resp.isEmpty()){
                                Intent i = new Intent(Splash_Screen.this, PersonalInfo.class);
                                startActivity(i);
                                finish();
                            }
                            else {
                                Intent j = new Intent(Splash_Screen.this, CustomerActivity.class);
                                startActivity(j);
                                finish();
                            }
                        }
                        else
                        {
                            Intent i = new Intent(Splash_Screen.this, Login.class);
                            startActivity(i);
                            finish();
                        }
                    }
                    else {
                        // With no stored id, only the Personal response matters: present opens
                        // CustomerActivity, empty opens Login.
                        if(!resp.isEmpty()){
                            Intent i = new Intent(Splash_Screen.this,CustomerActivity.class);
                            startActivity(i);
                            finish();
                        }
                        else {
                            Intent i = new Intent(Splash_Screen.this, Login.class);
                            startActivity(i);
                            finish();
                        }
                    }
                } else {
                    //barber activity
                    if (!id.isEmpty()) {
                        // Same test order as the customer branch, but the target screens are the
                        // barber ones.
                        if (!check_login.isEmpty()) {
                            if (check_otp.isEmpty()) {
                                Intent i = new Intent(Splash_Screen.this, Login.class);
                                startActivity(i);
                                finish();
                            } else {
                                Intent i = new Intent(Splash_Screen.this, BarberActivity.class);
                                startActivity(i);
                                finish();
                            }
                        } else if (!check_otp.isEmpty()) {
                            // Here the Business response, not the Personal one, chooses between
                            // Barber_Business_info and BarberActivity.
                            if (bus_resp.isEmpty()) {
                                Intent i = new Intent(Splash_Screen.this, Barber_Business_info.class);
                                startActivity(i);
                                finish();
                            } else {
                                Intent i = new Intent(Splash_Screen.this, BarberActivity.class);
                                startActivity(i);
                                finish();
                            }
                        } else {
                            Intent i = new Intent(Splash_Screen.this, Login.class);
                            startActivity(i);
                            finish();
                        }
                    } else {
                        // With no id this branch still checks resp from the Personal file, not
                        // bus_resp.
                        if (!resp.isEmpty()) {
                            Intent i = new Intent(Splash_Screen.this, BarberActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            Intent i = new Intent(Splash_Screen.this, Login.class);
                            startActivity(i);
                            finish();
                        }
                    }
                }
            }
        }, 3600);
        // Runs right after the delay is posted, so any settings dialog shows during the 3600 ms
        // wait. The navigation still fires on schedule, whatever the user picks in the dialog.
        EnableGPSAutoMatically();
    }


    private void EnableGPSAutoMatically() {
        // This activity is registered as both connection listeners, but its callback methods below
        // are empty.
        googleApiClient = new GoogleApiClient.Builder(Splash_Screen.this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // connect() returns before the connection is made. The settings check is issued straight
        // after it, without waiting for onConnected.
        googleApiClient.connect();

        // Create the location request
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both values are in milliseconds: a 30 s interval and a 5 s fastest interval. This
        // request only describes what the settings check must satisfy; no location updates are
        // requested here.
        mLocationRequest.setInterval(30 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);

// Prepare a request for location settings
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        // Asks for the enable-location dialog to be offered every time a resolution is possible.
        builder.setAlwaysShow(true); //this is the key ingredient

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                result.getLocationSettingsStates();
                // Only RESOLUTION_REQUIRED leads to an action. SUCCESS and
                // SETTINGS_CHANGE_UNAVAILABLE just leave the switch.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:


                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // The dialog's result comes back under request code 1000. This class has
                        // no onActivityResult override, so the user's choice does not affect the
                        // navigation.
                        try {
                            // Show the dialog by calling startResolutionForResult()
                            status.startResolutionForResult(Splash_Screen.this, 1000);
                        } catch (IntentSender.SendIntentException e) {
                            //failed to show
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.


                        break;
                }
            }
        });
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message on this handler, which cancels
        // the delayed navigation if the screen is closed early.
        handler.removeCallbacksAndMessages(null);
        // googleApiClient is always assigned in onCreate, so it is not null by the time this runs.
        googleApiClient.disconnect();
        super.onDestroy();
    }
}

/*
 * Checks a one-time code typed by the user against the code stored in the "DATA" preferences. On a
 * match it opens the business screen or the customer screen, depending on the stored type, and
 * records "1" under "otp" in "know_otp". A 60-second countdown hides the resend link and shows it
 * again when it ends. Tapping the link posts the saved country code, number and Firebase token to
 * the login endpoint; on success the stored id, code and type are replaced, and so is the
 * in-memory code the pin listener compares against. Alongside this, the activity connects to the
 * fused location API in onResume and disconnects in onPause, copying each known position into
 * static fields and two preference files.
 */
package com.alvonia.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.register_pojo;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("ALL")
public class Login_OtpVerification extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener
{
    /**
     * Static, so the coordinates are shared across instances and outlive this activity; onCreate,
     * onConnected and onLocationChanged all write them.
     */
    public static double currentLatitude;
    public static double currentLongitude;

    /**
     * Built in onCreate to ask for high-accuracy updates.
     */
    private  LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code handed to startResolutionForResult in onConnectionFailed.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * otp is the value every entered pin is compared against; it starts from "otps" in DATA and is
     * replaced after a successful resend. code and number come from the "number" preferences, and
     * refreshedToken comes from Firebase; login_business sends all three.
     */
    String id,otp,refreshedToken,code,number;
    PinEntryEditText pinEntry;
    TextView resend;String type;
    TextView countdownTimerText;
    /**
     * Kept so that onDestroy and showResendFailed can cancel the countdown; each call to
     * timer_to_resend overwrites it with a new timer.
     */
    CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login__otp_verification);
        // Missing keys read as empty strings, so an empty type falls through to the customer
        // branch of the pin listener.
        SharedPreferences sp = getSharedPreferences("DATA", 0);
        id = sp.getString("id", "");
        otp = sp.getString("otps", "");
        type = sp.getString("type", "");
        resend = findViewById(R.id.resend);
        countdownTimerText = findViewById(R.id.timer);
        refreshedToken = FirebaseInstanceId.getInstance().getToken();
        if (refreshedToken == null) refreshedToken = ""; // no token until Firebase has reached its servers
        SharedPreferences sp1 = getSharedPreferences("number", 0);
        code = sp1.getString("code", "");
        number = sp1.getString("num", "");
        // API level 21 is where setStatusBarColor becomes available; the two flags let the layout
        // draw behind the now transparent status bar.
        if (Build.VERSION.SDK_INT >= 21)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }

        pinEntry = (PinEntryEditText)findViewById(R.id.txt_pin_entry);
        if (pinEntry != null) {
            // The pin view calls this once all digits are entered; the whole string must equal otp
            // exactly.
            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    if (str.toString().equals(otp))
                    {
                        // Only the exact, case-sensitive value "business" opens BarberActivity;
                        // any other value, including an empty one, opens CustomerActivity.
                        if (type.equals("business"))
                        {
                            Toast.makeText(Login_OtpVerification.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                            Intent bus = new Intent(Login_OtpVerification.this, BarberActivity.class);
                            startActivity(bus);
                            // Records in "know_otp" that verification passed; commit writes
                            // synchronously before the listener returns.
                            SharedPreferences.Editor edit = getSharedPreferences("know_otp", 0).edit();
                            edit.putString("otp", "1");
                            edit.commit();
                        }
                        else
                        {
                            Toast.makeText(Login_OtpVerification.this, "SUCCESS", Toast.LENGTH_SHORT).show();
                            Intent customer = new Intent(Login_OtpVerification.this, CustomerActivity.class);
                            startActivity(customer);
                            SharedPreferences.Editor edit = getSharedPreferences("know_otp", 0).edit();
                            edit.putString("otp", "1");
                            edit.commit();
                        }
                    }
                    else
                    {
                        Toast.makeText(Login_OtpVerification.this, "FAIL", Toast.LENGTH_SHORT).show();
                        // Clears the boxes so the user can type again; otp itself is left
                        // unchanged.
                        pinEntry.setText(null);
                    }
                }
            });
        }

        // The client is only built here; onResume connects it, onPause disconnects it, and results
        // come back through the callbacks this class implements.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // Interval of 10 * 1000 = 10000 ms between updates, and never faster than 1000 ms.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(1 * 1000);

        // Location is only read when a permission is granted; the resend timer runs either way
        if (mGoogleApiClient.isConnected() && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // getLastLocation returns null when no position is cached, which is why the result is
            // checked before use.
            Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLastLocation != null)
            {
                currentLatitude = mLastLocation.getLatitude();
                currentLongitude = mLastLocation.getLongitude();
                // Each coordinate goes as a string into its own preference file under a single
                // key; for example, a longitude of 77.5 is stored as "77.5", and readers must
                // parse it back.
                SharedPreferences.Editor edit = getSharedPreferences("forlongitude", 0).edit();
                edit.putString("longitude", String.valueOf(currentLongitude));
                edit.commit();
                SharedPreferences.Editor edit1 = getSharedPreferences("forlatitude", 0).edit();
                edit1.putString("latitude", String.valueOf(currentLatitude));
                edit1.commit();
            }
        }


        // The first countdown starts as soon as the screen is created.
        timer_to_resend();
        resend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The request is only queued, and the countdown restarts at once without waiting
                // for the reply; if the request fails, showResendFailed cancels this new timer and
                // shows the link again.
                login_business();
                resend.setVisibility(View.GONE);
                countdownTimerText.setVisibility(View.VISIBLE);
                timer_to_resend();
            }
        });
    }

    /**
     * Runs 60000 ms in 1000 ms ticks, shows the remaining seconds as 00:ss, and on completion
     * swaps the timer text for the resend link.
     */
    public void timer_to_resend()
    {
        resendTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long milliTillFinish)
            {
                // Integer division drops the fraction, so 59400 ms left becomes 59 and 9800 ms
                // becomes 9.
                long secondsLeft = milliTillFinish / 1000;
                String Time = String.valueOf(secondsLeft);

                // Values 1 to 9 get a leading zero, so 7 shows as "00:07"; two-digit values such
                // as 42 show as "00:42".
                if (Time.equalsIgnoreCase("9") || Time.equalsIgnoreCase("8") || Time.equalsIgnoreCase("7") || Time.equalsIgnoreCase("6") ||
                        Time.equalsIgnoreCase("5") || Time.equalsIgnoreCase("4") || Time.equalsIgnoreCase("3") || Time.equalsIgnoreCase("2") ||
                        Time.equalsIgnoreCase("1"))
                {
                    countdownTimerText.setText("00:0"+secondsLeft);
                }
                else
                {
                    countdownTimerText.setText("00:"+secondsLeft);
                }

            }

            // Runs once the full 60 s have elapsed, unless cancel was called first.
            public void onFinish() {
                countdownTimerText.setText("00:00");
                resend.setVisibility(View.VISIBLE);
                countdownTimerText.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // connect returns immediately; the outcome arrives later through onConnected or
        // onConnectionFailed.
        mGoogleApiClient.connect();//Now lets connect to the API

    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.v(this.getClass().getSimpleName(), "onPause()");

        //Disconnect from API onPause()
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks and onFinish from touching the views of an activity that
        // is being destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shared by the unsuccessful-response and network-failure paths of login_business: it stops
     * the countdown so that onFinish cannot toggle the views later, and shows the resend link
     * straight away.
     */
    private void showResendFailed() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resend.setVisibility(View.VISIBLE);
        countdownTimerText.setVisibility(View.GONE);
        Toast.makeText(Login_OtpVerification.this, "OTP could not be sent, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle)
    {
        // Returns without reading anything unless at least one of the fine or coarse location
        // permissions is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // This is the read that runs after connect succeeds; it stores the position the same way
        // onCreate does.
        Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation != null)
        {
            currentLatitude = mLastLocation.getLatitude();
            currentLongitude = mLastLocation.getLongitude();
            SharedPreferences.Editor edit = getSharedPreferences("forlongitude", 0).edit();
            edit.putString("longitude", String.valueOf(currentLongitude));
            edit.commit();
            SharedPreferences.Editor edit1 = getSharedPreferences("forlatitude", 0).edit();
            edit1.putString("latitude", String.valueOf(currentLatitude));
            edit1.commit();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * If Play services offers a resolution, its screen is launched with request code 9000;
     * otherwise only the error code is logged.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult)
    {
        if (connectionResult.hasResolution())
        {
            try
            {
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);

            } catch (IntentSender.SendIntentException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    @Override
    public void onLocationChanged(Location location)
    {
        // Called for each location update; every call overwrites both static fields and both
        // stored strings.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        SharedPreferences.Editor edit = getSharedPreferences("forlongitude", 0).edit();
        edit.putString("longitude", String.valueOf(currentLongitude));
        edit.commit();
        SharedPreferences.Editor edit1 = getSharedPreferences("forlatitude", 0).edit();
        edit1.putString("latitude", String.valueOf(currentLatitude));
        edit1.commit();
        Log.d("la==", currentLatitude + "/" + currentLongitude);
    }

    /**
     * Shows a progress dialog the user cannot dismiss, builds a Retrofit client with lenient Gson,
     * and posts code, number and token as plain-text parts. When the status is "true", it stores
     * the returned id, code and type in DATA and copies the status into "Personal" and "Business".
     */
    public void login_business()
    {
        final ProgressDialog p = new ProgressDialog(this);
        p.setMessage("OTP Sending...");
        p.setCancelable(false);
        p.show();

        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface login_api = retrofit.create(API_Interface.class);

        // The parts are passed positionally as code, number and token, so their order has to match
        // the parameters of login_business in API_Interface.
        RequestBody n = RequestBody.create(MediaType.parse("text/plain"), number);

        login_api.login_business(RequestBody.create(MediaType.parse("text/plain"), code),n,
                RequestBody.create(MediaType.parse("text/plain"), refreshedToken)).enqueue(new Callback<register_pojo>() {
            @Override
            public void onResponse(Call<register_pojo> call, Response<register_pojo> response) {
                p.dismiss();
                // Non-2xx responses and empty bodies both take the failure path, which also
                // dismisses the dialog first.
                if (!response.isSuccessful() || response.body() == null) {
                    showResendFailed();
                    return;
                }
                String status = response.body().getStatus();
                // The comparison ignores case, so "TRUE" also counts as success.
                if(status.equalsIgnoreCase("true")) {

                    Log.d("re==",response.body().getResponse());
                    SharedPreferences.Editor edit=getSharedPreferences("DATA",0).edit();
                    // The response field holds the id, the OTP field the new code, and the type
                    // field the account type; writing them replaces what onCreate read.
                    edit.putString("id",response.body().getResponse());
                    edit.putString("otps",response.body().getOTP());
                    edit.putString("type",response.body().getType());
                    edit.commit();
                    // Updating the field is what makes the pin listener accept the new code; from
                    // now on the previous code no longer matches.
                    otp = response.body().getOTP();

                    SharedPreferences.Editor edit1=getSharedPreferences("Personal",0).edit();
                    edit1.putString("response",response.body().getStatus());
                    edit1.commit();

                    SharedPreferences.Editor edit2=getSharedPreferences("Business",0).edit();
                    edit2.putString("response",response.body().getStatus());
                    edit2.commit();
                }
                else
                {
                    // For any other status the server's response text is shown in a dialog, while
                    // the countdown keeps running and the link stays hidden until it ends.
                    AlertDialog.Builder builder=new AlertDialog.Builder(Login_OtpVerification.this);
                    builder.setMessage(response.body().getResponse()).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                }
            }

            @Override
            public void onFailure(Call<register_pojo> call, Throwable t)
            {
                // Reached on network errors and on bodies that cannot be converted.
                Log.d("re==",""+t);
                p.dismiss();
                showResendFailed();
            }
        });
    }

}

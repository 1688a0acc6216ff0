/*
 * Checks a phone number, stores the chosen role and the number, then asks the backend to send an
 * OTP and routes on its answer. The click handler writes the role to Check and the number to
 * number before it calls login_business, which reads the same views again rather than those
 * preferences. On a "true" status the reply fills DATA and three flag files before the OTP screen
 * opens. Any other status shows the server's text and opens Register. An empty body or a network
 * failure only reports a problem and leaves the user here.
 */
package com.alvonia.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.register_pojo;
import com.alvonia.R;
import com.rilixtech.CountryCodePicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The entry screen when nothing is stored. The user picks customer or business (Check/test, "1"
 * for a customer) and gives a phone number (number/code, number/num). LoginBoth sends an OTP to a
 * known number; its id, OTP and type go to DATA and Login_OtpVerification checks the code. A
 * number the backend does not know opens Register, which signs up with the chosen role.
 */
public class Login extends AppCompatActivity {
    RadioButton customer;
    TextInputEditText number;
    CountryCodePicker ccp;
    Button login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        customer = findViewById(R.id.customer);
        number = findViewById(R.id.number);
        ccp = findViewById(R.id.ccp);
        login = findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an entry of exactly ten characters passes, so 9876543210 goes on while
                // 987654321 shows the snackbar and stores nothing.
                if (number.getText().toString().length() != 10) {
                    Snackbar.make(view, "Please Enter Valid Number", Snackbar.LENGTH_SHORT).show();
                } else {
                    // commit() writes synchronously, so the role and number are on disk before the
                    // request starts and before any later screen reads them.
                    SharedPreferences.Editor check = getSharedPreferences("Check", 0).edit();
                    // Any state other than customer checked stores "2".
                    check.putString("test", customer.isChecked() ? "1" : "2");
                    check.commit();
                    SharedPreferences.Editor edit = getSharedPreferences("number", 0).edit();
                    edit.putString("code", ccp.getSelectedCountryCodeWithPlus());
                    edit.putString("num", number.getText().toString());
                    edit.commit();
                    login_business();
                }
            }
        });
    }

    public void login_business() {
        // The dialog cannot be cancelled, so it blocks the screen until one of the two callbacks
        // dismisses it.
        final ProgressDialog p = new ProgressDialog(this);
        p.setMessage("OTP Sending...");
        p.setCancelable(false);
        p.show();

        // Lenient parsing lets Gson accept loosely formed JSON from the backend.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface login_api = retrofit.create(API_Interface.class);

        // Firebase has no token until it has reached its servers; the device id is then empty.
        String token = FirebaseInstanceId.getInstance().getToken();
        // The three plain-text parts must follow the parameter order of
        // API_Interface.login_business: country code with plus, number, then the push token.
        login_api.login_business(RequestBody.create(MediaType.parse("text/plain"), ccp.getSelectedCountryCodeWithPlus()),
                RequestBody.create(MediaType.parse("text/plain"), number.getText().toString()),
                RequestBody.create(MediaType.parse("text/plain"), token == null ? "" : token)).enqueue(new Callback<register_pojo>() {
            @Override
            public void onResponse(Call<register_pojo> call, Response<register_pojo> response) {
                p.dismiss();
                // Retrofit gives a null body for a non-2xx reply, so this check comes before any
                // getter is called.
                if (response.body() == null) {
                    Toast.makeText(Login.this, "Problem occur, please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus().equalsIgnoreCase("true")) {
                    SharedPreferences.Editor edit = getSharedPreferences("DATA", 0).edit();
                    edit.putString("id", response.body().getResponse());
                    edit.putString("otps", response.body().getOTP());
                    edit.putString("type", response.body().getType());
                    edit.commit();
                    // Personal and Business both store the same status string, whichever role was
                    // picked.
                    getSharedPreferences("Personal", 0).edit().putString("response", response.body().getStatus()).commit();
                    getSharedPreferences("Business", 0).edit().putString("response", response.body().getStatus()).commit();
                    // The Login file's key is set to "1" only on this successful path.
                    getSharedPreferences("Login", 0).edit().putString("key", "1").commit();
                    startActivity(new Intent(Login.this, Login_OtpVerification.class));
                } else {
                    // On a non-"true" status the response field carries the server's message;
                    // Login is not finished, so Back from Register returns here.
                    Toast.makeText(Login.this, response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(Login.this, Register.class));
                }
            }

            @Override
            public void onFailure(Call<register_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                // A single Ok button only closes the dialog; the user retries by tapping login
                // again.
                AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
                builder.setMessage("Problem occur, due to bad Internet Connection. Please check your Internet Connection and try again.")
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }
}

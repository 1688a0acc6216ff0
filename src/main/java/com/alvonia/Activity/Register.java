/*
 * Registers a phone number as a customer or a business account and then hands off to OTP
 * verification. onCreate reads the Check flag, which decides whether the referral field shows,
 * which privacy page opens, and which endpoint save uses. It also gets the Firebase token and
 * turns phrases in the terms text into links through makeLinks. The register button validates the
 * number and the agreement box, then calls register_customer or register_business. On success the
 * returned id, the response text and the account type go into the DATA preferences, where the next
 * screens read them.
 */
package com.alvonia.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.new_register_pojo;
import com.alvonia.Barber.Privacy_policy_customer;
import com.alvonia.Barber.Terms_activity;
import com.alvonia.Customer.PrivacyPolicyActivity;
import com.alvonia.R;
import com.rilixtech.CountryCodePicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Register extends AppCompatActivity {
    TextInputEditText number,email,refer;
    CheckBox agree;
    Button register;
    CountryCodePicker ccp;
    /**
     * code holds the selected dial code with a leading plus; fsmid holds the Firebase token sent
     * with each registration and is never null after onCreate.
     */
    String code,fsmid,id,email_s;
    TextView terms;
    LinearLayout refer_layout;

    /**
     * Static, so its value persists in the class after this activity closes; both click handlers
     * and the register button branch on it.
     */
    public static String check_user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        /*get user type from Check preferences*/
        SharedPreferences preferences= getSharedPreferences("Check",0);
        check_user = preferences.getString("test","");

        fsmid = FirebaseInstanceId.getInstance().getToken();
        if (fsmid == null) fsmid = ""; // no token until Firebase has reached its servers
        email =  findViewById(R.id.emailsignup);
        number =  findViewById(R.id.numbersignup);
        agree =  findViewById(R.id.agree_Signup);
        ccp = findViewById(R.id.ccp);
        ccp.enablePhoneAutoFormatter(false);
        code = ccp.getSelectedCountryCodeWithPlus();
        terms = findViewById(R.id.termsandconditiontxt);
        refer = findViewById(R.id.refer);
        refer_layout = findViewById(R.id.refer_layout);

        // The referral field is shown only for the flag value "1", matching register_customer, the
        // only request that sends it.
        if (!check_user.equalsIgnoreCase("1")){
            refer_layout.setVisibility(View.GONE);
        }else {
            refer_layout.setVisibility(View.VISIBLE);
        }

        terms.setLinkTextColor(Color.BLACK);

        // Opens Privacy_policy_customer for "1" and PrivacyPolicyActivity otherwise.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (check_user.equals("1")) {
                    Intent intent = new Intent(Register.this, Privacy_policy_customer.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(Register.this, PrivacyPolicyActivity.class);
                    startActivity(intent);
                }
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Register.this, Terms_activity.class);
                startActivity(intent);
            }
        };
        // Links are paired by index: the first phrase gets clickableSpan1 and the second gets
        // clickableSpan2.
        makeLinks(terms, new String[]{
                "Terms and Conditions",
                "Privacy Policy"
        }, new ClickableSpan[]{
                clickableSpan1,
                clickableSpan2
        });

        // A tap on the text view as a whole opens the same privacy page as clickableSpan1.
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check_user.equals("1")) {
                    Intent intent = new Intent(Register.this, Privacy_policy_customer.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(Register.this, PrivacyPolicyActivity.class);
                    startActivity(intent);
                }
            }
        });

        // API 21 is the first level with setStatusBarColor. The flags let the layout draw behind a
        // transparent status bar.
        if(Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(ContextCompat.getColor(Register.this, R.color.transparent));
        }
        register =  findViewById(R.id.register_Signup);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                email_s=email.getText().toString().trim();
                code = ccp.getSelectedCountryCodeWithPlus(); // the code picked on the form
                // The number is read untrimmed: empty text and any length other than 10 characters
                // give the same message, so 9 or 11 characters fail. No digit check is made, so 10
                // characters of any kind pass.
                if(TextUtils.isEmpty(number.getText().toString())) {
                    Snackbar.make(view, "Please Enter Valid Number", Snackbar.LENGTH_SHORT).show();
                } else if (number.getText().toString().length()!=10) {
                    Snackbar.make(view, "Please Enter Valid Number", Snackbar.LENGTH_SHORT).show();
                }
                else if (agree.isChecked()==false) {
                    Snackbar.make(view, "Agree Terms & Conditions", Snackbar.LENGTH_SHORT).show();
                }
                else {
                    // The agreement box must be ticked before either request is sent; the flag
                    // then picks the endpoint.
                    if (check_user.equals("1")){
                        register_customer();
                    }else {
                        register_business();
                    }

                }

            }

        });


    }



    /**
     * Wraps the view's current text in a SpannableString and attaches clickableSpans[i] to the
     * first occurrence of links[i]. The loop runs over links, so clickableSpans needs at least as
     * many entries. For a phrase starting at index 30, "Privacy Policy" spans 30 to 44.
     */
    public void makeLinks(TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];

            // indexOf finds only the first match, so a phrase repeated in the text gets a link
            // only on its first occurrence.
            int startIndexOfLink = textView.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setHighlightColor(Color.TRANSPARENT); // prevent TextView change background when highlight
        // Spans only receive taps when LinkMovementMethod is set; the SPANNABLE buffer type keeps
        // the spans attached to the text.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Sends the number, dial code, email, Firebase token and referral text as plain-text parts, in
     * the order register_user expects. The dialog blocks input until a callback dismisses it.
     */
    private void register_customer() {
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Gson gson=new GsonBuilder().setLenient().create();
        Retrofit retrofit=new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface apiInterface=retrofit.create(API_Interface.class);
        Call<new_register_pojo> call=apiInterface.register_user(RequestBody.create(MediaType.parse("text/plain"),number.getText().toString()),
                RequestBody.create(MediaType.parse("text/plain"),code),
                RequestBody.create(MediaType.parse("text/plain"),email.getText().toString()),
                RequestBody.create(MediaType.parse("text/plain"),fsmid),
                RequestBody.create(MediaType.parse("text/plain"),refer.getText().toString()));
        call.enqueue(new Callback<new_register_pojo>() {
            @Override
            public void onResponse(Call<new_register_pojo> call, Response<new_register_pojo> response) {
                // An HTTP error status or an empty body is handled here before getBody is read,
                // which keeps the status lookup below from running on a missing body.
                if (!response.isSuccessful() || response.body() == null) {
                    progressDialog.dismiss();
                    Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                String status=response.body().getStatus();
                progressDialog.dismiss();
                // On success the response field carries the value stored as "otp". On any other
                // status the same field is shown to the user as the error text.
                if (status.equalsIgnoreCase("true"))
                {
                    // The id stored here is the one PersonalInfo later reads from DATA, and commit
                    // writes it before OtpVerification starts.
                    SharedPreferences preferences=getSharedPreferences("DATA",0);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("id",response.body().getLast_id());
                    editor.putString("otp",response.body().getResponse());
                    editor.putString("type","customer");
                    editor.commit();
                    Intent intent=new Intent(Register.this,OtpVerification.class);
                    startActivity(intent);
                }
                else
                {
                    AlertDialog.Builder builder=new AlertDialog.Builder(Register.this);
                    builder.setMessage(response.body().getResponse())
                            .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                    AlertDialog dialog=builder.create();
                    dialog.show();
                }
            }

            @Override
            public void onFailure(Call<new_register_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressDialog.dismiss();
                Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Same flow as register_customer, but calls register_business without a referral part and
     * stores type "business".
     */
    public void register_business()
    {
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Gson gson=new GsonBuilder().setLenient().create();
        Retrofit retrofit=new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface apiInterface=retrofit.create(API_Interface.class);
        Call<new_register_pojo> call=apiInterface.register_business(RequestBody.create(MediaType.parse("text/plain"),number.getText().toString()),
                RequestBody.create(MediaType.parse("text/plain"),code),
                RequestBody.create(MediaType.parse("text/plain"),email.getText().toString()),
                RequestBody.create(MediaType.parse("text/plain"),fsmid));
        call.enqueue(new Callback<new_register_pojo>() {
            @Override
            public void onResponse(Call<new_register_pojo> call, Response<new_register_pojo> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    progressDialog.dismiss();
                    Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                String status=response.body().getStatus();
                progressDialog.dismiss();
                if (status.equalsIgnoreCase("true"))
                {
                    SharedPreferences preferences=getSharedPreferences("DATA",0);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("id",response.body().getLast_id());
                    editor.putString("otp",response.body().getResponse());
                    editor.putString("type","business");
                    editor.commit();
                    Intent intent=new Intent(Register.this,OtpVerification.class);
                    startActivity(intent);
                }
                else
                {
                    AlertDialog.Builder builder=new AlertDialog.Builder(Register.this);
                    builder.setMessage(response.body().getResponse())
                            .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                    AlertDialog dialog=builder.create();
                    dialog.show();
                }
            }

            // A transport failure here only closes the dialog; no snackbar is shown, unlike the
            // customer path.
            @Override
            public void onFailure(Call<new_register_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressDialog.dismiss();
            }
        });
    }

}

/*
 * Activity where a barber views and submits a wallet payout account of type Paytm, PhonePe or
 * Google Pay. On create it reads the saved user id, asks the server for any stored details, and
 * fills the form from them. The server's status code then locks or unlocks the fields. A bottom
 * sheet sets the wallet type label and the number hint. Submit checks the three inputs, then calls
 * insert when no number came back from the server and update otherwise. On a "true" status both
 * calls open BarberActivity. The shared number field holds the result of getPaytmData and is what
 * chooses between insert and update, so that fetch must finish before submit is routed as
 * intended.
 */
package com.alvonia.Barber.Profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.GetPaytmResponse;
import com.alvonia.All_POJO.PaytmDetResponse;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddPaytmDetails extends AppCompatActivity {
    BottomSheetDialog bottomSheetDialog;
    ImageView close, tick1, tick2, tick3, tick4;
    TextView privacy_text, ser, wallet, pay, appli, select;
    LinearLayout privacy, lay1, lay2, lay3, lay4;
    LinearLayout linearLayout;
    TextInputEditText holder_name, account_number;
    public static String check_user;
    /**
     * Read from the "DATA" preferences in onCreate and sent as the first argument of the fetch,
     * insert and update calls; if no id is stored, an empty string is sent.
     */
    public static  String id;
    Button edit, submit,sumbmit;
    TextView status;
    String up;
    /**
     * Account number last returned by getPaytmData. It starts as "", which means submit inserts a
     * new record; once the server returns a non-empty value, submit updates instead.
     */
    String number="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_paytm_details);
        privacy_text = findViewById(R.id.privacy_texts);
        privacy = findViewById(R.id.privacy);
        edit = findViewById(R.id.edit);
        SharedPreferences sp_name = getSharedPreferences("DATA", MODE_PRIVATE);
        id = sp_name.getString("id", "");
        linearLayout = findViewById(R.id.frame);
        edit = findViewById(R.id.edit);
        submit = findViewById(R.id.submits);
        status = findViewById(R.id.status);
        holder_name = findViewById(R.id.holder_names);
        account_number = findViewById(R.id.account_numbers);
        // The request is asynchronous, so its callback runs after onCreate returns. Every view it
        // touches (privacy_text, privacy, status, holder_name, account_number, submit, edit) has
        // already been bound by this point.
        getPaytmData();
        // The wallet picker uses its own layout, so its ticks, close button and option rows must
        // be looked up through the dialog rather than the activity.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottompaymentadd);
        tick1 = bottomSheetDialog.findViewById(R.id.tick1);
        tick2 = bottomSheetDialog.findViewById(R.id.tick2);
        tick3 = bottomSheetDialog.findViewById(R.id.tick3);
        tick4 = bottomSheetDialog.findViewById(R.id.tick4);
        close = bottomSheetDialog.findViewById(R.id.cross);
        ser = bottomSheetDialog.findViewById(R.id.services_care);
        appli = bottomSheetDialog.findViewById(R.id.App_care);
        pay = bottomSheetDialog.findViewById(R.id.payment_care);
        wallet = bottomSheetDialog.findViewById(R.id.wallet_care);
        lay1 = bottomSheetDialog.findViewById(R.id.services_care_lay);
        lay4 = bottomSheetDialog.findViewById(R.id.App_care_lay);
        lay2 = bottomSheetDialog.findViewById(R.id.payment_care_lay);
        lay3 = bottomSheetDialog.findViewById(R.id.wallet_care_lay);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomSheetDialog.show();


            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();

            }
        });
        // Each option row shows its own tick, hides the other two and writes the wallet name into
        // privacy_text. That label text is what submit later sends as the type; for example,
        // tapping lay2 sends "PhonePe".
        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tick1.setVisibility(View.VISIBLE);
                tick2.setVisibility(View.GONE);
                tick3.setVisibility(View.GONE);
                privacy_text.setText("Paytm");
                account_number.setHint("Enter Paytm Number");
                bottomSheetDialog.dismiss();
            }
        });
        lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tick2.setVisibility(View.VISIBLE);
                tick1.setVisibility(View.GONE);
                tick3.setVisibility(View.GONE);
                privacy_text.setText("PhonePe");
                account_number.setHint("Enter PhonePe Number");

                bottomSheetDialog.dismiss();

            }
        });
        lay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tick3.setVisibility(View.VISIBLE);
                tick2.setVisibility(View.GONE);
                tick1.setVisibility(View.GONE);
                account_number.setHint("Enter Google Pay Number");
                privacy_text.setText("GooglePay");
                bottomSheetDialog.dismiss();

            }
        });
        // Only unlocks the form and shows submit; nothing is sent until submit is pressed.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit.setVisibility(View.VISIBLE);
                privacy.setEnabled(true);
                holder_name.setEnabled(true);
                account_number.setEnabled(true);
            }
        });


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Choose one" is the placeholder label that the rejected state writes back, so it
                // counts as no wallet chosen, just like an empty name or number.
                if (privacy_text.getText().toString().equalsIgnoreCase("Choose one") || holder_name.getText().toString().isEmpty() || account_number.getText().toString().isEmpty()) {
                    Toast.makeText(AddPaytmDetails.this, "Enter Field First", Toast.LENGTH_SHORT).show();
                } else {
                    // If the fetch failed or returned an empty number, a new record is inserted;
                    // otherwise the existing one is updated.
                    if (number.isEmpty()) {

                        insert(privacy_text.getText().toString(), holder_name.getText().toString(), account_number.getText().toString());
                    } else if (!number.isEmpty()) {
                        update(privacy_text.getText().toString(), holder_name.getText().toString(), account_number.getText().toString());
                    }
                }
            }
        });

    }

    /**
     * Builds a Retrofit client with a lenient Gson converter for each call and posts the user id
     * with the chosen type, holder name and account. The non-cancelable progress dialog blocks the
     * screen until a response or failure arrives.
     */
    public void insert(String pay, String name, String account) {
        final ProgressDialog pd = new ProgressDialog(AddPaytmDetails.this);
        pd.setMessage("Loading..");
        pd.setCancelable(false);
        pd.show();
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()

                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface = retrofit.create(API_Interface.class);

        Call<PaytmDetResponse> call = api_interface.account_paytm_inser(id, pay, name, account);
        call.enqueue(new Callback<PaytmDetResponse>() {
            @Override
            public void onResponse(Call<PaytmDetResponse> call, Response<PaytmDetResponse> response) {
                // A missing body only closes the dialog, with no message, and the user stays on
                // this screen.
                if (response.body() == null) {
                    pd.dismiss();
                    return;
                }
                String responseStatus = response.body().getStatus();
                pd.dismiss();
                // Status is compared as the text "true", ignoring case. Any other value closes the
                // dialog and leaves the form as it was, with no message.
                if (responseStatus.equalsIgnoreCase("true")) {
                    Toast.makeText(getApplicationContext(), "Submitted Successfully", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(AddPaytmDetails.this, BarberActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Call<PaytmDetResponse> call, Throwable t) {
                // A network or conversion failure is only logged. The dialog is closed and the
                // user can press submit again.
                Log.d("re==", "" + t);
                pd.dismiss();

            }
        });
    }


    /**
     * Fetches the saved wallet details for id, fills the three inputs and sets the form's state
     * from the status code. It also stores the returned number, which later steers submit.
     */
    public void getPaytmData() {
        final ProgressDialog pd = new ProgressDialog(AddPaytmDetails.this);
        pd.setMessage("Loading..");
        pd.setCancelable(false);
        pd.show();
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface = retrofit.create(API_Interface.class);

        Call<GetPaytmResponse> call = api_interface.get_paytmdata(id);
        call.enqueue(new Callback<GetPaytmResponse>() {
            @Override
            public void onResponse(Call<GetPaytmResponse> call, Response<GetPaytmResponse> response) {


                // Without a body the form stays in its layout state, number stays "", and a later
                // submit will insert.
                if (response.body() == null) {
                    pd.dismiss();
                    Toast.makeText(AddPaytmDetails.this, "Please go back and try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                response.body().getStatus();

                pd.dismiss();

                String type = response.body().getType();
                // Kept in the field so the submit handler can tell an existing record from a new
                // one.
                number = response.body().getNumber();
                String ownername = response.body().getOwnerName();
                privacy_text.setText(type);
                holder_name.setText(ownername);
                account_number.setText(number);
                // The wallet picker is locked only when the type, number and owner name are all
                // non-empty.
                if (!type.equalsIgnoreCase("") && !number.equalsIgnoreCase("") && !ownername.equalsIgnoreCase("")) {
                    privacy.setEnabled(false);
                }
                // Status "0" is pending: inputs are disabled, and both edit and submit are hidden
                // and disabled, so nothing can be changed until the server's status changes.
                if (response.body().getStatus().equalsIgnoreCase("0")) {
                    status.setText("Your Request is on Pending");
                    status.setTextColor(getResources().getColor(R.color.orange));
                    holder_name.setEnabled(false);
                    account_number.setEnabled(false);
                    submit.setVisibility(View.GONE);
                    holder_name.setTextColor(getResources().getColor(R.color.black));
                    account_number.setTextColor(getResources().getColor(R.color.black));
                    edit.setVisibility(View.GONE);
                    edit.setEnabled(false);
                    submit.setEnabled(false);



                }
                // Status "1" is approved: inputs are locked but edit is shown. Tapping edit
                // re-enables them and shows submit, and because number is non-empty, submit then
                // calls update.
                if (response.body().getStatus().equalsIgnoreCase("1")) {
                    status.setText("Your Request is Approved");
                    status.setTextColor(getResources().getColor(R.color.green));
                    holder_name.setEnabled(false);
                    account_number.setEnabled(false);
                    submit.setEnabled(true);

                    submit.setVisibility(View.GONE);
                    holder_name.setTextColor(getResources().getColor(R.color.black));
                    account_number.setTextColor(getResources().getColor(R.color.black));
                    edit.setEnabled(true);
                    edit.setVisibility(View.VISIBLE);


                }
                // Status "2" is rejected: the inputs are cleared, the picker is reset to "Choose
                // one" and submit is shown. The number field still holds the server's value, so a
                // resubmission goes through update, not insert.
                if (response.body().getStatus().equalsIgnoreCase("2")) {

                    status.setText("Your Request is Rejected");
                    status.setTextColor(getResources().getColor(R.color.red));
                    holder_name.setText("");
                    account_number.setText("");
                    submit.setVisibility(View.VISIBLE);
                    privacy.setEnabled(true);

                    privacy_text.setText("Choose one");
                    submit.setEnabled(true);
                    edit.setVisibility(View.GONE);

                }


            }

            @Override
            public void onFailure(Call<GetPaytmResponse> call, Throwable t) {
                // On failure number keeps its previous value, which is "" on first load, so a
                // later submit would insert.
                Log.d("re==", "" + t);
                pd.dismiss();
                Toast.makeText(AddPaytmDetails.this, "Please go back and try again", Toast.LENGTH_SHORT).show();

            }
        });


    }
    /**
     * Same flow as insert but calls the update endpoint with the same four values and shows
     * "Updated Successfully" on a "true" status. It is reached only when number is non-empty.
     */
    public void update(String p ,String name,String acc) {
        final ProgressDialog pd = new ProgressDialog(AddPaytmDetails.this);
        pd.setMessage("Loading..");
        pd.setCancelable(false);
        pd.show();
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface = retrofit.create(API_Interface.class);

        Call<PaytmDetResponse> call = api_interface.account_paytm_update(id,p,name,acc);
        call.enqueue(new Callback<PaytmDetResponse>() {
            @Override
            public void onResponse(Call<PaytmDetResponse> call, Response<PaytmDetResponse> response) {
                // As in insert, an empty body closes the dialog without telling the user.
                if (response.body() == null) {
                    pd.dismiss();
                    return;
                }
                String responseStatus = response.body().getStatus();
                pd.dismiss();
                if (responseStatus.equalsIgnoreCase("true")) {
                    Toast.makeText(getApplicationContext(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(AddPaytmDetails.this, BarberActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Call<PaytmDetResponse> call, Throwable t) {
                Log.d("re==", "" + t);
                pd.dismiss();

            }
        });
    }
}

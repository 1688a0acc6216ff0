/*
 * Shows a package and its price, lets a referral code change that price, and records the purchase
 * with get_tran_pack. onCreate starts the detail call and the price call together; their replies
 * fill separate views and may arrive in either order. The fields payable, refral_code and type are
 * shared state: getPaymentDetails and applyCode write them, and the pay handler and record read
 * them. Only a "true" reply from record leaves this screen.
 */
package com.alvonia.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alvonia.API_Interface;
import com.alvonia.All_POJO.GetSubsResponse.GetSubResponse;
import com.alvonia.All_POJO.getsubnewres.GetSubNewResponse;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import payment.PaymentGateway;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Pays for the package of the "subscription_id" extra under the order "subscription_orderid":
 * shows the package and the amount to pay, takes a referral code, and records the purchase. A
 * package that costs nothing is recorded at once; any other amount goes to the payment gateway
 * first. Once recorded, the customer home opens again.
 */
public class SubscPaymentAct extends AppCompatActivity {
    /**
     * id is the user id saved in DATA at login, or "" when none is stored.
     */
    String id, subscription_id, subscription_orderid;
    /**
     * payable holds the amount as text; refral_code and type stay "" until a code is accepted, and
     * record sends them either way.
     */
    String payable = "", refral_code = "", type = "";
    TextView subname, subdesc, subservices, subsalons, subvouchers, price;
    EditText refer;
    Button apply, pay;
    /**
     * One interface instance serves all four calls made here.
     */
    API_Interface api_interface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsc_payment);
        // Both extras are null if the starting intent did not put them.
        subscription_id = getIntent().getStringExtra("subscription_id");
        subscription_orderid = getIntent().getStringExtra("subscription_orderid");
        SharedPreferences pre = getSharedPreferences("DATA", MODE_PRIVATE);
        id = pre.getString("id", "");
        subname = findViewById(R.id.subname);
        subdesc = findViewById(R.id.subdesc);
        subservices = findViewById(R.id.subservices);
        subsalons = findViewById(R.id.subsalons);
        subvouchers = findViewById(R.id.subvouchers);
        price = findViewById(R.id.price);
        refer = findViewById(R.id.refer);
        apply = findViewById(R.id.apply);
        pay = findViewById(R.id.pay);
        Gson gson = new GsonBuilder().setLenient().create();
        api_interface = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build().create(API_Interface.class);
        getDetails();
        getPaymentDetails();
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCode(refer.getText().toString().trim());
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // payable must parse as a number by now; getPaymentDetails sets it on success, and
                // that same success enables pay. Values such as "0" or "0.00" both count as free.
                if (Double.parseDouble(payable) == 0) {
                    // A free purchase skips the gateway and is recorded with an empty transaction
                    // number and pay type "free".
                    record("", "free");
                    return;
                }
                // The gateway charges the current payable under the order id, so a referral price
                // applied earlier is the amount charged.
                PaymentGateway.pay(subscription_orderid, payable, new PaymentGateway.Result() {
                    @Override
                    public void paid(String transactionNumber) {
                        record(transactionNumber, "online");
                    }

                    @Override
                    public void unpaid(String reason) {
                        // A failed payment records nothing; the user stays here and may tap pay
                        // again.
                        Toast.makeText(SubscPaymentAct.this, "Payment failed: " + reason, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /** Shows the package: name, description, services, salons, vouchers and expiry. */
    private void getDetails() {
        api_interface.get_subdetails(subscription_id, subscription_orderid).enqueue(new Callback<GetSubNewResponse>() {
            @Override
            public void onResponse(Call<GetSubNewResponse> call, Response<GetSubNewResponse> response) {
                // An empty body is dropped silently, leaving the views with their layout text.
                if (response.body() == null) return;
                if (response.body().getStatus().equalsIgnoreCase("true")) {
                    com.alvonia.All_POJO.getsubnewres.Response sub = response.body().getResponse();
                    subname.setText(sub.getSubscriptionName());
                    subdesc.setText(sub.getSubscriptionDesc());
                    subservices.setText("Services: " + sub.getSubscriptionServices());
                    subsalons.setText("Salons: " + sub.getSubscriptionSalonList());
                    // For example, a coupon count of 5 and an expiry of "30 days" read "5
                    // vouchers, expires after 30 days of purchasing".
                    subvouchers.setText(sub.getSubscriptionCoupon() + " vouchers, expires after " + sub.getSubscriptionExpiretime() + " of purchasing");
                }
            }

            @Override
            public void onFailure(Call<GetSubNewResponse> call, Throwable t) {
                Toast.makeText(SubscPaymentAct.this, "Problem occur due to net connection,Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The amount this customer pays; refused when the package is already bought. */
    private void getPaymentDetails() {
        api_interface.get_subpaymentdetails(subscription_id, id).enqueue(new Callback<GetSubResponse>() {
            @Override
            public void onResponse(Call<GetSubResponse> call, Response<GetSubResponse> response) {
                if (response.body() == null) return;
                if (response.body().getStatus().equalsIgnoreCase("true")) {
                    // This sets the starting price; a referral code accepted later overwrites it.
                    payable = response.body().getResponse().getSubnewprice();
                    price.setText("Payable " + payable + "\u20B9");
                    pay.setEnabled(true);
                } else {
                    // Any status other than "true" is taken to mean the package is already owned,
                    // and the screen closes.
                    Toast.makeText(SubscPaymentAct.this, "You have already bought this package", Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GetSubResponse> call, Throwable t) {
                Toast.makeText(SubscPaymentAct.this, "Problem occur due to net connection,Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void applyCode(final String code) {
        // The code check sends the package id and the code but not the user id.
        api_interface.applyrefer(subscription_id, code).enqueue(new Callback<GetSubResponse>() {
            @Override
            public void onResponse(Call<GetSubResponse> call, Response<GetSubResponse> response) {
                if (response.body() == null) return;
                if (response.body().getStatus().equalsIgnoreCase("true")) {
                    // State changes only on acceptance, so a rejected code leaves the previous
                    // code, type and price in place.
                    refral_code = code;
                    type = response.body().getResponse().getType();
                    // The discounted price replaces payable; if it comes back as 0, the next pay
                    // tap takes the free path.
                    payable = response.body().getResponse().getSubnewprice();
                    price.setText("Payable " + payable + "\u20B9");
                    Toast.makeText(SubscPaymentAct.this, "Referral code applied", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SubscPaymentAct.this, "Invalid referral code", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetSubResponse> call, Throwable t) {
                Toast.makeText(SubscPaymentAct.this, "Problem occur due to net connection,Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Records the paid purchase, then opens the customer home. */
    private void record(String txn_no, String pay_type) {
        final ProgressDialog progressDialog = new ProgressDialog(SubscPaymentAct.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        // Argument order is package, transaction number, user, amount, pay type, the fixed
        // "success", order id, referral code and its type.
        api_interface.get_tran_pack(subscription_id, txn_no, id, payable, pay_type, "success", subscription_orderid, refral_code, type)
                .enqueue(new Callback<simple_pojo>() {
                    @Override
                    public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                        progressDialog.dismiss();
                        if (response.body() == null) return;
                        // The server's message is shown whatever the status.
                        Toast.makeText(SubscPaymentAct.this, response.body().getResponse(), Toast.LENGTH_LONG).show();
                        // Only a "true" reply opens the customer home and finishes this screen;
                        // otherwise the user stays and can retry.
                        if (response.body().getStatus().equalsIgnoreCase("true")) {
                            startActivity(new Intent(SubscPaymentAct.this, CustomerActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<simple_pojo> call, Throwable t) {
                        // A network failure closes the dialog and keeps the screen, so pay can be
                        // tapped again.
                        progressDialog.dismiss();
                        Toast.makeText(SubscPaymentAct.this, "Problem occur due to net connection,Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

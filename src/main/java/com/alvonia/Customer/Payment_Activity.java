/*
 * Drives the payment of one booked order. onCreate wires the views and a Retrofit client, then
 * getOrder loads the order, fills the summary and the service list, and sets payable and redeem.
 * Both pay buttons end in record, which sends payable, redeem and business_id to get_tran, so it
 * depends on getOrder's reply. Cash records at once with an empty transaction number. Online goes
 * through PaymentGateway.pay first and records only on paid. A recorded payment with status "true"
 * replaces this screen with PaymentSuccessActivity.
 */
package com.alvonia.Customer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.API_Interface;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Customer.All_Pojo.After_book_salon_get_details_pojo;
import com.alvonia.Customer.All_Pojo.book_salon_details_pojo;
import com.alvonia.R;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import payment.PaymentGateway;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Pays for the booked order of the "order_id" extra: shows the order (salon, date, time, services,
 * charges, referral money, voucher and the amount to pay), opens AvailPRomo for a voucher, which
 * applies it and opens this screen again with the order, "type" and "promocode_id", and records
 * the payment: at the salon in cash at once, online once the payment gateway has been paid. The
 * recorded order then shows in PaymentSuccessActivity.
 */
public class Payment_Activity extends AppCompatActivity {
    /**
     * payable and redeem hold these defaults until getOrder's reply replaces them: payable empty,
     * and redeem "0", which takes the no-referral branch.
     */
    String id, order_id, type, business_id, payable = "", redeem = "0";
    TextView salon_name, date, time, item_total, service_charge, gst, redeem_points, promo, total_price;
    Button cash, online;
    RecyclerView recyclerView;
    /**
     * Shared with ServiceAdapter, which reads it by position. getOrder clears and refills it, then
     * notifies the adapter.
     */
    ArrayList<book_salon_details_pojo> services = new ArrayList<>();
    API_Interface api_interface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        order_id = getIntent().getStringExtra("order_id");
        // Null when the screen is started without "type"; it is only passed on to AvailPRomo.
        type = getIntent().getStringExtra("type");
        SharedPreferences pre = getSharedPreferences("DATA", MODE_PRIVATE);
        id = pre.getString("id", "");
        salon_name = findViewById(R.id.salon_name);
        date = findViewById(R.id.date);
        time = findViewById(R.id.time);
        item_total = findViewById(R.id.item_total);
        service_charge = findViewById(R.id.service_charge);
        gst = findViewById(R.id.gst);
        redeem_points = findViewById(R.id.reddem_points);
        promo = findViewById(R.id.promo);
        total_price = findViewById(R.id.total_price);
        cash = findViewById(R.id.cash);
        online = findViewById(R.id.online);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data and reads the services list, so getOrder only
        // has to refill that list and notify.
        recyclerView.setAdapter(new ServiceAdapter());
        api_interface = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build().create(API_Interface.class);
        // Asynchronous: it returns at once, and the views and amounts are filled later from the
        // Retrofit callback.
        getOrder();
        promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Payment_Activity.this, AvailPRomo.class);
                intent.putExtra("order_id", order_id);
                intent.putExtra("type", type);
                // finish isn't called, so this screen stays on the stack below AvailPRomo.
                startActivity(intent);
            }
        });
        cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cash has no gateway transaction, so the transaction number is empty.
                record("", "cash");
            }
        });
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // payable is the amount getOrder chose, with or without referral money. The
                // gateway reports back through exactly one of the two callbacks below.
                PaymentGateway.pay(order_id, payable, new PaymentGateway.Result() {
                    @Override
                    public void paid(String transactionNumber) {
                        record(transactionNumber, "online");
                    }

                    @Override
                    public void unpaid(String reason) {
                        // Nothing is recorded on failure, so the customer can try again or pay in
                        // cash.
                        Toast.makeText(Payment_Activity.this, "Payment failed: " + reason, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /** Shows the order and what is to pay; referral money, when the customer has some, pays part. */
    private void getOrder() {
        api_interface.GetFinalOrderDetails(id, order_id).enqueue(new Callback<After_book_salon_get_details_pojo>() {
            @Override
            public void onResponse(Call<After_book_salon_get_details_pojo> call, Response<After_book_salon_get_details_pojo> response) {
                // A missing body, as on an HTTP error, leaves the screen as it is with no message.
                if (response.body() == null) return;
                if (!response.body().getStatus().equalsIgnoreCase("true")) {
                    Toast.makeText(Payment_Activity.this, "No such order", Toast.LENGTH_SHORT).show();
                    return;
                }
                After_book_salon_get_details_pojo.Resp order = response.body().getResponse();
                business_id = order.getBusiness_id();
                // Kept so that record can tell get_tran whether referral money was used.
                redeem = order.getRedeem();
                salon_name.setText(order.getBusiness_name());
                date.setText(order.getAppointment_date());
                time.setText(order.getAppointment_time());
                item_total.setText("Services ₹" + order.getTotal_amount());
                service_charge.setText("Service charge ₹" + order.getService_charge());
                gst.setText("GST ₹" + order.getGst_amount());
                // With redeem "1" the referral line is shown and payable is the server's
                // customer_payable_with_redeem. With any other value payable is customer_payable
                // and the referral line keeps its layout visibility.
                if (redeem.equals("1")) {
                    redeem_points.setVisibility(View.VISIBLE);
                    redeem_points.setText("Referral money -₹" + order.getRedeem_points());
                    payable = order.getCustomer_payable_with_redeem();
                } else {
                    payable = order.getCustomer_payable();
                }
                // The voucher fields sit on the reply itself, not on the order block.
                if (response.body().getPromocode_applied().equals("1")) {
                    promo.setText("Voucher " + response.body().getPromocode_name() + " applied");
                }
                total_price.setText("To pay ₹" + payable);
                // Cleared first so that a repeated load doesn't double the rows.
                services.clear();
                for (After_book_salon_get_details_pojo.Resp.ser service : order.getService()) {
                    services.add(new book_salon_details_pojo(service.getService_id(), service.getService_name(),
                            service.getService_price(), service.getService_qty()));
                }
                // The whole list is redrawn because its rows are replaced, not appended.
                recyclerView.getAdapter().notifyDataSetChanged();
                // The buttons are enabled here, after business_id and payable are set, so a
                // payment sent from them carries this order's values.
                cash.setEnabled(true);
                online.setEnabled(true);
            }

            @Override
            public void onFailure(Call<After_book_salon_get_details_pojo> call, Throwable t) {
                Toast.makeText(Payment_Activity.this, "Problem occur due to net connection,Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Records the payment, then shows the booked order. */
    private void record(String txn_no, String pay_type) {
        // Not cancelable, so the screen can't be used while the payment is recorded; both
        // callbacks dismiss it first.
        final ProgressDialog progressDialog = new ProgressDialog(Payment_Activity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        // The status is always "success" because only the cash button and the gateway's paid
        // callback call record.
        api_interface.get_tran(order_id, txn_no, business_id, payable, redeem, pay_type, "success").enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                progressDialog.dismiss();
                if (response.body() == null) return;
                // The server's message is shown whatever the status.
                Toast.makeText(Payment_Activity.this, response.body().getResponse(), Toast.LENGTH_LONG).show();
                if (response.body().getStatus().equalsIgnoreCase("true")) {
                    Intent intent = new Intent(Payment_Activity.this, PaymentSuccessActivity.class);
                    intent.putExtra("order_id", order_id);
                    startActivity(intent);
                    // finish removes this screen, so Back from the success screen doesn't return
                    // to the order just paid.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Payment_Activity.this, "Problem occur due to net connection,Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The booked services: name, unit price and how many. */
    class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.booked_servuice_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position indexes services directly, so the list may only change on the main thread
            // followed by a notify, as getOrder does.
            book_salon_details_pojo service = services.get(position);
            holder.service_name.setText(service.getName());
            holder.price.setText("₹" + service.getPrice());
            // The quantity is shown as a count of persons, for example "2 Person".
            holder.qnty.setText(service.getQty() + " Person");
        }

        @Override
        public int getItemCount() {
            return services.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView service_name, price, qnty;

            ViewHolder(View itemView) {
                super(itemView);
                service_name = itemView.findViewById(R.id.service_name);
                price = itemView.findViewById(R.id.price);
                qnty = itemView.findViewById(R.id.qnty);
            }
        }
    }
}

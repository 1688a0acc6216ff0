/*
 * Lists the promo vouchers available to the user whose id is stored in the "DATA" preferences, and
 * lets the user apply one to the order passed in the launching intent. onCreate reads the intent
 * extras and the saved id, then calls getVoucherDetails, which fetches the vouchers with Retrofit
 * and fills the list that VoucherAdap displays. Each active row's apply button calls getApplyCode
 * with that row's promo id. On success it opens Payment_Activity; otherwise it shows the server's
 * message in a Snackbar. Both requests show a non-cancellable progress dialog that either callback
 * dismisses.
 */
package com.alvonia.Customer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.voucherPOJO.ApplyResponse;
import com.alvonia.All_POJO.voucherPOJO.ResponseItem;
import com.alvonia.All_POJO.voucherPOJO.VoucherResponse;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.net.SocketTimeoutException;

public class AvailPRomo extends AppCompatActivity {
    /**
     * This is the same list instance handed to VoucherAdap, so adding items here and notifying the
     * adapter is what makes rows appear. Nothing in this class clears it, so entries from later
     * fetches would add to the earlier ones.
     */
    private ArrayList<ResponseItem> voucher=new ArrayList<>();
    private ArrayList<ApplyResponse> apply=new ArrayList<>();
    RecyclerView recyclerView;
    TextView notavail;
    /**
     * Overwritten for every voucher in the loop, so after a fetch it holds the id of the last
     * voucher in the response.
     */
    String promocodeID;
    /**
     * User id read from preferences, with an empty string as the default; it is sent with both the
     * voucher list request and the apply request.
     */
    String id;
    /**
     * Order id from the launching intent, passed to the apply request; it is null if the extra is
     * absent.
     */
    String order_id;
    /**
     * Not used here except to be forwarded unchanged to Payment_Activity.
     */
    String type;
    /**
     * Anchor view for the Snackbar that shows a rejected code's message.
     */
    LinearLayout lay;

    private VoucherAdap voucherAdap;
    ImageView img;
    /**
     * Only created inside checkConnection, when no network is found.
     */
    Dialog dia;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avail_promo);
        notavail=findViewById(R.id.notavail);
        recyclerView=findViewById(R.id.recyle);
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        type = intent.getStringExtra("type");
        lay=findViewById(R.id.layp);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built now but attached to the RecyclerView only when the first voucher
        // arrives in the response loop.
        voucherAdap=new VoucherAdap(voucher);
        SharedPreferences pre=getSharedPreferences("DATA",MODE_PRIVATE);
        id=pre.getString("id","");
        getVoucherDetails(id);
    }
    /**
     * Runs the request asynchronously; the callbacks run on the main thread, which is why they can
     * touch views and dialogs directly.
     */
    private void getVoucherDetails(final String id) {
        final ProgressDialog progressDialog = new ProgressDialog(AvailPRomo.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        // Lenient parsing lets Gson accept responses that are not strictly valid JSON. A new
        // Retrofit instance is built on every call.
        final Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<VoucherResponse> call = apiInterface.get_availVouchers(id);
        call.enqueue(new Callback<VoucherResponse>() {
            @Override
            public void onResponse(Call<VoucherResponse> call, Response<VoucherResponse> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses or an empty body; either way
                // the "not available" label is shown.
                if (response.body() == null) {
                    notavail.setVisibility(View.VISIBLE);
                    return;
                }
                String status = response.body().getStatus();
                // Status is compared as text, ignoring case. If the status is true but the list is
                // empty, no rows are added and the label stays hidden.
                if (status.equalsIgnoreCase("true")) {

                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String des = response.body().getResponse().get(i).getPromocodeDesc();
                        String exp_date = response.body().getResponse().get(i).getExpiryDate();
                        String pro_id = response.body().getResponse().get(i).getPromocodeId();
                        String Promocodecount = response.body().getResponse().get(i).getPromocodeCount();
                        String promoName = response.body().getResponse().get(i).getPromocodeName();
                        String promostatus = response.body().getResponse().get(i).getCouponstatus();
                        String promeexpiretim=response.body().getResponse().get(i).getPromocodeExpiretime();
                        String usrcount=response.body().getResponse().get(i).getUsercount();
                        String loction=response.body().getResponse().get(i).getLocation();
                        // Copies each server item into a new ResponseItem. The constructor takes
                        // the location first, so the argument order differs from the order of the
                        // getters above.
                        ResponseItem item = new ResponseItem(loction,pro_id, exp_date, des,
                                Promocodecount,promeexpiretim, promoName, promostatus,usrcount);
                        voucher.add(item);
                        // Sets the same adapter on every iteration; the first iteration attaches
                        // it and each call refreshes the rows shown so far.
                        recyclerView.setAdapter(voucherAdap);
                        voucherAdap.notifyDataSetChanged();
                        promocodeID=response.body().getResponse().get(i).getPromocodeId();
                    }
                }else {
                    notavail.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<VoucherResponse> call, Throwable t) {
                // The dialog is dismissed before any alert is built, so the spinner never stays on
                // screen over the error dialog.
                progressDialog.dismiss();
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AvailPRomo.this);
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog analert = builder.create();
                    analert.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AvailPRomo.this);
                    builder.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog analert = builder.create();
                    analert.show();
                }
            }
        });

    }

    /**
     * Applies the chosen promo code to this activity's order for the stored user, then either
     * moves on to payment or explains the rejection.
     */
    private void getApplyCode(final String promocode) {
        final ProgressDialog progressDialog = new ProgressDialog(AvailPRomo.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        final Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<ApplyResponse> call = apiInterface.applycode(id,order_id,promocode);
        call.enqueue(new Callback<ApplyResponse>() {
            @Override
            public void onResponse(Call<ApplyResponse> call, Response<ApplyResponse> response) {
                progressDialog.dismiss();
                // With no body the progress dialog is already gone and nothing else is shown to
                // the user.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {
                    String prid = response.body().getPromocodeId();
                    String pname = response.body().getPromocode_name();
                    // The payment screen gets the order id from the apply response rather than
                    // from this activity's intent, the type from this activity's intent, and the
                    // promo id returned by the server.
                    Intent in=new Intent(AvailPRomo.this,Payment_Activity.class);
                    in.putExtra("order_id",response.body().getOrderId());
                    in.putExtra("type",type);
                    in.putExtra("promocode_id",response.body().getPromocodeId());
                    startActivity(in);
                } else {
                    // Concatenating with an empty string turns the response value into text for
                    // the message. The custom duration of 7000 is in milliseconds.
                    Snackbar snackbar=Snackbar.make(lay,""+ response.body().getResponse(), 7000)
                            .setAction("Action", null);
                    View  sn=snackbar.getView();
                    sn.setBackgroundColor(ContextCompat.getColor(AvailPRomo.this, R.color.black));
                    snackbar.show();
                }
            }

            @Override
            public void onFailure(Call<ApplyResponse> call, Throwable t) {
                progressDialog.dismiss();
                // Handles failures the same way as the voucher fetch: a timeout gets the
                // connection message, and anything else gets the generic one.
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AvailPRomo.this);
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog analert = builder.create();
                    analert.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AvailPRomo.this);
                    builder.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog analert = builder.create();
                    analert.show();
                }
            }
        });
    }
    /**
     * Declared as an inner class so its click handlers can call the activity's getApplyCode and
     * use the activity as the dialog context.
     */
    public class VoucherAdap extends RecyclerView.Adapter<VoucherAdap.MyViewHolder> {

        public ArrayList<ResponseItem> arrayList;

        public VoucherAdap(ArrayList<ResponseItem> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public VoucherAdap.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.voucher_recyler, parent, false);
            return new VoucherAdap.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(VoucherAdap.MyViewHolder holder, final int position) {
            ResponseItem item = arrayList.get(position);
            // A fresh bottom sheet is built on every bind. Its text is filled from this row's
            // item, so the details button always opens the sheet for the voucher currently shown.
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(AvailPRomo.this);
            bottomSheetDialog.setContentView(R.layout.bottomsheetcode);
            holder.ex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.show();
                }
            });
            ImageView cros=bottomSheetDialog.findViewById(R.id.cross);
            cros.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            Button done=bottomSheetDialog.findViewById(R.id.gotit);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            TextView exp=bottomSheetDialog.findViewById(R.id.expiretime);
            TextView off=bottomSheetDialog.findViewById(R.id.offdescrip);
            TextView tital=bottomSheetDialog.findViewById(R.id.offtiltle);
            TextView loc=bottomSheetDialog.findViewById(R.id.location);
            loc.setText(item.getLocation());
            // For example, an expire time of "30 days" and an expiry date D give "30 days after
            // Signup i.e  D".
            exp.setText(item.getPromocodeExpiretime()+" after Signup i.e  "+item.getExpiryDate());
            off.setText(item.getPromocodeDesc());
            tital.setText(item.getPromocodeName());
            holder.expDate.setText(item.getExpiryDate());
            holder.off.setText(item.getPromocodeDesc());
            String pr=item.getUsercount();
            String pr1=item.getPromocodeCount();
            // Shows the user's count against the code's total; for example, usercount "2" and
            // count "5" give "2 / 5".
            holder.availcopen.setText(pr+" / "+pr1);
            // Any status other than exactly "Active" (case-sensitive) greys out and disables the
            // button. Rows are recycled, so the else branch must restore the saved background and
            // re-enable the button.
            if (!item.getCouponstatus().equals("Active")){
                holder.btn.setBackground(new ColorDrawable(Color.parseColor("#636363")));
                holder.btn.setEnabled(false);
            } else {
                holder.btn.setBackground(holder.btnBackground);
                holder.btn.setEnabled(true);
            }

            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is the one captured when this row was bound; the promo id is
                    // read from the list at that index when the button is clicked.
                    getApplyCode(arrayList.get(position).getPromocodeId());
                }
            });



        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Looks up the row's views once per inflated layout.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView availcopen, expDate,off;
            Button btn;
            /**
             * Holds the button's original background from the layout, taken before any bind
             * replaces it, so an active row can get it back.
             */
            Drawable btnBackground;
            ImageButton ex;
            LinearLayout linearLayout;
            public MyViewHolder(View itemView) {
                super(itemView);
                availcopen = itemView.findViewById(R.id.voucherLeftOff);
                expDate = itemView.findViewById(R.id.ExpireDate);
                off=itemView.findViewById(R.id.offtext);
                btn=itemView.findViewById(R.id.apply);
                btnBackground=btn.getBackground();
                ex=itemView.findViewById(R.id.details);
                linearLayout=itemView.findViewById(R.id.lay);
            }
        }
    }
    /**
     * Returns true only when there is an active network and it is connected or connecting.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    /**
     * Shows a non-cancellable dialog only when offline. The image dismisses it, and the exit
     * button opens the system settings screen with request code 0. The transparent window
     * background lets the layout's own shape show.
     */
    public void checkConnection() {
        if (!isOnline()) {
            dia = new Dialog(AvailPRomo.this);
            dia.setContentView(R.layout.no);
            dia.setCancelable(false);
            // Without this, the dialog's default window background would be drawn behind the
            // custom layout.
            dia.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dia.show();
            img =  dia.findViewById(R.id.img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dia.dismiss();
                }
            });
            Button exit = (Button) dia.findViewById(R.id.exit);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                }
            });
        }

    }
}

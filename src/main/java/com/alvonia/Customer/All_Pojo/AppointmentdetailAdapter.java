/*
 * Shows a customer's appointments as cards and turns each card's buttons into actions. Binding
 * fills the text and image and then uses the status strings to pick which of reschedule, cancel
 * and the status label are visible. Taps open map navigation, the reschedule screen, the
 * appointment detail screen or a direct phone call. Cancelling goes through a confirm dialog and
 * then a reason dialog before cancel_appiontemnt sends the Retrofit request. The user id for that
 * request is read from the "DATA" preferences into the adapter-wide field id when a holder is
 * built, and the click handlers share the adapter's string fields.
 */
package com.alvonia.Customer.All_Pojo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Customer.After_appionmenet;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.Customer.RescheduleMyAppoi.RescheduleAppon;
import com.alvonia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each row is an Appointmnetdetails item; the row layout supplies all views used by MyViewHolder.
 */
public class AppointmentdetailAdapter extends RecyclerView.Adapter<AppointmentdetailAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; a caller that changes it must notify the adapter before the
     * view updates.
     */
    public ArrayList<Appointmnetdetails> arrayList;
    /**
     * Also cast to Activity when the call permission is requested, so an Activity context is
     * expected.
     */
    private Context context;



    public AppointmentdetailAdapter(ArrayList<Appointmnetdetails> arrayList, Context context) {
        this.context=context;
        this.arrayList=arrayList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView  = LayoutInflater.from(parent.getContext()).inflate(R.layout.appiontmentview_cancel, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Final so the click listeners below can capture the item for this position.
        final Appointmnetdetails item = arrayList.get(position);

        holder.name.setText(item.getSalon_name());
        // Prefixes the rupee sign, so an amount of "500" shows as "₹500".
        holder.total.setText("\u20B9"+item.getAmmount());
        holder.time.setText(item.getTime());
        holder.duration.setText(item.getDuretion());
        holder.servicename.setText(item.getService());
        holder.date.setText(item.getDate());

        // Glide loads the image asynchronously into the circular view.
        Glide.with(context).load(item.getIamge()).into(holder.salonimage);
        holder.type.setText(item.getType());
        holder.otp.setText(item.getOtp());

        // Recycled holders keep the last row's state, so each branch sets visibility, text and
        // colour explicitly. For status "0" the label is hidden. A cancel_des of "0" hides both
        // actions. Otherwise a reshedule_status of "0" shows an enabled green reschedule, and any
        // other value shows a disabled red "Rescheduled". Cancel stays visible in both of those
        // cases.
        if(item.getStatus().equalsIgnoreCase("0")) {
            holder.canceled.setVisibility(View.GONE);
            if (item.getCancel_des().equals("0")){
                holder.reschedule.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.GONE);
            }else {

                if (item.getReshedule_status().equalsIgnoreCase("0")) {
                    // Restores the layout's original label, which a previous bind may have
                    // replaced with "Rescheduled".
                    holder.reschedule.setText(holder.rescheduleText);
                    holder.reschedule.setEnabled(true);
                    holder.reschedule.setTextColor(context.getResources().getColor(R.color.green));
                    holder.reschedule.setVisibility(View.VISIBLE);
                    holder.cancel.setVisibility(View.VISIBLE);

                } else {
                    holder.reschedule.setText("Rescheduled");
                    holder.reschedule.setEnabled(false);
                    holder.reschedule.setTextColor(context.getResources().getColor(R.color.redend));
                    holder.reschedule.setVisibility(View.VISIBLE);
                    holder.cancel.setVisibility(View.VISIBLE);

                }
            }
        }
            // Status "1" shows a green "Completed" label and hides both actions; status "2" below
            // does the same with a red "Cancelled".
            if(item.getStatus().equalsIgnoreCase("1")) {
                holder.canceled.setVisibility(View.VISIBLE);
                holder.canceled.setText("Completed");
                holder.canceled.setTextColor(context.getResources().getColor(R.color.green));
                holder.cancel.setVisibility(View.GONE);
                holder.reschedule.setVisibility(View.GONE);
            }
            if(item.getStatus().equalsIgnoreCase("2")) {
                holder.canceled.setVisibility(View.VISIBLE);
                holder.canceled.setText("Cancelled");
                holder.canceled.setTextColor(context.getResources().getColor(R.color.red));
                holder.cancel.setVisibility(View.GONE);
                holder.reschedule.setVisibility(View.GONE);
            }


            holder.direction_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a navigation URI from the coordinates; lat "12.9" and lng "77.5" give
                    // "google.navigation:q=12.9,77.5".
                    Uri googleMapUrl = Uri.parse("google.navigation:q="+item.getLat() +","+item.getLng());

                    Intent googleMapsIntent = new Intent(Intent.ACTION_VIEW,googleMapUrl);
                    // Restricts the intent to the Google Maps app instead of letting the system
                    // choose a handler.
                    googleMapsIntent.setPackage("com.google.android.apps.maps");
                    context.startActivity(googleMapsIntent);
                }
            });
        holder.reschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in adapter-wide fields and sent as the extras "bid" and "oid"; each tap
                // overwrites the previous row's values.
                business_id= item.getBusiness_id();
                order_id= item.getId();
                Intent intent= new Intent(context, RescheduleAppon.class );
                intent.putExtra("bid",business_id);
                intent.putExtra("oid",order_id);
                context.startActivity(intent);

            }
        });

        holder.calling.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onClick(View v) {
                // Only the part after the first dash is dialled, e.g. "91-9876543210" dials
                // "9876543210". The negative limit splits on every dash, so "91-98-76" dials "98".
                // A number without a dash is dialled whole.
                String[] parts = item.getPhonnumber().split("-",-3);
                String number = parts.length > 1 ? parts[1] : parts[0];
                // Without CALL_PHONE this tap only asks for it, using request code 123, and places
                // no call. A later tap after the grant dials.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 123);
                } else {
                    // ACTION_CALL dials at once without showing the dialler, which is why the
                    // permission check comes first.
                    context.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + number)));

                }



            }
        });
        // Tapping the card opens the detail screen with this row's id as "order_id" and its type
        // as "payment_mode".
        holder.salon_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=  new Intent(context, After_appionmenet.class);
                intent.putExtra("order_id", item.getId());
                intent.putExtra("payment_mode", item.getType());

                context.startActivity(intent);
            }
        });

        // Cancelling takes two steps: a yes/no confirmation, and then a reason dialog whose submit
        // button sends the request.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure? to cancel this Booking.")
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                final Dialog reason = new Dialog(context);
                                reason.setContentView(R.layout.cancel_order_reason);
                                // A transparent window background lets the reason layout's own
                                // shape show instead of the default dialog frame.
                                reason.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                reason.show();

                                final TextInputEditText reasonedittext = (TextInputEditText)reason.findViewById(R.id.reason);
                                reason_text=reasonedittext.getText().toString();
                                ordrid= item.getId();
                                Button submit_report = (Button) reason.findViewById(R.id.submit);
                                submit_report.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only an empty field is refused; the text is not trimmed,
                                        // so a single space counts as a reason.
                                        if (reasonedittext.getText().toString().isEmpty()) {

                                            // An indefinite snackbar stays until it is dismissed
                                            // or replaced; its "Action" button has no listener.
                                            Snackbar snackbar = Snackbar.make(v, "Please Enter Correct Reason to Cancel", Snackbar.LENGTH_INDEFINITE)
                                                    .setAction("Action", null);
                                            View snackbarview = snackbar.getView();
                                            snackbarview.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                                            snackbar.show();


                                        } else {
                                            // Sends the stored user id, the reason as typed at
                                            // submit time, and this row's id.
                                            cancel_appiontemnt(id,reasonedittext.getText().toString(), item.getId());
                                        }

                                    }
                                });


                            }


                        });



                AlertDialog alert = builder.create();
                alert.show();

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor.
        return arrayList.size();
    }

    /**
     * Inner class, so its constructor can write the adapter's id field.
     */
    public  class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date,otp,reschedule,name,time,duration,servicename,total,canceled;
        CircleImageView salonimage;
        Button calling;
        CardView salon_appointment;
        LinearLayout direction_layout;
        TextView cancel;
        TextView type;
        /**
         * Captures the layout's reschedule label once, so binds can restore it after showing
         * "Rescheduled".
         */
        CharSequence rescheduleText;


        public MyViewHolder(View view) {
            super(view);
            date=(TextView)view.findViewById(R.id.date);
            otp=(TextView)view.findViewById(R.id.otp);
            reschedule=(TextView)view.findViewById(R.id.reschedule);
            rescheduleText=reschedule.getText();
            name=(TextView)view.findViewById(R.id.name);
            time=(TextView)view.findViewById(R.id.time);
            duration=(TextView)view.findViewById(R.id.duration);
            servicename=(TextView)view.findViewById(R.id.servicename);
            total=(TextView)view.findViewById(R.id.total);
            calling=(Button)view.findViewById(R.id.calling);
            salonimage=(CircleImageView)view.findViewById(R.id.salonimage);
            salon_appointment=(CardView) view.findViewById(R.id.salon_appointment);
            cancel=(TextView)view.findViewById(R.id.cancel);
            canceled=(TextView)view.findViewById(R.id.canceled);
            direction_layout =(LinearLayout)view.findViewById(R.id.direction_layout);
            type=(TextView)view.findViewById(R.id.type);

            // Reads the saved user id, or "" if none is stored. Every holder writes the same
            // adapter field with this value.
            SharedPreferences orderid = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
            id = orderid.getString("id", "");

        }


    }
    /**
     * Adapter-wide state shared by all rows: id feeds the cancel request, and business_id and
     * order_id hold the last reschedule tap.
     */
    String id,business_id,order_id,ordrid,reason_text;



    /**
     * Shows a non-cancelable progress dialog, builds a Retrofit client with lenient Gson for this
     * one call, and sends the cancel request asynchronously. Both callbacks dismiss the dialog
     * first.
     */
    public void cancel_appiontemnt(String user_id, String reason_text, String order_id) {

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Lenient parsing lets Gson accept JSON that strict mode would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<simple_pojo> call = api_interface.cancel_booking_customer(user_id,reason_text,order_id);
        // enqueue returns at once; on Android, Retrofit delivers the callbacks on the main thread,
        // so the toasts and dialog work are allowed there.
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {

                // Only a "true" status is a finished cancellation: the toast shows and
                // CustomerActivity opens. Otherwise the server's answer is shown and the list stays.
                progressDialog.dismiss();

                Log.d("re==",""+response);
                // Retrofit gives a null body for non-2xx responses, which shows the generic
                // message; a body whose status is not "true" shows its response text.
                if (response.body() == null || !response.body().getStatus().equalsIgnoreCase("true")) {
                    Toast.makeText(context, response.body() == null ? "Something went wrong, please try again" : response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(context, "Your Booking is Cancelled.", Toast.LENGTH_SHORT).show();
                Intent intent=  new Intent(context,CustomerActivity.class);
                context.startActivity(intent);


            }


            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // Reached on network or conversion errors; the toast shows the throwable's own
                // text.
                progressDialog.dismiss();

                Log.d("re==",""+t);
                Toast.makeText(context, ""+t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

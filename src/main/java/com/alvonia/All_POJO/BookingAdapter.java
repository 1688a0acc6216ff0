/*
 * Shows a user's salon appointments as a list and lets each row start a phone call, view the
 * booked services, cancel the booking with a reason, or complete it with an OTP. onBindViewHolder
 * fills each row from an Appointmnetdetails item and wires click listeners that open dialogs, and
 * those dialogs call the network methods further down. Each network method builds its own Retrofit
 * client with lenient Gson and runs the request asynchronously. The user id read from
 * SharedPreferences and the dialog views saved into fields are shared between the click handlers
 * and the later network callbacks.
 */
package com.alvonia.All_POJO;

import android.Manifest;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Customer.All_Pojo.Appointmnetdetails;
import com.alvonia.Customer.All_Pojo.book_salon_details_pojo;
import com.alvonia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Adapter over a caller-supplied appointment list; it keeps the list reference it is given rather
 * than a copy.
 */
public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.MyViewHolder>
{
    private Context context;
    /**
     * One row per entry; getItemCount and every bind read this list directly, so changes must be
     * followed by a notify call.
     */
    public ArrayList<Appointmnetdetails> arrayList;
    /**
     * Reused for every details dialog; get_booked_details clears it before refilling so one
     * appointment's services never mix with another's.
     */
    ArrayList<book_salon_details_pojo> booklist = new ArrayList<>();
    /**
     * Set when a details dialog opens and read later in the get_booked_details callback, so the
     * reply goes to the most recently opened dialog's list.
     */
    RecyclerView booking_recycle;
    BookingAdapter bookingAdapter;
    BookingServiceAdapter bookingServiceAdapter;
    TextView name;
    /**
     * Logged-in user id, filled by each MyViewHolder constructor; because a holder exists before
     * any row can be clicked, handlers can rely on it being loaded.
     */
    String id;


    public BookingAdapter(ArrayList<Appointmnetdetails> arrayList, Context context)
    {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount()
    {
        return arrayList.size();
    }

    @Override
    public BookingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appointmentview, parent, false);
        return new BookingAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Appointmnetdetails item = arrayList.get(position);

        // The cancel button stays usable only while cancel_des is exactly "0"; any other value
        // greys it out and disables it.
        if (!item.getCancel_des().equals("0")){
            holder.cancel.setEnabled(false);
            holder.cancel.setTextColor(context.getResources().getColor(R.color.grey));
        }
        else {
            holder.cancel.setEnabled(true);
            holder.cancel.setTextColor(context.getResources().getColor(R.color.red));
        }

        holder.name.setText(item.getSalon_name());
        // Starts with the full amount, then for cash bookings (any letter case) replaces it with
        // the payable amount, so a cash row never shows the full amount.
        holder.total.setText("₹"+item.getAmmount());
        if (item.getType().equalsIgnoreCase("cash")){
            holder.total.setText("₹"+item.getNew_business_payable());
        }
        holder.time.setText(item.getTime());
        holder.duration.setText(item.getDuretion());
        holder.servicename.setText(item.getService());
        holder.date.setText(item.getDate());
        Glide.with(context).load(item.getIamge()).placeholder(R.drawable.profileicbd).into(holder.salonimage);

        // Status "0" is an open booking with cancel and complete actions, "1" shows a green
        // Completed label, and "2" shows a red Cancelled label; only one branch can match.
        if (item.getStatus().equalsIgnoreCase("0")) {
            holder.canceled.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.VISIBLE);
            holder.complete.setVisibility(View.VISIBLE);

        }

        if (item.getStatus().equalsIgnoreCase("1")) {
            holder.canceled.setVisibility(View.VISIBLE);
            holder.canceled.setText("Completed");
            holder.canceled.setTextColor(context.getResources().getColor(R.color.green));
            holder.cancel.setVisibility(View.GONE);
            holder.complete.setVisibility(View.GONE);

        }

        if (item.getStatus().equalsIgnoreCase("2")) {
            // Cancelled rows hide both payment tags here, which is why the payment checks below
            // skip status "2".
            holder.paid.setVisibility(View.GONE);
            holder.unpaid.setVisibility(View.GONE);
            holder.canceled.setVisibility(View.VISIBLE);
            holder.canceled.setText("Cancelled");
            holder.canceled.setTextColor(context.getResources().getColor(R.color.red));
            holder.cancel.setVisibility(View.GONE);
            holder.complete.setVisibility(View.GONE);

        }



        // Cash payment flag "0" shows the paid tag and "1" the unpaid tag; for example status "0"
        // with flag "1" ends with only the unpaid image visible.
        if (item.getStatus_cash_payment().equalsIgnoreCase("0") && !item.getStatus().equalsIgnoreCase("2")) {
            holder.unpaid.setVisibility(View.GONE);
            holder.paid.setVisibility(View.VISIBLE);
            holder.paid.setImageResource(R.drawable.paid_tag);
        }
        else if (item.getStatus_cash_payment().equalsIgnoreCase("1") && !item.getStatus().equalsIgnoreCase("2")){
            holder.paid.setVisibility(View.GONE);
            holder.unpaid.setVisibility(View.VISIBLE);
            holder.unpaid.setImageResource(R.drawable.unpaid);

        }



        holder.type.setText(item.getType());

        holder.calling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String callnumber = item.getPhonnumber();
                // A negative limit keeps trailing empty pieces; index 1 is the text between the
                // first and second '-', so "a-b-c" dials "b".
                String[] separated = callnumber.split("-", -3);

                // part after the first '-'
                String firstString = separated[1];

                // Without CALL_PHONE permission the handler only asks for it (request code 123)
                // and does not dial, so the user must tap again after granting; the context must
                // be an Activity for that request.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.CALL_PHONE},
                            123);

                } else {

                    // ACTION_CALL dials at once instead of opening the dialer, which is why the
                    // permission check above is required.
                    context.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + firstString)));

                }
            }
        });
        holder.salon_appointment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the details dialog first and stores its title and RecyclerView in fields
                // so the asynchronous reply from get_booked_details has a list to fill.
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.booking_details_by_order_d);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();


                name = (TextView) dialog.findViewById(R.id.name);
                name.setText("Booked Service by "+item.getSalon_name());
                booking_recycle = (RecyclerView) dialog.findViewById(R.id.booking_service_recycle);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                booking_recycle.setLayoutManager(linearLayoutManager);
                booking_recycle.setItemAnimator(new DefaultItemAnimator());

                get_booked_details(item.getId());

            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Cancelling takes two steps: a yes/no confirmation, then a second dialog that
                // asks for a reason.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure to cancel this Booking?")
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {

                                dialog.dismiss();
                            }
                        })

                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int which)
                            {

                                dialogInterface.dismiss();


                                Dialog dialog = new Dialog(context);
                                dialog.setContentView(R.layout.cancel_order_reason);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.show();

                                final TextInputEditText reason = (TextInputEditText) dialog.findViewById(R.id.reason);
                                Button submit = (Button) dialog.findViewById(R.id.submit);
                                submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // An empty reason shows a red snackbar and sends nothing;
                                        // any non-empty text is passed on as it is.
                                        if (reason.getText().toString().isEmpty()) {
                                            Snackbar snackbar = Snackbar.make(view, "Please Enter Correct Reason to Cancel", Snackbar.LENGTH_LONG).setAction("Action", null);
                                            View sbView = snackbar.getView();
                                            sbView.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                                            snackbar.show();

                                        } else {
                                            // Sends the logged-in user id, the typed reason and
                                            // this row's appointment id.
                                            cancel_booking(id, reason.getText().toString(), item.getId());
                                        }
                                    }
                                });

                            }
                        });
                builder.create().show();
            }
        });


        holder.complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Completion dialog asking for the OTP and, for cash bookings, asking whether the
                // cash was collected.
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.barber_compelete_otp);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                final ImageView close = (ImageView) dialog.findViewById(R.id.close);
                final EditText otp = (EditText) dialog.findViewById(R.id.otp);
                final TextView cashpayment = (TextView) dialog.findViewById(R.id.cashpayment);
                Button submit = (Button) dialog.findViewById(R.id.submit);
                final LinearLayout cashlay = (LinearLayout) dialog.findViewById(R.id.cashlay);
                final RadioButton yes = (RadioButton) dialog.findViewById(R.id.yes);
                final RadioButton no = (RadioButton) dialog.findViewById(R.id.no);

                // Yes is preselected, so a user who only types the OTP submits straight away.
                yes.setChecked(true);

                // Cash bookings show the payable amount in the question; online bookings hide the
                // whole cash section, and other types leave the default text.
                if (item.getType().equalsIgnoreCase("cash")) {
                    cashpayment.setText("Did you received your Cash Payment of Rs."+item.getNew_business_payable());
                }

                if (item.getType().equalsIgnoreCase("online")){
                    cashlay.setVisibility(View.GONE);
                }

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty OTP sets a field error and goes no further.
                        if (otp.getText().toString().isEmpty()) {
                            otp.setError("Enter OTP");
                        }
                        else
                        {
                            if (yes.isChecked() == true) {
                                // Only with Yes checked is the OTP sent, together with the user id
                                // and this position's appointment id.
                                submit_otp(id, arrayList.get(position).getId(), otp.getText().toString());
                            }
                            else if (no.isChecked() == true) {

                                Toast.makeText(context, "Kindly Collect payment First", Toast.LENGTH_SHORT).show();
                                // Unchecking No means a second submit with nothing selected
                                // reaches the "Check Yes or No" message until the user picks an
                                // option.
                                no.setChecked(false);
                            }

                            else if (yes.isChecked() == false && no.isChecked() == false) {
                                Toast.makeText(context, "Check Yes or No", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });


            }
        });

    }



    /**
     * Holds the row's views, found once when the holder is created, and also loads the shared user
     * id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        TextView name,time, duration, date, total, servicename, type;
        Button calling;
        TextView complete;
        CircleImageView salonimage;
        CardView salon_appointment;

        TextView canceled, cancel;
        ImageView paid, unpaid;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.date);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
            duration = (TextView) itemView.findViewById(R.id.duration);
            servicename = (TextView) itemView.findViewById(R.id.servicename);
            total = (TextView) itemView.findViewById(R.id.total);
            calling = (Button) itemView.findViewById(R.id.calling);
            salonimage = (CircleImageView) itemView.findViewById(R.id.salonimage);
            salon_appointment = (CardView) itemView.findViewById(R.id.salon_appointment);

            cancel = (TextView) itemView.findViewById(R.id.cancel);
            canceled = (TextView) itemView.findViewById(R.id.canceled);
            type = (TextView) itemView.findViewById(R.id.type);
            complete = (TextView) itemView.findViewById(R.id.complete);

            paid = (ImageView) itemView.findViewById(R.id.paid);
            unpaid = (ImageView) itemView.findViewById(R.id.unpaid);

            // Reads "id" from the private "DATA" preferences, falling back to an empty string when
            // no id is stored.
            SharedPreferences preferences = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
            id = preferences.getString("id", "");


        }
    }

    /**
     * Checks the OTP for an appointment on the server; on success it returns to BarberActivity,
     * otherwise it reports a wrong OTP.
     */
    private void submit_otp(String custid, String appointid, String otp) {


        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        // A non-cancelable progress dialog blocks input until one of the callbacks dismisses it.
        dialog.setCancelable(false);

        dialog.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface service = retrofit.create(API_Interface.class);
        // The server call takes the appointment id first, then the user id, then the OTP, which
        // differs from this method's parameter order.
        Call<simple_pojo> call = service.check_otp(appointid,custid, otp);

        //finally performing the call

        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, retrofit2.Response<simple_pojo> response) {
                dialog.dismiss();

                Log.d("re==", "" + response);
                // A reply with no parsable body is dropped silently once the progress dialog is
                // gone.
                if (response.body() == null) {
                    return;
                }
                String st = response.body().getStatus();
                // Any status other than "true" (letter case ignored) counts as a wrong OTP.
                if (st.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(context, BarberActivity.class);
                    context.startActivity(intent);
                    Toast.makeText(context, "Booking is successfully Completed.", Toast.LENGTH_SHORT).show();

                }
                else {
                    Toast.makeText(context, "You have entered wrong OTP, Booking doesn't Complete.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {

                dialog.dismiss();
                Log.d("re==", "" + t);

                // Network or parsing failures show an alert suggesting the user check the
                // connection; nothing is retried.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();

                            }
                        });
                builder.create().show();

            }
        });
    }


    /**
     * Loads the services booked under one appointment and shows them in the details dialog's list
     * through BookingServiceAdapter.
     */
    public void get_booked_details(String apoint_id) {

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface service = retrofit.create(API_Interface.class);
        // The appointment id is sent as a text/plain request body.
        RequestBody appointment_id = RequestBody.create( MediaType.parse("text/plain"), apoint_id);
        Call<booked_service_pojo> call = service.booked_appoint(appointment_id);

        //finally performing the call

        call.enqueue(new Callback<booked_service_pojo>() {
            @Override
            public void onResponse(Call<booked_service_pojo> call, retrofit2.Response<booked_service_pojo> response) {

                if (response.body() == null) {
                    return;
                }
                String st = response.body().getStatus();
                if (st.equalsIgnoreCase("true")) {
                    // Clearing first keeps the shared list from piling up services across dialogs;
                    // for example, a reply with two entries leaves exactly two rows.
                    booklist.clear();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String sno = response.body().getResponse().get(i).getService_id();
                        String sname = response.body().getResponse().get(i).getService_name();
                        String price = response.body().getResponse().get(i).getService_price();
                        String qty = response.body().getResponse().get(i).getService_qty();

                        // Each server entry is copied into a book_salon_details_pojo holding
                        // service id, name, price and quantity.
                        booklist.add(new book_salon_details_pojo(sno, sname, price, qty));
                    }

                    // A fresh adapter is built on the same booklist object and attached to the
                    // RecyclerView of the last opened dialog.
                    bookingServiceAdapter = new BookingServiceAdapter(booklist, context);
                    booking_recycle.setAdapter(bookingServiceAdapter);
                    bookingServiceAdapter.notifyDataSetChanged();

                }
            }

            // Failures are only logged, leaving the dialog's list empty.
            @Override
            public void onFailure(Call<booked_service_pojo> call, Throwable t) {


                Log.d("re==", "" + t);

            }
        });

    }

    /**
     * Marks an order complete on the server for the given customer id and, on a "true" status,
     * returns to BarberActivity with a success message.
     */
    public void complete_order(String cutid, String order_id) {

        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);

        dialog.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface service = retrofit.create(API_Interface.class);
        Call<simple_pojo> call = service.complete_booking(cutid, order_id);

        //finally performing the call

        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, retrofit2.Response<simple_pojo> response) {
                dialog.dismiss();

                Log.d("re==", "" + response);
                if (response.body() == null) {
                    return;
                }
                // Statuses other than "true" close the progress dialog and show no message.
                String st = response.body().getStatus();
                if (st.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(context, BarberActivity.class);
                    context.startActivity(intent);
                    Toast.makeText(context, "Booking is successfully Completed.", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {

                dialog.dismiss();
                Log.d("re==", "" + t);

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();

                            }
                        });
                builder.create().show();

            }
        });
    }

    /**
     * Sends a cancellation with its reason to the server; on a "true" status it shows a
     * confirmation and opens BarberActivity.
     */
    public void cancel_booking(String userid, String reason, String order_id) {

        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);

        dialog.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface service = retrofit.create(API_Interface.class);
        Call<simple_pojo> call = service.cancel_booking(userid, reason, order_id);

        //finally performing the call

        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, retrofit2.Response<simple_pojo> response) {
                dialog.dismiss();

                Log.d("re==", "" + response);
                if (response.body() == null) {
                    return;
                }
                String st = response.body().getStatus();
                if (st.equalsIgnoreCase("true")) {
                    Toast.makeText(context, "Booking is successfully Cancelled.", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, BarberActivity.class);
                    context.startActivity(intent);

                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {

                dialog.dismiss();
                Log.d("re==", "" + t);
                // The failure text shown is the Throwable's string form, not a friendly message.
                Toast.makeText(context, ""+t, Toast.LENGTH_SHORT).show();


            }
        });
    }


    }

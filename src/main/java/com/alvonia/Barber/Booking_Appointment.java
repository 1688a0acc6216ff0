/*
 * Lists the logged-in barber's bookings and can narrow them to one picked date. onCreateView hides
 * the host activity's bottom navigation, shows its back bar and calls fatchproduct for all
 * bookings. Picking a date calls get_filter_fatchproduct with that date as MM/dd/yyyy. Both
 * loaders handle responses the same way: they refill the shared appointmnetdetails list and build
 * a new BookingAdapter over it, or else reveal no_appointment or problem. onDetach hides the back
 * bar again.
 */
package com.alvonia.Barber;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comix.overwatch.HiveProgressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.BookingAdapter;
import com.alvonia.All_POJO.get_salon_booking_pojo;
import com.alvonia.Customer.All_Pojo.Appointmnetdetails;
import com.alvonia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Booking_Appointment extends Fragment {
    /**
     * Replaced by a new instance on each successful load; it is null until the first one, which is
     * why updateLabel checks it.
     */
    private BookingAdapter appointmentdetailAdapter;
    private RecyclerView recyclerView;
    CardView filter;
    /**
     * Last picked date as MM/dd/yyyy; the picker sets it and passes it to get_filter_fatchproduct.
     */
    String filter_date;

    /**
     * Shared backing list: both loaders clear and refill it, and updateLabel clears it before a
     * filtered load.
     */
    private ArrayList<Appointmnetdetails> appointmnetdetails = new ArrayList<>();
    View view;
    String id;
    /**
     * problem marks a failed request or an HTTP error, and no_appointment marks a status other
     * than "true"; both stay hidden until one of those cases occurs.
     */
    LinearLayout problem,no_appointment;
    HiveProgressView progressView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_booking__appointment, container, false);
        problem = (LinearLayout)view.findViewById(R.id.problemoccur);
        no_appointment=(LinearLayout)view.findViewById(R.id.no_appointment);
        progressView=(HiveProgressView)view.findViewById(R.id.progress_bar);



        // BarberActivity exposes these views statically, so this fragment changes them directly
        // while it is shown.
        BarberActivity.backlayout.setVisibility(View.VISIBLE);
        // slide the bottom navigation out of view
        BarberActivity.navigation.animate().translationY(BarberActivity.navigation.getHeight()).alpha(0.f).setDuration(600).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Setting GONE after the fade stops the navigation from taking layout space;
                // setting it at once would cut the animation short.
                BarberActivity.navigation.setVisibility(View.GONE);

            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager recentlyLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(recentlyLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Mode 0 is MODE_PRIVATE; a missing id gives an empty string, which is sent unchanged.
        SharedPreferences preferences = getActivity().getSharedPreferences("DATA",0);
        id = preferences.getString("id","");

        // The spinner starts hidden; fatchproduct shows it again at the end of this method.
        progressView.setVisibility(View.GONE);
        filter=(CardView)view.findViewById(R.id.filter);

       // Shared by the picker and its listener, so the dialog reopens on the last picked date, or
       // on today the first time.
       final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored as it is.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

            // Formats the picked date and starts the filtered load. A pick with monthOfYear 2 and
            // day 7 gives 03/07 followed by the four-digit year, because MM is one-based.
            private void updateLabel() {
                String myFormat = "MM/dd/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                filter_date=sdf.format(myCalendar.getTime());

                // The request is sent before the list is cleared and the views are hidden. That
                // works only because the response arrives later on the main thread. The adapter, if
                // any, is notified of the clear at once.
                get_filter_fatchproduct(id,filter_date);
                recyclerView.setVisibility(View.GONE);
                appointmnetdetails.clear();
                if (appointmentdetailAdapter != null) {
                    appointmentdetailAdapter.notifyDataSetChanged();
                }
                no_appointment.setVisibility(View.GONE);
                problem.setVisibility(View.GONE);
                Log.d("da==",filter_date);
            }
        };
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog=new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current time so that no future date can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();

            }
        });
        fatchproduct(id);
        return view;
    }

    /**
     * Loads every booking for user_id, and the spinner shows until a response or failure arrives.
     * A successful body with status "true" rebuilds the list and any other status reveals
     * no_appointment. A null body shows a toast, and a non-2xx code or a network failure reveals
     * problem.
     */
    public void fatchproduct(String user_id)
    {

        progressView.setVisibility(View.VISIBLE);

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface service = retrofit.create(API_Interface.class);
        Call<get_salon_booking_pojo> call = service.get_bokking_slaons(user_id);

        call.enqueue(new Callback<get_salon_booking_pojo>() {
            @Override
            public void onResponse(Call<get_salon_booking_pojo> call, Response<get_salon_booking_pojo> response) {

                // The list is shown and the spinner hidden for any response. An unsuccessful HTTP
                // code shows the problem view.
                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                // After the fragment is detached, getActivity returns null; stopping here keeps
                // the toast and the adapter from needing a missing context.
                if (getActivity() == null) {
                    return;
                }

                Log.d("re==",""+response);

                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        Toast.makeText(getActivity(), "server not responding", Toast.LENGTH_SHORT).show();
                    } else {
                        // Calling equalsIgnoreCase on the literal keeps a null status from
                        // throwing; a null status simply takes the else branch.
                        if ("true".equalsIgnoreCase(response.body().getStatus())) {
                            // Cleared before refilling so that a reload does not append
                            // duplicates.
                            appointmnetdetails.clear();
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                String customer_name = response.body().getResponse().get(i).getCustomer_name();
                                String business_payable = response.body().getResponse().get(i).getBusiness_payable();
                                String appointment_time = response.body().getResponse().get(i).getAppointment_time();
                                String customer_number = response.body().getResponse().get(i).getCustomer_number();
                                String service_list = response.body().getResponse().get(i).getService_list();
                                String ids = response.body().getResponse().get(i).getIds();
                                String customer_image = response.body().getResponse().get(i).getCustomer_image();
                                String appointment_status = response.body().getResponse().get(i).getStatus();
                                String appointment_date, status_apnt, status_cancel, status_business_cash_payment, status_customer_future_payment, customer_id;
                                // customer_id and several constructor arguments are fixed empty
                                // strings. Only the fields read above carry server data, and they
                                // match the Appointmnetdetails constructor by position.
                                customer_id = "";
                                appointment_date = response.body().getResponse().get(i).getAppointment_date();
                                status_apnt = response.body().getResponse().get(i).getStatus_apnt();
                                status_cancel = response.body().getResponse().get(i).getStatus_cancel();
                                status_business_cash_payment = response.body().getResponse().get(i).getPayment_mode();
                                status_customer_future_payment = response.body().getResponse().get(i).getStatus_cash_payment();
                                // The value from getNew_business_payable goes into the
                                // business_paid slot, which is separate from business_payable.
                                String business_paid = response.body().getResponse().get(i).getNew_business_payable();
                                appointmnetdetails.add(new Appointmnetdetails(customer_id, business_paid, status_customer_future_payment, status_business_cash_payment, ids, "", "", customer_name, customer_image, service_list, appointment_time, status_apnt, appointment_date, business_payable, customer_number, appointment_status, status_cancel, "", ""));

                            }
                            // A fresh adapter is built over the same list object and replaces
                            // whichever adapter was set before.
                            appointmentdetailAdapter = new BookingAdapter(appointmnetdetails, getActivity());
                            recyclerView.setAdapter(appointmentdetailAdapter);
                            appointmentdetailAdapter.notifyDataSetChanged();
                        } else {
                            // In this case the list is left as it was; after a filter pick
                            // updateLabel has already cleared it, so only the empty message shows.
                            no_appointment.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    problem.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<get_salon_booking_pojo> call, Throwable t) {
                // recyclerView keeps its current visibility, so after a filter pick it stays
                // hidden and only the problem view appears.
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
                Log.d("re==",""+t);
            }
        });
    }


    /**
     * Follows the same flow as fatchproduct but asks get_booking_filter for bookings on
     * filter_date only. updateLabel has already cleared the list and hidden the recycler and both
     * message views, so this callback alone decides what appears.
     */
    public void get_filter_fatchproduct(String user_id, String filter_date)
    {

        progressView.setVisibility(View.VISIBLE);

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface service = retrofit.create(API_Interface.class);
        Call<get_salon_booking_pojo> call = service.get_booking_filter(user_id,filter_date);

        call.enqueue(new Callback<get_salon_booking_pojo>() {
            @Override
            public void onResponse(Call<get_salon_booking_pojo> call, Response<get_salon_booking_pojo> response) {

                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                if (getActivity() == null) {
                    return;
                }

                Log.d("re==",""+response);

                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        Toast.makeText(getActivity(), "server not responding", Toast.LENGTH_SHORT).show();
                    } else {
                        if ("true".equalsIgnoreCase(response.body().getStatus())) {
                            appointmnetdetails.clear();
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                String customer_name = response.body().getResponse().get(i).getCustomer_name();
                                String business_payable = response.body().getResponse().get(i).getBusiness_payable();
                                String appointment_time = response.body().getResponse().get(i).getAppointment_time();
                                String customer_number = response.body().getResponse().get(i).getCustomer_number();
                                String service_list = response.body().getResponse().get(i).getService_list();
                                String ids = response.body().getResponse().get(i).getIds();
                                String customer_image = response.body().getResponse().get(i).getCustomer_image();
                                String appointment_status = response.body().getResponse().get(i).getStatus();
                                String appointment_date, date_applied, status_cancel,status_business_cash_payment,status_customer_future_payment,customer_id;
                                customer_id="";
                                appointment_date = response.body().getResponse().get(i).getAppointment_date();
                                // Despite its name this holds getStatus_apnt and fills the same
                                // constructor position as status_apnt in fatchproduct, so both
                                // loaders build identical items.
                                date_applied = response.body().getResponse().get(i).getStatus_apnt();
                                status_cancel = response.body().getResponse().get(i).getStatus_cancel();
                                status_business_cash_payment = response.body().getResponse().get(i).getPayment_mode();
                                status_customer_future_payment = response.body().getResponse().get(i).getStatus_cash_payment();
                                String business_paid = response.body().getResponse().get(i).getNew_business_payable();
                                appointmnetdetails.add(new Appointmnetdetails(customer_id,business_paid,status_customer_future_payment, status_business_cash_payment, ids,"", "", customer_name, customer_image, service_list, appointment_time, date_applied, appointment_date, business_payable, customer_number, appointment_status, status_cancel, "", ""));

                            }
                            appointmentdetailAdapter = new BookingAdapter(appointmnetdetails, getActivity());
                            recyclerView.setAdapter(appointmentdetailAdapter);
                            appointmentdetailAdapter.notifyDataSetChanged();
                        } else {
                            no_appointment.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    problem.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<get_salon_booking_pojo> call, Throwable t) {
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
                Log.d("re==",""+t);
            }
        });
    }

    @Override
    public void onDetach() {
        // Hides the back bar that onCreateView showed, once the fragment leaves its activity.
        super.onDetach();
        BarberActivity.backlayout.setVisibility(View.GONE);
    }
}

/*
 * Shows a barber's passbook: a paged list of appointment records with payable amounts, an overall
 * income total, and a date-range filter, all fetched from the server. onCreateView reads the
 * stored id from the "DATA" preferences and hides the host activity's bottom navigation. It then
 * starts the first page request and the total request, which both run asynchronously through
 * Retrofit and write into this fragment's views when they return. The filter dialog and the
 * next/previous controls each clear the shared appointmnetdetails list and its adapter before
 * sending a new request. The response callbacks refill that list and install a fresh
 * PassbookAdapter, and each successful page response overwrites the paging offsets.
 */
package com.alvonia.Barber;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.alvonia.All_POJO.PassbookAdapter;
import com.alvonia.All_POJO.get_salon_booking_pojo;
import com.alvonia.All_POJO.responseStart.ResponseItem;
import com.alvonia.All_POJO.responseStart.ResponseStart;
import com.alvonia.All_POJO.simple_pojo;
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

public class PassbookFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; the back-key listener is also attached to it.
     */
    View view;

    private RecyclerView recyclerView;
    private PassbookAdapter appointmentdetailAdapter;
    HiveProgressView progressView;

    /**
     * problem is shown on an HTTP error status or a network failure; no_appointment is shown when
     * the server's status is not "true".
     */
    LinearLayout problem, no_appointment;
    /**
     * Backing list shared by both fetch paths and by every adapter created here. It is cleared
     * before each new request and again when a successful response arrives, so the adapter holds
     * either one page or one filter result, never a mix.
     */
    private ArrayList<Appointmnetdetails> appointmnetdetails = new ArrayList<>();
    /**
     * set_date records which date field ("1" or "2") opened the picker, so the single shared date
     * listener knows which label to fill; filter_date keeps the last picked date as yyyy-MM-dd.
     */
    String id, set_date, filter_date;
    /**
     * DATEEditText1 and DATEEditText2 point into the currently open filter dialog and are
     * reassigned each time that dialog is built.
     */
    TextView DATEEditText1, DATEEditText2, totalamount, totalamountfilter, next, previous;

    /**
     * Both are replaced from the offset and previous fields of each successful page response;
     * offset_previous equal to 0 hides the previous control.
     */
    int offset_next = 0, offset_previous = 0;

    CardView filter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_passbook, container, false);

        problem = (LinearLayout) view.findViewById(R.id.problemoccur);
        no_appointment = (LinearLayout) view.findViewById(R.id.no_appointment);
        progressView = (HiveProgressView) view.findViewById(R.id.progress_bar);
        totalamount = (TextView) view.findViewById(R.id.totalamount);
        totalamountfilter = (TextView) view.findViewById(R.id.totalamountfilter);
        next = (TextView) view.findViewById(R.id.next);
        previous = (TextView) view.findViewById(R.id.previous);

        // backlayout and navigation are static views on BarberActivity; the back layout shown here
        // is hidden again in onDetach.
        BarberActivity.backlayout.setVisibility(View.VISIBLE);
        // Slides the navigation down by its own height while fading it out over 600 ms, and sets
        // it GONE only when the animation ends, so it disappears after the slide finishes rather
        // than before.
        BarberActivity.navigation.animate().translationY(BarberActivity.navigation.getHeight()).alpha(0.0f)
                .setDuration(600).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                BarberActivity.navigation.setVisibility(View.GONE);
            }
        });


        recyclerView = (RecyclerView) view.findViewById(R.id.passbookrecycler);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The id stored under "id" in the "DATA" preferences selects whose passbook is requested;
        // when nothing is stored, an empty string is sent.
        SharedPreferences preferences = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = preferences.getString("id", "");
        progressView.setVisibility(View.GONE);

        // The first page is requested with offset 0, sent as the string "0"; fatchproduct shows
        // the progress view again at once.
        fatchproduct(id, offset_next + "");

        filter = (CardView) view.findViewById(R.id.filter);

        // A single Calendar serves both date fields and keeps the last picked date, so the next
        // picker opens on that date.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener dates = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

            // Formats with Locale.US so the digits stay ASCII on any device. DatePicker months are
            // zero-based, so month index 2 with day 5 formats as -03-05.
            private void updateLabel() {

                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                filter_date = sdf.format(myCalendar.getTime());
                // set_date is assigned by the field's click handler before the picker opens, so it
                // is set whenever this runs.
                if (set_date.equals("1")) {
                    DATEEditText1.setText(sdf.format(myCalendar.getTime()));
                } else if (set_date.equals("2")) {
                    DATEEditText2.setText(sdf.format(myCalendar.getTime()));
                }
                Log.d("da==", filter_date);
            }
        };

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on every tap of the filter card, so the date labels start
                // from the layout's own text each time.
                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.filterwallet);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                ImageView close = (ImageView) dialog.findViewById(R.id.close);
                DATEEditText1 = (TextView) dialog.findViewById(R.id.DATEEditText1);
                DATEEditText2 = (TextView) dialog.findViewById(R.id.DATEEditText2);
                Button search = (Button) dialog.findViewById(R.id.search);


                DATEEditText1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        set_date = "1";
                        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), dates, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH));
                        // Caps the selectable range at the current moment, so no future date can
                        // be chosen.
                        dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        dpDialog.show();
                    }
                });

                DATEEditText2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        set_date = "2";
                        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), dates, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH));
                        dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        dpDialog.show();
                    }
                });

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Sends whatever text the two labels hold at this moment as the start and
                        // end dates.
                        get_filter_fatchproduct(id, DATEEditText1.getText().toString(), DATEEditText2.getText().toString());
                        // The request is asynchronous, so these lines run first: the list is
                        // emptied and hidden, and the callback makes it visible again.
                        recyclerView.setVisibility(View.GONE);
                        appointmnetdetails.clear();
                        if (appointmentdetailAdapter != null) {
                            appointmentdetailAdapter.notifyDataSetChanged();
                        }
                        no_appointment.setVisibility(View.GONE);
                        problem.setVisibility(View.GONE);
                    }
                });

            }
        });

        // Runs alongside the first page request; whichever callback returns first hides the shared
        // progress view.
        gettotalamount(id);

        // The responses have not arrived yet, so offset_previous is still 0 and previous starts
        // hidden; fatchproduct's callback updates it later.
        if (offset_previous == 0) {
            previous.setVisibility(View.GONE);
        } else {
            previous.setVisibility(View.VISIBLE);
        }

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // offset_next holds the value taken from the last page response's offset field and
                // is sent unchanged as the next request's offset.
                offset_next = offset_next + 0;
                recyclerView.setVisibility(View.GONE);
                no_appointment.setVisibility(View.GONE);
                appointmnetdetails.clear();
                if (appointmentdetailAdapter != null) {
                    appointmentdetailAdapter.notifyDataSetChanged();
                }
                fatchproduct(id, offset_next + "");
            }
        });

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps one below the server's previous value before requesting; for example,
                // previous 3 requests offset 2.
                offset_previous = offset_previous - 1;
                recyclerView.setVisibility(View.GONE);
                no_appointment.setVisibility(View.GONE);
                appointmnetdetails.clear();
                if (appointmentdetailAdapter != null) {
                    appointmentdetailAdapter.notifyDataSetChanged();
                }
                fatchproduct(id, offset_previous + "");
            }
        });

        // The root has to be focusable and focused to receive key events for the back handling
        // below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Back starts a new BarberActivity rather than popping this fragment, and
                    // returning true consumes the key event.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intent intent = new Intent(getActivity(), BarberActivity.class);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        });
        return view;
    }

    /**
     * Requests one passbook page for id at the given offset, building a new Retrofit client with a
     * lenient Gson on each call. While the request is in flight, the progress view is shown and
     * next is hidden. The callback shows next again only when the page holds at least 10 items,
     * which it treats as a sign that more pages exist.
     */
    public void fatchproduct(String id, String offset) {

        progressView.setVisibility(View.VISIBLE);

        next.setVisibility(View.GONE);

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(
                        GsonConverterFactory.create(gson));
        Retrofit retrofit = builder.build();

        API_Interface login_interface = retrofit.create(API_Interface.class);
        Call<get_salon_booking_pojo> loginCall = login_interface.get_passbook(id, offset);
        loginCall.enqueue(new Callback<get_salon_booking_pojo>() {

            @Override
            public void onResponse(Call<get_salon_booking_pojo> call, Response<get_salon_booking_pojo> response) {
                // The list is shown again on any response. A non-2xx response shows the problem
                // view.
                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                // The fragment may be detached by the time the response arrives; the view changes
                // above still run, but nothing that needs the activity does.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        Toast.makeText(getActivity(), "server not responding", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getStatus().equalsIgnoreCase("true")) {
                        appointmnetdetails.clear();

                        // Both fields arrive as strings and are parsed to int; a value that is not
                        // a plain integer throws NumberFormatException inside this callback.
                        offset_next = Integer.parseInt(response.body().getOffset());
                        offset_previous = Integer.parseInt(response.body().getPrevious());

                        for (int i = 0; i < response.body().getResponse().size(); i++) {
                            String customer_name = response.body().getResponse().get(i).getCustomer_name();
                            String business_payable = response.body().getResponse().get(i).getBusiness_payable();
                            String appointment_time = response.body().getResponse().get(i).getAppointment_time();
                            String customer_number = response.body().getResponse().get(i).getCustomer_number();
                            String service_list = response.body().getResponse().get(i).getService_list();
                            String ids = response.body().getResponse().get(i).getIds();
                            String customer_image = response.body().getResponse().get(i).getCustomer_image();
                            String status = response.body().getResponse().get(i).getStatus();
                            String payment_mode = response.body().getResponse().get(i).getPayment_mode();
                            String appointment_date = response.body().getResponse().get(i).getAppointment_date();
                            String new_business_payable = response.body().getResponse().get(i).getNew_business_payable();

                            // A passbook row fills only some Appointmnetdetails fields; the others
                            // are passed as empty strings.
                            appointmnetdetails.add(new Appointmnetdetails("", new_business_payable, "", payment_mode, ids, "",
                                    "", customer_name, customer_image, service_list, appointment_time, "",
                                    appointment_date, business_payable, customer_number, status, "", "", ""));
                        }

                        // More than 9 rows means a page of 10 or more, so next is offered; with 9
                        // or fewer it stays hidden.
                        if (response.body().getResponse().size() > 9) {
                            next.setVisibility(View.VISIBLE);
                        } else {
                            next.setVisibility(View.GONE);
                        }

                        // A new adapter over the same list replaces the previous one on the
                        // RecyclerView for every response.
                        appointmentdetailAdapter = new PassbookAdapter(appointmnetdetails, getActivity());
                        recyclerView.setAdapter(appointmentdetailAdapter);
                        appointmentdetailAdapter.notifyDataSetChanged();

                        // Now that offset_previous comes from the server, previous is shown only
                        // when it is non-zero.
                        if (offset_previous == 0) {
                            previous.setVisibility(View.GONE);
                        } else {
                            previous.setVisibility(View.VISIBLE);
                        }


                    } else {
                        // A status other than "true" shows the empty-state layout; the list is
                        // not cleared here.
                        no_appointment.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The HTTP status was not 2xx; the list is left empty.
                    problem.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<get_salon_booking_pojo> call, Throwable t) {

                // Covers network errors and response conversion failures. The list is not made
                // visible here, so the screen shows only the problem view.
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Requests the entries between startdate and enddate, using a different response model
     * (ResponseStart, with camel-case getters). On success it rebuilds the list, writes the
     * filtered total into totalamountfilter, and hides both the overall total and next. The paging
     * offsets are left untouched.
     */
    public void get_filter_fatchproduct(String id, String startdate, String enddate) {

        progressView.setVisibility(View.VISIBLE);

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(
                        GsonConverterFactory.create(gson));
        Retrofit retrofit = builder.build();

        API_Interface login_interface = retrofit.create(API_Interface.class);
        Call<ResponseStart> loginCall = login_interface.get_passbook_filter(id, startdate, enddate);
        loginCall.enqueue(new Callback<ResponseStart>() {

            @Override
            public void onResponse(Call<ResponseStart> call, Response<ResponseStart> response) {
                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        Toast.makeText(getActivity(), "server not responding", Toast.LENGTH_SHORT).show();
                    } else if ("true".equalsIgnoreCase(response.body().getStatus())) {
                        appointmnetdetails.clear();
                        for (int i = 0; i < response.body().getResponse().size(); i++) {
                            String customer_name = response.body().getResponse().get(i).getCustomerName();
                            String business_payable = response.body().getResponse().get(i).getBusinessPayable();
                            String appointment_time = response.body().getResponse().get(i).getAppointmentTime();
                            String customer_number = response.body().getResponse().get(i).getCustomerNumber();
                            String service_list = response.body().getResponse().get(i).getServiceList();
                            String ids = response.body().getResponse().get(i).getIds();
                            String customer_image = response.body().getResponse().get(i).getCustomerImage();
                            String status = response.body().getResponse().get(i).getStatus();
                            String payment_mode = response.body().getResponse().get(i).getPaymentMode();
                            String appointment_date = response.body().getResponse().get(i).getAppointmentDate();
                            String new_business_payable = response.body().getResponse().get(i).getNewBusinessPayable();

                            // These three lines run once per item, so when the result is empty the
                            // filtered total and both visibilities keep their previous state.
                            totalamountfilter.setText("₹" + response.body().getTotalbusinesspay());
                            totalamount.setVisibility(View.GONE);
                            next.setVisibility(View.GONE);
                            appointmnetdetails.add(new Appointmnetdetails("", new_business_payable, "", payment_mode, ids, "",
                                    "", customer_name, customer_image, service_list, appointment_time, "",
                                    appointment_date, business_payable, customer_number, status, "", "", ""));
                        }
                        appointmentdetailAdapter = new PassbookAdapter(appointmnetdetails, getActivity());
                        recyclerView.setAdapter(appointmentdetailAdapter);
                        appointmentdetailAdapter.notifyDataSetChanged();
                    } else {
                        no_appointment.setVisibility(View.VISIBLE);
                    }
                } else {
                    problem.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponseStart> call, Throwable t) {
                progressView.setVisibility(View.GONE);
                problem.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetches the overall income total for id and writes it into totalamount with a rupee sign. A
     * status other than "true", an HTTP error or a failure only hides the progress view and leaves
     * the text unchanged.
     */
    public void gettotalamount(String id) {
        progressView.setVisibility(View.VISIBLE);

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(
                        GsonConverterFactory.create(gson));
        Retrofit retrofit = builder.build();

        API_Interface login_interface = retrofit.create(API_Interface.class);
        Call<simple_pojo> loginCall = login_interface.GetTotalIncome(id);
        loginCall.enqueue(new Callback<simple_pojo>() {

            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                progressView.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        Toast.makeText(getActivity(), "server not responding", Toast.LENGTH_SHORT).show();
                    } else if ("true".equalsIgnoreCase(response.body().getStatus())) {
                        totalamount.setText("₹" + response.body().getResponse());
                    }
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                progressView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the back layout that onCreateView made visible on the host activity.
        BarberActivity.backlayout.setVisibility(View.GONE);
    }
}

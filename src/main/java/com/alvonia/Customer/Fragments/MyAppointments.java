/*
 * Lists the logged-in customer's appointments. onCreateView sets the toolbar title, reads the
 * customer id from the DATA preferences and calls appointmentdetails with it asynchronously. The
 * list stays empty until the reply arrives. It gets an adapter only when the status is "true"; any
 * other status leaves it empty with no message.
 */
package com.alvonia.Customer.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.Customer.All_Pojo.AppointmentdetailAdapter;
import com.alvonia.Customer.All_Pojo.Fatchappointmnet;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The logged-in customer's appointments, listed by AppointmentdetailAdapter with their actions
 * (details, directions, call, cancel, reschedule).
 */
public class MyAppointments extends Fragment {
    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_appointments, container, false);
        CustomerActivity.toolbar.setTitle("My Appointments");
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When no id is stored, an empty id is still sent, and the reply alone decides what is
        // shown.
        String id = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("id", "");

        // setLenient lets Gson accept replies that aren't strictly valid JSON.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        Call<Fatchappointmnet> call = retrofit.create(API_Interface.class).appointmentdetails(id);
        call.enqueue(new Callback<Fatchappointmnet>() {
            @Override
            public void onResponse(Call<Fatchappointmnet> call, Response<Fatchappointmnet> response) {
                // The reply can arrive after the fragment has left its activity, and returning
                // early avoids using a null context. A missing body, as on an HTTP error, is
                // ignored silently.
                if (getActivity() == null || response.body() == null) return;
                if (response.body().getStatus().equalsIgnoreCase("true")) {
                    // The adapter gets the activity as its context for the actions each row
                    // offers.
                    recyclerView.setAdapter(new AppointmentdetailAdapter(response.body().getResponse(), getActivity()));
                }
            }

            @Override
            public void onFailure(Call<Fatchappointmnet> call, Throwable t) {
                // The toast is shown only while attached; the list stays as it was.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Problem occur due to net connection,Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}

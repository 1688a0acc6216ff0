/*
 * Lists the services of the account whose id is stored under "id" in the "DATA" preferences.
 * onCreateView sets up the RecyclerView without an adapter and calls get_service, which posts the
 * id as a plain-text body. On a "true" status the callback rebuilds the showservices list and
 * attaches a new ShowServiceAdapter to it. A null body or any other status reveals the no_service
 * label, and a failed call only logs the error and closes the progress dialog.
 */
package com.alvonia.Barber;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.ShowServiceAdapter;
import com.alvonia.All_POJO.Showservice;
import com.alvonia.All_POJO.get_service_request_pojo;
import com.alvonia.R;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShowServiceFragment extends Fragment {


    private RecyclerView recyclerView;
    /**
     * Backing list for the adapter; it is cleared and refilled on each successful response.
     */
    private ArrayList<Showservice> showservices = new ArrayList<>();
    private ShowServiceAdapter showServiceAdapter;
    String id;
    TextView no_service;

    public ShowServiceFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        id = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("id", "");
        no_service = (TextView) view.findViewById(R.id.no_service);
        // No adapter is set here. The first one is attached inside the response callback, so until
        // then the list shows nothing.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        get_service();
        return view;
    }

    private void get_service() {

        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        // The id goes out as a text/plain request part rather than a query value; an empty stored
        // id is still sent.
        RequestBody id_val = RequestBody.create(MediaType.parse("text/plain"), id);

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(gson)).
                build();
        API_Interface apii = retrofit.create(API_Interface.class);
        Call<get_service_request_pojo> ca = apii.get_service(id_val);
        ca.enqueue(new Callback<get_service_request_pojo>() {
            @Override
            public void onResponse(Call<get_service_request_pojo> call, Response<get_service_request_pojo> response) {
                p.dismiss();
                // Retrofit gives a null body for a non-2xx reply or an empty body, and both cases
                // show the empty label.
                if (response.body() == null) {
                    no_service.setVisibility(View.VISIBLE);
                    return;
                }
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {
                    // Clearing first keeps a repeated call from appending duplicates of earlier
                    // rows.
                    showservices.clear();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String name = response.body().getResponse().get(i).getName();
                        String category_name = response.body().getResponse().get(i).getCategory_name();
                        String status_type = response.body().getResponse().get(i).getStatus();
                        // This local id shadows the field of the same name, so the loop does not
                        // change the field that was sent in the request.
                        String id = response.body().getResponse().get(i).getId();
                        // The fifth constructor argument is always passed as an empty string here.
                        showservices.add(new Showservice(id, name, category_name, status_type,""));

                    }


                    // A fresh adapter is built around the filled list on every successful
                    // response, and it replaces any earlier one.
                    showServiceAdapter = new ShowServiceAdapter(showservices, getActivity());
                    recyclerView.setAdapter(showServiceAdapter);
                    showServiceAdapter.notifyDataSetChanged();

                } else {
                    no_service.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<get_service_request_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
            }
        });
    }

}

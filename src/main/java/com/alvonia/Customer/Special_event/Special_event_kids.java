/*
 * Shows the children's entries of a special-event list in a RecyclerView and lets the user narrow
 * them by typing. The initial fetch flattens the getChildren entries of every group into
 * service_getter, the shown rows, and all_services, the full set. Each edit runs a local filter
 * over all_services and a server search whose latest reply replaces the shown rows. A tap stores
 * the chosen id in the "Type" preferences and opens After_click_service with it. The views and the
 * adapter are set up in onCreateView before any request, because the callbacks depend on them.
 */
package com.alvonia.Customer.Special_event;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comix.overwatch.HiveProgressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.Service.all_service_pojo;
import com.alvonia.All_POJO.Service.servicelist_getter;
import com.alvonia.Customer.All_Pojo.search_service_pojo;
import com.alvonia.Customer.SearchServices.After_click_service;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Special_event_kids extends Fragment {

    View view;
    RecyclerView service_recycle;
    HiveProgressView progressView;
    MyAdapter myAdapter;
    /**
     * The adapter reads this list. loc_filter swaps in a new list through updateLists, and
     * callbacks then operate on that one.
     */
    ArrayList<servicelist_getter> service_getter = new ArrayList<>();
    /**
     * Read from the "DATA" preferences and sent with get_special_evevnt. It is "" when no id was
     * saved.
     */
    String id;
    EditText search;
    LinearLayout problem;
    /**
     * Filled in each ViewHolder constructor and applied to every bound row.
     */
    Typeface typeface;
    /**
     * Holds the last full fetch. Search results are never added here.
     */
    ArrayList<servicelist_getter> all_services = new ArrayList<>();
    /**
     * Latest search request. Replies from any earlier request are ignored in onResponse.
     */
    Call<search_service_pojo> search_call;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated against container without attaching, so layout params come from the parent.
        view = inflater.inflate(R.layout.fragment_special_event_kids, container, false);

        SharedPreferences sp1 = getActivity().getSharedPreferences("DATA",0);
        id = sp1.getString("id","");

        service_recycle = view.findViewById(R.id.searchresultrecycler);
        progressView = view.findViewById(R.id.progress_bar);
        search = view.findViewById(R.id.searchUnpaid);
        problem = view.findViewById(R.id.problemoccur);

        // The adapter is created before the listener and the fetch start, since both callbacks
        // notify it.
        myAdapter = new MyAdapter();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        service_recycle.setLayoutManager(mLayoutManager);
        service_recycle.setItemAnimator(new DefaultItemAnimator());
        service_recycle.setAdapter(myAdapter);


        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                Log.d("na===",""+editable);
                // Order matters for what is shown last. loc_filter narrows the full list
                // immediately, and the search response arriving later clears and refills
                // service_getter with the server's results.
                get_search_service_list(editable.toString());
                loc_filter(editable.toString());
            }
        });

        // Starts the full fetch when the view is created. Rows appear once the reply is parsed.
        get_service_list();
        return view;
    }

    /**
     * String.contains is case-sensitive: "hair" does not match "Hair". An empty s keeps every
     * item. It scans all_services, the last full fetch, not the list held now.
     */
    void loc_filter(String s) {

        ArrayList<servicelist_getter> temp = new ArrayList();
        for (servicelist_getter d :  all_services) {
            // For example, s "Face" keeps "Face Paint" and drops "Nail Art".
            if (d.getName().contains(s)) {
                temp.add(d);
                Log.d("temp==",""+temp);
            }
        }
        // After this swap, service_getter is the filtered list. all_services keeps the full data.
        myAdapter.updateLists(temp);
    }


    public void get_service_list(){
        // The spinner is hidden again on every callback path.
        progressView.setVisibility(View.VISIBLE);
        // Lenient parsing tolerates loosely formed JSON. Retrofit is rebuilt on each request.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<all_service_pojo> call = api_interface.get_special_evevnt(id);
        call.enqueue(new Callback<all_service_pojo>() {
            @Override
            public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {

                // With no body, the current rows stay as they are and only the spinner is hidden.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    return;
                }
                String status = response.body().getStatus();
                progressView.setVisibility(View.GONE);
                // The status check ignores case. Any other value keeps the old rows.
                if (status.equalsIgnoreCase("true")) {
                    // Both lists are emptied first so a repeated fetch does not double the rows.
                    service_getter.clear();
                    all_services.clear();
                    for (int i = 0; i<response.body().getResponse().size(); i++) {

                        // Each group's children are appended in order. Groups holding 2 and 4
                        // children produce 6 rows.
                        for (int j=0; j<response.body().getResponse().get(i).getChildren().size();j++){
                            String called = response.body().getResponse().get(i).getChildren().get(j).getName();
                            String id = response.body().getResponse().get(i).getChildren().get(j).getId();
                            servicelist_getter temp_h = new servicelist_getter(called,id,"");
                            service_getter.add(temp_h);
                            // One shared object sits in both lists, so the shown and full lists
                            // reference the same items.
                            all_services.add(temp_h);
                            // The adapter is notified after each added row.
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<all_service_pojo> call, Throwable t) {
                Log.d("re==",""+t);
                progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The typed text is sent unchanged, including the empty string when the box is cleared.
     */
    public void get_search_service_list(String search){
        progressView.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<search_service_pojo> call = api_interface.get_search_special_service_list(search);
        // Set before enqueue, so only the most recent request's reply passes the check in
        // onResponse.
        search_call = call;
        call.enqueue(new Callback<search_service_pojo>() {
            @Override
            public void onResponse(Call<search_service_pojo> call, Response<search_service_pojo> response) {

                // For example, typing "b" then "ba" starts two calls. If the "b" reply lands last,
                // it no longer equals search_call and is discarded.
                if (call != search_call) {
                    return;
                }
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    return;
                }
                String status = response.body().getStatus();
                progressView.setVisibility(View.GONE);
                if (status.equalsIgnoreCase("true")) {
                    // This replaces only the shown rows, which may be the list loc_filter just
                    // set. all_services still holds the full fetch.
                    service_getter.clear();
                    for (int i = 0; i<response.body().getResponse().size(); i++) {
                        String called = response.body().getResponse().get(i).getName();
                        // getId of the result becomes the row's id and later the "service_id"
                        // extra.
                        String mobile = response.body().getResponse().get(i).getId();

                        servicelist_getter temp_h = new servicelist_getter(called,mobile,"");
                        service_getter.add(temp_h);
                        myAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(Call<search_service_pojo> call, Throwable t) {
                // Failures are not matched against search_call, so any failed request hides the
                // spinner.
                Log.d("re==",""+t);
                progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds rows from the fragment's service_getter and styles them with the fragment's typeface.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.premier_new_back,parent,false);
            return new MyAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int i) {
            // Position i indexes the list service_getter refers to at bind time.
            final servicelist_getter data = service_getter.get(i);
            holder.service_name.setText(data.getName());

            holder.service_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is saved synchronously with commit() before the activity opens, and
                    // is also passed as an extra.
                    SharedPreferences sp2=getActivity().getSharedPreferences("Type",0);
                    SharedPreferences.Editor ed2=sp2.edit();
                    ed2.putString("service_id",data.getId());
                    ed2.commit();

                    Intent intent = new Intent(getActivity(), After_click_service.class);
                    intent.putExtra("service_id",data.getId());
                    startActivity(intent);

                }
            });

            holder.service_name.setTypeface(typeface);
        }

        @Override
        public int getItemCount() {
            return service_getter.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView service_name;

            public ViewHolder(View itemView) {
                super(itemView);
                service_name = itemView.findViewById(R.id.service_name);
                // The font is loaded from assets on each holder creation and overwrites the shared
                // typeface field.
                typeface = Typeface.createFromAsset(getActivity().getAssets(),  "HammersmithOne.ttf");
            }
        }
        /**
         * Keeps the passed list itself, not a copy, and redraws every row.
         */
        public void updateLists(ArrayList<servicelist_getter> data){
            service_getter = data;
            notifyDataSetChanged();
        }
    }
}

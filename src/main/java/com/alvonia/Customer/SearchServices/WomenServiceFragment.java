/*
 * Fetches a grouped service list, flattens each group's getWomens entries into one list of rows
 * and shows them in a RecyclerView whose adapter reads service_getter directly. Typing in the
 * search box both filters the last full fetch locally, through all_services, and sends a server
 * search whose newest response replaces the rows. Tapping a row stores its id in the "Type"
 * preferences and opens After_click_service with the same id as an extra. onCreateView must run
 * first, since it sets the views and the adapter that both network callbacks use.
 */
package com.alvonia.Customer.SearchServices;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WomenServiceFragment extends Fragment {

    View view;
    RecyclerView service_recycle;
    HiveProgressView progressView;
    MyAdapter myAdapter;
    /**
     * Rows the adapter shows. updateLists swaps this reference, so the callbacks clear and fill
     * whichever list is current at that moment.
     */
    ArrayList<servicelist_getter> service_getter = new ArrayList<>();
    /**
     * Only get_service_list fills this. Search responses never touch it, so loc_filter can always
     * go back to the full set.
     */
    ArrayList<servicelist_getter> all_services = new ArrayList<>();
    /**
     * Taken from the "DATA" preferences and sent with the full-list request. It is "" if nothing
     * was stored.
     */
    String id;
    EditText search;
    Typeface typeface;
    /**
     * The newest search request. Callbacks of older requests compare themselves against it and
     * drop their results.
     */
    Call<search_service_pojo> search_call;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_customer_women,null);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp1 = getActivity().getSharedPreferences("DATA",0);
        id = sp1.getString("id","");

        service_recycle = view.findViewById(R.id.service_recycle);
        progressView = view.findViewById(R.id.progress_bar);
        search = view.findViewById(R.id.searchUnpaid);

        // The adapter must exist before the watcher and the first fetch, because both callbacks
        // call into it.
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
                // Both run on every edit. The local filter applies at once to the full list.
                // The server search answers later, and its onResponse clears and refills
                // service_getter.
                get_search_service_list(editable.toString());
                loc_filter(editable.toString());
            }
        });

        // The full list is fetched each time the view is created, with the spinner shown
        // meanwhile.
        get_service_list();
        return view;
    }

    /**
     * Case-sensitive substring match. An empty s matches every item. It scans all_services, the
     * full list, so deleting characters brings rows back.
     */
    void loc_filter(String s) {

        ArrayList<servicelist_getter> temp = new ArrayList();
        for (servicelist_getter d :  all_services) {
            // For example, s "Cut" keeps "Hair Cut" but s "cut" drops it.
            if (d.getName().contains(s)) {
                temp.add(d);
                Log.d("temp==",""+temp);
            }
        }
        // service_getter now points at temp. A later server search clears this filtered list, not
        // all_services.
        myAdapter.updateLists(temp);
    }

    public void get_service_list(){
        // Each callback path hides the spinner again, whether the body is null, the request fails
        // or the data arrives.
        progressView.setVisibility(View.VISIBLE);
        // Lenient Gson accepts loosely formatted JSON. A new Retrofit instance and service proxy
        // are built on every call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<all_service_pojo> call = api_interface.get_service_lists(id);
        call.enqueue(new Callback<all_service_pojo>() {
            @Override
            public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {

                // A null body, for example from a non-2xx reply, leaves the current rows
                // untouched.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    return;
                }
                String status = response.body().getStatus();
                progressView.setVisibility(View.GONE);
                // The match ignores case, so "TRUE" also passes. Any other status leaves the lists
                // as they are.
                if (status.equalsIgnoreCase("true")) {
                    // Both lists are cleared first, so a second fetch does not duplicate rows.
                    service_getter.clear();
                    all_services.clear();
                    for (int i = 0; i<response.body().getResponse().size(); i++) {

                        // Groups are flattened in order. Groups with 3 and 2 entries yield 5 rows.
                        for (int j=0; j<response.body().getResponse().get(i).getWomens().size();j++){
                            String called = response.body().getResponse().get(i).getWomens().get(j).getName();
                            String id = response.body().getResponse().get(i).getWomens().get(j).getId();
                            servicelist_getter temp_h = new servicelist_getter(called,id,"");
                            service_getter.add(temp_h);
                            // The same object goes into both lists, so shown and full lists share
                            // their items.
                            all_services.add(temp_h);
                            // Called once per added row rather than once after the loop.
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
     * The raw text goes to the server, including "" after the box is cleared.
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
        Call<search_service_pojo> call = api_interface.get_search_service_list(search);
        // Stored before enqueue. If the user types "ha" and then "hai", the "ha" reply finds a
        // newer search_call and returns at once.
        search_call = call;
        call.enqueue(new Callback<search_service_pojo>() {
            @Override
            public void onResponse(Call<search_service_pojo> call, Response<search_service_pojo> response) {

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
                    // Only the shown rows are replaced. all_services keeps the full fetch for the
                    // next local filter.
                    service_getter.clear();
                    for (int i = 0; i<response.body().getResponse().size(); i++) {
                        String called = response.body().getResponse().get(i).getName();
                        // The second constructor argument is the item's id, which later becomes
                        // the "service_id" passed on tap.
                        String mobile = response.body().getResponse().get(i).getId();

                        servicelist_getter temp_h = new servicelist_getter(called,mobile,"");
                        service_getter.add(temp_h);
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<search_service_pojo> call, Throwable t) {
                // There is no search_call check here, so a failure from any search request hides
                // the spinner.
                Log.d("re==",""+t);
                progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Works directly on the fragment's service_getter and typeface fields rather than holding its
     * own data.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_services_salon,parent,false);
            return new MyAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int i) {
            // The position indexes whichever list service_getter points to at bind time.
            final servicelist_getter data = service_getter.get(i);
            holder.service_name.setText(data.getName());

            holder.service_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // commit() writes the id to disk before the activity starts. The id is also
                    // sent as an intent extra.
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
                // Every new holder reloads the font from assets and overwrites the shared typeface
                // field, which onBindViewHolder then applies.
                typeface = Typeface.createFromAsset(getActivity().getAssets(),  "FrancoisOne.ttf");
            }
        }
        /**
         * The given list is used as is, not copied, so later changes to it show up in the adapter.
         */
        public void updateLists(ArrayList<servicelist_getter> data){
            service_getter = data;
            notifyDataSetChanged();
        }
    }
}

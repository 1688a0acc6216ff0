/*
 * Shows the men's services from the server as a tappable list and narrows it as the user types.
 * onCreateView binds the views, then get_service_list fills both service_getter and all_services
 * from each category's men's entries. Each keystroke enqueues a server search and also runs
 * loc_filter, which shows local matches from all_services at once. A search response only replaces
 * the rows if its query still equals the text in the box. Tapping a row stores its service id and
 * opens After_click_service.
 */
package com.alvonia.Customer.SearchServices;

import android.content.Context;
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

/**
 * Lists the men's services and filters them as the user types. service_getter feeds the adapter,
 * and all_services keeps the full list for the local filter.
 */
public class MenServicesFragment extends Fragment {

        View view;
        /**
         * User id read from the "DATA" preferences (empty string when absent) and sent with
         * get_service_lists.
         */
        String id;

        /**
         * Rows the adapter shows. updateLists can point this field at a new list, so the adapter
         * reads it through the field on every call.
         */
        ArrayList<servicelist_getter> service_getter = new ArrayList<servicelist_getter>();
        /**
         * Full list loaded by get_service_list. Search responses never change it, so loc_filter
         * always works from every loaded service.
         */
        ArrayList<servicelist_getter> all_services = new ArrayList<servicelist_getter>();
        RecyclerView service_recycle;
        MyAdapter myAdapter;
        HiveProgressView progressView;
        EditText search;
        /**
         * Set in each ViewHolder constructor and applied to the row text in onBindViewHolder.
         */
        Typeface typeface;
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


                view=inflater.inflate(R.layout.fragment_customer_men,null);

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
                id=sharedPreferences.getString("id","");
                service_recycle=view.findViewById(R.id.service_recycle);
                progressView=view.findViewById(R.id.progress_bar);
                search=view.findViewById(R.id.searchUnpaid);

                // Created before get_service_list runs, since its callback calls
                // myAdapter.notifyDataSetChanged().
                myAdapter=new MyAdapter();

                LinearLayoutManager layoutManager3=new LinearLayoutManager(getActivity());
                service_recycle.setLayoutManager(layoutManager3);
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
                    public void afterTextChanged(Editable s) {

                        // The server search is started first, then loc_filter shows local matches
                        // immediately. A matching search response later replaces those rows with
                        // the server's results.
                        Log.d("na===",""+s);
                            get_search_service_list(s.toString());
                            loc_filter(s.toString());


            }
    });

        // Called after the views and adapter are set up, because its callback uses progressView
        // and myAdapter.
        get_service_list();

            return view;
        }

        /**
         * Keeps the entries of all_services whose name contains text, case-sensitive, in their
         * original order. For example, "Beard" matches "Beard Trim" but not "beard trim". Empty
         * text matches all of them, so clearing the box restores the full list.
         */
        void loc_filter(String text){
                ArrayList<servicelist_getter> temp = new ArrayList<>();
                for (servicelist_getter servicelist_getter : all_services) {
                        if (servicelist_getter.getName().contains(text)) {
                                temp.add(servicelist_getter);
                                Log.d("temp==", "" + temp);
                        }
                }

                // Hands the new list to the adapter. all_services is left unchanged.
                myAdapter.updateLists(temp);
        }


        /**
         * Inner adapter that reads the outer service_getter field on every call, so reassigning or
         * refilling that field changes the rows.
         */
        public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

                @Override
                public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                        View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_services_salon, parent, false);

                        MyAdapter.ViewHolder viewHolder = new MyAdapter.ViewHolder(view3);


                        return viewHolder;

                }



                @Override
                public void onBindViewHolder(final ViewHolder holder, final int position) {


                        // The bound item is kept as final so the click listener opens the service
                        // shown in this row.
                        final servicelist_getter data = service_getter.get(position);
                        holder.service_name.setText(data.getName());

                        holder.service_name.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                        // commit() writes the id synchronously, so it is stored
                                        // before the next activity starts.
                                        SharedPreferences pref = getActivity().getSharedPreferences("Type", Context.MODE_PRIVATE); // 0 - for private mode
                                        SharedPreferences.Editor editor = pref.edit();

                                        editor.putString("service_id", data.getId());


                                        editor.commit();

                                        // The id also goes into the intent as the "service_id"
                                        // extra.
                                        Intent intent=new Intent(getActivity(),After_click_service.class);
                                        intent.putExtra("service_id",data.getId());
                                        startActivity(intent);
                                }
                        });

                        holder.service_name.setTypeface(typeface);

                }

                @Override
                public int getItemCount() {
                        // Counts whichever list service_getter currently refers to.
                        return service_getter.size();
                }

                public class ViewHolder extends RecyclerView.ViewHolder {

                        TextView  service_name;

                        public ViewHolder(View itemView) {
                                super(itemView);


                                service_name=itemView.findViewById(R.id.service_name);
                                // Reloads the font for every holder created and overwrites the
                                // shared field. Every load uses the same asset, so all rows share
                                // one font.
                                typeface = Typeface.createFromAsset(getActivity().getAssets(), "FrancoisOne.ttf");


                        }

                }

                // method for filtering our recyclerview items.
                public void updateLists(ArrayList<servicelist_getter> list) {
                        // Replaces the reference rather than copying, so later clear() and add()
                        // calls in the callbacks work on this list.
                        service_getter = list;
                        notifyDataSetChanged();
                }
        }



        /**
         * Loads all services for the user and fills service_getter and all_services. It shows the
         * progress view until a response or failure arrives.
         */
        public void get_service_list(){

                progressView.setVisibility(View.VISIBLE);

                // A lenient Gson and a new Retrofit instance are built on every call.
                Gson gson = new GsonBuilder().setLenient().create();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(API_Interface.baseurl)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();

                API_Interface users = retrofit.create(API_Interface.class);

                Call<all_service_pojo> call = users.get_service_lists(id);

                call.enqueue(new Callback<all_service_pojo>() {
                        @Override
                        public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {


                                // A missing body, for example on a non-2xx response, hides the
                                // progress view and leaves the lists as they were.
                                if (response.body() == null) {
                                        progressView.setVisibility(View.GONE);
                                        return;
                                }
                                String s = response.body().getStatus();
                                progressView.setVisibility(View.GONE);
                                // Any status other than "true" (compared ignoring case) keeps the
                                // old lists.
                                if (s.equalsIgnoreCase("true")){

                                        // Both lists are emptied first, so reloading does not
                                        // duplicate rows.
                                        service_getter.clear();
                                        all_services.clear();

                                        // Flattens each category's men's entries into one list in
                                        // category order. For example, categories with 2 and 4
                                        // men's entries give 6 rows.
                                        for (int i=0;i<response.body().getResponse().size();i++){

                                                for (int j=0;j<response.body().getResponse().get(i).getMens().size();j++) {

                                                        String description = response.body().getResponse().get(i).getMens().get(j).getName();
                                                        // This local id shadows the field inside the loop
                                                        // only, so the field keeps the user id.
                                                        String   id  = response.body().getResponse().get(i).getMens().get(j).getId();

                                                        servicelist_getter getter = new servicelist_getter(description, id,"");
                                                        service_getter.add(getter);
                                                        all_services.add(getter);
                                                        myAdapter.notifyDataSetChanged();

                                                }

                                        }


                                }
                        }

                        @Override
                        public void onFailure(Call<all_service_pojo> call, Throwable t) {
                                // On failure the error is only logged. The progress view is hidden
                                // and the lists keep their contents.
                                Log.d("re==",""+t);
                                progressView.setVisibility(View.GONE);

                        }
                });
        }

        /**
         * Sends search to the server and, if the box still holds that same text when the response
         * arrives, replaces the shown rows with the results. The parameter name hides the EditText
         * field, which is why the field is reached through MenServicesFragment.this.
         */
        public void get_search_service_list(String search){

                progressView.setVisibility(View.VISIBLE);

                Gson gson = new GsonBuilder().setLenient().create();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(API_Interface.baseurl)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();

                API_Interface users = retrofit.create(API_Interface.class);

                Call<search_service_pojo> call = users.get_search_service_list(search);

                call.enqueue(new Callback<search_service_pojo>() {
                        @Override
                        public void onResponse(Call<search_service_pojo> call, Response<search_service_pojo> response) {


                                // A missing body hides the progress view and keeps the current
                                // rows.
                                if (response.body() == null) {
                                        progressView.setVisibility(View.GONE);
                                        return;
                                }
                                String s = response.body().getStatus();
                                progressView.setVisibility(View.GONE);
                                // Drops responses for older queries. For example, typing "ha" then
                                // "hai" sends two searches, and a late reply for "ha" no longer
                                // equals the box text "hai", so it is ignored. The progress view
                                // is hidden either way.
                                if (s.equalsIgnoreCase("true") && search.equals(MenServicesFragment.this.search.getText().toString())){

                                        // Only the shown list is cleared. all_services keeps the
                                        // full list for loc_filter.
                                        service_getter.clear();

                                        for (int i=0;i<response.body().getResponse().size();i++){


                                                // Search results are flat, one row per item, in
                                                // response order.
                                                String name = response.body().getResponse().get(i).getName();
                                                String   id  = response.body().getResponse().get(i).getId();

                                                servicelist_getter getter = new servicelist_getter(name, id,"");
                                                service_getter.add(getter);
                                                myAdapter.notifyDataSetChanged();



                                        }


                                }
                        }

                        @Override
                        public void onFailure(Call<search_service_pojo> call, Throwable t) {
                                // On failure the error is only logged. The progress view is hidden
                                // and the shown rows stay as they were.
                                Log.d("re==",""+t);
                                progressView.setVisibility(View.GONE);

                        }
                });
        }


}

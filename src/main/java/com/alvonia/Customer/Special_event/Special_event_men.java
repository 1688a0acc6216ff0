/*
 * Shows a searchable list of special-event services for men and opens a service's detail screen
 * when a name is tapped. On creation the fragment reads a stored id, attaches MyAdapter, and
 * fetches every men's entry into two lists: all_services as the full set and service_getter as the
 * rows on screen. Each edit in the search box calls get_search_service_list for a server search
 * and loc_filter for an instant local filter. The local filter swaps service_getter for a filtered
 * copy, and a later server reply refills service_getter in place. The adapter reads the fragment's
 * service_getter field directly, so any swap or refill changes the visible rows once it is
 * notified.
 */
package com.alvonia.Customer.Special_event;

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

public class Special_event_men extends Fragment {

    RecyclerView service_recycle;
    Typeface typeface;
    EditText search;
    LinearLayout problem;
    MyAdapter myAdapter;

    /**
     * Rows the adapter shows. updateLists swaps this reference for a new list, so after filtering
     * it points to the filtered list rather than the one created here.
     */
    ArrayList<servicelist_getter> service_getter=new ArrayList<>();
    /**
     * The full fetched set and loc_filter's only source; search replies never change it, so
     * clearing the search box brings back every entry.
     */
    ArrayList<servicelist_getter> all_services=new ArrayList<>();
    /**
     * The most recent search call, compared by identity in its callback so that earlier replies
     * are dropped.
     */
    Call<search_service_pojo> search_call;
    HiveProgressView progressView;
    String id;

    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_special_event_men, container, false);

        // Reads key "id" from the "DATA" preferences, defaulting to an empty string; it is sent
        // with the special-event request.
        SharedPreferences sp= getActivity().getSharedPreferences("DATA",Context.MODE_PRIVATE);
        id=sp.getString("id","");

        service_recycle=(RecyclerView)view.findViewById(R.id.searchresultrecycler);
        progressView=(HiveProgressView)view.findViewById(R.id.progress_bar);
        search=(EditText)view.findViewById(R.id.searchUnpaid);
        problem=(LinearLayout)view.findViewById(R.id.problemoccur);

        myAdapter=new MyAdapter();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        service_recycle.setLayoutManager(linearLayoutManager);
        service_recycle.setItemAnimator(new DefaultItemAnimator());
        service_recycle.setAdapter(myAdapter);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {

                Log.d("na===",editable + "");
                // Each edit starts a server search and also filters locally at once. A successful
                // server reply later replaces the filtered rows, and when several searches are
                // pending, only the reply to the latest one is used.
                get_search_service_list(editable.toString());
                loc_filter(editable.toString());
            }
        });

        // The first load starts only after the adapter is attached, because its callback notifies
        // myAdapter.
        get_service_list();
        return view;
    }

    /**
     * Keeps entries whose name contains text, case-sensitive; an empty string keeps everything. It
     * filters all_services, the full list, so each call starts from every entry. Every entry
     * needs a non-null name.
     */
    void loc_filter(String text)
    {
        ArrayList<servicelist_getter> temp=new ArrayList();
        for(servicelist_getter d:all_services)
        {
            if(d.getName().contains(text)){
                temp.add(d);
                Log.d("temp==",temp+"");
            }
        }
        //update recyclerview
        myAdapter.updateLists(temp);
    }

    /**
     * Fetches the special-event groups for id and flattens each group's men entries into both
     * lists. The request runs asynchronously and its result is handled in the callback below.
     */
    public void get_service_list()
    {
        progressView.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface apiService = retrofit.create(API_Interface.class);

        Call<all_service_pojo> cv=apiService.get_special_evevnt(id);
        cv.enqueue(new Callback<all_service_pojo>() {
            @Override
            public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {

                // A missing body, which Retrofit gives for non-2xx replies, hides the spinner and
                // leaves both lists as they were.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    return;
                }
                String status=response.body().getStatus();

                progressView.setVisibility(View.GONE);

                // Any other status leaves the lists unchanged. status must be non-null, or
                // equalsIgnoreCase throws.
                if (status.equalsIgnoreCase("true"))
                {
                    // Both lists are cleared and then filled with the same objects. For example,
                    // two groups holding 3 and 2 men's entries give 5 rows in each list, in group
                    // order.
                    service_getter.clear();
                    all_services.clear();

                    for (int i = 0; i < response.body().getResponse().size(); i++)
                    {
                        for (int j=0;j<response.body().getResponse().get(i).getMens().size();j++)
                        {
                            String servicename = response.body().getResponse().get(i).getMens().get(j).getName();
                            String service_id = response.body().getResponse().get(i).getMens().get(j).getId();

                            servicelist_getter data = new servicelist_getter(servicename,service_id,"");
                            service_getter.add(data);
                            all_services.add(data);

                            // The adapter is notified after each added row rather than once at the
                            // end.
                            myAdapter.notifyDataSetChanged();

                        }


                    }

                }

            }

            @Override
            public void onFailure(Call<all_service_pojo> call, Throwable t) {

                Log.d("re==",t + "");
                progressView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Asks the server for services matching loc. It records the call in search_call before
     * enqueueing, so a reply can tell whether it is still the latest.
     */
    public void get_search_service_list(String loc)
    {
        progressView.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface apiService = retrofit.create(API_Interface.class);

        Call<search_service_pojo> cv=apiService.get_search_special_service_list(loc);
        search_call = cv;
        cv.enqueue(new Callback<search_service_pojo>() {
            @Override
            public void onResponse(Call<search_service_pojo> call, Response<search_service_pojo> response) {

                // A reply to an older search is ignored without touching the spinner, which the
                // latest call will hide.
                if (call != search_call) {
                    return;
                }
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    return;
                }
                String status=response.body().getStatus();
                progressView.setVisibility(View.GONE);
                if (status.equalsIgnoreCase("true"))
                {
                    // Only the displayed rows are replaced; all_services stays intact for the next
                    // local filter. At this point service_getter may be the list last given to
                    // updateLists, and it is emptied in place.
                    service_getter.clear();

                    for (int i = 0; i < response.body().getResponse().size(); i++)
                    {
                        {
                            String servicename = response.body().getResponse().get(i).getName();
                            String service_id = response.body().getResponse().get(i).getId();

                            servicelist_getter data = new servicelist_getter(servicename,service_id,"");
                            service_getter.add(data);

                            myAdapter.notifyDataSetChanged();

                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<search_service_pojo> call, Throwable t) {

                Log.d("re==",t + "");
                progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds service names from the fragment's service_getter field. Reassigning that field or
     * changing it in place alters what the adapter reports.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder>{


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.premier_new_back,parent,false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            // position indexes whatever list service_getter refers to at bind time.
            final servicelist_getter data = service_getter.get(position);
            holder.service_name.setText(data.getName());

            holder.service_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The id is written to the "Type" preferences with commit, which saves it
                    // before the activity starts, and is also passed as an intent extra.
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("Type", Context.MODE_PRIVATE).edit();
                    editor.putString("service_id", data.getId());
                    editor.commit();
                    Intent intent = new Intent(getActivity(), After_click_service.class);
                    intent.putExtra("service_id",data.getId());
                    startActivity(intent);
                }
            });

            // typeface has already been set by the ViewHolder constructor, which runs before any
            // bind.
            holder.service_name.setTypeface(typeface);

        }
        @Override
        public int getItemCount() {

            return service_getter.size();
        }

        /**
         * Takes filterlist by reference without copying it, so later changes to that list show up
         * in the adapter.
         */
        public void updateLists(ArrayList<servicelist_getter> filterlist){

            service_getter=filterlist;

            notifyDataSetChanged();
        }
        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView service_name;

            public ViewHolder(View view){

                super(view);
                service_name=(TextView)view.findViewById(R.id.service_name);

                // Each new holder reloads the font from assets into the fragment's shared typeface
                // field, which every bound row then uses.
                typeface= Typeface.createFromAsset(getActivity().getAssets(),"HammersmithOne.ttf");

            }
        }
    }
}

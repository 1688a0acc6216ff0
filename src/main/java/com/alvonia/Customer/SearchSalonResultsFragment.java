/*
 * Shows salons near the customer's saved location, fetched from a backend through Retrofit, and
 * lets the customer search them, open one and toggle favourites. onCreateView reads the customer
 * id and coordinates from shared preferences, wires the views, and loads the full list through
 * get_salon_list. Every edit in the search box then both asks the server for that key and filters
 * the current list locally. All network callbacks write into the shared service_getter list.
 * MyAdapter reads that list directly for its count and its rows, so clearing or swapping it
 * changes what the RecyclerView shows after the next notify call.
 */
package com.alvonia.Customer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.comix.overwatch.HiveProgressView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.fav.FavDeleteResponse;
import com.alvonia.All_POJO.fav.FavInsertResponse;
import com.alvonia.Customer.All_Pojo.get_salon_details_pojo;
import com.alvonia.Customer.All_Pojo.get_salon_list_pojo;
import com.alvonia.Customer.Fragments.HomeFragment;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchSalonResultsFragment extends Fragment {
    RecyclerView recyclerView;
    View view;
    /**
     * Customer id from the "DATA" preferences, or the empty string when none is stored; it is the
     * first argument of every request this fragment sends.
     */
    String id;
    EditText search;
    HiveProgressView progressView;
    LinearLayout problem, noslaon;
    ProgressBar progressBar;
    /**
     * Backing list for MyAdapter. updateLists can swap it for another list, so later clear and add
     * calls act on whichever list was set last.
     */
    ArrayList<get_salon_details_pojo> service_getter=new ArrayList<>();
    MyAdapter myAdapter;
    TextView sort;
    /**
     * Empty until the sort sheet is used, then "1" for distance or "2" for rating; it keeps the
     * choice across openings of the sheet while the fragment lives.
     */
    String sort_value="";
    /**
     * Incremented once for each load with status "true" from get_salon_list or
     * get_salon_list_scroll; searches leave it unchanged.
     */
    int count = 0;
    /**
     * Static, so every instance of this fragment shares these values. newlng and newlat are used
     * as they stand when no coordinate is saved; an unassigned double field holds 0.0.
     */
    public static double currentLongitude, newlng;
    public static double currentLatitude, newlat;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_customer_search_result,container,false);
        // Mode 0 is Context.MODE_PRIVATE. getActivity() is non-null here because onCreateView runs
        // while the fragment is attached.
        SharedPreferences prefs = getActivity().getSharedPreferences("DATA", 0);
        id = prefs.getString("id", "");

        SharedPreferences prefss = getActivity().getSharedPreferences("forlongitude", 0);
        // Double.parseDouble throws on an empty string, so the empty case takes the fallback; a
        // saved value such as "77.59" is parsed to 77.59.
        if (prefss.getString("longitude", "").equals("")) {
            currentLongitude = newlng;
        } else {
            currentLongitude = Double.parseDouble(prefss.getString("longitude", ""));
        }
        SharedPreferences preff = getActivity().getSharedPreferences("forlatitude", 0);
        if (preff.getString("latitude", "").equals("")) {
            currentLatitude = newlat;
        } else {
            currentLatitude = Double.parseDouble(preff.getString("latitude", ""));
        }

        // The adapter starts with zero rows, since service_getter is empty until a response
        // arrives.
        myAdapter=new MyAdapter();
        recyclerView = (RecyclerView) view.findViewById(R.id.searchresultrecycler);
        search = (EditText) view.findViewById(R.id.searchUnpaid);
        progressView = (HiveProgressView) view.findViewById(R.id.progress_bar);
        problem = (LinearLayout) view.findViewById(R.id.problemoccur);
        noslaon = (LinearLayout) view.findViewById(R.id.nosalon);
        sort = (TextView) view.findViewById(R.id.sort);
        progressBar=(ProgressBar)view.findViewById(R.id.progress);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);

        // Only afterTextChanged acts; the other two callbacks are required by the interface.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("na===",""+editable);
                // Each edit starts a server search and then filters the rows already on screen.
                // The local filter shows results at once, and the server reply later clears the
                // list and refills it. Typing "sa" then "sal" sends two requests, and the check in
                // the search callback drops the "sa" reply if it arrives after the box reads
                // "sal".
                get_search_salon_list(editable.toString());
                loc_filter(editable.toString());
            }

        });

        // Loads the full list once per created view. The text watcher is not fired here, because
        // the box text is not changed in code.
        get_salon_list();


        sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is inflated again on every tap with no parent, so both radio buttons
                // start unchecked until sort_value restores one.
                View sheetView = getLayoutInflater().inflate(R.layout.sort_layout, null);
                final RadioButton sort_distance = (RadioButton) sheetView.findViewById(R.id.sort_distance);
                final RadioButton sort_rating = (RadioButton) sheetView.findViewById(R.id.sort_rating);
                BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                dialog.setContentView(sheetView);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                // The saved choice is restored before the listeners below are attached, so this
                // setChecked call doesn't trigger them and doesn't close the sheet straight away.
                if (!sort_value.isEmpty()) {
                    if (sort_value.equalsIgnoreCase("1")) {
                        sort_distance.setChecked(true);
                    } else {
                        sort_rating.setChecked(true);
                    }
                }


                // The listener fires on both check and uncheck; the isChecked test ignores the
                // uncheck. Choosing distance stores "1" and closes the sheet.
                sort_distance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (sort_distance.isChecked()) {
                            sort_value = "1";
                            dialog.dismiss();

                        }

                    }
                });

                // Same as distance, storing "2" for rating.
                sort_rating.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (sort_rating.isChecked()) {
                            sort_value = "2";
                            dialog.dismiss();
                        }
                    }
                });


            }
        });


        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {

            }
        });
        // A view only gets key events through OnKeyListener while it is focusable and holds focus,
        // so both calls must come before the listener can work.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Acting only on ACTION_DOWN keeps one back press from running this twice.
                // Returning true consumes the press, so the default back handling doesn't also
                // run. HomeFragment.count is reset to 0 before CustomerActivity starts.
                if( event.getAction() == KeyEvent.ACTION_DOWN ) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        HomeFragment.count = 0;
                        Intent intent = new Intent(getActivity(), CustomerActivity.class);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        } );
        return view;
    }

    /**
     * String.contains is case-sensitive, so "Glow" matches "Glow Studio" but "glow" doesn't. Empty
     * text matches every name, so clearing the box keeps all current rows. The result goes to
     * updateLists, which makes the filtered list the live one, so the next filter or callback
     * works on it.
     */
    void loc_filter(String text) {
        ArrayList<get_salon_details_pojo> temp = new ArrayList();
        for (get_salon_details_pojo d : service_getter) {
            if (d.getName().contains(text)) {
                temp.add(d);
                Log.d("temp==",""+temp);
            }
        }
        //update recyclerview
        myAdapter.updateLists(temp);
    }



    /**
     * Inner, non-static class, so it reads the fragment's service_getter and calls getActivity,
     * insertfav and deletefav on the enclosing fragment.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        @Override

        public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.searchsalonsrow, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder( ViewHolder holder, final int position) {
            // Rows are bound by index into whichever list service_getter points to at bind time.
            final get_salon_details_pojo data = service_getter.get(position);
            holder.salonname.setText(data.getName());
            holder.salonaddress.setText(data.getAddress());
            holder.rating.setText(data.getRating());
            Glide.with(getActivity()).load(data.getImage()).into(holder.image);
            // The distance label is getService_name() with "km" appended, so "2.5" shows as
            // "2.5km".
            holder.distance.setText(data.getService_name() + "km");

            // Availability "0" greys out the row, shows the banner and disables the row; any other
            // value, "1" included, takes the normal branch.
            if (data.getGetAvailablity().equals("0")) {
                holder.salon.setBackgroundColor(getResources().getColor(R.color.blue_grey));
                holder.unav.setText("This Salon is Not Available Today");
                holder.unavlay.setVisibility(View.VISIBLE);
                holder.salon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(getActivity(), "Not Available Today", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.salon.setEnabled(false);

            } else {
                // Holders are recycled, so this branch must reset background, banner text, banner
                // visibility and enabled state. Without it, a reused holder would keep the
                // unavailable look from an earlier row.
                holder.salon.setBackgroundColor(getResources().getColor(R.color.white));
                holder.unav.setText("");
                holder.unavlay.setVisibility(View.GONE);
                holder.salon.setEnabled(true);

            }


            // A View keeps one click listener, so this replaces the one set above. Opening a salon
            // saves its id in the "Salon" preferences with commit(), which writes synchronously
            // before the activity starts. The id is also passed as an extra, with type "search".
            holder.salon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String currentString = data.getId();
                    // This logs the customer id field, not the salon id.
                    Log.d("id==",id);
                    SharedPreferences prefs = getActivity().getSharedPreferences("Salon", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("business_id", currentString);
                    editor.commit();
                    Intent intent = new Intent(getActivity(), Salon_details_new.class);
                    intent.putExtra("business_id", currentString);
                    intent.putExtra("type", "search");
                    startActivity(intent);
                }
            });

            // Status "1" shows the filled icon with #00BCD4 text, and "0" shows the outline icon
            // with white text. Any other value leaves whatever the recycled holder showed last.
            if (data.getFavsalonstatus().equalsIgnoreCase("1")) {
                holder.addtofav.setImageResource(R.drawable.like);
                holder.addfavText.setTextColor(ColorStateList.valueOf(Color.parseColor("#00BCD4")));
                holder.addfavText.setText("Added to favourites");


            } else if (data.getFavsalonstatus().equalsIgnoreCase("0")) {
                holder.addtofav.setImageResource(R.drawable.likewhite);
                holder.addfavText.setTextColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                holder.addfavText.setText("Add to favourites");


            }
            // The row changes at once, before the request returns, and the server reply doesn't
            // alter it. The data's favsalonstatus is not changed, so a rebind shows the status
            // loaded from the server.
            holder.addfav_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the item at the bound position from the current list when the tap
                    // happens, not when the row was bound.
                    get_salon_details_pojo data = service_getter.get(position);

                    // Insert or delete is chosen from the label's current text colors compared
                    // with a ColorStateList of #00BCD4, not from the item's data.
                    if (!holder.addfavText.getTextColors().equals(ColorStateList.valueOf(Color.parseColor("#00BCD4")))) {
                        insertfav(data.getId());
                        holder.addtofav.setImageResource(R.drawable.like);
                        Toast.makeText(getActivity(), "Added to favourites", Toast.LENGTH_SHORT).show();
                        holder.addfavText.setTextColor(Color.parseColor("#00BCD4"));

                        holder.addfavText.setText("Added to favourites");
                    } else {
                        deletefav(data.getId());
                        holder.addtofav.setImageResource(R.drawable.likewhite);
                        Toast.makeText(getActivity(), "Removed from favourites", Toast.LENGTH_SHORT).show();
                        holder.addfavText.setTextColor(Color.parseColor("#ffffff"));
                        holder.addfavText.setText("Add to favourites");
                    }
                }
            });


            // The offer row hides when the offer is empty or exactly "%"; otherwise "20%" shows as
            // "20% off". Both branches set visibility, because the holder may be reused from a row
            // with a different offer.
            if (data.getOffer().isEmpty() || data.getOffer().equalsIgnoreCase("%")) {
                holder.layout_offer.setVisibility(View.GONE);

            }

            else {
                holder.offer.setText(data.getOffer()+" off");
                holder.layout_offer.setVisibility(View.VISIBLE);
                Log.d("name==",data.getName());
            }



        }

        @Override
        public int getItemCount() {
            // Counts whatever list service_getter points to, so every change to it must be
            // followed by a notify call before the RecyclerView asks again.
            return service_getter.size();
        }

        /**
         * Looks up each child view once per inflated row, so rebinding doesn't search the layout
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView salonname, salonaddress, rating, distance, offer,unav,addfavText;
            LinearLayout salon, unavlay, addfav_layout,layout_offer;
            ImageView image, addtofav;

            public ViewHolder( View itemView) {
                super(itemView);
                salonname = (TextView) itemView.findViewById(R.id.salonname);
                salonaddress = (TextView) itemView.findViewById(R.id.addressalon);
                rating = (TextView) itemView.findViewById(R.id.rating);
                salon = (LinearLayout) itemView.findViewById(R.id.salon);
                image = (ImageView) itemView.findViewById(R.id.image);
                offer = (TextView) itemView.findViewById(R.id.offer);
                layout_offer = (LinearLayout) itemView.findViewById(R.id.offer_layout);
                unavlay = (LinearLayout) itemView.findViewById(R.id.unavlay);
                unav = (TextView) itemView.findViewById(R.id.unav);
                distance = (TextView) itemView.findViewById(R.id.distance);
                addtofav = (ImageView) itemView.findViewById(R.id.fav);
                addfavText = (TextView) itemView.findViewById(R.id.addfav);
                addfav_layout = (LinearLayout) itemView.findViewById(R.id.addfav_layout);
            }
        }
        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list reach
         * the adapter; notifyDataSetChanged rebinds every visible row.
         */
        public void updateLists(ArrayList<get_salon_details_pojo> list) {
            service_getter = list;
            notifyDataSetChanged();
        }
    }

//...........................................Api calling for interface................................................................................//


    public void get_salon_list() {
        // Shows the large progress view, then builds a new Retrofit client for this call. The
        // lenient Gson accepts loosely formed JSON such as unquoted names.
        progressView.setVisibility(View.VISIBLE);
        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        API_Interface service_Interface = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(API_Interface.class);


        // The coordinates become strings by concatenation: 12.97 + "" gives "12.97", and the 0.0
        // fallback gives "0.0". enqueue runs the request off the main thread, and Retrofit on
        // Android delivers the callback on the main thread, so views can be changed directly.
        service_Interface.get_salon_list(id, currentLatitude + "", currentLongitude + "").enqueue(new Callback<get_salon_list_pojo>() {
            @Override
            public void onResponse(Call<get_salon_list_pojo> call, Response<get_salon_list_pojo> response) {
                // Retrofit gives a null body for non-2xx replies or an empty body. Here only the
                // progress view is hidden, and the list stays as it was.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    return;
                }
                String status = response.body().getStatus();

                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                // The list is cleared before the status is checked, so a status other than "true"
                // leaves it empty and shows the no-salon layout.
                service_getter.clear();
                myAdapter.notifyDataSetChanged();

                if (status.equalsIgnoreCase("true")) {
                    count++;

                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String id = response.body().getResponse().get(i).getId();
                        String name = response.body().getResponse().get(i).getName();
                        String address = response.body().getResponse().get(i).getAddress();
                        String rating = response.body().getResponse().get(i).getRating();
                        String image =response.body().getResponse().get(i).getImage();
                        String offer = response.body().getResponse().get(i).getOffer();
                        String getAvailablity = response.body().getResponse().get(i).getGetAvailablity();
                        String distance = response.body().getResponse().get(i).getDistance();
                        String favsalonstatus = response.body().getResponse().get(i).getFavsalonstatus();

                        // The constructor takes twelve arguments, in the order name, address,
                        // rating, id, image, distance. Fields this endpoint doesn't return are
                        // passed as "".
                        get_salon_details_pojo get = new get_salon_details_pojo(name, address, rating, id, image, distance, "", "", offer, "", getAvailablity, favsalonstatus);
                        service_getter.add(get);
                        myAdapter.notifyDataSetChanged();


                    }


                } else {
                    // Unlike the search callback, this branch leaves the RecyclerView visible,
                    // which with the list cleared shows no rows.
                    noslaon.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<get_salon_list_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                // The reply can arrive after the fragment is detached, when getActivity() is null
                // and the Toast would have no context.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Some Problem occur ,Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    /**
     * Sends the customer id and the salon id. The row was already updated by the caller, and a
     * failure is only logged, so the row keeps its new look either way.
     */
    public void insertfav(String fav_id) {

        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        API_Interface service_Interface = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(API_Interface.class);


        // Null bodies are ignored; a "true" status triggers nothing further.
        service_Interface.favinsert(id, fav_id).enqueue(new Callback<FavInsertResponse>() {
            @Override
            public void onResponse(Call<FavInsertResponse> call, Response<FavInsertResponse> response) {
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {

                }

            }

            @Override
            public void onFailure(Call<FavInsertResponse> call, Throwable t) {
                Log.d("re==", "" + t);

            }
        });
    }



    /**
     * Mirrors insertfav for removal, with the same ids and the same handling of replies.
     */
    public void deletefav(String fav_id) {

        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        API_Interface service_Interface = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(API_Interface.class);


        service_Interface.favdelete(id, fav_id).enqueue(new Callback<FavDeleteResponse>() {
            @Override
            public void onResponse(Call<FavDeleteResponse> call, Response<FavDeleteResponse> response) {
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {

                }

            }

            @Override
            public void onFailure(Call<FavDeleteResponse> call, Throwable t) {
                Log.d("re==", "" + t);

            }
        });
    }


    /**
     * Same request setup as get_salon_list, with the typed key added; a valid reply also hides the
     * no-salon layout before the list is refilled.
     */
    public void get_search_salon_list(String key) {
        progressView.setVisibility(View.VISIBLE);
        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        API_Interface service_Interface = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(API_Interface.class);


        // The key is captured by the callback, which lets the reply be checked against the box
        // text when it arrives.
        service_Interface.get_search_salon_list(id, key, currentLatitude + "", currentLongitude + "").enqueue(new Callback<get_salon_list_pojo>() {
            @Override
            public void onResponse(Call<get_salon_list_pojo> call, Response<get_salon_list_pojo> response) {
                // Drops any reply whose key no longer matches the box, before the null check, so
                // only the newest search fills the list. A dropped reply leaves the progress view
                // to the newer request's callback.
                if (!key.equals(search.getText().toString())) {
                    return;
                }
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    return;
                }
                String status = response.body().getStatus();

                recyclerView.setVisibility(View.VISIBLE);
                noslaon.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                // As in the full load, the list is cleared before the status check, so a key with
                // no matches leaves it empty.
                service_getter.clear();
                myAdapter.notifyDataSetChanged();

                if (status.equalsIgnoreCase("true")) {

                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String id = response.body().getResponse().get(i).getId();
                        String name = response.body().getResponse().get(i).getName();
                        String address = response.body().getResponse().get(i).getAddress();
                        String rating = response.body().getResponse().get(i).getRating();
                        String image =  response.body().getResponse().get(i).getImage();
                        String offer = response.body().getResponse().get(i).getOffer();
                        String getAvailablity = response.body().getResponse().get(i).getGetAvailablity();
                        String distance = response.body().getResponse().get(i).getDistance();
                        String favsalonstatus = response.body().getResponse().get(i).getFavsalonstatus();

                        get_salon_details_pojo get = new get_salon_details_pojo(name, address, rating, id, image, distance, "", "", offer, "", getAvailablity, favsalonstatus);
                        service_getter.add(get);
                        myAdapter.notifyDataSetChanged();


                    }


                } else {
                    // Status other than "true" hides the list and shows the no-salon layout; the
                    // next valid search reply makes the list visible again.
                    recyclerView.setVisibility(View.GONE);
                    noslaon.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<get_salon_list_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Some Problem occur ,Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }




    /**
     * Sends the same request as get_salon_list but shows the small ProgressBar. It appends the
     * results to the current list without clearing it, so they follow any rows already shown.
     */
    public void get_salon_list_scroll() {
        progressBar.setVisibility(View.VISIBLE);
        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        API_Interface service_Interface = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(API_Interface.class);


        // Uses the same customer id and coordinates as the first load, with no page or offset
        // argument.
        service_Interface.get_salon_list(id, currentLatitude + "", currentLongitude + "").enqueue(new Callback<get_salon_list_pojo>() {
            @Override
            public void onResponse(Call<get_salon_list_pojo> call, Response<get_salon_list_pojo> response) {
                if (response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                String status = response.body().getStatus();
                // The bar is hidden before the status is checked, so it also goes away when the
                // status isn't "true".
                progressBar.setVisibility(View.GONE);
                if (status.equalsIgnoreCase("true")) {
                    count++;

                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String id = response.body().getResponse().get(i).getId();
                        String name = response.body().getResponse().get(i).getName();
                        String address = response.body().getResponse().get(i).getAddress();
                        String rating = response.body().getResponse().get(i).getRating();
                        String image =response.body().getResponse().get(i).getImage();
                        String offer = response.body().getResponse().get(i).getOffer();
                        String getAvailablity = response.body().getResponse().get(i).getGetAvailablity();
                        String distance = response.body().getResponse().get(i).getDistance();
                        String favsalonstatus = response.body().getResponse().get(i).getFavsalonstatus();

                        get_salon_details_pojo get = new get_salon_details_pojo(name, address, rating, id, image, distance, "", "", offer, "", getAvailablity, favsalonstatus);
                        service_getter.add(get);
                        myAdapter.notifyDataSetChanged();


                    }


                } else {
                    // Shows the no-salon layout without clearing the list, so rows already loaded
                    // stay visible beneath it.
                    noslaon.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<get_salon_list_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressBar.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Some Problem occur ,Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

}

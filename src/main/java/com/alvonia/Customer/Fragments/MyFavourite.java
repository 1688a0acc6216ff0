/*
 * Shows the signed-in customer's favourite salons as a list fetched from the server, using the
 * saved customer id and the current coordinates. onCreateView reads those values from shared
 * preferences, connects the RecyclerView to the inner MyAdapter and starts get_salon_list. That
 * request's callback refills service_getter, the list the adapter reads, and then redraws it. Each
 * row can open the salon's detail screen or toggle its favourite flag; the toggle calls insertfav
 * or deletefav and updates the row at once, without waiting for the reply. A back key press resets
 * HomeFragment.count and opens CustomerActivity.
 */
package com.alvonia.Customer.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.comix.overwatch.HiveProgressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.fav.FavDeleteResponse;
import com.alvonia.All_POJO.fav.FavInsertResponse;
import com.alvonia.Customer.All_Pojo.get_salon_details_pojo;
import com.alvonia.Customer.All_Pojo.get_salon_list_pojo;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.Customer.Salon_details_new;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyFavourite extends Fragment {

    View view;
    TextView sort;
    ProgressBar progressBar;
    EditText search;
    /**
     * Customer id read from the "DATA" preferences, or an empty string if none was saved; it is
     * sent unchanged in all three requests.
     */
    String id;
    LinearLayout problem,noslaon;
    /**
     * These static coordinates are shared with other code; onCreateView sets them from
     * preferences, or from newlat/newlng when nothing is stored.
     */
    public static double currentLatitude;
    public static double currentLongitude;
    /**
     * Fallback coordinates used when the preference string is empty; as statics they keep whatever
     * was last assigned to them, or 0.0 if nothing ever was.
     */
    public static double newlat;
    public static double newlng;
    public static int count11;

    /**
     * Backing list for MyAdapter; it is cleared and refilled on each response with a body, and
     * updateLists can swap it for another list.
     */
    ArrayList<get_salon_details_pojo> service_getter = new ArrayList<>();
    HiveProgressView progressView;
    RecyclerView recyclerView;
    MyAdapter myAdapter;
    String sort_value="";
    /**
     * Counts the list responses whose status was "true".
     */
    int count=0;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_favourite,container,false);

        SharedPreferences sp = getActivity().getSharedPreferences("DATA",Context.MODE_PRIVATE);
        id = sp.getString("id","");

        SharedPreferences spLng = getActivity().getSharedPreferences("forlongitude",Context.MODE_PRIVATE);
        String Lng = spLng.getString("longitude","");
        // The empty-string check keeps parseDouble from seeing "", which would throw
        // NumberFormatException; for example a stored "77.59" becomes 77.59, while nothing stored
        // leaves newlng.
        if(Lng.equals(""))
        {
            currentLongitude = newlng;
        }
        else
        {
            // A stored string that is not numeric would still throw NumberFormatException here.
            currentLongitude = Double.parseDouble(spLng.getString("longitude",""));
        }

        SharedPreferences spLat = getActivity().getSharedPreferences("forlatitude",Context.MODE_PRIVATE);
        String Lat = spLat.getString("latitude","");

        if(Lat.equals(""))
        {
            currentLatitude = newlat;
        }
        else
        {
            currentLatitude = Double.parseDouble(spLat.getString("latitude",""));
        }

        // The adapter is created and attached before the request starts, so the callback's
        // notifyDataSetChanged reaches an adapter already bound to the list.
        myAdapter =new MyAdapter();
        recyclerView=(RecyclerView)view.findViewById(R.id.searchresultrecycler);
        search = (EditText)view.findViewById(R.id.searchUnpaid);
        progressView = (HiveProgressView)view.findViewById(R.id.progress_bar);
        problem = (LinearLayout)view.findViewById(R.id.problemoccur);
        noslaon = (LinearLayout)view.findViewById(R.id.nosalon);
        sort = (TextView)view.findViewById(R.id.sort);

        progressBar = (ProgressBar)view.findViewById(R.id.progress);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);

        // The request is started only after every view is looked up, because its callbacks touch
        // progressView, problem, noslaon and recyclerView.
        get_salon_list();

        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only ACTION_DOWN is handled, so one press acts once and not again on ACTION_UP;
                // returning true consumes the event, so the default back handling does not also
                // run.
                if( event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    HomeFragment.count=0;
                    Intent intent = new Intent(getActivity(), CustomerActivity.class);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        } );

        return view;
    }

    /**
     * Sends the customer id and the salon id to the favourite-insert endpoint, using a new
     * Retrofit instance with lenient Gson on every call; the caller has already updated the row,
     * so the reply changes nothing on screen.
     */
    public void insertfav(String business_id)
    {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<FavInsertResponse> call = api_interface.favinsert(id,business_id);
        call.enqueue(new Callback<FavInsertResponse>() {
            @Override
            public void onResponse(Call<FavInsertResponse> call, Response<FavInsertResponse> response) {

                // A missing body, as with an error status or an unparsable reply, ends the
                // callback silently.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();

                // the status is checked but the result is not used
                status.equalsIgnoreCase("true");
            }

            @Override
            public void onFailure(Call<FavInsertResponse> call, Throwable t) {
                Log.d("re==",""+t);
            }
        });
    }

    /**
     * Mirrors insertfav for the favourite-delete endpoint with the same two ids; the row was
     * already switched back by the caller.
     */
    public void deletefav(String business_id)
    {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<FavDeleteResponse> call = api_interface.favdelete(id,business_id);
        call.enqueue(new Callback<FavDeleteResponse>() {
            @Override
            public void onResponse(Call<FavDeleteResponse> call, Response<FavDeleteResponse> response) {

                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();

                // the status is checked but the result is not used
                status.equalsIgnoreCase("true");
            }

            @Override
            public void onFailure(Call<FavDeleteResponse> call, Throwable t) {

                Log.d("re==",""+t);
            }
        });
    }


    /**
     * Shows the progress view and requests the favourite list for the customer id and coordinates;
     * on a reply with a body it rebuilds service_getter.
     */
    public void get_salon_list()
    {
        progressView.setVisibility(View.VISIBLE);

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        // String concatenation uses Double.toString, so 12.97 is sent as "12.97", and an unset
        // location is sent as "0.0".
        Call<get_salon_list_pojo> call = api_interface.get_fav_list(id,currentLatitude+"",currentLongitude+"");
        call.enqueue(new Callback<get_salon_list_pojo>() {
            @Override
            public void onResponse(Call<get_salon_list_pojo> call, Response<get_salon_list_pojo> response) {

                // With no body, the progress view is hidden and the problem panel is shown, while
                // the current list stays as it is.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    problem.setVisibility(View.VISIBLE);
                    return;
                }
                String status = response.body().getStatus();

                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);

                // Clearing and notifying before refilling stops rows from an earlier load from
                // showing next to the new ones.
                service_getter.clear();
                myAdapter.notifyDataSetChanged();

                    if(status.equalsIgnoreCase("true"))
                    {
                        count++;
                        // Each server item is copied into a get_salon_details_pojo, and the
                        // adapter is notified after every added item.
                        for(int i=0 ; i<response.body().getResponse().size() ; i++)
                        {
                            String id = response.body().getResponse().get(i).getId();
                            String name = response.body().getResponse().get(i).getName();
                            String address = response.body().getResponse().get(i).getAddress();
                            String rating = response.body().getResponse().get(i).getRating();
                            String image = response.body().getResponse().get(i).getImage();
                            String offer = response.body().getResponse().get(i).getOffer();
                            String getAvailablity = response.body().getResponse().get(i).getGetAvailablity();
                            String distance = response.body().getResponse().get(i).getDistance();
                            String favsalonstatus = response.body().getResponse().get(i).getFavsalonstatus();

                            // The constructor fixes the argument order: distance goes in the sixth
                            // place, and empty strings fill the places this screen does not use.
                            get_salon_details_pojo get_salon_details_pojo = new get_salon_details_pojo(name,address,rating,id,image,distance,"","",offer,"",getAvailablity,favsalonstatus);
                            service_getter.add(get_salon_details_pojo);
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                    else
                    {
                        // Any status other than "true" shows the no-salon panel over an empty but
                        // visible list.
                        noslaon.setVisibility(View.VISIBLE);
                    }
            }

            @Override
            public void onFailure(Call<get_salon_list_pojo> call, Throwable t) {

                Log.d("re==",""+t);
                progressView.setVisibility(View.GONE);
                // The fragment may be detached by the time a failure arrives, and then getActivity
                // returns null, so the toast is skipped.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Some Problem occur ,Please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Binds rows from the outer service_getter field, which it reads on every call, so a list
     * swapped in by updateLists takes effect on the next redraw.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView;

            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.searchsalonsrow, viewGroup, false);


            return new ViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // The row's data is read by the position given at bind time; the favourite listener
            // below reads the list again with this same position.
            final get_salon_details_pojo data = service_getter.get(position);
            holder.salonname.setText(data.getName());
            holder.salonaddress.setText(data.getAddress());
            holder.rating.setText(data.getRating());
            Glide.with(getActivity()).load(data.getImage())
                    .into(holder.image);
            holder.distance.setText(data.getService_name() + "km");

            // Availability "0" greys the row and shows a notice, and any other value counts as
            // available; equals would throw if the value were null.
            if(data.getGetAvailablity().equals("0"))
            {
                holder.salon.setBackgroundColor(getResources().getColor(R.color.blue_grey));
                holder.unav.setText("This Salon is Not Available Today");
                holder.salon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(getActivity(), "Not Available Today", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.salon.setEnabled(false);
            }
            else
            {
                // ViewHolders are recycled, so these resets stop a reused row from keeping the
                // grey background and notice of an unavailable salon.
                holder.salon.setBackgroundColor(getResources().getColor(R.color.white));
                holder.unav.setText("");
                holder.salon.setEnabled(true);
            }
            // The salon id is saved under "business_id" in the "Salon" preferences with commit,
            // which writes synchronously before the next screen starts, and it is also passed as
            // an extra along with type "fav".
            holder.salon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id = data.getId();

                    Log.d("id==",MyFavourite.this.id);

                    SharedPreferences sp_branch = getActivity().getSharedPreferences("Salon", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp_branch.edit();
                    edit.putString("business_id", id);
                    edit.commit();

                    Intent i = new Intent(getActivity(),Salon_details_new.class);
                    i.putExtra("business_id",id);
                    i.putExtra("type","fav");

                    startActivity(i);

                }
            });

            // "1" shows the filled icon and its label, and "0" shows the outlined one; any other
            // value leaves whatever a recycled holder last showed.
            if (data.getFavsalonstatus().equalsIgnoreCase("1")) {

                holder.addtofav.setImageResource(R.drawable.like);
                holder.addfavText.setTextColor(ColorStateList.valueOf(Color.parseColor("#00BCD4")));
                holder.addfavText.setText("Added to favourites");
            } else if (data.getFavsalonstatus().equalsIgnoreCase("0")) {

                holder.addtofav.setImageResource(R.drawable.likewhite);
                holder.addfavText.setTextColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                holder.addfavText.setText("Add to favourites");
            }

            holder.addfav_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    get_salon_details_pojo lat = service_getter.get(position);

                    // The label's current text colours are compared with a new ColorStateList of
                    // the favourite colour to choose between insert and delete; either branch then
                    // sets the matching icon, colour, text and toast right away.
                    if (holder.addfavText.getTextColors() != ColorStateList.valueOf(Color.parseColor("#00BCD4"))) {

                        insertfav(lat.getId());

                        holder.addtofav.setImageResource(R.drawable.like);
                        Toast.makeText(getActivity(), "Added to favourites", Toast.LENGTH_SHORT).show();
                        holder.addfavText.setTextColor(Color.parseColor("#00BCD4"));
                        holder.addfavText.setText("Added to favourites");

                    } else {
                        deletefav(lat.getId());

                        holder.addtofav.setImageResource(R.drawable.likewhite);
                        Toast.makeText(getActivity(), "Removed from favourites", Toast.LENGTH_SHORT).show();
                        holder.addfavText.setTextColor(Color.parseColor("#ffffff"));
                        holder.addfavText.setText("Add to favourites");
                    }
                }
            });

            // An offer is shown only when it is non-empty and not just "%"; for example "20%" is
            // shown as "20% off", and "" or "%" hides the offer panel.
            if (!(data.getOffer().isEmpty()) && !data.getOffer().equalsIgnoreCase("%")) {
                holder.offer.setText(data.getOffer() + " off");
                holder.layout_offer.setVisibility(View.VISIBLE);

                Log.d("name==", data.getName());

            } else {
                holder.layout_offer.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return service_getter.size();
        }

        /**
         * Replaces the backing list with the one passed in and redraws every row.
         */
        public void updateLists(ArrayList<get_salon_details_pojo> filterdNames) {
            MyFavourite.this.service_getter = filterdNames;
            notifyDataSetChanged();
        }

        /**
         * Looks up each row's child views once per inflated layout, so binding does not search the
         * layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView salonname,salonaddress,rating,distance,offer,unav,addfavText;
            LinearLayout salon,layout_offer,addfav_layout;
            ImageView image,addtofav ;

            public ViewHolder(View itemView) {
                super(itemView);
                salonname=(TextView)itemView.findViewById(R.id.salonname);
                salonaddress=(TextView)itemView.findViewById(R.id.addressalon);
                rating=(TextView)itemView.findViewById(R.id.rating);
                salon=(LinearLayout) itemView.findViewById(R.id.salon);
                image=(ImageView)itemView.findViewById(R.id.image);
                offer=(TextView)itemView.findViewById(R.id.offer);
                layout_offer=(LinearLayout)itemView.findViewById(R.id.offer_layout);
                unav = (TextView)itemView.findViewById(R.id.unav);
                distance = (TextView)itemView.findViewById(R.id.distance);
                addtofav = (ImageView)itemView.findViewById(R.id.fav);
                addfavText = (TextView)itemView.findViewById(R.id.addfav);
                addfav_layout = (LinearLayout) itemView.findViewById(R.id.addfav_layout);

            }
        }
    }

}

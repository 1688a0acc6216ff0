/*
 * Lists the salons offering the service named by the "service_id" intent extra, first near stored
 * coordinates and then, on request, in a city and locality the user picks. onCreate reads the user
 * id and coordinates from shared preferences, then starts get_city and get_service_salon_list.
 * Both salon loaders clear and refill the shared service_getter list that MyAdapter draws. The
 * city dialog calls get_local, which refills jaipur_local behind local_adapter, and picking a
 * locality calls get_data_by_city. Location updates run from onResume to onPause, and each row can
 * toggle a favourite through insertfav or deletefav.
 */
package com.alvonia.Customer.SearchServices;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comix.overwatch.HiveProgressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.city_pojo;
import com.alvonia.All_POJO.fav.FavDeleteResponse;
import com.alvonia.All_POJO.fav.FavInsertResponse;
import com.alvonia.Customer.All_Pojo.get_salon_details_pojo;
import com.alvonia.Customer.All_Pojo.get_service_salon_pojo;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.Customer.Fragments.HomeFragment;
import com.alvonia.Customer.Salon_details_new;
import com.alvonia.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is its own LocationListener, so the same object is passed to requestLocationUpdates
 * and removeUpdates, and callbacks land in onLocationChanged below.
 */
public class After_click_service extends AppCompatActivity implements LocationListener {
    RecyclerView recyclerView;
    MyAdapter myAdapter;
    /**
     * Rows drawn by MyAdapter. The loaders clear and add to it in place; updateLists swaps the
     * reference, and later loader calls then fill the new list.
     */
    ArrayList<get_salon_details_pojo> service_getter = new ArrayList<>();
    /**
     * id is the user id from the "DATA" preferences, sent with the salon, city and favourite
     * requests; service_id comes from the launching intent and is null when the extra is absent.
     */
    String id, service_id;
    HiveProgressView progressView;
    private LocationManager locationManager;
    private String provider;
    /**
     * Written by onLocationChanged on the main thread and read by the geocoding worker thread it
     * starts.
     */
    public static double lat, lng;
    /**
     * Coordinates sent to get_service_salon_list, taken from preferences or, when those strings
     * are empty, from newlat and newlng.
     */
    public static double currentLatitude,currentLongitude;
    //for location
    public static double newlat, newlng;
    /**
     * The dialog's current choices, sent by get_data_by_city. The placeholder texts "Select City"
     * and "Select your Locality" mean that nothing has been chosen yet.
     */
    String select_city = "",select_local="";
    LinearLayout noslaon;
    Animation cardAnimation;
    /**
     * fnialAddress is the city label read from preferences and shown in cities; fnialAddresss is
     * written by the geocoder thread.
     */
    String fnialAddress = "", fnialAddresss = "";
    TextView cities;
    /**
     * all_city starts with the "Select City" placeholder added in onCreate, and get_city appends
     * server names after it, so real cities begin at index 1.
     */
    ArrayList<String> all_city = new ArrayList<>(), get_offer_data = new ArrayList<>();
    /**
     * jaipur_local is the list every locality lookup refills, whatever city was picked.
     */
    ArrayList<String> jaipur_local= new ArrayList<>(),delhi_local=new ArrayList<>(),kota_local=new ArrayList<>(),
            bara_local=new ArrayList<>(),bangolore_local=new ArrayList<>();
    /**
     * The open dialog's locality spinner adapter over jaipur_local. get_local notifies it of each
     * refill.
     */
    ArrayAdapter local_adapter;

    /**
     * Order matters here: id, the coordinates and service_id must be set before
     * get_service_salon_list runs, because that request reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_click_service);
        SharedPreferences getId = getSharedPreferences("newlat", MODE_PRIVATE);
        fnialAddress = getId.getString("city", "");
        SharedPreferences sp = getSharedPreferences("DATA", MODE_PRIVATE);
        id = sp.getString("id", "");
        //getting lati and lngi form share
        SharedPreferences preferences = getSharedPreferences("forlongitude", MODE_PRIVATE);
        // The empty-string check keeps Double.parseDouble from throwing on a missing preference,
        // but any other non-numeric text stored there would still throw NumberFormatException.
        if (preferences.getString("longitude", "").equals("")) {
            currentLongitude = newlng;
        } else {
            currentLongitude = Double.parseDouble(preferences.getString("longitude", ""));
        }
        SharedPreferences preferences1 = getSharedPreferences("forlatitude", MODE_PRIVATE);
        if (preferences1.getString("latitude", "").equals("")) {
            currentLatitude = newlat;
        } else {
         currentLatitude= Double.parseDouble(preferences1.getString("latitude",""));
        }

        service_id = getIntent().getStringExtra("service_id");
        myAdapter = new MyAdapter();
        recyclerView = findViewById(R.id.searchresultrecycler);
        progressView = findViewById(R.id.progress_bar);
        noslaon= findViewById(R.id.nosalon);
        cities=findViewById(R.id.city);
        // Each tap builds a fresh dialog. It is not cancelable, so it closes only through the
        // close icon or after a full city and locality choice.
        cities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog select_city_dialog = new Dialog(After_click_service.this);
                select_city_dialog.setContentView(R.layout.choose_locality_popup);
                select_city_dialog.setCancelable(false);
                select_city_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                select_city_dialog.show();
                CardView popup_layout = select_city_dialog.findViewById(R.id.card);
                cardAnimation = AnimationUtils.loadAnimation(
                        After_click_service.this, R.anim.homel1);
                popup_layout.setAnimation(cardAnimation);
                ImageView close= select_city_dialog.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        select_city_dialog.dismiss();
                    }
                });

                final Spinner city = (Spinner) select_city_dialog.findViewById(R.id.city);
                final Spinner local = (Spinner) select_city_dialog.findViewById(R.id.local);
                // The adapter wraps all_city itself, so it shows whatever names get_city has
                // appended by the time the dialog opens.
                ArrayAdapter adp1 = new ArrayAdapter(After_click_service.this, R.layout.support_simple_spinner_dropdown_item, all_city);
                city.setAdapter(adp1);
                city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // A Spinner reports its initial selection once an adapter is set, which
                        // here is the placeholder at index 0; the check keeps that from starting a
                        // locality lookup.
                        select_city = city.getSelectedItem().toString();
                        if (!select_city.equalsIgnoreCase("Select City")){
                            get_local(select_city);
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // The list is reset to just the placeholder so that localities from an earlier
                // dialog do not appear before get_local refills it. local_adapter is pointed at
                // this new adapter so the notify in get_local reaches the spinner now on screen.
                jaipur_local.clear();
                jaipur_local.add("Select your Locality");
                ArrayAdapter a = new ArrayAdapter(After_click_service.this, R.layout.support_simple_spinner_dropdown_item, jaipur_local);
                local.setAdapter(a);
                local_adapter = a;
                local.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        select_local = local.getSelectedItem().toString();
                        // Both spinners must hold real choices. After get_local refills the list
                        // the selection stays on the placeholder, so only a deliberate locality
                        // pick passes this check.
                        if (!select_city.equalsIgnoreCase("Select City") && !select_local.equalsIgnoreCase("Select your Locality")){
                            select_city_dialog.dismiss();
                            // Both the list and the empty-state view are hidden while the city
                            // search runs; get_data_by_city shows one of them again when a body
                            // arrives.
                            recyclerView.setVisibility(View.GONE);
                            noslaon.setVisibility(View.GONE);
                            get_data_by_city();
                            SharedPreferences pref = getSharedPreferences("selected", MODE_PRIVATE);
                            SharedPreferences.Editor edit = pref.edit();
                            // The label is stored as locality, space, comma, then city; for
                            // example locality "A" in city "B" gives "A ,B". commit writes it
                            // synchronously before the label is shown.
                            String lll=select_local+" ,"+select_city;
                            edit.putString("ci",lll);
                            edit.commit();
                            cities.setText(select_local+" ,"+select_city);
                            Log.d("loc==",select_local);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


            }
        });
        // The label starts as the city saved in preferences and changes only when a locality is
        // picked in the dialog.
        cities.setText(fnialAddress);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);
        // This add runs before get_city's asynchronous response can append anything, so the
        // placeholder stays first.
        all_city.add("Select City");
        get_city();
        get_service_salon_list();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Define the criteria how to select the locatioin provider
        Criteria criteria = new Criteria();
        // With empty criteria and enabledOnly false, the chosen provider may be disabled.
        // getLastKnownLocation can then return null, which is why the call below is guarded.
        provider = locationManager.getBestProvider(criteria, false);
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            System.out.println("Provider " + provider + " has been selected.");
            // A cached fix is passed straight through onLocationChanged so that geocoding starts
            // without waiting for the first live update.
            onLocationChanged(location);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for updates no more than every 400 ms and after at least 1 metre of movement. This
        // pairs with removeUpdates in onPause, so the activity gets no fixes while it is in the
        // background.
        locationManager.requestLocationUpdates(provider, 400, 1, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationManager.removeUpdates(this);
    }
    @Override
    public void onLocationChanged(Location location) {
        // The worker thread reads these static fields when it runs rather than capturing them, so
        // a later fix arriving first could change the coordinates it geocodes.
        lat = location.getLatitude();
        lng = location.getLongitude();
        // The lookup blocks on the network, so it runs on its own thread, not the main one
        new Thread(new Runnable() {
            @Override
            public void run() {
                Geocoder geocoder;
                List<Address> addresses;
                StringBuilder str = new StringBuilder();
                StringBuilder str1 = new StringBuilder();
                geocoder = new Geocoder(After_click_service.this, Locale.getDefault());
                // A network IOException, a null list, or an empty result list
                // (IndexOutOfBoundsException) is swallowed, leaving fnialAddresss at its previous
                // value.
                try {
                    addresses = geocoder.getFromLocation(lat, lng, 1); // Here 1 represent max location result to returned, by documents it recommended 1 to 5
                    addresses.get(0).getMaxAddressLineIndex();
                    // getLocality can return null, and StringBuilder.append(null) then writes the
                    // four letters "null" into the result.
                    str.append(addresses.get(0).getLocality());
                    str1.append(addresses.get(0).getSubLocality());
                    Log.d("zipcode==", "" + str1.toString());
                    fnialAddresss = str.toString();
                    Log.d("city==", fnialAddress);
                } catch (IOException | NullPointerException | IndexOutOfBoundsException e) {

                }
            }
        }).start();
    }
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    /**
     * Shows a short toast naming each provider that is switched on while updates are registered.
     */
    @Override
    public void onProviderEnabled(String provider) {
        Toast.makeText(this, "Enabled new provider " + provider,
                Toast.LENGTH_SHORT).show();

    }

    /**
     * Shows a short toast naming each provider that is switched off while updates are registered.
     */
    @Override
    public void onProviderDisabled(String provider) {
        Toast.makeText(this, "Disabled provider " + provider,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the outer service_getter on every call, so in-place edits and the swap in updateLists
     * both show after a notify.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_service_salon, parent, false);
            return new MyAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyAdapter.ViewHolder holder, final int position) {
            // data is final so the click listeners below keep the item bound at this position.
            final get_salon_details_pojo data = service_getter.get(position);
            holder.salonname.setText(data.getName());
            holder.salonaddress.setText(data.getAddress());
            holder.rating.setText(data.getRating());
            Picasso.get().load(data.getImage()).into(holder.image);
            // A tap saves the salon id under "business_id" in the "Salon" preferences and also
            // passes it as an extra, with type "service", to Salon_details_new.
            holder.salon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id = data.getId();
                    Log.d("id==", After_click_service.this.id);
                    SharedPreferences pref = getSharedPreferences("Salon", MODE_PRIVATE);
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putString("business_id", id);
                    edit.commit();
                    Intent s = new Intent(After_click_service.this, Salon_details_new.class);
                    s.putExtra("service_name", data.getService_name());
                    s.putExtra("business_id", id);
                    s.putExtra("type", "service");
                    startActivity(s);
                }
            });
            // This listener is set on every bind before the availability check, so a recycled row
            // that was unavailable gets the opening listener back. An availability of "0" then
            // replaces it, greys the row and disables it.
            if (data.getGetAvailablity().equals("0")){
                holder.salon.setBackgroundColor(getResources().getColor(R.color.blue_grey));
                holder.unav.setText("This Salon is Not Available Today");
                holder.salon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(After_click_service.this, "Not Available Today", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.salon.setEnabled(false);
            }else {
                holder.salon.setBackgroundColor(getResources().getColor(R.color.white));
                holder.unav.setText("");
                holder.salon.setEnabled(true);
            }

            /////////////for like icon color and text for already inserted in fav
            if(data.getFavsalonstatus().equalsIgnoreCase("1")){
                holder.fav.setImageResource(R.drawable.like);
                holder.addfavText.setTextColor(ColorStateList.valueOf(Color.parseColor("#00BCD4")));
                holder.addfavText.setText("Added to favourites");
            }else if(data.getFavsalonstatus().equalsIgnoreCase("0")){
                holder.fav.setImageResource(R.drawable.likewhite);
                holder.addfavText.setTextColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                holder.addfavText.setText("Add to favourites");

            }
            // add to or remove from the favourite list
            holder.addfav_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    get_salon_details_pojo getterSetter = service_getter.get(position);
                    // Add or remove is decided from the row's current text colour rather than from
                    // the item's favsalonstatus, which this handler never updates. The item is
                    // looked up by the position captured at bind time.
                    if (holder.addfavText.getTextColors() != ColorStateList.valueOf(Color.parseColor("#00BCD4"))) {
                        // The row changes at once. insertfav does not report back, so a failed
                        // request leaves the row showing "Added to favourites".
                        insertfav(getterSetter.getId());
                        holder.fav.setImageResource(R.drawable.like);
                        Toast.makeText(getApplicationContext(),"Added to favourites", Toast.LENGTH_SHORT).show();
                        holder.addfavText.setTextColor(Color.parseColor("#00BCD4"));
                        holder.addfavText.setText("Added to favourites");
                    }else {
                        // The same applies here: the row is reset before deletefav answers, and a
                        // failed delete is not reflected.
                        deletefav(getterSetter.getId());
                        holder.fav.setImageResource(R.drawable.likewhite);
                        Toast.makeText(getApplicationContext(), "Removed from favourites", Toast.LENGTH_SHORT).show();
                        holder.addfavText.setTextColor(Color.parseColor("#ffffff"));
                        holder.addfavText.setText("Add to favourites");

                    }
                }
            });

            holder.service_name.setText(data.getService_name());
            // A discount of "0" means no offer price. Otherwise the text is parsed and rounded;
            // for example "149.6" gives Math.round(149.6f) = 150, shown as "₹ 150". Non-numeric
            // text throws NumberFormatException.
            if (!data.getDisprice().equals("0")) {
                String dd = "" + Math.round(Float.parseFloat(data.getDisprice()));
                holder.offer_price.setText("₹ " + dd);
                holder.original_price.setText("₹ " + data.getOrgprice());
                holder.original_price.setTextColor(getResources().getColor(R.color.grey));
            } else {
                holder.original_price.setText("₹ " + data.getOrgprice());
                holder.offer_price.setText("");
                // The check on offer below runs last and decides whether offer_layout is finally
                // visible.
                holder.offer_layout.setVisibility(View.GONE);
                holder.original_price.setTextColor(getResources().getColor(R.color.black));
                holder.original_price.setPaintFlags(holder.original_price.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            }
            // An empty offer, or one that is just "%", hides the badge; for example "20%" is shown
            // as "20% off".
            if (!data.getOffer().isEmpty() && !data.getOffer().equalsIgnoreCase("%")) {
                holder.offer.setText(data.getOffer() + " off");
                holder.offer_layout.setVisibility(View.VISIBLE);
            } else {
                holder.offer_layout.setVisibility(View.GONE);
            }


        }
        @Override
        public int getItemCount() {
            // The count comes from the same outer list that onBindViewHolder indexes, so the two
            // stay consistent.
            return service_getter.size();
        }

        /**
         * Swaps the outer field itself, so this adapter and any later loader calls both work on
         * the passed list.
         */
        public void updateLists(ArrayList<get_salon_details_pojo> service_getter) {
            After_click_service.this.service_getter = service_getter;
            notifyDataSetChanged();
        }

        /**
         * Looks up each row view once when the row is inflated, and rebinding reuses them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView salonname, salonaddress, offer, original_price, offer_price, rating,
                    service_name,unav,addfavText;
            LinearLayout salon, offer_layout,addfav_layout;
            ImageView image,fav;

            public ViewHolder(View itemView) {
                super(itemView);
                salonaddress = itemView.findViewById(R.id.addressalon);
                salonname = itemView.findViewById(R.id.salonname);
                rating = itemView.findViewById(R.id.rating);
                image = itemView.findViewById(R.id.image);
                offer = itemView.findViewById(R.id.offer);
                original_price = itemView.findViewById(R.id.original_price);
                offer_price = itemView.findViewById(R.id.offer_price);
                salon = itemView.findViewById(R.id.salon);
                service_name = itemView.findViewById(R.id.service_name);
                offer_layout = itemView.findViewById(R.id.offer_layout);
                unav=itemView.findViewById(R.id.unav);
                addfav_layout=itemView.findViewById(R.id.addfav_layout);
                addfavText=itemView.findViewById(R.id.addfav);
                fav=itemView.findViewById(R.id.fav);
            }
        }
    }
    /**
     * Sends service_id, the user id and the coordinates as decimal strings; for example 26.9
     * becomes "26.9". A new lenient Gson and Retrofit instance is built on every call.
     */
    public void get_service_salon_list() {
        progressView.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit reti = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface cr = reti.create(API_Interface.class);
        Call<get_service_salon_pojo> call = cr.get_service_salon_list(service_id, id, currentLatitude + "", currentLongitude + "");
        call.enqueue(new Callback<get_service_salon_pojo>() {
            @Override
            public void onResponse(Call<get_service_salon_pojo> call, Response<get_service_salon_pojo> response) {
                // A missing body, as with an error status or an empty reply, only hides the
                // progress view and leaves the current rows in place.
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    return;
                }
                String status = response.body().getStatus();
                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                // The list is cleared and the adapter notified before any rows are added, so the
                // RecyclerView never holds positions past the new size.
                service_getter.clear();
                myAdapter.notifyDataSetChanged();
                Log.d("re==", response + "");
                // Any status other than "true" leaves the list empty and shows the no-salon view.
                if (status.equalsIgnoreCase("true")) {
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String id = response.body().getResponse().get(i).getId();
                        String name = response.body().getResponse().get(i).getName();
                        String address = response.body().getResponse().get(i).getAddress();
                        String rating = response.body().getResponse().get(i).getRating();
                        String image = response.body().getResponse().get(i).getImage();
                        String service_name = response.body().getResponse().get(i).getService_name();
                        String orgprice = response.body().getResponse().get(i).getOriginal_amount();
                        String disprice = response.body().getResponse().get(i).getDiscounted_amount();
                        String offer = response.body().getResponse().get(i).getOffer();
                        String price_id = response.body().getResponse().get(i).getService_id();
                        String avl = response.body().getResponse().get(i).getGetAvailablity();
                        String fav = response.body().getResponse().get(i).getFavsalonstatus();
                        // The fields must be passed in the constructor's own order: name, address,
                        // rating, id, image, service name, original price, discounted price,
                        // offer, service id, availability, favourite status.
                        get_salon_details_pojo a = new get_salon_details_pojo(name, address, rating, id, image, service_name, orgprice, disprice, offer, price_id,avl,fav);
                        service_getter.add(a);
                        myAdapter.notifyDataSetChanged();
                    }
                } else {
                    noslaon.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<get_service_salon_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Posts the user id as a text/plain body. Each call appends names to all_city without clearing
     * it, so a second call would add every city again.
     */
    public void get_city() {
        progressView.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit reti = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface cr = reti.create(API_Interface.class);
        Call<city_pojo> call=cr.getcity(RequestBody.create(MediaType.parse("text/plain"), id));
        call.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {
                // The progress view is hidden before the body check, so it goes away on every
                // response, including an empty one.
                progressView.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }
                if(response.body().getStatus().equalsIgnoreCase("true")){
                    for(int i=0; i<response.body().getResponse().size(); i++){
                        String cityname=response.body().getResponse().get(i).getName();
                        all_city.add(cityname);
                    }
                }
            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Shows a blocking, non-cancelable progress dialog that both callbacks dismiss. local_adapter
     * must already be set, which the dialog does before any city choice can reach this call.
     */
    public void get_local(String city) {
        final ProgressDialog p = new ProgressDialog(this);
        p.setMessage("Loading..");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit reti = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface cr = reti.create(API_Interface.class);
        Call<city_pojo> call=cr.getlocality(city);
        call.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();

                Log.d("re==", status);
                // On "true" the list is rebuilt with the placeholder first, so the spinner's index
                // 0 stays non-selectable as a real locality.
                if (status.equalsIgnoreCase("true")) {
                    jaipur_local.clear();
                    jaipur_local.add("Select your Locality");
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String locality = response.body().getResponse().get(i).getArea_name();
                        jaipur_local.add(locality);
                    }


                }else {
                    // On any other status the list is emptied, placeholder included, so the
                    // spinner shows no entries until another city is picked.
                    jaipur_local.clear();

                }
                local_adapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();

            }
        });
    }
    /**
     * Handles the response like get_service_salon_list but filters by select_city and select_local
     * instead of coordinates. Here the user id comes before service_id in the call.
     */
    public void get_data_by_city() {
        progressView.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit reti = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface cr = reti.create(API_Interface.class);
        Call<get_service_salon_pojo> call = cr.get_service_salon_list_by_city(id,service_id, select_city ,select_local);
        call.enqueue(new Callback<get_service_salon_pojo>() {
            @Override
            public void onResponse(Call<get_service_salon_pojo> call, Response<get_service_salon_pojo> response) {
                if (response.body() == null) {
                    progressView.setVisibility(View.GONE);
                    return;
                }
                String status = response.body().getStatus();
                recyclerView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                service_getter.clear();
                myAdapter.notifyDataSetChanged();
                Log.d("re==", response + "");
                if (status.equalsIgnoreCase("true")) {
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String id = response.body().getResponse().get(i).getId();
                        String name = response.body().getResponse().get(i).getName();
                        String address = response.body().getResponse().get(i).getAddress();
                        String rating = response.body().getResponse().get(i).getRating();
                        String image = response.body().getResponse().get(i).getImage();
                        String service_name = response.body().getResponse().get(i).getService_name();
                        String orgprice = response.body().getResponse().get(i).getOriginal_amount();
                        String disprice = response.body().getResponse().get(i).getDiscounted_amount();
                        String offer = response.body().getResponse().get(i).getOffer();
                        String price_id = response.body().getResponse().get(i).getService_id();
                        String avl = response.body().getResponse().get(i).getGetAvailablity();
                        String fav = response.body().getResponse().get(i).getFavsalonstatus();
                        get_salon_details_pojo a = new get_salon_details_pojo(name, address, rating, id, image, service_name, orgprice, disprice, offer, price_id,avl,fav);
                        service_getter.add(a);
                        myAdapter.notifyDataSetChanged();
                    }
                } else {
                    noslaon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<get_service_salon_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                progressView.setVisibility(View.GONE);
                // Matches the throwable's full toString text, so only a SocketTimeoutException
                // with the message "SSL handshake timed out" gets the slow-connection toast; every
                // other failure gets the generic one.
                if (t.toString().equals("java.net.SocketTimeoutException: SSL handshake timed out")) {
                    Toast.makeText(After_click_service.this, "Slow Internet connection ,Please try again.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(After_click_service.this, "Problem occur ,try again.", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }
    /**
     * Runs with no progress dialog. The "true" branch is empty, so the reply never changes the row
     * that was already updated.
     */
    public void insertfav(String id_salon) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit reti = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface cr = reti.create(API_Interface.class);
        Call<FavInsertResponse> call = cr.favinsert(id, id_salon);
        call.enqueue(new Callback<FavInsertResponse>() {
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
     * Blocks the screen with a non-cancelable dialog until a response or failure dismisses it. As
     * with insertfav, the reply does not change the row.
     */
    public void deletefav(String id_salon) {
        final ProgressDialog p = new ProgressDialog(this);
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit reti = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface cr = reti.create(API_Interface.class);
        Call<FavDeleteResponse> call = cr.favdelete(id, id_salon);
        call.enqueue(new Callback<FavDeleteResponse>() {
            @Override
            public void onResponse(Call<FavDeleteResponse> call, Response<FavDeleteResponse> response) {
                p.dismiss();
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
                p.dismiss();
            }
        });
    }
    /**
     * Sets HomeFragment.count to 2 and starts CustomerActivity without calling super, so the
     * default finish of this activity does not happen here.
     */
    @Override
    public void onBackPressed() {
        HomeFragment.count=2;
        startActivity(new Intent(After_click_service.this, CustomerActivity.class));
    }
}

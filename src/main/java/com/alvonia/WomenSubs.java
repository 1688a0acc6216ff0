/*
 * Fetches the subscription packages for the stored user id and keeps only those whose category is
 * "2". It lists them through the inner WomenSubsAdapter. A blocking progress dialog covers each
 * fetch, and the try-again button repeats it. The fetched list and the filtered list live in
 * public static fields, so they outlive this fragment instance and can be read elsewhere. Each
 * card offers a buy or book action, chosen by purchase status. It also has two buttons that open
 * the same dialog listing the package's salons and services.
 */
package com.alvonia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.alvonia.Activity.SubscPaymentAct;
import com.alvonia.All_POJO.sub.ResponseItem;
import com.alvonia.All_POJO.sub.SalonlistItem;
import com.alvonia.All_POJO.sub.ServicenameItem;
import com.alvonia.All_POJO.sub.SubResponse;
import com.alvonia.Customer.Fragments.MySubscription;
import com.alvonia.Customer.salonListAdapter;
import com.alvonia.Customer.serviceListadapter;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.net.SocketTimeoutException;

public class WomenSubs extends Fragment {
    View view;
    salonListAdapter salonListAdapter;
   serviceListadapter serviceListadapter;
    ArrayList<ServicenameItem> mservicelist = new ArrayList<>();
    ArrayList<SalonlistItem>msalonlist=new ArrayList<>();

    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Holds the full list from the last successful reply; replaced by reference on each reply, not
     * copied into.
     */
    public static    ArrayList<ResponseItem> mMoths=new ArrayList<>();
    WomenSubsAdapter womenSubsAdapter;
    public static double currentLatitude = 0.0;
    public static double newlat = 0.0;
    public static double currentLongitude = 0.0;
    public static double newlng = 0.0;
    public static ArrayList<ResponseItem> men = new ArrayList<>();
    /**
     * The list this fragment shows. The adapter keeps a reference to it, so clearing or filling it
     * changes what the adapter displays.
     */
    public static ArrayList<ResponseItem> women = new ArrayList<>();
    RecyclerView  menrecylerview;
    String id;
    Button try_again;
    JSONObject req;
    String token,uid;
    JsonObject obj;
    WomenSubs womenSubs;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_men_subs, container, false);
        SharedPreferences prefs = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // Read once when the view is created; every fetch, including retries, sends this value.
        id = prefs.getString("id", "");
        try_again = (Button) view.findViewById(R.id.try_again);
        menrecylerview=view.findViewById(R.id.menrecylerview);
        mLayoutManager=new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        menrecylerview.setLayoutManager(mLayoutManager);
        menrecylerview.setItemAnimator(new DefaultItemAnimator());
      // Loads on view creation; the button below only repeats the same call.
      getWoMenDetails();

        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWoMenDetails();
            }
        });





        return view;
    }
    /**
     * Clears the shared lists, shows a non-cancelable progress dialog and enqueues the request.
     * Retrofit delivers the callback on the main thread, which is what allows the views to be
     * touched in it.
     */
    private void getWoMenDetails() {

        // men is cleared here too but is never filled in this class.
        mMoths.clear();
        men.clear();
        women.clear();
        // The adapter still points at women, which is now empty, so notifying removes the stale
        // rows before the reply arrives.
        if (womenSubsAdapter != null) {
            womenSubsAdapter.notifyDataSetChanged();
        }
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        // The user cannot dismiss it, so each callback path below dismisses it itself: a null
        // body, a parsed body, or a failure.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        //Creating a retrofit object


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)

                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();


        API_Interface apiService = retrofit.create(API_Interface.class);
        Call<SubResponse> call = apiService.get_subdata(id);
        call.enqueue(new Callback<SubResponse>() {
            @Override
            public void onResponse(Call<SubResponse> call, retrofit2.Response<SubResponse> response) {
                // A null body ends the fetch silently, leaving the list empty.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                progressDialog. dismiss();


                // Status is matched without case. Values other than "true" or "false" only dismiss
                // the dialog.
                if (status.equalsIgnoreCase("true")) {
                    mMoths = (ArrayList<ResponseItem>) response.body().getResponse();


                    // Only packages of category "2" belong to this tab
                    for (int i = 0; i < mMoths.size(); i++) {

                        // Each match rebuilds the adapter over the growing women list. Example:
                        // categories "1","2","2" add items 1 and 2 and set an adapter twice; the
                        // last adapter shows both.
                        if (mMoths.get(i).getSubscriptionCategory().equalsIgnoreCase("2")) {
                            women.add(mMoths.get(i));
                            womenSubsAdapter = new WomenSubs.WomenSubsAdapter(women);
                            menrecylerview.setAdapter(womenSubsAdapter);
                            womenSubsAdapter.notifyDataSetChanged();
                        }


                    }


                } else if (status.equalsIgnoreCase("false")) {


                    // Shows the reply's response field concatenated after a fixed prefix.
                    Toast.makeText(getActivity(), "hii" + response.body().getResponse(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<SubResponse> call, Throwable t) {

                progressDialog. dismiss();
                // A detached fragment has no context, so it returns after dismissing rather than
                // building a dialog.
                if (getContext() == null) {
                    return;
                }
                // Timeouts and other failures both show the same "No Packages Available Now"
                // dialog.
                if(t instanceof SocketTimeoutException){
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                    builder1.setMessage("No Packages Available Now");


                    builder1.setNegativeButton(
                            "Ok",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();


                }
                else {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                    builder1.setMessage("No Packages Available Now");


                    builder1.setNegativeButton(
                            "Ok",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }


            }

        });
    }

    /**
     * Binds each ResponseItem to a subscription_view card. Its click handlers call back into the
     * fragment for the activity, navigation and the shared salon and service adapter fields.
     */
    public class WomenSubsAdapter extends RecyclerView.Adapter<WomenSubsAdapter.ViewHolder> {

        ArrayList<ResponseItem> mMothsPojo = new ArrayList<>();

        public WomenSubsAdapter(ArrayList<ResponseItem> mMoths) {
            // Stores the caller's list itself, so later changes to that list show up after a
            // notify.
            this.mMothsPojo = mMoths;


        }

        @Override
        public WomenSubsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_view, parent, false);

            return new WomenSubsAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            holder.prem_txt.setText(mMothsPojo.get(position).getSubscriptionName());
            // Both branches below replace this text.
            holder.BTN_getStarted.setText("BUY" + mMothsPojo.get(position).getSubscriptionAmount() + "₹");
            holder.city.setText(mMothsPojo.get(position).getSubscriptionCity());

            holder.coupen.setText("Number of Vouchers -" + mMothsPojo.get(position).getSubscriptionCoupon());
            holder.expire.setText("Expires After " + mMothsPojo.get(position).getSubscriptionExpiretime() + " of Purchasing");


            // A purchase status of "1" gives a "Book Now" card with the purchased label shown.
            // Otherwise the button reads "BUY <amount>₹", e.g. amount 499 gives "BUY 499₹".
            if (mMothsPojo.get(position).getSubscriptionPurchaseStatus().equalsIgnoreCase("1")) {




                holder.BTN_getStarted.setText("Book Now");
                holder.purchased.setVisibility(View.VISIBLE);
                holder.BTN_getStarted.setBackgroundResource(R.drawable.shapegrey);
            } else {
                holder.BTN_getStarted.setText("BUY " + mMothsPojo.get(position).getSubscriptionAmount() + "₹");
                holder.purchased.setVisibility(View.GONE);
            }


            holder.BTN_getStarted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Chooses the action from the button's current text, so it must equal the text
                    // set for purchased rows exactly.
                    if(holder.BTN_getStarted.getText().equals("Book Now")){
                        // Swaps MySubscription into the activity's frame container and adds the
                        // change to the back stack, so Back returns to this list.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, new MySubscription()).addToBackStack(null).commit();


                    }  else {

                        // Unpurchased packages open the payment screen with this package's id and
                        // order id.
                        Intent intent = new Intent(getActivity(), SubscPaymentAct.class);

                        intent.putExtra("subscription_id", mMothsPojo.get(position).getSubscriptionId());
                        intent.putExtra("subscription_orderid", mMothsPojo.get(position).getSubscription_orderid());
                        startActivity(intent);



                    }

                }
            });



            // Opens a dialog with this package's salons in one list and its services in the other,
            // plus a usage line built from the coupon count and expiry.
            holder.salonandservice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.bottomsubsc);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setCanceledOnTouchOutside(true);

                    Button mCart = (Button) dialog.findViewById(R.id.gotit);

                    ImageView mcross = (ImageView) dialog.findViewById(R.id.cross);

                    RecyclerView servicelistview = (RecyclerView) dialog.findViewById(R.id.salonlistview);
                    RecyclerView servicelistview1 = (RecyclerView) dialog.findViewById(R.id.servicelistview);


                    TextView s = dialog.findViewById(R.id.servicedescr);






                    mcross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    mCart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Both adapters are kept in fragment fields and replaced each time a dialog
                    // opens.
                    salonListAdapter = new salonListAdapter(getActivity(), mMothsPojo.get(position).getSalonlist());

                    serviceListadapter = new serviceListadapter(getActivity(), mMothsPojo.get(position).getServicename());


                    // Example: coupon 5 and expiry "30 days" give "All above Service are available
                    // for 5 times till 30 days".
                    s.setText("All above Service are available for "+mMothsPojo.get(position).getSubscriptionCoupon()+" times till "+mMothsPojo.get(position).getSubscriptionExpiretime());

                    servicelistview1.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    servicelistview1.setItemAnimator(new DefaultItemAnimator());
                    servicelistview1.setAdapter(serviceListadapter);
                    serviceListadapter.notifyDataSetChanged();

                    servicelistview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    servicelistview.setItemAnimator(new DefaultItemAnimator());
                    servicelistview.setAdapter(salonListAdapter);
                    salonListAdapter.notifyDataSetChanged();

                    dialog.show();
                }
            });

            // The details button builds the same dialog from the same package fields as the
            // salon-and-service button above.
            holder.ex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.bottomsubsc);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setCanceledOnTouchOutside(true);

                    Button mCart = (Button) dialog.findViewById(R.id.gotit);

                    ImageView mclose = (ImageView) dialog.findViewById(R.id.cross);
                    TextView costdiscr = dialog.findViewById(R.id.servicedescr);
                    RecyclerView servicelistview = (RecyclerView) dialog.findViewById(R.id.salonlistview);
                    RecyclerView servicelistview1 = (RecyclerView) dialog.findViewById(R.id.servicelistview);
                    mclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    mCart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    costdiscr.setText("All above Service are available for "+mMothsPojo.get(position).getSubscriptionCoupon()+" times till "+mMothsPojo.get(position).getSubscriptionExpiretime());

                    salonListAdapter= new salonListAdapter(getActivity(),mMothsPojo.get(position).getSalonlist());
                    serviceListadapter= new serviceListadapter(getActivity(),mMothsPojo.get(position).getServicename());


                    servicelistview1.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    servicelistview1.setItemAnimator(new DefaultItemAnimator());
                    servicelistview1.setAdapter(serviceListadapter);
                    serviceListadapter.notifyDataSetChanged();


                    servicelistview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    servicelistview.setItemAnimator(new DefaultItemAnimator());
                    servicelistview.setAdapter(salonListAdapter);
                    salonListAdapter.notifyDataSetChanged();

                    dialog.show();
                }
            });


            // Alternates colours by row: even rows get the blue image and shapele button, odd rows
            // red and shapeo. It runs after the purchase branch, so its button background replaces
            // the grey one set for purchased rows.
            if (position % 2 == 0) {
                holder.premium_image.setBackgroundResource(R.drawable.blueee);
                holder.BTN_getStarted.setBackgroundResource(R.drawable.shapele);


            } else {

                holder.premium_image.setBackgroundResource(R.drawable.red);
                holder.BTN_getStarted.setBackgroundResource(R.drawable.shapeo);


            }








        }

        @Override
        public int getItemCount() {
            return mMothsPojo.size();
        }

        /**
         * Looks up the card's views once per holder so rebinding only sets text, visibility and
         * listeners.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView Currency_txt,  INR_txt ,city,expire,purchased,salonandservice,coupen;
            TextView prem_txt, price_txt;
           Button BTN_getStarted;
            LinearLayout layout;
            ImageView premium_image;
            ImageButton ex;
            public ViewHolder(View itemView) {
                super(itemView);


                purchased=itemView.findViewById(R.id.purchased);
                prem_txt = (TextView) itemView.findViewById(R.id.premium_TV);
                BTN_getStarted = (Button) itemView.findViewById(R.id.getStarted_Button);
                salonandservice=itemView.findViewById(R.id.salonandservice);
                city=itemView.findViewById(R.id.city);
                ex=itemView.findViewById(R.id.details);
                expire=itemView.findViewById(R.id.expire);
                coupen=itemView.findViewById(R.id.coupen);

                premium_image = (ImageView) itemView.findViewById(R.id.image_premium_img);
                layout=itemView.findViewById(R.id.layout);





            }
        }
    }



}

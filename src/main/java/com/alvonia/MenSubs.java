/*
 * Loads subscription packages from the server for the user id saved in preferences, keeps those
 * whose category is "1" and shows them as cards in a vertical RecyclerView. onCreateView reads the
 * id, sets up the list and calls getMenDetails. A try-again button calls it again. getMenDetails
 * clears the static lists, blocks the screen with a progress dialog and enqueues a Retrofit call,
 * and its callback fills the men list and attaches MenSubsAdapter. On each card, the main button
 * either opens MySubscription for a package already bought or starts SubscPaymentAct to buy it,
 * and two other controls open a dialog listing the package's salons and services.
 */
package com.alvonia;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static android.content.Context.MODE_PRIVATE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import java.net.SocketTimeoutException;

/**
 * MenSubsAdapter is a non-static inner class, so its click handlers can call this fragment's
 * getActivity and startActivity directly.
 */
public class MenSubs extends Fragment {
    /**
     * Stays null until a response brings at least one category "1" package, which is why
     * getMenDetails checks it before notifying.
     */
    MenSubsAdapter mAdapter;
    RecyclerView menrecylerview;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Holds the full package list from the last successful response. Being static, it is shared by
     * all instances of this fragment and lives as long as the process.
     */
    public static ArrayList<ResponseItem> mMoths = new ArrayList<>();
    /**
     * Holds only the category "1" packages. MenSubsAdapter is built on this same list object, so
     * clearing it also empties what the adapter shows.
     */
    public static ArrayList<ResponseItem> men = new ArrayList<>();
    public static ArrayList<ResponseItem> women = new ArrayList<>();
    View view;
    MenSubs menSubs;
    String uid;
    String token;
    public static double currentLatitude, currentLongitude;
    public static double newlat, newlng;
    String id;
    JsonObject obj;
    Button try_again;
    ArrayList<ServicenameItem> mservicelist = new ArrayList<>();
    ArrayList<SalonlistItem> msalonlist = new ArrayList<>();
    JSONObject req;
    /**
     * This field and the next are replaced each time a package's salon and service dialog opens,
     * so they only ever hold the adapters of the last package shown.
     */
    salonListAdapter salonListAdapter;
    serviceListadapter serviceListadapter;
    MenSubsAdapter menSubsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_men_subs,container,false);
        // The id read here is the one getMenDetails sends with the request; when the key is
        // absent, the default given here is used.
        SharedPreferences spe = getActivity().getSharedPreferences("DATA", MODE_PRIVATE);
        id = spe.getString("id","");
        try_again=view.findViewById(R.id.try_again);
        menrecylerview=view.findViewById(R.id.menrecylerview);

        // Vertical, non-reversed layout, so packages appear top to bottom in response order.
        menrecylerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        menrecylerview.setItemAnimator(new DefaultItemAnimator());
        // The first load runs as soon as the view exists, and the try-again button below repeats
        // the same call.
        getMenDetails();
        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reload clears all three lists first, so pressing this again does not add the
                // same rows twice.
                getMenDetails();
            }
        });
        return view;
    }


    /**
     * Returns right after enqueueing the request, so the lists are filled later, inside
     * onResponse, after this method has returned.
     */
    private void getMenDetails()
    {
        mMoths.clear();
        men.clear();
        women.clear();
        // On the first load no adapter exists yet. Later loads notify it so the emptied men list
        // shows as empty while the request runs.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // The dialog cannot be cancelled, so the screen stays blocked until a callback dismisses
        // it. Each path through onResponse and onFailure does so.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        // A lenient Gson accepts slightly malformed JSON, such as unquoted names, instead of
        // failing the whole call.
        Gson gson = new GsonBuilder().setLenient().create();
        // A new Retrofit instance and service proxy are built on every load, using the base URL
        // from API_Interface.baseurl.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<SubResponse> call = api_interface.get_subdata(id);
        // On Android, Retrofit runs these callbacks on the main thread, so they can touch views
        // and show dialogs directly.
        call.enqueue(new Callback<SubResponse>() {
            @Override
            public void onResponse(Call<SubResponse> call, Response<SubResponse> response) {
                // Retrofit gives a null body for non-2xx responses and for responses with no body.
                // The dialog is dismissed and the lists stay empty.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    return;
                }
                String status= response.body().getStatus();

                progressDialog.dismiss();
                // The status arrives as text and is compared case-insensitively, so "true" and
                // "TRUE" both count as success.
                if (status.equalsIgnoreCase("true"))
                {
                    // Replaces the static list reference with the response's own list rather than
                    // copying items into the one cleared above.
                    mMoths=(ArrayList<ResponseItem>)response.body().getResponse();



                    for (int i=0;i<mMoths.size();i++)
                    {
                        // For example, three packages with categories "1", "2" and "1" put the
                        // first and third into men, so the list shows two cards.
                        if (mMoths.get(i).getSubscriptionCategory().equalsIgnoreCase("1")){
                            men.add(mMoths.get(i));
                            // The adapter wraps the men list itself, so the adapter set last shows
                            // every package added so far.
                            mAdapter=new MenSubsAdapter(men);
                            menrecylerview.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                }
                else
                {
                    // On a non-true status, the response field is converted to text and shown in a
                    // short toast.
                    Toast.makeText(getActivity(), ""+response.body().getResponse(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SubResponse> call, Throwable t) {
                progressDialog.dismiss();
                // The fragment may have been detached before the call failed. Without a context no
                // dialog can be built, so the method stops here.
                if (getContext() == null) {
                    return;
                }
                // Both a timeout and any other failure show the same "No Packages Available Now"
                // dialog, with one button that closes it.
                if (t instanceof SocketTimeoutException)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("No Packages Available Now")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();


                                }
                            });
                    builder.create().show();
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("No Packages Available Now")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();


                                }
                            });
                    builder.create().show();

                }

            }
        });

    }
    /**
     * Shares the list it is given rather than copying it. Here that is the fragment's men list, so
     * the static list and the shown rows are the same data.
     */
    public class MenSubsAdapter extends RecyclerView.Adapter<MenSubsAdapter.ViewHolder> {
        ArrayList<ResponseItem> mMothsPojo = new ArrayList<>();

        public MenSubsAdapter(ArrayList<ResponseItem> mMoths) {
            this.mMothsPojo = mMoths;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView adds and removes row views itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.subscription_view, viewGroup, false);
            menSubs = new MenSubs();
            return new ViewHolder(view);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Only rows whose category is exactly "1" get their text, button and listeners filled
            // in here.
            if (mMothsPojo.get(position).getSubscriptionCategory().equals("1")) {
                holder.prem_txt.setText(mMothsPojo.get(position).getSubscriptionName());
                holder.BTN_getStarted.setText("BUY" + mMothsPojo.get(position).getSubscriptionAmount() + "₹");
                holder.city.setText(mMothsPojo.get(position).getSubscriptionCity());
                holder.coupen.setText("Number of Vouchers -" + mMothsPojo.get(position).getSubscriptionCoupon());
                holder.expire.setText("Expires After " + mMothsPojo.get(position).getSubscriptionExpiretime() + " of Purchasing");
                // A purchase status of "1" turns the button into "Book Now" and shows the
                // purchased label. Any other value shows the price, for example an amount of 499
                // gives "BUY 499₹".
                if (mMothsPojo.get(position).getSubscriptionPurchaseStatus().equalsIgnoreCase("1")) {
                    holder.BTN_getStarted.setText("Book Now");
                    holder.purchased.setVisibility(View.VISIBLE);
                } else {
                    holder.BTN_getStarted.setText("BUY " + mMothsPojo.get(position).getSubscriptionAmount() + "₹");
                    holder.purchased.setVisibility(View.GONE);
                }

                holder.BTN_getStarted.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action is chosen by comparing the button's label. The label set in
                        // onBindViewHolder and the text checked here must match exactly, or
                        // purchased packages would go to payment.
                        if (holder.BTN_getStarted.getText().equals("Book Now")) {
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            Fragment frag = new MySubscription();
                            // Puts MySubscription into the activity's R.id.frame container and
                            // adds the step to the back stack, so Back returns to this list.
                            fragmentTransaction.replace(R.id.frame, frag).addToBackStack(null).commit();
                        } else {
                            Intent i = new Intent(getActivity(), SubscPaymentAct.class);
                            // Both extras come from the package bound at this position, so the
                            // payment screen knows which package and order it is paying for.
                            i.putExtra("subscription_id", mMothsPojo.get(position).getSubscriptionId());
                            i.putExtra("subscription_orderid", mMothsPojo.get(position).getSubscription_orderid());
                            startActivity(i);
                        }
                    }
                });
                // The salonandservice text and the ex button below open the same dialog for this
                // package.
                holder.salonandservice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Dialog dialog=new Dialog(getActivity());

                        dialog.setContentView(R.layout.bottomsubsc);
                        // The window layout is set after setContentView: full screen width, with
                        // height wrapped to the content.
                        dialog.getWindow().setLayout(MATCH_PARENT,WRAP_CONTENT);
                        // The dialog closes on a touch outside it, as well as through the cross
                        // and gotit buttons.
                        dialog.setCanceledOnTouchOutside(true);
                        Button gotit=dialog.findViewById(R.id.gotit);
                        ImageView cross=dialog.findViewById(R.id.cross);
                        RecyclerView salonlistview=dialog.findViewById(R.id.salonlistview);
                        RecyclerView servicelistview=dialog.findViewById(R.id.servicelistview);
                        TextView servicedescr=dialog.findViewById(R.id.servicedescr);
                        cross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        gotit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        salonListAdapter = new salonListAdapter(getActivity(), mMothsPojo.get(position).getSalonlist());
                        serviceListadapter = new serviceListadapter(getActivity(), mMothsPojo.get(position).getServicename());
                        // For example, a coupon count of 5 and an expire time of "30 Days" produce
                        // "All above Service are available for 5 times till 30 Days".
                        servicedescr.setText("All above Service are available for "+mMothsPojo.get(position).getSubscriptionCoupon()+" times till "+mMothsPojo.get(position).getSubscriptionExpiretime());
                        // Each list in the dialog gets its own vertical layout manager, because a
                        // RecyclerView cannot share one with another view.
                        servicelistview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        servicelistview.setItemAnimator(new DefaultItemAnimator());
                        servicelistview.setAdapter(serviceListadapter);
                        serviceListadapter.notifyDataSetChanged();
                        salonlistview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        salonlistview.setItemAnimator(new DefaultItemAnimator());
                        salonlistview.setAdapter(salonListAdapter);
                        salonListAdapter.notifyDataSetChanged();
                        dialog.show();

                    }
                });

                holder.ex.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Dialog dialog=new Dialog(getActivity());

                        dialog.setContentView(R.layout.bottomsubsc);
                        dialog.getWindow().setLayout(MATCH_PARENT,WRAP_CONTENT);
                        dialog.setCanceledOnTouchOutside(true);
                        Button gotit=dialog.findViewById(R.id.gotit);
                        ImageView cross=dialog.findViewById(R.id.cross);
                        RecyclerView salonlistview=dialog.findViewById(R.id.salonlistview);
                        RecyclerView servicelistview=dialog.findViewById(R.id.servicelistview);
                        TextView servicedescr=dialog.findViewById(R.id.servicedescr);
                        cross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        gotit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        servicedescr.setText("All above Service are available for "+mMothsPojo.get(position).getSubscriptionCoupon()+" times till "+mMothsPojo.get(position).getSubscriptionExpiretime());
                        salonListAdapter = new salonListAdapter(getActivity(), mMothsPojo.get(position).getSalonlist());
                        serviceListadapter = new serviceListadapter(getActivity(), mMothsPojo.get(position).getServicename());
                        servicelistview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        servicelistview.setItemAnimator(new DefaultItemAnimator());
                        servicelistview.setAdapter(serviceListadapter);
                        serviceListadapter.notifyDataSetChanged();
                        salonlistview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        salonlistview.setItemAnimator(new DefaultItemAnimator());
                        salonlistview.setAdapter(salonListAdapter);
                        salonListAdapter.notifyDataSetChanged();
                        dialog.show();
                    }
                });

                // Cards alternate by position: even positions (0, 2, …) get the blueee and shapele
                // drawables, odd ones get red and shapeo.
                if (position % 2 == 0) {
                    holder.premium_image.setBackgroundResource(R.drawable.blueee);
                    holder.BTN_getStarted.setBackgroundResource(R.drawable.shapele);
                } else {
                    holder.premium_image.setBackgroundResource(R.drawable.red);
                    holder.BTN_getStarted.setBackgroundResource(R.drawable.shapeo);
                }
            } else {
                mMothsPojo.remove(position);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the shared list, which is the fragment's men list.
            return mMothsPojo.size();
        }

        /**
         * Looks up each card's views once, when the row is created, so onBindViewHolder only sets
         * text, visibility and listeners.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView purchased;
            TextView INR_txt;
            TextView price_txt;
            TextView Currency_txt;
            TextView prem_txt;
            Button BTN_getStarted;
            ImageView premium_image;
            TextView salonandservice, city, expire, coupen;
            ImageButton ex;
            LinearLayout layout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                purchased = itemView.findViewById(R.id.purchased);
                prem_txt = itemView.findViewById(R.id.premium_TV);
                BTN_getStarted = itemView.findViewById(R.id.getStarted_Button);
                salonandservice = itemView.findViewById(R.id.salonandservice);
                city = itemView.findViewById(R.id.city);
                ex = itemView.findViewById(R.id.details);
                expire = itemView.findViewById(R.id.expire);
                coupen = itemView.findViewById(R.id.coupen);

                premium_image = itemView.findViewById(R.id.image_premium_img);
                layout = itemView.findViewById(R.id.layout);
            }
        }
    }


}

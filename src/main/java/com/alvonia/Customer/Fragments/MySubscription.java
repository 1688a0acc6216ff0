/*
 * Shows the logged-in customer's purchased subscriptions as a list, and for each row opens dialogs
 * listing the salons and services that subscription covers. onCreateView reads the saved customer
 * id from the "DATA" preferences and passes it to getMySubDetails. That method fetches the list
 * asynchronously and, on a "true" status, stores it in the static mMoths and installs a SubsAdap
 * over it. SubsAdap binds each ResponseItem to a card, and its click handlers read back into
 * mMoths by row position, so mMoths must hold the same list the adapter shows. A failed request,
 * an HTTP error, an empty body or a non-"true" status all show the nosalon layout instead.
 */
package com.alvonia.Customer.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.Adapter.mysalonlistadap;
import com.alvonia.Adapter.myserviceListadap;
import com.alvonia.All_POJO.mysubscr.MySubListResponse;
import com.alvonia.All_POJO.mysubscr.ResponseItem;
import com.alvonia.All_POJO.mysubscr.SalonlistItem;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.net.SocketTimeoutException;

public class MySubscription extends Fragment {
    View view;
    RecyclerView mysubrecyle;
    /**
     * Static, so every instance of this fragment shares the last fetched list. It is replaced as a
     * whole on each successful response, and the row dialogs read it by position.
     */
    public static ArrayList<ResponseItem> mMoths = new ArrayList<>();
    String id;
    TextView yourp;
    LinearLayout nosalon;
    public static ArrayList<SalonlistItem> buisnessid = new ArrayList<>();
    /**
     * Both adapter fields are reassigned each time a row's dialog opens, so they hold the adapters
     * of the most recently opened dialog.
     */
    myserviceListadap serviceListadapter;
    mysalonlistadap salonListAdapter;
    private SubsAdap subsAdap;

    public MySubscription() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_my_subscription, container, false);
        mysubrecyle=view.findViewById(R.id.mysubrecyle);
        yourp=view.findViewById(R.id.yourp);
        nosalon=view.findViewById(R.id.nosalon);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mysubrecyle.setLayoutManager(linearLayoutManager);
        mysubrecyle.setItemAnimator(new DefaultItemAnimator());
        // When no customer id was saved, getString returns the empty default and that empty string
        // is sent to the server.
        SharedPreferences preferences = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = preferences.getString("id","");
        getMySubDetails(id);

        // Key events only reach a focused view, so the root must be focusable in touch mode and
        // hold focus for the back-key listener below to fire.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps a single press from being handled twice, once
                // for the down event and once for the up event.
                if (event.getAction() == event.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Resets HomeFragment.count before relaunching CustomerActivity. Returning
                        // true consumes the back press, so the default back navigation does not
                        // also run.
                        HomeFragment.count=0;
                        Intent intent = new Intent(getActivity(), CustomerActivity.class);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        });
        return view;
    }

    private void getMySubDetails(String id) {
        final ProgressDialog progressDialog;
        // The dialog cannot be cancelled, so it blocks the screen until one of the two callbacks
        // dismisses it.
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        // Lenient Gson accepts loosely formed JSON from the server. A new Retrofit client is built
        // on every call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<MySubListResponse> call;
        call = apiInterface.get_mysubdata(id);
        call.enqueue(new Callback<MySubListResponse>() {
            @Override
            public void onResponse(Call<MySubListResponse> call, Response<MySubListResponse> response) {
                progressDialog.dismiss();
                // An HTTP error or an empty body leads to the same empty-state view as a
                // non-"true" status, and the method returns before getStatus is read.
                if (!response.isSuccessful() || response.body() == null) {
                    nosalon.setVisibility(View.VISIBLE);
                    yourp.setVisibility(View.GONE);
                    return;
                }
                String ss=  response.body().getStatus();
                // The status is a string compared without regard to case, so "TRUE" and "true"
                // both count as success.
                if (ss.equalsIgnoreCase("true"))
                {
                    yourp.setVisibility(View.VISIBLE);
                    // The cast requires getResponse to return an ArrayList. The adapter receives
                    // the same list object that mMoths now points to, which the row dialogs depend
                    // on when they index mMoths by position.
                    mMoths = (ArrayList<ResponseItem>) response.body().getResponse();
                    subsAdap=new SubsAdap(mMoths);
                    mysubrecyle.setAdapter(subsAdap);
                    subsAdap.notifyDataSetChanged();

                }else {
                    nosalon.setVisibility(View.VISIBLE);
                    yourp.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Call<MySubListResponse> call, Throwable t) {
                // Timeouts and all other failures end in the same empty-state view, with the
                // progress dialog dismissed first.
                progressDialog.dismiss();
                if (t instanceof SocketTimeoutException){
                    nosalon.setVisibility(View.VISIBLE);
                    yourp.setVisibility(View.GONE);
                }else {
                    nosalon.setVisibility(View.VISIBLE);
                    yourp.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * An inner, non-static class, so its bindings can call the fragment's getResources and
     * getActivity and can set the fragment's salon and service adapter fields.
     */
    public class SubsAdap extends RecyclerView.Adapter<SubsAdap.MyViewHolder> {
        public ArrayList<ResponseItem> arrayList;

        public SubsAdap(ArrayList<ResponseItem> arrayList) {
            this.arrayList = arrayList;

        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mysubslist, parent, false);
            return new MyViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            final ResponseItem subscriptionMonth=arrayList.get(position);
            // The status check ignores case, so "inactive" also greys out and disables the booking
            // button. Any other status enables it.
            if (subscriptionMonth.getCouponstatus().equalsIgnoreCase("Inactive")) {


                holder.btn.setBackgroundColor(getResources().getColor(R.color.grey));
                holder.btn.setEnabled(false);

            }else {
                holder.btn.setEnabled(true);
            }

            holder.subsname.setText(subscriptionMonth.getSubscriptionName());
            holder.cityTV.setText(subscriptionMonth.getSubscriptionCity());
            holder.purchasedDatesubs.setText(subscriptionMonth.getPurchase_date());
            holder.expDate.setText(subscriptionMonth.getExpiredate());
            // Joins getSubscriptioncount and getSubscriptionCoupon with a slash. For example, 3
            // and 10 display as "3/10".
            holder.availcopen.setText(subscriptionMonth.getSubscriptioncount()+"/"+subscriptionMonth.getSubscriptionCoupon());
            // The rupee sign goes after the amount, so an amount of 499 displays as "499₹".
            holder.subprice.setText(subscriptionMonth.getSubscriptionAmount()+"\u20B9");

            // The booking button opens a dialog that shows both the salon list and the service
            // list for this row's subscription.
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.subsalonpop);
                    // The width can only be changed after setContentView. The dialog closes on a
                    // tap outside it or on the cross icon.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setCanceledOnTouchOutside(true);
                    ImageView cross = dialog.findViewById(R.id.cross);
                    RecyclerView salonlistview=dialog.findViewById(R.id.salonlistview);
                    RecyclerView servicelistview = dialog.findViewById(R.id.servicelistview);

                    cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                    // The salon adapter also receives this row's subscription id. The salon and
                    // service lists come from mMoths at the bound position, which matches
                    // subscriptionMonth only while mMoths and arrayList are the same list.
                    salonListAdapter=new mysalonlistadap(getActivity(),mMoths.get(position).getSalonlist(),subscriptionMonth.getSubscriptionId());
                    serviceListadapter=new myserviceListadap(getActivity(),mMoths.get(position).getServicename());

                    LinearLayoutManager tagsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    servicelistview.setLayoutManager(tagsLayoutManager);
                    servicelistview.setItemAnimator(new DefaultItemAnimator());
                    servicelistview.setAdapter(serviceListadapter);
                    serviceListadapter.notifyDataSetChanged();


                    LinearLayoutManager tagsLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    salonlistview.setLayoutManager(tagsLayoutManager1);
                    salonlistview.setItemAnimator(new DefaultItemAnimator());
                    salonlistview.setAdapter(salonListAdapter);
                    salonListAdapter.notifyDataSetChanged();
                    dialog.show();

                }
            });
            // The exsubs image opens a smaller dialog (layout newser) whose only list is the
            // service list.
            holder.exsubs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.newser);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setCanceledOnTouchOutside(true);
                    ImageView cross = dialog.findViewById(R.id.cross);
                    RecyclerView servicelistview = dialog.findViewById(R.id.servicelistview);

                    cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                    salonListAdapter=new mysalonlistadap(getActivity(),mMoths.get(position).getSalonlist(),subscriptionMonth.getSubscriptionId());
                    // The service list is read from mMoths at this row's position, the same source
                    // the booking dialog uses.
                    serviceListadapter=new myserviceListadap(getActivity(),mMoths.get(position).getServicename());

                    LinearLayoutManager tagsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    servicelistview.setLayoutManager(tagsLayoutManager);
                    servicelistview.setItemAnimator(new DefaultItemAnimator());
                    servicelistview.setAdapter(serviceListadapter);
                    serviceListadapter.notifyDataSetChanged();

                    dialog.show();

                }
            });

        }

        @Override
        public int getItemCount() {
            // The row count follows the list passed to the constructor, not any later reassignment
            // of mMoths.
            return arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView cityTV,subprice,purchasedDatesubs,availcopen,subsname,expDate,off;
            CardView cardd;
            LinearLayout linearLayout,activelay;
            Button btn;
            ImageButton ex;
            ImageView exsubs;
            public MyViewHolder(View view) {
                super(view);
                cityTV=view.findViewById(R.id.cityTV);
                subprice=view.findViewById(R.id.subprice);
                cardd=view.findViewById(R.id.cardd);
                purchasedDatesubs=view.findViewById(R.id.purchasedDatesubs);
                // Field names differ from their layout ids here: availcopen is the voucherLeftOff
                // view and expDate is ExpireDatesubs.
                availcopen=view.findViewById(R.id.voucherLeftOff);
                subsname=view.findViewById(R.id.subsname);
                expDate=view.findViewById(R.id.ExpireDatesubs);
                off=view.findViewById(R.id.offtext);
                btn=view.findViewById(R.id.booksalon);
                ex=view.findViewById(R.id.details);
                exsubs=view.findViewById(R.id.exsubs);
                linearLayout=view.findViewById(R.id.lay);
                activelay=view.findViewById(R.id.activelay);

            }
        }
    }

}

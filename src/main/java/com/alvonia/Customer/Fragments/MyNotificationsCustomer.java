/*
 * Shows the signed-in customer's notifications, fetched by the customer id saved in the "DATA"
 * preferences. onCreateView reads the id, starts getCustomerN, sets the activity toolbar title and
 * prepares the list. The adapter that actually shows rows is created and attached only in the
 * success callback, using the list from the response. Each row shows a title, message and date,
 * plus an optional image that opens in an enlarged dialog when tapped, and a back key press opens
 * CustomerActivity after resetting HomeFragment.count.
 */
package com.alvonia.Customer.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.notification.CustomerResponse;
import com.alvonia.All_POJO.notification.ResponseItem;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.net.SocketTimeoutException;

public class MyNotificationsCustomer extends Fragment {
    /**
     * img is overwritten on every bind, so it only ever holds the image of the row bound last.
     */
    String id, order_id,  type,promocodeID,img;
    RecyclerView recyclerView;
    /**
     * dialog and animation are replaced on each image tap.
     */
    Dialog dialog;
    Animation animation;
    LinearLayout lay;
    TextView notavail;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_my_notifications_customer, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyle);




        SharedPreferences sp2 = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = sp2.getString("id", "");

        // Retrofit on Android delivers callbacks on the main thread, which onCreateView occupies,
        // so the layout manager below is in place before the response is handled.
        getCustomerN();

        // The title is set through CustomerActivity's static toolbar.
        CustomerActivity.toolbar.setTitle("Notifications");

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This adapter wraps the still-empty list and is not attached; the success callback builds
        // and attaches a new one.
        notiAdap = new NotiAdap(voucher);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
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

    private ArrayList<ResponseItem> voucher = new ArrayList<>();
    private ArrayList<CustomerResponse> apply = new ArrayList<>();

    private void getCustomerN() {


        // The dialog cannot be cancelled, so it blocks input until one of the callbacks dismisses
        // it.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<CustomerResponse> call = api_interface.getCustomerNoti(id);
        call.enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {

                // Dismissing first closes the dialog even when the body is missing or the status
                // is not "true".
                progressDialog.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                // Any status other than "true" leaves no adapter attached, so the list stays
                // empty.
                if (status.equalsIgnoreCase("true"))
                {
                    // The response list replaces voucher, and a new adapter is built on it each
                    // time the call succeeds.
                    voucher = (ArrayList<ResponseItem>) response.body().getResponse();
                    notiAdap = new NotiAdap(voucher);
                    recyclerView.setAdapter(notiAdap);
                    notiAdap.notifyDataSetChanged();


                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                progressDialog.dismiss();
                // Alert dialogs need a live activity, so a fragment detached before the failure
                // arrives shows nothing.
                if (getActivity() == null) {
                    return;
                }

                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.").setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur due to net connection,Please try again.").setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }

    View view;

    private NotiAdap notiAdap;

    public class NotiAdap extends RecyclerView.Adapter<NotiAdap.MyViewHolder> {

        public ArrayList<ResponseItem> arrayList;

        public NotiAdap(ArrayList<ResponseItem> arrayList) {
            this.arrayList = arrayList;
        }


        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View layout;

            layout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notificationstab, parent, false);

            MyViewHolder myViewHolder = new MyViewHolder(layout);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
            final ResponseItem responseItem = arrayList.get(position);

           // An empty image string hides the image view; a null one would throw on
           // equalsIgnoreCase.
           img=responseItem.getNotificationImage();


            if (!img.equalsIgnoreCase("")) {
                Glide.with(getActivity()).load(img).into(holder.imgnot);
                holder.imgnot.setVisibility(View.VISIBLE);

            } else {
                // The view must be hidden explicitly because a recycled holder may still show an
                // earlier row's image.
                holder.imgnot.setVisibility(View.GONE);
            }



            holder.imgnot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog loads the image from the captured responseItem, not from the
                    // shared img field, so it shows the image of the row that was tapped.
                    dialog=new Dialog(getActivity());
                    dialog.setContentView(R.layout.show_salon_image);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    ImageView image=(ImageView)dialog.findViewById(R.id.image);
                    Glide.with(getActivity()).load(responseItem.getNotificationImage())
                            .into(image);
                    // The animation from R.anim.homel1 is set on the enlarged image once the
                    // dialog is showing.
                    animation= AnimationUtils.loadAnimation(getContext(),R.anim.homel1);
                    image.setAnimation(animation);
                }
            });


           holder.title.setText(responseItem.getNotificationTitle());
           holder.description.setText(responseItem.getNotificationMessage());
           holder.time.setText(responseItem.getNotificationDate());

        }

        @Override
        public int getItemCount() {
            // The row count follows the list passed to the constructor.
            return arrayList.size();
        }

        /**
         * Caches the row's child views once per inflated layout; linearLayout is looked up here
         * but not used during binding.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView title,description,time;
            ImageView imgnot;
            LinearLayout linearLayout;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                title=(TextView)itemView.findViewById(R.id.title);
                imgnot=(ImageView)itemView.findViewById(R.id.imgnot);
                description=(TextView)itemView.findViewById(R.id.description);
                time=(TextView)itemView.findViewById(R.id.time);
                linearLayout=(LinearLayout)itemView.findViewById(R.id.lay);
            }
        }
    }
}

/*
 * Shows the notifications sent to the signed-in barber. On creation it reads the stored "id" from
 * the "DATA" preferences and sends it to getBarberNoti through Retrofit. When the server answers
 * with status "true", the callback replaces the voucher list and attaches a fresh NotiAdap to the
 * RecyclerView. Each row shows a title, message and date, plus an image when one is set. Tapping
 * that image opens an animated dialog of the full picture. The dialog, img and imageAnimation
 * fields are shared by every row and are overwritten on each bind or tap.
 */
package com.alvonia.Barber;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.barbnot.BarberResponse;
import com.alvonia.All_POJO.barbnot.ResponseItem;
import com.alvonia.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyNotifications extends Fragment {
    RecyclerView recyclerView;
    private NotiAdap notiAdap;
    View view;
    TextView notavail;
    /**
     * id is the key sent to the server. img is overwritten on every bind, so it only ever holds
     * the image of the last row bound.
     */
    String id, order_id, promocodeID, img,type;
    /**
     * Starts empty and is replaced wholesale by the server's list when a successful response
     * arrives.
     */
    private ArrayList<ResponseItem> voucher = new ArrayList<>();
    private ArrayList<BarberResponse> apply = new ArrayList<>();
    Dialog dialog;
    LinearLayout lay;
    Animation imageAnimation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_notifications, container, false);
        recyclerView = view.findViewById(R.id.recyle);
        // A missing "id" yields "", and the request is still sent with that empty value.
        SharedPreferences preferences = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = preferences.getString("id", "");
        // The request is queued here but answers later, so the layout manager set below is already
        // in place when the callback attaches an adapter.
        getCustomerN();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        notiAdap = new NotiAdap(voucher);
        return view;
    }

    /**
     * Inner, not static, so binding can use getActivity() and the fragment's dialog, img and
     * imageAnimation fields.
     */
    public class NotiAdap extends RecyclerView.Adapter<NotiAdap.MyViewHolder> {

        /**
         * Holds the same list object passed to the constructor, so getItemCount reflects that
         * list's size.
         */
        public ArrayList<ResponseItem> arrayList;

        public NotiAdap(ArrayList<ResponseItem> arrayList) {
            this.arrayList = arrayList;

        }

        @NonNull
        @Override
        public NotiAdap.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notificationstab, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            final ResponseItem responseItem = arrayList.get(position);

            img = responseItem.getNotificationImage();


            // An empty image string hides the view. Both branches set visibility because rows are
            // recycled: without the GONE branch, a reused row would keep the previous item's image
            // visible.
            if (!img.equalsIgnoreCase("")) {
                Glide
                        .with(getActivity())
                        .load(img)
                        .into(holder.imgnot);
                holder.imgnot.setVisibility(View.VISIBLE);


            } else {
                holder.imgnot.setVisibility(View.GONE);

            }

            holder.title.setText(responseItem.getNotificationTitle());
            holder.description.setText(responseItem.getNotificationMessage());
            holder.time.setText(responseItem.getNotificationDate());


            // The listener captures this row's responseItem, so the dialog loads this row's image
            // even though the shared img field has moved on to later rows.
            holder.imgnot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on every tap; the field only keeps a reference to the
                    // most recent one.
                    dialog = new Dialog(getActivity());

                    dialog.setContentView(R.layout.show_salon_image);

                    // A transparent window background leaves only the image layout visible,
                    // without the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog.show();
                    ImageView imageView = dialog.findViewById(R.id.image);
                    Glide
                            .with(getActivity())
                            .load(responseItem.getNotificationImage())
                            .into(imageView);
                    // The animation is attached to the dialog's image after the load has been
                    // started.
                    imageAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.homel1);
                    imageView.setAnimation(imageAnimation);

                }
            });


        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView title, description, time;
            LinearLayout linearLayout;
            ImageView imgnot;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                imgnot = itemView.findViewById(R.id.imgnot);
                description = itemView.findViewById(R.id.description);
                time = itemView.findViewById(R.id.time);
                linearLayout = itemView.findViewById(R.id.lay);


            }
        }
    }

    /**
     * Builds a new Retrofit client on every call. Lenient Gson tolerates slightly malformed JSON.
     * The progress dialog cannot be cancelled by the user and is dismissed first in both
     * callbacks.
     */
    private void getCustomerN() {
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
        API_Interface api = retrofit.create(API_Interface.class);

        Call<BarberResponse> call = api.getBarberNoti(id);
        call.enqueue(new Callback<BarberResponse>() {
            @Override
            public void onResponse(Call<BarberResponse> call, Response<BarberResponse> response) {
                progressDialog.dismiss();
                // A missing body, such as on an error status, ends the call silently and leaves
                // the list empty.
                if (response.body() == null) {
                    return;
                }
                String flag = response.body().getStatus();
                // Only a status of "true", in any letter case, fills the list; any other status
                // shows nothing.
                if (flag.equalsIgnoreCase("true")) {
                    voucher = (ArrayList<ResponseItem>) response.body().getResponse();
                    // A new adapter wraps the new list, because the one built in onCreateView
                    // still points at the old empty list.
                    notiAdap = new NotiAdap(voucher);
                    recyclerView.setAdapter(notiAdap);
                    notiAdap.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BarberResponse> call, Throwable t) {
                progressDialog.dismiss();
                // The fragment may be detached by the time the call fails, and building an
                // AlertDialog needs a live activity.
                if (getActivity() == null) {
                    return;
                }
                // Only a timeout failure gets the connection alert. Every other failure gets the
                // general alert below.
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

            }
        });
    }

}

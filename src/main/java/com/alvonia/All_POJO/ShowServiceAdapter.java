/*
 * Lists Showservice entries, each with its name, category and a Pending or Verified status label,
 * plus delete and update buttons. The update button opens Update_Service, passing the item's id in
 * the "reqest_id" extra. The delete button sends that id to the server through a Retrofit
 * delete_service call, shown behind a non-cancelable progress dialog. On a "true" status the
 * adapter reopens BarberActivity and toasts the server's message. The adapter never removes the
 * row from arrayList itself.
 */
package com.alvonia.All_POJO;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Barber.Update_Service;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShowServiceAdapter extends RecyclerView.Adapter<ShowServiceAdapter.MyViewHolder> {
    private Context context;
    public ArrayList<Showservice> arrayList;
    /**
     * reqest_id is shared by every row and holds the id of whichever delete button was pressed
     * last.
     */
    String reqest_id, id;

    public ShowServiceAdapter(ArrayList<Showservice> arrayList, Context context) {
        this.context = context;
        this.arrayList = arrayList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.showserices, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        SharedPreferences prefs = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = prefs.getString("id", "");

        final Showservice item = arrayList.get(position);

        holder.servicename.setText(item.getSerice_name());
        holder.cat.setText(item.getCat_name());
        // A status of exactly "0" (case-sensitive) shows Pending, and any other value shows
        // Verified. Both branches set the text and the colour, so a recycled row never keeps the
        // previous item's label, and a null status throws.
        if (item.getStatus().equals("0")){
            holder.satus.setText("Pending");
            holder.satus.setTextColor(context.getResources().getColor(R.color.redstart));
        }else {
            holder.satus.setText("Verified");
            holder.satus.setTextColor(context.getResources().getColor(R.color.green));
        }


        // The listener is replaced on every bind and closes over that bind's item, so a recycled
        // row deletes the item it currently shows.
        holder.deletedata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqest_id = item.getId();
                delete_service(reqest_id);
            }
        });
        holder.updatedata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Update_Service.class);
                // The extra key is spelled "reqest_id", and Update_Service must read the same key
                // to get the id.
                intent.putExtra("reqest_id",item.getId());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ammount, servicename, satus, cat;

        Button deletedata, updatedata ;


        public MyViewHolder(View view) {
            super(view);

            servicename = (TextView) view.findViewById(R.id.servicename);

            satus = (TextView) view.findViewById(R.id.satus);
            cat = (TextView) view.findViewById(R.id.cat);
            deletedata = (Button) view.findViewById(R.id.deletedata);
            updatedata = (Button) view.findViewById(R.id.updatedata);


        }
    }

    /**
     * Builds a new lenient Gson and Retrofit instance on each call, so the server may send loosely
     * formed JSON. The dialog cannot be dismissed by the user, and it stays up until onResponse or
     * onFailure closes it.
     */
    public void delete_service( String serviceId) {
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Loading...");
        pd.setCancelable(false);
        pd.show();
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api = retrofit.create(API_Interface.class);
        Call<simple_pojo> call = api.delete_service(serviceId);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(@NonNull Call<simple_pojo> call, @NonNull retrofit2.Response<simple_pojo> response) {

                // The dialog is closed before the status check, so it goes away on any HTTP reply,
                // including error codes.
                pd.dismiss();
                // Retrofit gives a null body for non-success codes, so status becomes null here
                // and the check below is false rather than throwing.
                String status = response.body() != null ? response.body().getStatus() : null;
                if ("true".equalsIgnoreCase(status)) {
                    // On success the screen moves to BarberActivity instead of updating this
                    // adapter's list, so the deleted row disappears only when the data is loaded
                    // again.
                    Intent intent=new Intent(context, BarberActivity.class);
                    context.startActivity(intent);
                    Toast.makeText(context, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<simple_pojo> call, @NonNull Throwable t) {
                // A network or parse failure is only logged; the user sees the dialog close and
                // gets no message.
                Log.d("re==", "" + t);
                pd.dismiss();
            }
        });
    }
}

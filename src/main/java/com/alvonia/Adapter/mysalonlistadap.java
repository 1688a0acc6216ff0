/*
 * Binds subscription salon items to rows that show the business name and a book button. Tapping
 * book opens SubscritionSalonDetails with that item's business id as "bid" and the constructor's
 * subscription id as "sid". The adapter keeps the caller's list reference rather than a copy.
 */
package com.alvonia.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.All_POJO.mysubscr.SalonlistItem;
import com.alvonia.Customer.SubscritionSalonDetails;
import com.alvonia.R;

import java.util.ArrayList;

public class mysalonlistadap extends RecyclerView.Adapter<mysalonlistadap.ViewHolder> {

    Context context;
    /**
     * Overwritten on every click, so it only ever holds the business id of the last tapped row.
     */
    String buisnessid;
    /**
     * The empty initial list is replaced in the constructor. A null argument would make
     * getItemCount throw.
     */
    ArrayList<SalonlistItem> msalonlist = new ArrayList<>();
    String subid;

    public mysalonlistadap(Context ctx, ArrayList<SalonlistItem> salonlist, String subscid) {
        this.context = ctx;
        this.msalonlist = salonlist;
        this.subid = subscid;

    }


    @NonNull
    @Override
    public mysalonlistadap.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.salonbooksubs, parent, false);
        return new mysalonlistadap.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull mysalonlistadap.ViewHolder holder, int position) {

        holder.salonname.setText(msalonlist.get(position).getBusinessName());

        holder.book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound, and reads the item only when
                // the click happens.
                buisnessid = msalonlist.get(position).getBusiness_id();

                Intent it = new Intent(context, SubscritionSalonDetails.class);
                it.putExtra("bid", buisnessid);
                it.putExtra("sid", subid);
                context.startActivity(it);
            }
        });

    }

    @Override
    public int getItemCount() {
        return msalonlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView salonname;
        Button book;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            salonname = itemView.findViewById(R.id.salonList);
            book = itemView.findViewById(R.id.book);

        }
    }
}

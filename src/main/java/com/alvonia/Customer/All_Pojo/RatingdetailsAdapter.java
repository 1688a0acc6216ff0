/*
 * Binds each Ratingdetails in arrayList to a rating_row view, and the item count is the list's
 * size. The constructor stores the caller's list object itself, so a caller that changes it must
 * notify the adapter.
 */
package com.alvonia.Customer.All_Pojo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvonia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Lists customer reviews, one rating_row per entry: name, rating, date, description and the
 * customer's logo.
 */
public class RatingdetailsAdapter extends RecyclerView.Adapter<RatingdetailsAdapter.MyViewHolder> {
    public ArrayList<Ratingdetails> arrayList;
    private Context context;

    public RatingdetailsAdapter(ArrayList<Ratingdetails> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rating_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position indexes arrayList directly. The rating and date strings are shown as given,
        // with no formatting.
        Ratingdetails ratingdetails = arrayList.get(position);

        holder.name.setText(ratingdetails.getCustomer_name());
        holder.rating.setText(ratingdetails.getRating());
        holder.date.setText(ratingdetails.getDate());
        holder.description.setText(ratingdetails.getDescription());
        // Glide loads the customer logo into the circular image, using the context stored at
        // construction, and shows profileicbd while loading.
        Glide.with(context).load(ratingdetails.getCustomer_logo()).placeholder(R.drawable.profileicbd).into(holder.logo);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the five row views once per holder, so each bind only sets content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, rating, date, description;
        CircleImageView logo;

        public MyViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
            rating = (TextView) view.findViewById(R.id.rating);
            date = (TextView) view.findViewById(R.id.date);
            description = (TextView) view.findViewById(R.id.description);
            logo = (CircleImageView) view.findViewById(R.id.logo);
        }
    }
}

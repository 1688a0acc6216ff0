package com.alvonia.Customer.SearchServices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.R;

import java.util.List;

/**
 * Shows salons from three parallel lists. The name, address and rating at one index belong to the
 * same salon.
 */
public class SearchSalonResultAdapter extends RecyclerView.Adapter<SearchSalonResultAdapter.ViewHolder> {

    /**
     * The row count comes from mData, so mData2 and mData3 must be at least as long.
     */
    public List<String> mData,mData2,mData3;
    public LayoutInflater mInflater;
    public ItemClickListener mClickListener;
    Context c;
    // data is passed into the constructor
    public SearchSalonResultAdapter(Context context, List<String> data, List<String> data2, List<String> data3) {

        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mData2 = data2;
        this.mData3= data3;
    }

    // inflates the row layout from xml when needed
    @Override
    public SearchSalonResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.searchsalonsrow, parent, false);


        return new ViewHolder(view);
    }

    //binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(SearchSalonResultAdapter.ViewHolder holder, int position) {



        String salon = mData.get(position);
        String address = mData2.get(position);
        String rating = mData3.get(position);
        holder.salonname.setText(salon);
        holder.salonaddress.setText(address);
        holder.rating.setText(rating);

    }


    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView salonname,salonaddress,rating;
        LinearLayout salon;

        ViewHolder(View itemView) {
            super(itemView);

            salonname = itemView.findViewById(R.id.salonname);
            salonaddress = itemView.findViewById(R.id.addressalon);
            rating=itemView.findViewById(R.id.rating);
            salon=itemView.findViewById(R.id.salon);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are dropped until a listener is set. getAdapterPosition() can be
            // RecyclerView.NO_POSITION (-1) while the layout is changing.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        // Returns only the salon name at that index.
        return mData.get(id);

    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}

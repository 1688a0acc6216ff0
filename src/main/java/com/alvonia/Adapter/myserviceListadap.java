/*
 * A RecyclerView adapter that shows each service item's name in a single TextView per row. It uses
 * the servicelist layout and holds the list passed by the caller as-is.
 */
package com.alvonia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.All_POJO.mysubscr.ServicenameItem;
import com.alvonia.R;

import java.util.ArrayList;

public class myserviceListadap extends RecyclerView.Adapter<myserviceListadap.ViewHolder> {

    Context context;
    /**
     * The empty initial list is discarded by the constructor. Passing null would make getItemCount
     * throw.
     */
    ArrayList<ServicenameItem> mservicelist = new ArrayList<>();

    public myserviceListadap(Context ctx, ArrayList<ServicenameItem> servicelist) {
        this.context = ctx;
        this.mservicelist = servicelist;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.servicelist, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rows show only the service name and have no click handling.
        holder.serviceList.setText(mservicelist.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return mservicelist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView serviceList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            serviceList = itemView.findViewById(R.id.serviceList);

        }
    }
}

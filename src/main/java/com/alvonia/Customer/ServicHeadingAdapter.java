/*
 * Shows services grouped by category, with one row per category that has its own nested list. Each
 * bind sets the heading text and attaches a new SalondetaileAdapter over that category's posts to
 * the row's inner RecyclerView. The select and remove callbacks given to the constructor are
 * passed to each inner adapter. Those adapters report service choices back through the callbacks,
 * and this adapter keeps no selection state of its own.
 */
package com.alvonia.Customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.All_POJO.newSalonedetailsPage.CategoryPostItem;
import com.alvonia.All_POJO.newSalonedetailsPage.ServiceAvailableItem;
import com.alvonia.Customer.All_Pojo.SalondetaileAdapter;
import com.alvonia.R;

import java.util.ArrayList;

public class ServicHeadingAdapter extends RecyclerView.Adapter<ServicHeadingAdapter.MyViewHolder> {
    public ArrayList<CategoryPostItem> arrayList1;
    private Context context;
    /**
     * The category list that is bound. It is held by reference, so changes need an adapter
     * notification.
     */
    public ArrayList<ServiceAvailableItem> arrayList;
    /**
     * Overwritten on every bind, so it holds only the most recently created inner adapter.
     */
    SalondetaileAdapter salondetaileAdapter;
    Select_Service_Interface select_service_interface;
    RemoveService removeService;


    /**
     * Stores both callbacks so every inner adapter built during binding shares the same listeners.
     */
    public ServicHeadingAdapter(ArrayList<ServiceAvailableItem> arrayList,
                                Context context,
                                Select_Service_Interface select_service_interface,
                                RemoveService removeService) {
        this.context=context;
        this.arrayList=arrayList;
        this.select_service_interface=select_service_interface;
        this.removeService=removeService;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView  = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_name_heading, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ServiceAvailableItem item = arrayList.get(position);
        holder.serviceHeadname.setText(item.getCategory());

        // vertical list of the services in this category
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        // A recycled row gets a fresh layout manager on each bind.
        holder.recyclerView.setLayoutManager(linearLayoutManager);

        holder.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Each bind builds a new inner adapter, so a recycled row fully replaces the services it
        // showed before.
        salondetaileAdapter=new SalondetaileAdapter(item.getCategoryPost(), context,select_service_interface,removeService);
        holder.recyclerView.setAdapter(salondetaileAdapter);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView serviceHeadname;
        RecyclerView recyclerView;

        /**
         * Looks up the heading text and the nested list that each bind fills.
         */
        public MyViewHolder(View view) {
            super(view);
            serviceHeadname=(TextView)view
                    .findViewById(R.id.service_heading);
            recyclerView=(RecyclerView)view.
                    findViewById(R.id.recycle_subservice);

        }
    }

}

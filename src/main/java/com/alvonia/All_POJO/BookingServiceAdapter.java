/*
 * Shows the services booked under one appointment, one row each with name, price and quantity.
 * Each row is filled straight from the list handed to the constructor, which BookingAdapter fills
 * from the server reply before attaching this adapter.
 */
package com.alvonia.All_POJO;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.Customer.All_Pojo.book_salon_details_pojo;
import com.alvonia.R;

import java.util.ArrayList;

public class BookingServiceAdapter extends RecyclerView.Adapter<BookingServiceAdapter.MyViewHolder>
{

    ArrayList<book_salon_details_pojo> arrayList = new ArrayList<>();

    private Context context;

    public BookingServiceAdapter(ArrayList<book_salon_details_pojo> arrayList, Context context)
    {
        this.context = context;
        // Keeps the caller's list rather than a copy, so the initial empty list is replaced and
        // changes to the caller's list show up after a notify call.
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount()
    {
        return arrayList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.booked_servuice_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position)
    {

        final book_salon_details_pojo item = arrayList.get(position);

        holder.service_name.setText(item.getName());
        holder.price.setText("₹"+item.getPrice());
        // The quantity is followed by " Person", so a quantity of 2 reads "2 Person".
        holder.qnty.setText(item.getQty()+" Person");


    }


    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        TextView service_name,price, qnty;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            service_name = (TextView) itemView.findViewById(R.id.service_name);
            price = (TextView) itemView.findViewById(R.id.price);
            qnty = (TextView) itemView.findViewById(R.id.qnty);

        }
    }

}

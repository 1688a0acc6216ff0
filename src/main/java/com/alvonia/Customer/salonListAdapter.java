/*
 * Lists salons as rows showing each one's name and address. The list passed to the constructor is
 * bound position by position, and the row count is taken from its size.
 */
package com.alvonia.Customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.All_POJO.sub.SalonlistItem;
import com.alvonia.R;

import java.util.ArrayList;

public class salonListAdapter extends RecyclerView.Adapter<salonListAdapter.ViewHolder> {

    /**
     * The empty initial list is always replaced by the constructor argument, which is held by
     * reference.
     */
    ArrayList<SalonlistItem> msalonlist = new ArrayList<>();
    Context context;

    public salonListAdapter(Context context,ArrayList<SalonlistItem> salonlist) {
        this.context=context;
        this.msalonlist=salonlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.salonlistadd, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.salonname.setText(msalonlist.get(position).getBusinessName());
        // Adds a leading dash, so an address of "Main Street" shows as "-Main Street".
        holder.salonaddr.setText("-"+msalonlist.get(position).getBusinessAddress());



    }

    @Override
    public int getItemCount() {
        return msalonlist.size();
    }

   /**
    * Caches the two text views so binding does not repeat the view lookups.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {

        TextView salonname,salonaddr;

        public ViewHolder(View itemView) {
            super(itemView);

            salonname=(TextView)itemView.findViewById(R.id.salonList);
            salonaddr=(TextView)itemView.findViewById(R.id.salonListadrr);
        }
    }

}

/*
 * Lists service names, one text row per item in the list given to the constructor. Binding only
 * copies each item's name into the row.
 */
package com.alvonia.Customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.All_POJO.sub.ServicenameItem;
import com.alvonia.R;

import java.util.ArrayList;

public class serviceListadapter extends RecyclerView.Adapter<serviceListadapter.ViewHolder> {

    /**
     * The empty initial list is always replaced by the constructor argument, which is held by
     * reference, not copied.
     */
    ArrayList<ServicenameItem> mservicelist = new ArrayList<>();
    Context context;

    public serviceListadapter(Context context,ArrayList<ServicenameItem> servicelist) {
        this.context=context;
        this.mservicelist=servicelist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.servicelist, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only the name is shown; no other item field reaches the row.
        holder.serviceList.setText(mservicelist.get(position).getName());



    }

    @Override
    public int getItemCount() {
        return mservicelist.size();
    }



   /**
    * Caches the single text view each row needs.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {

        TextView serviceList;

        public ViewHolder(View itemView) {
            super(itemView);

            serviceList=(TextView)itemView.findViewById(R.id.serviceList);

        }
    }

}

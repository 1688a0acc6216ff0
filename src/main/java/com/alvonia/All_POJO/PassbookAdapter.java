/*
 * Displays a list of appointment records as RecyclerView rows, each inflated from the
 * appointmentview layout. Each bind fills in the salon name, amount, time, service, date and type,
 * and loads the salon image with Glide. It then sets a status label from the record's status and
 * type codes. Rows are recycled, so every bind first puts the status label back to the text and
 * colour captured when the holder was built, then applies any override. The adapter reads the list
 * it was given directly, so callers who change that list must notify the adapter themselves.
 */
package com.alvonia.All_POJO;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvonia.Customer.All_Pojo.Appointmnetdetails;
import com.alvonia.Customer.All_Pojo.book_salon_details_pojo;
import com.alvonia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PassbookAdapter extends RecyclerView.Adapter<PassbookAdapter.MyViewHolder> {
    private Context context;
    public ArrayList<Appointmnetdetails> arrayList;
    TextView name;
    RecyclerView booking_recycle;
    BookingServiceAdapter bookingServiceAdapter;
    ArrayList<book_salon_details_pojo> booklist = new ArrayList<>();


    /**
     * Keeps the caller's list reference as given, so later changes to that list show up in
     * getItemCount and onBindViewHolder.
     */
    public PassbookAdapter(ArrayList<Appointmnetdetails> arrayList, Context context) {
        this.context = context;
        this.arrayList = arrayList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appointmentview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The position indexes straight into arrayList, so the list must not shrink between the
        // adapter being notified and the bind.
        final Appointmnetdetails appointdata = arrayList.get(position);

        // The call button, cancel and complete are hidden on every bind whatever the status, so no
        // row in this list offers those actions.
        holder.calling.setVisibility(View.GONE);
        holder.name.setText(appointdata.getSalon_name());
        holder.total.setText("₹" + appointdata.getAmmount());
        holder.time.setText(appointdata.getTime());
        holder.servicename.setText(appointdata.getService());
        holder.date.setText(appointdata.getDate());
        // Glide shows the profileicbd placeholder until the image at the record's image value has
        // loaded.
        Glide.with(context).load(appointdata.getIamge()).placeholder(R.drawable.profileicbd).
                into(holder.salonimage);
        holder.cancel.setVisibility(View.GONE);
        holder.complete.setVisibility(View.GONE);

        holder.type.setText(appointdata.getType());
        // Status "1" labels the row Completed in green and "2" labels it Canceled in red. Any
        // other value shows the label text and colour from the layout.
        holder.canceled.setText(holder.canceledText);
        holder.canceled.setTextColor(holder.canceledColors);
        // The status must not be null, because equalsIgnoreCase is called on it and a null status
        // throws here.
        if (appointdata.getStatus().equalsIgnoreCase("1")) {
            holder.canceled.setText("Completed");
            holder.canceled.setTextColor(context.getResources().getColor(R.color.green));
            holder.cancel.setVisibility(View.GONE);
            holder.complete.setVisibility(View.GONE);

        }
        // Cash appointments show the amount payable to the business instead
        if (appointdata.getType().equalsIgnoreCase("cash")) {
            // This replaces the amount set above; the match ignores case, so "Cash" or "CASH" also
            // switch the total to the business payable amount.
            holder.total.setText("₹" + appointdata.getNew_business_payable());
        }


        // Checked separately from the cash test, so a canceled cash booking shows both the
        // business payable amount and the red Canceled label.
        if (appointdata.getStatus().equalsIgnoreCase("2")) {
            holder.canceled.setText("Canceled");
            holder.canceled.setTextColor(context.getResources().getColor(R.color.red));
            holder.cancel.setVisibility(View.GONE);
            holder.complete.setVisibility(View.GONE);

        }


    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up each child view once per inflated row so that binds only set values on them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date, name, time, servicename, total, type;

        Button calling;
        CircleImageView salonimage;
        TextView cancel, complete, canceled;
        CharSequence canceledText;
        ColorStateList canceledColors;


        public MyViewHolder(View view) {
            super(view);

            date = (TextView) view.findViewById(R.id.date);
            name = (TextView) view.findViewById(R.id.name);
            time = (TextView) view.findViewById(R.id.time);
            servicename = (TextView) view.findViewById(R.id.servicename);
            total = (TextView) view.findViewById(R.id.total);
            calling = (Button) view.findViewById(R.id.calling);
            salonimage = (CircleImageView) view.findViewById(R.id.salonimage);
            cancel = (TextView) view.findViewById(R.id.cancel);
            complete = (TextView) view.findViewById(R.id.complete);
            canceled = (TextView) view.findViewById(R.id.canceled);
            // Taken before any bind changes the label, so these hold the layout's own text and
            // colours that onBindViewHolder restores.
            canceledText = canceled.getText();
            canceledColors = canceled.getTextColors();
            type = (TextView) view.findViewById(R.id.type);


        }
    }
}

/*
 * A referral screen: the button shares a plain-text invitation built from the code currently shown
 * in the refer_code label, and a vertical list shows referral history entries. onCreateView reads
 * the user id, binds the views, wires the share button and attaches Refer_Adapter to the
 * RecyclerView. The adapter reads the fragment's history_pojos list directly, so rows appear only
 * for entries in that list, after the adapter is notified of them. Each row shows a name, the date
 * text up to its first space, the points with a rupee sign, and a coloured credit or used label.
 */
package com.alvonia.Barber.Profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.Customer.All_Pojo.refer_history_pojo;
import com.alvonia.R;

import java.util.ArrayList;

public class Refer_Barber extends Fragment {
    View view;
    Button refer;
    TextView refer_code, refer_point, refer_summary;
    String id, current_point;
    LinearLayout refer_layout, layout1, layout2, refer_history_layout;
    ProgressBar progress_refer, progressBar;
    /**
     * Backing list for Refer_Adapter; getItemCount and onBindViewHolder read it directly, so any
     * change needs a notify call on refer_adapter before it shows.
     */
    ArrayList<refer_history_pojo> history_pojos = new ArrayList<>();
    Refer_Adapter refer_adapter;
    RecyclerView refer_history;

    Animation a1,a2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_refer__barber, container, false);



        SharedPreferences usersdata = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // An empty string when no id is stored.
        id = usersdata.getString("id", "");

        refer_code = (TextView) view.findViewById(R.id.refercodetextid);
        refer_point = (TextView) view.findViewById(R.id.referalpoint);
        refer_summary = (TextView) view.findViewById(R.id.refer_summary);
        refer = (Button) view.findViewById(R.id.referbutton);
        refer_history = view.findViewById(R.id.refer_history);
        layout1 = view.findViewById(R.id.layout1);
        layout2 = view.findViewById(R.id.layout2);
        refer_history_layout = view.findViewById(R.id.refer_history_layout);
        progress_refer = view.findViewById(R.id.progress_refer);
        refer_layout = view.findViewById(R.id.layout);
        progressBar = view.findViewById(R.id.progress);

        refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message takes the label's text at the moment of the tap, plus a store link
                // built from this app's own package name.
                String sAux = "Sign-up using my code ("+refer_code.getText().toString()+") on the MMS App" +
                        "\n" +
                        "Use these money at the time of SUBSCRIPTION PAYMENT and get discount.\n" +
                        "Download the App using-\n" +
                        "https://play.google.com/store/apps/details?id=" + getContext().getPackageName()+ "\n " +
                        "\n\nHurry, it doesn't get better than this! Download the MMS App NOW!";
                // ACTION_SEND with a text/plain type lets the user pick any app that accepts
                // shared text.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                i.setType("text/plain");
                startActivity(i);
            }
        });

        // The adapter holds no list of its own; it reads history_pojos from the enclosing
        // fragment.
        refer_adapter = new Refer_Adapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        refer_history.setLayoutManager(linearLayoutManager);
        refer_history.setItemAnimator(new DefaultItemAnimator());
        refer_history.setAdapter(refer_adapter);

        return view;
    }

    /**
     * Inner, not static, so it can read history_pojos and call getResources on the fragment.
     */
    public class Refer_Adapter extends RecyclerView.Adapter<Refer_Adapter.ViewHolder> {

        @Override
        public Refer_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_history_items, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return history_pojos.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            // position indexes history_pojos, and getItemCount reports that list's size, so the
            // two stay in step.
            final refer_history_pojo refer_history_pojo1 = history_pojos.get(position);
            holder.name.setText(refer_history_pojo1.getName());
            String name = refer_history_pojo1.getDate();
            // split with a limit of 2 cuts only at the first space; a date with no space yields
            // one element, so separated[0] is then the whole string.
            String[] separated = name.split(" ", 2);
            holder.date.setText(separated[0]);
            // Points get a rupee sign before them and a trailing space, e.g. 50 shows as "₹50 ".
            holder.points.setText("₹" + refer_history_pojo1.getPoints() + " ");
            // Any type other than "credit", with case ignored, counts as money used and is shown
            // in red.
            if (refer_history_pojo1.getType().equalsIgnoreCase("credit")) {
                holder.type.setText("+ MMS Money");
                holder.type.setTextColor(getResources().getColor(R.color.green));
            }
            else {
                holder.type.setText("- Used Money");
                holder.type.setTextColor(getResources().getColor(R.color.red));
            }
        }

        /**
         * Finds the four row labels once for each inflated row, so binding only sets text and
         * colour.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView name,date,points,type;

            public ViewHolder(View itemView) {
                super(itemView);

                name = (TextView) itemView.findViewById(R.id.name);
                date = (TextView) itemView.findViewById(R.id.date);
                points = (TextView) itemView.findViewById(R.id.points);
                type = (TextView) itemView.findViewById(R.id.type);

            }
        }
    }
}

/*
 * Shows the customer's referral code and balance, lets them share an invitation through the system
 * share sheet, and lists their referral transactions. onCreateView reads the saved id from the
 * "DATA" preferences, wires the views and an empty history adapter, and then starts two
 * independent asynchronous requests. refer_data fills the code and points and sets current_point.
 * refer_history_data refills history_pojos, which Refer_History_Adapter reads directly. The share
 * message uses current_point, which refer_data sets only on a "true" status.
 */
package com.alvonia.Customer.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.Customer.All_Pojo.refer_history_pojo;
import com.alvonia.Customer.All_Pojo.refer_list_pojo;
import com.alvonia.Customer.All_Pojo.refer_pojo;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Refer_Customer extends Fragment {
    Button refer;
    ProgressBar progressBar, progress_refer;
    TextView refer_code, refer_point, refer_summary;
    String id, current_point;
    LinearLayout layout1, layout2, refer_history_layout, refer_layout;
    RecyclerView refer_history;
    Animation inAnimation;
    Animation outAnimation;
    Refer_History_Adapter refer_history_adapter;
    /**
     * The only data source for Refer_History_Adapter. It is cleared and refilled on the main
     * thread, where Retrofit delivers callbacks on Android.
     */
    ArrayList<refer_history_pojo> history_pojos = new ArrayList<>();

    public Refer_Customer() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_refer__customer, container, false);
        SharedPreferences preferences = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = preferences.getString("id", "");
        CustomerActivity.toolbar.setTitle("Refer and Earn");
        refer_code = view.findViewById(R.id.refercodetextid);
        refer_point = view.findViewById(R.id.referalpoint);
        refer_summary = view.findViewById(R.id.refer_summary);
        refer = view.findViewById(R.id.referbutton);
        refer_history = view.findViewById(R.id.refer_history);
        layout1 = view.findViewById(R.id.layout1);
        layout2 = view.findViewById(R.id.layout2);
        refer_history_layout = view.findViewById(R.id.refer_history_layout);
        progress_refer = view.findViewById(R.id.progress_refer);
        refer_layout = view.findViewById(R.id.layout);
        progressBar = view.findViewById(R.id.progress);

        refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the invitation from the code currently displayed, current_point, and a
                // store link made from this app's package name.
                String msg = "Welcome Friends! GlamBook - A Salon Booking Application. " + "Sign-up using my code  (" + refer_code.getText().toString() +
                        ") on the MMS App and get \u20B9" + current_point + " ." + "\nUse these money at the time of PAYMENT and get discount." + "\nDownload the App using-" + "\n" + "https://play.google.com/store/apps/details?id=" + getContext().getPackageName() +
                        "\n \n" + "\n" + "Hurry, it doesn't get better than this! Download the MMS App NOW!" +
                        "";

                // ACTION_SEND with type text/plain lets the user pick any installed app that
                // accepts shared text.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        // The adapter is installed before any data arrives. It reads history_pojos, so it starts
        // with zero rows.
        refer_history_adapter = new Refer_History_Adapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        refer_history.setLayoutManager(linearLayoutManager);
        refer_history.setItemAnimator(new DefaultItemAnimator());
        refer_history.setAdapter(refer_history_adapter);

        // The two requests run in parallel and can finish in either order. Each request has its
        // own progress indicator.
        refer_data();
        refer_history_data();

        return view;
    }

    public void refer_data() {
        // The main layout stays hidden behind the progress bar until a non-null body arrives.
        refer_layout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<refer_pojo> call = apiInterface.refer(id);
        call.enqueue(new Callback<refer_pojo>() {
            @Override
            public void onResponse(Call<refer_pojo> call, Response<refer_pojo> response) {

                // With a null body only the spinner is hidden, so refer_layout stays GONE.
                if (response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                String ss = response.body().getStatus();
                progressBar.setVisibility(View.GONE);
                // The layout is shown for any non-null body, even when the status is not "true".
                // In that case the text views keep whatever the layout set.
                refer_layout.setVisibility(View.VISIBLE);
                Log.d("re==", "" + response);


                if (ss.equalsIgnoreCase("true")) {

                    refer_code.setText(response.body().getResponse().getCode());
                    // Points get a leading rupee sign, so 50 displays as "₹50".
                    refer_point.setText("\u20B9" + response.body().getResponse().getPoints());
                    // current_point is not displayed here. It is kept only for the share message
                    // built in the refer button's listener.
                    current_point=response.body().getResponse().getCurrent_points();

                }
            }

            @Override
            public void onFailure(Call<refer_pojo> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.d("re==", "" + t);
            }
        });
    }

    public void refer_history_data() {
        progress_refer.setVisibility(View.VISIBLE);
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface apiInterface = retrofit.create(API_Interface.class);
        Call<refer_list_pojo> call = apiInterface.refer_list(id);
        call.enqueue(new Callback<refer_list_pojo>() {
            @Override
            public void onResponse(Call<refer_list_pojo> call, Response<refer_list_pojo> response) {

                progress_refer.setVisibility(View.GONE);
                Log.d("re==", "" + response);


                // The null check runs first, so getStatus is only called on a present body. Every
                // other outcome hides the history section.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("true")) {

                    refer_history_layout.setVisibility(View.VISIBLE);

                    // history_pojos is cleared first, so each call replaces the rows already
                    // listed.
                    history_pojos.clear();
                    refer_history_adapter.notifyDataSetChanged();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {

                        String name = response.body().getResponse().get(i).getName();
                        String date = response.body().getResponse().get(i).getDate();
                        String points = response.body().getResponse().get(i).getPoints();
                        String type = response.body().getResponse().get(i).getType_txn();

                        // The constructor takes its arguments in the order type, name, points,
                        // date.
                        refer_history_pojo history_pojo = new refer_history_pojo(type, name, points, date);
                        history_pojos.add(history_pojo);

                        // The adapter is notified after each added row, so a response with n rows
                        // causes n full refreshes.
                        refer_history_adapter.notifyDataSetChanged();


                    }
                } else {

                    refer_history_layout.setVisibility(View.GONE);


                }
            }

            @Override
            public void onFailure(Call<refer_list_pojo> call, Throwable t) {
                // On failure only the spinner is hidden, and the history section keeps its current
                // visibility.
                progress_refer.setVisibility(View.GONE);
                Log.d("re==", "" + t);
            }
        });
    }

    /**
     * Has no list of its own. It reads the enclosing fragment's history_pojos, so every change to
     * that list must be followed by a notify call.
     */
    public class Refer_History_Adapter extends RecyclerView.Adapter<Refer_History_Adapter.ViewHolder> {

        public Refer_History_Adapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_history_items, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            refer_history_pojo history_pojo = history_pojos.get(position);

            holder.name.setText(history_pojo.getName());

            // Splits at the first space only. For a value with a date and time separated by a
            // space, d[0] is the date part. For a value with no space, d[0] is the whole string.
            String[] d = history_pojo.getDate().split(" ", 2);

            holder.date.setText(d[0]);

            holder.points.setText("\u20B9" + history_pojo.getPoints() + " ");

            // Only a type equal to "credit", in any case, is shown as money added in green. Every
            // other type, including an empty one, is shown as used money in red.
            if (history_pojo.getType().equalsIgnoreCase("credit")) {

                holder.type.setText("+ MMS Money");
                holder.type.setTextColor(getResources().getColor(R.color.green));

            } else {

                holder.type.setText("- Used Money");
                holder.type.setTextColor(getResources().getColor(R.color.red));

            }

        }

        @Override
        public int getItemCount() {
            // Counts the shared history_pojos, so it is zero until refer_history_data adds rows.
            return history_pojos.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView name, date, points, type;

            public ViewHolder(View itemView) {
                super(itemView);

                name = itemView.findViewById(R.id.name);
                date = itemView.findViewById(R.id.date);
                points = itemView.findViewById(R.id.points);
                type = itemView.findViewById(R.id.type);

            }
        }
    }

}

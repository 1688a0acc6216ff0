/*
 * Lists the services of one customer group and lets the user narrow a chosen service down to a
 * sub-service. onCreateView reads the stored id and the "service" argument and starts one of three
 * loaders. It wires MyAdapter to the page list and After_Click_Adapter to a list inside a reusable
 * dialog. Each loader fetches the same service list, flattens one group's entries into
 * service_getter and refreshes the page. Tapping a row opens the dialog and calls get_sub_data,
 * which fills sub_getter; tapping a sub-service closes the dialog and stores its id in service_id
 * and its name in the page's name text.
 */
package com.alvonia.Barber.ServicesFragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.Service.all_service_pojo;
import com.alvonia.All_POJO.Service.servicelist_getter;
import com.alvonia.Barber.simple_pojo_sub;
import com.alvonia.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds two lists of servicelist_getter rows, each read by one inner adapter; the adapters reach
 * the outer fields and methods directly, so the lists, the dialog and the name text are shared
 * state between them.
 */
public class After_Clik_Service_NameFragment extends Fragment {

    TextView service_list;
    /**
     * Text view in the fragment's own layout; After_Click_Adapter writes the chosen sub-service's
     * name into it.
     */
    TextView service_name;
    MyAdapter myAdapter;
    After_Click_Adapter after_click_adapter;
    ArrayList<String> stype = new ArrayList<>();
    ArrayList<String> sname = new ArrayList<>();
    ArrayList<String> stime = new ArrayList<>();

    Spinner service_type, service_time;
    /**
     * id is the stored value sent with each service-list request, service is the group argument,
     * and service_id is set only when a sub-service is tapped.
     */
    String id, name, service, type, time, service_id;
    TextInputEditText price;
    Button save;
    /**
     * dialog_after_choose is built once per onCreateView and shown again on each service tap, so
     * its list and adapter persist between taps.
     */
    Dialog dialog,dialog_after_choose;

    /**
     * Backing list for MyAdapter. Every service load clears and refills it.
     */
    ArrayList<servicelist_getter> service_getter = new ArrayList<>();

    /**
     * Backing list for After_Click_Adapter. Every sub-service load clears and refills it.
     */
    ArrayList<servicelist_getter> sub_getter = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.after_service_recycle, container, false);
        service_name = view.findViewById(R.id.name);

        // The value saved under "id" in the "DATA" preferences becomes the parameter of every
        // service-list request this fragment makes.
        id = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("id", "");
        service = getArguments().getString("service");
        Log.d("ser==",service);

        // The checks are exact, case-sensitive matches, so a value other than "men", "women" or
        // "kid" starts no request and the page list stays empty.
        if (service.equals("men")){
            get_service_list_men();
        }
        if (service.equals("women")){
            get_service_list_women();
        }
        if (service.equals("kid")){
            get_service_list_kid();
        }

        // The adapters are created after a request is started; this works because Retrofit
        // delivers the response on the main thread, which can only happen after onCreateView has
        // returned and both adapters exist.
        myAdapter = new MyAdapter();
        after_click_adapter = new After_Click_Adapter();

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.service_name);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);


        // The dialog inflates the same layout as the page and looks up the same RecyclerView id
        // inside it, so the two lists are separate views with separate adapters.
        dialog_after_choose = new Dialog(getActivity());
        dialog_after_choose.setContentView(R.layout.after_service_recycle);
        // A transparent window background leaves only the layout's own drawing visible around the
        // dialog's list.
        dialog_after_choose.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView1 = (RecyclerView) dialog_after_choose.findViewById(R.id.service_name);
        RecyclerView.LayoutManager mLayoutManager11 = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(mLayoutManager11);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        recyclerView1.setAdapter(after_click_adapter);


        return view;
    }
    /**
     * Fetches the service list for the stored id and keeps only each entry's men group. Unlike the
     * women and kid loaders, it also refreshes the dialog's adapter and shows an alert on failure.
     */
    public void get_service_list_men() {
        // Not cancelable, so the user waits until a callback dismisses it; each branch of both
        // callbacks does so before returning.
        ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        // Lenient parsing lets Gson accept JSON that strict mode would reject; a new Gson and
        // Retrofit instance is built on every call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api = retrofit.create(API_Interface.class);
        Call<all_service_pojo> call = api.get_service_list(id);

        call.enqueue(new Callback<all_service_pojo>() {
            @Override
            public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {
                // Retrofit leaves the body null for an unsuccessful reply, and in that case the
                // current rows are kept.
                if (response.body() == null){
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();

                // Status is compared ignoring case, so "TRUE" also passes; any other status leaves
                // the list as it was.
                if (status.equalsIgnoreCase("true")){
                    service_getter.clear();

                    // The nested loops flatten every entry's men list in order: two entries
                    // holding 3 and 1 items give 4 rows. The local id inside shadows the field, so
                    // the request id is not changed.
                    for (int i= 0;i<response.body().getResponse().size();i++) {
                        for (int j=0;j<response.body().getResponse().get(i).getMens().size();j++) {
                            String name = response.body().getResponse().get(i).getMens().get(j).getName();
                            String id = response.body().getResponse().get(i).getMens().get(j).getId();
                            servicelist_getter getter = new servicelist_getter(name,id,"");
                            service_getter.add(getter);
                            myAdapter.notifyDataSetChanged();
                            after_click_adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<all_service_pojo> call, Throwable re) {
                Log.d("re==",""+re);
                // Dismissed before the activity check so the progress dialog never stays on screen
                // after a failure.
                p.dismiss();
                // A detached fragment has no activity to build an alert on, so the method stops
                // here.
                if (getActivity() == null){
                    return;
                }

                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (re instanceof SocketTimeoutException){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur due to net connection,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
    }
    /**
     * Same request, clearing and flattening as the men loader but over getWomens; only the page
     * adapter is notified, and a failure is only logged.
     */
    public void get_service_list_women() {
        ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api = retrofit.create(API_Interface.class);
        Call<all_service_pojo> call = api.get_service_list(id);

        call.enqueue(new Callback<all_service_pojo>() {
            @Override
            public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {
                if (response.body() == null){
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();
                if (status.equalsIgnoreCase("true")){
                    service_getter.clear();

                    for (int i= 0;i<response.body().getResponse().size();i++) {
                        for (int j=0;j<response.body().getResponse().get(i).getWomens().size();j++) {
                            String name = response.body().getResponse().get(i).getWomens().get(j).getName();
                            String id = response.body().getResponse().get(i).getWomens().get(j).getId();
                            servicelist_getter getter = new servicelist_getter(name,id,"");
                            service_getter.add(getter);
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<all_service_pojo> call, Throwable re) {
                Log.d("re==",""+re);
                p.dismiss();
            }
        });
    }
    /**
     * Same as the women loader but reads each entry's getChildren list.
     */
    public void get_service_list_kid() {
        ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api = retrofit.create(API_Interface.class);
        Call<all_service_pojo> call = api.get_service_list(id);

        call.enqueue(new Callback<all_service_pojo>() {
            @Override
            public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {
                if (response.body() == null){
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();
                if (status.equalsIgnoreCase("true")){
                    service_getter.clear();

                    for (int i= 0;i<response.body().getResponse().size();i++) {
                        for (int j=0;j<response.body().getResponse().get(i).getChildren().size();j++) {
                            String name = response.body().getResponse().get(i).getChildren().get(j).getName();
                            String id = response.body().getResponse().get(i).getChildren().get(j).getId();
                            servicelist_getter getter = new servicelist_getter(name,id,"");
                            service_getter.add(getter);
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<all_service_pojo> call, Throwable re) {
                Log.d("re==",""+re);
                p.dismiss();
            }
        });
    }
    /**
     * Loads the sub-services of the service whose id is passed in into the dialog's own list.
     */
    public void get_sub_data(String sub) {
        ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api = retrofit.create(API_Interface.class);
        // The id of the tapped service goes to get_service_by_sub; the reply is a flat list, so
        // one loop fills the rows.
        Call<simple_pojo_sub> call = api.get_service_by_sub(sub);

        call.enqueue(new Callback<simple_pojo_sub>() {
            @Override
            public void onResponse(Call<simple_pojo_sub> call, Response<simple_pojo_sub> response) {
                if (response.body() == null){
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();
                if (status.equalsIgnoreCase("true")){
                    // Clearing first means the dialog shows only the latest service's
                    // sub-services; on a null body or a false status the previous ones stay.
                    sub_getter.clear();

                    for (int i= 0;i<response.body().getResponse().size();i++) {
                        String name = response.body().getResponse().get(i).getName();
                        String id = response.body().getResponse().get(i).getId();
                        servicelist_getter getter = new servicelist_getter(name,id,"");
                        sub_getter.add(getter);
                        // Only the dialog's adapter is notified here, as only its list changes.
                        after_click_adapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(Call<simple_pojo_sub> call, Throwable re) {
                Log.d("re==",""+re);
                p.dismiss();
            }
        });
    }
    /**
     * Binds service_getter rows to the page list; a tap on a row's name starts the sub-service
     * step.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public long getItemId(int position) {
            // The id equals the row's position, so it identifies a row only until the list is
            // refilled.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type makes each row its own type, so RecyclerView
            // creates a fresh holder per position instead of sharing them.
            return position;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both adapters inflate service_name_list and show the name in its R.id.name view.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.service_name_list, parent, false);

            return new ViewHolder(v);
        }
        @Override
        public void onBindViewHolder(@NonNull final MyAdapter.ViewHolder holder, final int position) {

            // data is captured per binding, so the click sends the id of the very row that was
            // tapped.
            final servicelist_getter data = service_getter.get(position);
            // Together with the per-position view types, this keeps holders from being reused for
            // other rows.
            holder.setIsRecyclable(false);

            holder.service_name.setText(data.getName());

            holder.service_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog opens at once and shows whatever its list holds. The
                    // sub-services replace it when get_sub_data's response arrives.
                    dialog_after_choose.show();
                    get_sub_data(data.getId());
                }
            });
        }
        @Override
        public int getItemCount() {
            return service_getter.size();
        }
        /**
         * Keeps only the row's name view; its click listener is set on each bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView service_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                service_name = itemView.findViewById(R.id.name);
            }
        }
    }
    /**
     * Binds sub_getter rows inside dialog_after_choose, where a tap is the final choice.
     */
    public class After_Click_Adapter extends RecyclerView.Adapter<After_Click_Adapter.ViewHolder> {

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public After_Click_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.service_name_list, parent, false);

            return new ViewHolder(v);
        }
        @Override
        public void onBindViewHolder(@NonNull final After_Click_Adapter.ViewHolder holder, final int position) {

            // Rows come from sub_getter, so the dialog shows whatever the last get_sub_data
            // response loaded.
            final servicelist_getter data = sub_getter.get(position);
            holder.setIsRecyclable(false);

            holder.service_name.setText(data.getName());

            holder.service_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A choice closes the dialog and sets service_id and the name text.
                    dialog_after_choose.dismiss();

                    service_id = data.getId();
                    // service_name here is the fragment's TextView, not the holder's, because the
                    // adapter itself declares no field of that name.
                    service_name.setText(data.getName());
                }
            });
        }
        @Override
        public int getItemCount() {
            // Zero until the first get_sub_data response fills sub_getter.
            return sub_getter.size();
        }
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView service_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                service_name = itemView.findViewById(R.id.name);
            }
        }
    }
}

/*
 * Lets a user add a service to their list in three picks and a save: a service category, then a
 * sub-service, then a time and a price. onCreateView reads a stored id and a "service" argument.
 * That argument chooses which loader runs: get_service_list_men, _women or _kid. Each loader fills
 * service_getter, and MyAdapter shows it in the first dialog. Tapping a row calls get_sub_data,
 * which fills sub_service_getter for After_Click_Adapter in the second dialog. Picking a sub-row
 * sets service_id and the name label. The save button checks the form, then save_service posts the
 * five text fields.
 */
package com.alvonia.Barber;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.Service.all_service_pojo;
import com.alvonia.All_POJO.Service.servicelist_getter;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Add_Service extends Fragment {
    Spinner service_type,service_time;
    ArrayList<String> stype=new ArrayList<>();
    ArrayList<String> sname=new ArrayList<>();
    /**
     * Labels for the time spinner. Index 0 is a placeholder that the save check rejects, so a real
     * time must be picked.
     */
    ArrayList<String> stime=new ArrayList<>();
    Button save;
    /**
     * service holds the category argument, service_id the sub-service id picked in the second
     * dialog, time the label of the selected spinner row, and id the value read from the "DATA"
     * preferences.
     */
    String service,service_id,type,name,time,id;
    /**
     * Rows of the first dialog, filled by whichever of the three category loaders last got a
     * "true" status.
     */
    ArrayList<servicelist_getter> service_getter =new ArrayList<>();
    /**
     * Rows of the second dialog, refilled by get_sub_data for the category row the user tapped.
     */
    ArrayList<servicelist_getter> sub_service_getter =new ArrayList<>();
    TextView service_list,service_name,names;
    TextInputEditText price;
    /**
     * dialog lists the first-level services. dialog_after_choose lists the sub-services of the
     * tapped row, under the header names.
     */
    Dialog dialog,dialog_after_choose;
    MyAdapter myAdapter;
    After_Click_Adapter after_click_adapter;
    RecyclerView recyclerViews;

    /**
     * Android recreates fragments through a public no-argument constructor, so inputs arrive only
     * through the argument bundle.
     */
    public Add_Service() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_add_, container, false);
        // An absent "id" key gives an empty string, which is then sent as-is to both the list and
        // save requests.
        SharedPreferences sp1=getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
         id=sp1.getString("id","");
        // Requires an argument bundle with a "service" key. "men", "women" and "kid" each start a
        // load, and any other value starts none, leaving the first dialog empty.
        service=getArguments().getString("service");
        Log.d("ser==",service);
        // The load is asynchronous and Retrofit delivers callbacks on the main thread, so its
        // callback runs only after this method has created myAdapter below.
        if (service.equals("men")){
            get_service_list_men();
        }
        if (service.equals("women")){
            get_service_list_women();
        }
        if (service.equals("kid")){
            get_service_list_kid();
        }
        service_name=view.findViewById(R.id.service_name);
        service_time=view.findViewById(R.id.service_time);
        price=view.findViewById(R.id.price);
        save=view.findViewById(R.id.save);
        service_list=view.findViewById(R.id.service_list);
        service_list.setVisibility(View.GONE);

        // Replaces this screen with ServicesFragment and adds the change to the back stack, so
        // Back returns to this form.
        service_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container,new ServicesFragment())
                        .addToBackStack(null)
                        .commit();

            }
        });

        stime.add("Choose Service Time");
        stime.add("15 min.");
        stime.add("30 min.");
        stime.add("45 min.");
        stime.add("60 min.");
        stime.add("90 min.");
        stime.add("120 min.");
        stime.add("150 min.");
        stime.add("180 min.");
        stime.add("4 hr.");
        stime.add("5 hr.");
        stime.add("6 hr.");
        stime.add("7 hr.");
        stime.add("8 hr.");


        // The adapter reads stime directly, so the list must be filled before this line for the
        // spinner to show the labels.
        ArrayAdapter aa = new ArrayAdapter(getActivity(),R.layout.support_simple_spinner_dropdown_item,stime);
        //Setting the ArrayAdapter data on the Spinner
        service_time.setAdapter(aa);

        service_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long   id) {
                // Stores the label text, not the position. For example, picking row 2 sets time to
                // "30 min.", and that string is what save_service sends.
                time = service_time.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Both adapters read the fragment's shared lists, so they need no data of their own. The
        // loaders and get_sub_data notify them after changing those lists.
        myAdapter=new MyAdapter();
        after_click_adapter=new After_Click_Adapter();
        dialog=new Dialog(getActivity());
        dialog.setContentView(R.layout.service_name_recycle);
        // The transparent window background lets the dialog layout's own shape and margins show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView=dialog.findViewById(R.id.service_name);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);

        dialog_after_choose=new Dialog(getActivity());
        dialog_after_choose.setContentView(R.layout.after_service_recycle);
        dialog_after_choose.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Header of the second dialog, set to the name of the tapped first-level row.
        names=dialog_after_choose.findViewById(R.id.name);
        recyclerViews=dialog_after_choose.findViewById(R.id.service_name);
        LinearLayoutManager mLayoutManagers = new LinearLayoutManager(getActivity());
        recyclerViews.setLayoutManager(mLayoutManagers);
        recyclerViews.setItemAnimator(new DefaultItemAnimator());
        recyclerViews.setAdapter(after_click_adapter);


        // Reloads the category list on each tap so the dialog reflects the server. The dialog
        // opens at once and its rows change when the response arrives.
        service_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (service.equals("men")){
                    get_service_list_men();
                }
                if (service.equals("women")){
                    get_service_list_women();
                }
                if (service.equals("kid")){
                    get_service_list_kid();
                }
                dialog.show();
            }
        });


        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: name, then time, then price. The first one that fails shows
                // a red snackbar and stops. Only when all three pass does save_service run. Price
                // is checked only for emptiness, and its text is sent as typed.
                if (service_name.getText().toString().equals("Choose Service Name")){
                    Snackbar snackbar = Snackbar
                            .make(v, "Please Choose Service Name", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
                    snackbar.show();
                }else if (time.equals("Choose Service Time")){
                    Snackbar snackbar = Snackbar
                            .make(v, "Please Choose Service Time", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
                    snackbar.show();
                }else if (price.getText().toString().isEmpty()){
                    Snackbar snackbar = Snackbar
                            .make(v, "Please Enter Service Price", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
                    snackbar.show();
                }else {
                    save_service();
                }







            }
        });




        return view;
    }


    /**
     * Builds a lenient Gson and a new Retrofit client on every call, shows a non-cancelable
     * progress dialog, and requests the service list for the stored id.
     */
    public  void get_service_list_men(){
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface=retrofit.create(API_Interface.class);
        Call<all_service_pojo> call=api_interface.get_service_list(id);
        call.enqueue(new Callback<all_service_pojo>() {
            @Override
            public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {
                p.dismiss();
                // Retrofit leaves body() null for non-2xx responses and empty bodies. In that case
                // the progress dialog closes and the current list is kept.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                // The status match ignores case, so "TRUE" also counts. On any other status the
                // previous rows stay, because the clear happens only here.
                if (status.equalsIgnoreCase("true")) {
                    service_getter.clear();
                    // Flattens every response item's mens entries into one list in order. For
                    // example, two items holding 3 and 1 entries give 4 rows. The third
                    // constructor argument is always empty here.
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                            for (int j=0; j<response.body().getResponse().get(i).getMens().size(); j++) {
                                String name=response.body().getResponse().get(i).getMens().get(j).getName();
                                String id=response.body().getResponse().get(i).getMens().get(j).getId();
                                servicelist_getter pojo_s = new servicelist_getter(name,id,"");
                                service_getter.add(pojo_s);
                                myAdapter.notifyDataSetChanged();
                            }
                    }
                }
            }
            @Override
            public void onFailure(Call<all_service_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // A timeout is recognised by the type of the throwable. Every other failure
                // gets the generic message.
                if (t instanceof SocketTimeoutException){
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setMessage("Problem occur, due to bad Internet Connection." + " \n" + "Please check your Internet Connection and try again." );
                    builder1.setNegativeButton( "Ok" ,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder1.create().show();
                }else {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setMessage( "Problem occur due to net connection" + "," + "Please try again." );
                    builder1.setNegativeButton( "Ok" ,
                            new DialogInterface.OnClickListener() {
                                public void onClick( DialogInterface dialog , int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder1.create().show();
                }

            }
        });
    }

    /**
     * Same request and flow as get_service_list_men, but the rows are taken from each response
     * item's womens list.
     */
    public  void get_service_list_women(){
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface=retrofit.create(API_Interface.class);
        Call<all_service_pojo> call=api_interface.get_service_list(id);
        call.enqueue(new Callback<all_service_pojo>() {
            @Override
            public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {
                    service_getter.clear();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        for (int j=0; j<response.body().getResponse().get(i).getWomens().size(); j++) {
                            String name=response.body().getResponse().get(i).getWomens().get(j).getName();
                            String id=response.body().getResponse().get(i).getWomens().get(j).getId();
                            servicelist_getter pojo_s = new servicelist_getter(name,id,"");
                            service_getter.add(pojo_s);
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            // As in the men variant, a failure shows an error dialog.
            @Override
            public void onFailure(Call<all_service_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                // Shows the timeout or generic message through show_failure.
                show_failure(t);
            }
        });

    }

    /**
     * Same request and flow as the other two loaders, but the rows are taken from each response
     * item's children list.
     */
    public  void get_service_list_kid(){
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface=retrofit.create(API_Interface.class);
        Call<all_service_pojo> call=api_interface.get_service_list(id);
        call.enqueue(new Callback<all_service_pojo>() {
            @Override
            public void onResponse(Call<all_service_pojo> call, Response<all_service_pojo> response) {
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {
                    service_getter.clear();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        // Flattens every item's children entries in order, one row each, after the
                        // list was cleared above.
                        for (int j=0; j<response.body().getResponse().get(i).getChildren().size(); j++) {
                            String name=response.body().getResponse().get(i).getChildren().get(j).getName();
                            String id=response.body().getResponse().get(i).getChildren().get(j).getId();
                            servicelist_getter pojo_s = new servicelist_getter(name,id,"");
                            service_getter.add(pojo_s);
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            // Failure here shows an error dialog, as in the women variant.
            @Override
            public void onFailure(Call<all_service_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                show_failure(t);
            }
        });

    }

    /**
     * Posts the form as five text/plain parts, in this order: category, sub-service id, price
     * text, time label and stored id. On a "true" status the form is reset and a toast confirms
     * it. Any other status only closes the progress dialog.
     */
    public void save_service(){
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface=retrofit.create(API_Interface.class);

        // service_id is set only by a sub-row tap in After_Click_Adapter. The name check in the
        // save listener requires such a tap before this runs, unless the label already held
        // another value.
        Call<simple_pojo> call=api_interface.save_service(RequestBody.create(MediaType.parse("text/plain"), service), RequestBody.create(MediaType.parse("text/plain"), service_id),
                RequestBody.create(MediaType.parse("text/plain"), price.getText().toString()), RequestBody.create(MediaType.parse("text/plain"), time),
                RequestBody.create(MediaType.parse("text/plain"), id));
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (getActivity() == null) return; // the user has left this screen
                if (status.equalsIgnoreCase("true")) {
                    // Putting the placeholder texts back makes the save check reject a repeat save
                    // until a new name, time and price are chosen.
                    service_name.setText("Choose Service Name");
                    price.setText("");
                    // Selecting row 0 fires the spinner listener, which sets time back to the
                    // placeholder label.
                    service_time.setSelection(0);
                    Toast.makeText(getActivity(),"Service Added", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                if (t instanceof SocketTimeoutException){
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setMessage("Problem occur, due to bad Internet Connection." + " \n" + "Please check your Internet Connection and try again." );
                    builder1.setNegativeButton( "Ok" ,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder1.create().show();
                }else {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setMessage( "Problem occur due to net connection" + "," + "Please try again." );
                    builder1.setNegativeButton( "Ok" ,
                            new DialogInterface.OnClickListener() {
                                public void onClick( DialogInterface dialog , int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder1.create().show();
                }
            }
        });
    }

    /**
     * Shows service_getter in the first dialog. Each row opens the sub-service dialog for that
     * entry.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_name_list, parent, false);
            MyAdapter.ViewHolder vh = new MyAdapter.ViewHolder(v);
            return vh;
        }
        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, final int position) {
            final servicelist_getter data=service_getter.get(position);
            // Rows are never recycled, and getItemViewType gives every position its own type.
            // Together these keep each holder bound to one row and its click listener.
            holder.setIsRecyclable(false);
            holder.service_name.setText(data.getName());
            holder.service_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the sub-list request with this row's id and sets the header. The list
                    // is hidden until get_sub_data's response makes it visible again, so rows from
                    // the previously tapped entry are not shown meanwhile.
                    get_sub_data(data.getId());
                    names.setText(data.getName());
                    recyclerViews.setVisibility(View.GONE);
                    dialog_after_choose.show();

                }
            });
        }
        @Override
        public int getItemViewType(int position) {
            return position;
        }
        @Override
        public int getItemCount() {
            return service_getter.size();
        }
        @Override
        public long getItemId(int position) {
            // Returns the position as the id. Ids are therefore positions in the current list, not
            // server ids.
            return position;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView service_name;
            public ViewHolder(View v) {
                super(v);
                service_name=v.findViewById(R.id.name);
            }
        }
    }

    /**
     * Shows sub_service_getter in the second dialog. Tapping a row completes the service choice.
     */
    public class After_Click_Adapter extends RecyclerView.Adapter<After_Click_Adapter.ViewHolder> {
        @Override
        public After_Click_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_name_list, parent, false);
            After_Click_Adapter.ViewHolder vh = new After_Click_Adapter.ViewHolder(v);
            return vh;
        }
        @Override
        public void onBindViewHolder(After_Click_Adapter.ViewHolder holder, final int position) {
            final servicelist_getter data=sub_service_getter.get(position);
            holder.setIsRecyclable(false);
            holder.service_name.setText(data.getName());
            holder.service_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes both dialogs and records the choice. service_id goes to save_service,
                    // and the label text is what the save check compares.
                    dialog.dismiss();
                    dialog_after_choose.dismiss();
                    service_id=data.getId();
                    service_name.setText(data.getName());
                    dialog_after_choose.dismiss();

                }
            });
        }
        @Override
        public int getItemViewType(int position) {
            return position;
        }
        @Override
        public int getItemCount() {
            return sub_service_getter.size();
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView service_name;
            public ViewHolder(View v) {
                super(v);
                service_name=v.findViewById(R.id.name);
            }
        }
    }

    /**
     * The parameter id is the tapped first-level row's id and shadows the stored id field, so the
     * sub-service request carries the row id, not the user id.
     */
    public  void get_sub_data(String id){
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface=retrofit.create(API_Interface.class);
        Call<simple_pojo_sub> call=api_interface.get_service_by_sub(id);
        call.enqueue(new Callback<simple_pojo_sub>() {
            @Override
            public void onResponse(Call<simple_pojo_sub> call, Response<simple_pojo_sub> response) {
                // The list is cleared and made visible on any response. When status is not
                // "true" it stays empty.
                sub_service_getter.clear();
                after_click_adapter.notifyDataSetChanged();
                recyclerViews.setVisibility(View.VISIBLE);
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                // As in the loaders, the status match ignores case.
                if (status.equalsIgnoreCase("true")) {
                    // The list is refilled only on a "true" status, one row per
                    // response item.
                    for (int i = 0; i < response.body().getResponse().size(); i++) {

                        // These locals also shadow the field names, so the stored id is left
                        // unchanged.
                        String name=response.body().getResponse().get(i).getName();
                        String id=response.body().getResponse().get(i).getId();
                        servicelist_getter pojo_s = new servicelist_getter(name,id,"");
                        sub_service_getter.add(pojo_s);
                        after_click_adapter.notifyDataSetChanged();



                    }
                }
            }
            @Override
            public void onFailure(Call<simple_pojo_sub> call, Throwable t) {
                // On failure the second dialog closes and an error dialog is shown.
                Log.d("re==", "" + t);
                p.dismiss();
                dialog_after_choose.dismiss();
                show_failure(t);
            }
        });
    }

    /**
     * Needs the fragment to be attached, since the builder uses getActivity(). A
     * SocketTimeoutException gets the bad-connection text, and every other throwable gets the
     * generic retry text.
     */
    private void show_failure(Throwable t) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        if (t instanceof SocketTimeoutException){
            builder1.setMessage("Problem occur, due to bad Internet Connection." + " \n" + "Please check your Internet Connection and try again." );
        }else {
            builder1.setMessage( "Problem occur due to net connection" + "," + "Please try again." );
        }
        // With a null listener the button only closes the dialog, because AlertDialog buttons
        // dismiss their dialog by default.
        builder1.setNegativeButton( "Ok" , null);
        builder1.create().show();
    }

}

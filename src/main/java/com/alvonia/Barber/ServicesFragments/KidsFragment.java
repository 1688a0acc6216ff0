/*
 * Shows the barber's saved services that belong to the Kids category and lets the barber add, edit
 * or delete them. onCreateView reads the barber id from the "DATA" preferences, attaches
 * KidsAdapter to the RecyclerView and starts get_save_service_data. That request's response fills
 * save_service_getter, which is the list the adapter reads. Add and edit open other fragments in
 * R.id.fragment_container, while delete asks for confirmation and then calls delte_service.
 * save_service joins this fragment's values onto comma-separated strings kept in static fields of
 * ServicesFragment and posts them to the server.
 */
package com.alvonia.Barber.ServicesFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.Service.get_save_service;
import com.alvonia.All_POJO.Service.save_service_list_getter;
import com.alvonia.All_POJO.Service.servicelist_getter;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Barber.Add_Service;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Barber.Edit_service;
import com.alvonia.Barber.ServicesFragment;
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

public class KidsFragment extends Fragment {

    View view;
    /**
     * Created in onCreateView before the fetch starts, so the fetch callback can notify it when
     * data arrives.
     */
    KidsAdapter menAdapter;
    RecyclerView service_recycle;
    LinearLayout save;
String id,id_serv;
TextView no,add_service;
    ArrayList<servicelist_getter> service_getter=new ArrayList<>();
    /**
     * Data source for KidsAdapter; get_save_service_data refills it from the server response.
     */
    ArrayList<save_service_list_getter> save_service_getter=new ArrayList<>();

    /**
     * These values start empty; save_service appends service_id, service_price and service_time to
     * the shared strings in ServicesFragment.
     */
    String service_id="",service_name="",service_price="",service_time="",time = "",idss="",pricess="",timess="",pr="";

    ArrayList<String> service_ids = new ArrayList<>();
    ArrayList<String> service_names = new ArrayList<>();
    ArrayList<String> service_prices = new ArrayList<>();
    ArrayList<String> service_times = new ArrayList<>();
    ArrayList<String> get_service_ids = new ArrayList<>();
    ArrayList<String> get_service_names = new ArrayList<>();
    ArrayList<String> get_service_times = new ArrayList<>();

    SparseBooleanArray itemStateArray= new SparseBooleanArray();
    SparseBooleanArray itemStateArrays= new SparseBooleanArray();
    SparseBooleanArray itemStateArrayss= new SparseBooleanArray();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){

        view=inflater.inflate(R.layout.fragment_kids,container,false);
        SharedPreferences sharedPreferences=getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // Falls back to an empty string when no id was stored; this value is sent as the barber id
        // in every request below.
        id=sharedPreferences.getString("id","");

        service_recycle=(RecyclerView)view.findViewById(R.id.service_kids_recycle);
        save=(LinearLayout)view.findViewById(R.id.save);
        no=(TextView)view.findViewById(R.id.no);
        add_service=(TextView)view.findViewById(R.id.add_service);


        add_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add_Service receives "service" = "kid", and the back stack entry lets Back
                // return here.
                Fragment fragment = new Add_Service();
                Bundle arguments = new Bundle();
                arguments.putString( "service","kid" );
                fragment.setArguments(arguments);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
            }
        });
        // The adapter is attached while the list is still empty, so nothing renders until the
        // fetch response notifies it.
        menAdapter=new KidsAdapter();
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(getActivity());
        service_recycle.setLayoutManager(mLayoutManager);
        service_recycle.setItemAnimator(new DefaultItemAnimator());
        service_recycle.setAdapter(menAdapter);

        // A View only receives key events while it has focus, so the root is made focusable and
        // focused for the listener below to fire.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Each key press produces a down event and an up event; filtering on ACTION_DOWN
                // makes one press start the activity only once.
                if(event.getAction() == KeyEvent. ACTION_DOWN){
                    switch( keyCode ){
                        case KeyEvent. KEYCODE_BACK :
                            // Back opens BarberActivity instead of popping the fragment; returning
                            // true consumes the event, and every other key falls through with
                            // false.
                            Intent intent = new Intent(getActivity(), BarberActivity. class);
                            startActivity(intent);
                            return true;
                    }
                }
                return false;
            }
        } );

        // Runs each time the view is created, so returning to this fragment reloads the list.
        get_save_service_data();

        return view;
    }

    /**
     * Each part is joined with a comma when the shared string is non-empty and assigned directly
     * when it is empty. For example, Service_id "3" plus service_id "7" becomes "3,7", while ""
     * plus "7" becomes "7". The three shared strings are then posted together with the barber id.
     */
    public void save_service(){

        if(!ServicesFragment.Service_id.equals("")){
            ServicesFragment.Service_id= (ServicesFragment.Service_id + "," + service_id);
            Log.d("id==",ServicesFragment.Service_id);

        }else {
            ServicesFragment.Service_id=service_id;
            Log.d("id==",ServicesFragment.Service_id);
        }

        // The price and time strings follow the same join rule, and each call adds one entry to
        // all three, so the nth entries line up.
        if(!ServicesFragment.service_price.equals("")){
            ServicesFragment.service_price=ServicesFragment.service_price + "," + service_price;
        }else {
            ServicesFragment.service_price=service_price;
        }

        if(!ServicesFragment.service_time.equals("")){
            ServicesFragment.service_time=ServicesFragment.service_time + "," + service_time;
        }else {
            ServicesFragment.service_time=service_time;
        }

        // The dialog cannot be cancelled by the user, so every callback path below must dismiss
        // it.
        final ProgressDialog p=new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        // A Retrofit instance is built per request; the lenient Gson parser accepts loosely formed
        // JSON in the reply.
        Gson gson=new GsonBuilder().setLenient().create();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface=retrofit.create(API_Interface.class);
        // Each value is wrapped as a text/plain request body before it is passed to
        // save_service_list.
        Call<simple_pojo> call=api_interface.save_service_list(RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), ServicesFragment.Service_id),
                RequestBody.create(MediaType.parse("text/plain"), ServicesFragment.service_price),
                RequestBody.create(MediaType.parse("text/plain"), ServicesFragment.service_time));

        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // An empty body ends the request silently, with the dialog dismissed and no toast
                // shown.
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status=response.body().getStatus();
                p.dismiss();
                Log.d("re==",""+response);
                if (getActivity() == null) return; // the user has left this screen
                // Status is compared ignoring case, so "True" also counts as success; any other
                // value shows nothing.
                if (status.equalsIgnoreCase("true")){
                    Toast.makeText(getActivity(), "Service Added", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==",""+t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen

                // Any failure here, timeout or otherwise, gets the same server message.
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setMessage("Problem occur is server.")
                        .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();

            }
        });
    }

    /**
     * Binds save_service_getter to rows and hides the rows whose type is not "Kids". Edit and
     * delete actions are wired per row.
     */
    public class KidsAdapter extends RecyclerView.Adapter<KidsAdapter.ViewHolder>{

        @NonNull
        @Override
        public KidsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.added_service_list,parent,false);
            ViewHolder viewHolder=new ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final KidsAdapter.ViewHolder holder, final int position) {
            // The position indexes straight into save_service_getter, because hidden rows still
            // keep their slots.
            final save_service_list_getter service_list_getter=save_service_getter.get(position);
            // Only services of the "Kids" category are shown in this list
if (service_list_getter.getType().equals("Kids")){
            // Holders are recycled, so a row hidden for a non-Kids item must be made visible again
            // when it is reused for a Kids item.
            holder.layout.setVisibility(View.VISIBLE);
            holder.service_name.setText(service_list_getter.getName());
            holder.time.setText(service_list_getter.getTime());
            // The price string is shown exactly as received, prefixed with the rupee sign.
            holder.price.setText("₹"+service_list_getter.getPrice());


            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Fragment fragment = new Edit_service();
                    Bundle arguments = new Bundle();
                    // Edit_service reads these keys, including "service_tpe" = "kid", to prefill
                    // its form.
                    arguments.putString("service_id", service_list_getter.getId());
                    arguments.putString( "service_name",service_list_getter.getName() );
                    arguments.putString( "service_price",service_list_getter.getPrice() );
                    arguments.putString( "service_time",service_list_getter.getTime() );
                    arguments.putString( "service_tpe","kid");
                    fragment.setArguments(arguments);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
                    Log.d("seid=",service_list_getter.getId());
                }
            });

            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                    builder.setMessage("Are you sure?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            }).setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Passes the row's service id and the barber id read from preferences.
                            delte_service(service_list_getter.getId(),id);

                        }
                    });
                    builder.create().show();

                }
            });
}else {
    // The row is collapsed rather than removed, so with 5 saved services of which 2 are Kids, the
    // adapter reports 5 items and 3 of them are GONE.
    holder.layout.setVisibility(View.GONE);
}

        }

        @Override
        public int getItemCount() {
            // Counts every saved service regardless of type; the filtering happens only through
            // visibility in onBindViewHolder.
            return save_service_getter.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            ImageView edit,delete;
            TextView service_name,time,price;
            LinearLayout layout;



            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                edit=(ImageView) itemView.findViewById(R.id.edit);
                delete=(ImageView)itemView.findViewById(R.id.delete);
                service_name=(TextView)itemView.findViewById(R.id.service_name);
                time=(TextView)itemView.findViewById(R.id.timespinner);
                price=(TextView)itemView.findViewById(R.id.price);
                layout=(LinearLayout)itemView.findViewById(R.id.layout);


            }
        }
    }

    /**
     * Fetches all saved services for the barber id and rebuilds save_service_getter from the
     * server's response list, mapping category_name to the row type.
     */
    public void get_save_service_data(){

        Gson gson=new GsonBuilder().setLenient().create();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface=retrofit.create(API_Interface.class);
        Call<get_save_service> call=api_interface.get_save_service_list(id);
        call.enqueue(new Callback<get_save_service>() {
            @Override
            public void onResponse(Call<get_save_service> call, Response<get_save_service> response) {
                if (response.body() == null) {
                    return;
                }
                String status=response.body().getStatus();
                Log.d("re==",""+response);
                if (status.equalsIgnoreCase("true")){
                    // The list is cleared before refilling, so a repeated fetch does not duplicate
                    // rows.
                    save_service_getter.clear();
                    for(int i=0;i<response.body().getResponse().size();i++){
                        String id=response.body().getResponse().get(i).getService_id();
                        String price=response.body().getResponse().get(i).getService_price();
                        String time=response.body().getResponse().get(i).getService_time();
                        String name=response.body().getResponse().get(i).getService_name();
                        String type=response.body().getResponse().get(i).getCategory_name();

                        save_service_list_getter save_service_list_getter=new save_service_list_getter(id,price,time,name,type);
                        save_service_getter.add(save_service_list_getter);
                        // The adapter is notified after every added item; the last call leaves it
                        // matching the full list.
                        menAdapter.notifyDataSetChanged();
                    }

                }else {

                    // Any status other than "true" shows the "no" text and leaves the list as it
                    // was.
                    no.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onFailure(Call<get_save_service> call, Throwable t) {
                // A failed fetch is only logged, with no message shown to the user, so the list
                // stays as it was.
                Log.d("re==",""+t);

            }
        });


    }

    /**
     * Deletes one service for the barber behind a non-cancellable progress dialog and reports the
     * outcome. On success the container is swapped to a fresh ServicesFragment.
     */
    private void delte_service(String id_service,String id_barber) {

        final ProgressDialog p=new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson=new GsonBuilder().setLenient().create();
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface=retrofit.create(API_Interface.class);
        Call<simple_pojo> call=api_interface.delete_service(id_service,id_barber);

        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // An empty body dismisses the dialog and ends without any message.
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status=response.body().getStatus();
                p.dismiss();
                Log.d("re==",""+response);
                if (getActivity() == null) return; // the user has left this screen
                if (status.equalsIgnoreCase("true")){
                    Toast.makeText(getActivity(), "Service Successfully Deleted", Toast.LENGTH_SHORT).show();
                    // A new ServicesFragment replaces this screen, so the lists are rebuilt from
                    // the server without the deleted service.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ServicesFragment()).addToBackStack(null).commit();
                }

            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==",""+t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // Only a timeout failure gets the connection hint. Every other failure gets the
                // generic server message.
                if (t instanceof SocketTimeoutException){
                    AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();

                }else {
                    AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur in server,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            }
        });


    }

}

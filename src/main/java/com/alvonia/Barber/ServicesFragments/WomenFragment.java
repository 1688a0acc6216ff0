/*
 * Shows the barber's saved services that belong to the women's category as a list, with add, edit
 * and delete actions. onCreateView reads the stored user id, attaches the inner adapter to the
 * RecyclerView, then calls get_save_service_data. That call fills save_service_getter with every
 * saved service, and the adapter hides rows whose type is not "Womens". Delete goes through a
 * confirmation dialog to delte_service, and save_service appends this fragment's values to static
 * comma-joined strings in ServicesFragment and posts them. Each of the three network methods
 * builds its own Retrofit client and blocks the screen with a non-cancelable progress dialog until
 * its callback runs.
 */
package com.alvonia.Barber.ServicesFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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

public class WomenFragment extends Fragment {

    View view;
    RecyclerView service_recycle;
    WomenAdapter menAdapter;
    LinearLayout save;
    TextView add_service,no;
    String id;
    ArrayList<servicelist_getter> service_getters = new ArrayList<>();
    /**
     * Backing list for the adapter: it holds saved services of every category, not only women's,
     * because filtering happens at bind time.
     */
    ArrayList<save_service_list_getter> save_service_getter = new ArrayList<>();
    /**
     * Single-service values that save_service appends to the shared ServicesFragment strings; they
     * start empty.
     */
    String service_id = "", service_name = "", service_price = "", service_time = "";
    String time = "";
    String id_serv = "";
    String pr = "";
    ArrayList<String> service_ids = new ArrayList<>();
    ArrayList<String> service_names = new ArrayList<>();
    ArrayList<String> service_times = new ArrayList<>();
    ArrayList<String> get_service_ids = new ArrayList<>();
    ArrayList<String> get_service_names = new ArrayList<>();
    ArrayList<String> get_service_times = new ArrayList<>();
    SparseBooleanArray itemStateArray = new SparseBooleanArray();
    SparseBooleanArray itemStateArrays = new SparseBooleanArray();
    SparseBooleanArray itemStateArrayss = new SparseBooleanArray();
    String idss, timess, pricess,save_id;

    public WomenFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_women, container, false);
        // If no id was ever stored under "id", the empty default is what gets sent to the server
        // in every request below.
        SharedPreferences prefs = getActivity().getSharedPreferences("DATA", 0);
        id = prefs.getString("id", "");
        service_recycle = view.findViewById(R.id.service_women_recycle);
        save = view.findViewById(R.id.save);
        no=view.findViewById(R.id.no);
        add_service = view.findViewById(R.id.add_service);

        add_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new screen gets the category tag "women" in its arguments, and
                // addToBackStack lets the back stack return to this list.
                Fragment fragment = new Add_Service();
                Bundle bundle = new Bundle();
                bundle.putString("service", "women");
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).addToBackStack(null).commit();
            }
        });
        menAdapter = new WomenAdapter();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        service_recycle.setLayoutManager(mLayoutManager);
        service_recycle.setItemAnimator(new DefaultItemAnimator());
        service_recycle.setAdapter(menAdapter);

        // The root view must be focusable and focused, or the key listener below never receives
        // the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // On back press a fresh BarberActivity is started instead of popping the fragment back
        // stack; returning true consumes the key, while ACTION_UP and other keys return false and
        // pass through.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intent i=new Intent(getActivity(), BarberActivity.class);
                        startActivity(i);
                        return true;
                    }
                }
                return false;
            }
        });
        // Keeps this fragment instance, and so its lists and fields, across configuration changes
        // such as rotation.
        this.setRetainInstance(true);

        // Started after the adapter is attached, so the notifyDataSetChanged calls in the callback
        // reach a list that is already wired.
        get_save_service_data();
        return view;
    }

    /**
     * Creates a row for every entry in save_service_getter but shows only those typed "Womens".
     * For example, 5 saved services of which 2 are women's give 5 rows, 3 of them collapsed with
     * GONE.
     */
    public class WomenAdapter extends RecyclerView.Adapter<WomenAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.added_service_list, parent, false);
            return new ViewHolder(itemView1);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Declared final so the click listeners below can capture this row's entry.
            final  save_service_list_getter data = save_service_getter.get(position);

            // Exact, case-sensitive match against the category name the server returned in
            // get_save_service_data.
            if (data.getType().equals("Womens")) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.service_name.setText(data.getName());
                holder.time.setText(data.getTime());
                // The price string is shown as received, with only the rupee sign put in front.
                holder.price.setText("₹" + data.getPrice());

                holder.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Edit_service receives the row's id, name, price and time, plus the key
                        // "service_tpe" set to "women"; a receiver has to read that key spelled
                        // exactly this way.
                        Fragment fragment = new Edit_service();
                        Bundle bundle = new Bundle();
                        bundle.putString("service_id", data.getId());
                        bundle.putString("service_name", data.getName());
                        bundle.putString("service_price", data.getPrice());
                        bundle.putString("service_time", data.getTime());
                        bundle.putString("service_tpe", "women");
                        fragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
                        Log.d("seid=", data.getId());
                    }
                });

                // Deletion only reaches the server after the user confirms with YES; NO just
                // closes the dialog.
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("Are you sure?")
                                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();

                                    }

                                })
                                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                        // WomenFragment.this.id is needed because the dialog
                                        // callback's own parameter named id shadows the field; the
                                        // first argument is the service id and the second is the
                                        // user id.
                                        delte_service(data.getId(), WomenFragment.this.id);

                                    }
                                });
                        builder.create().show();
                    }
                });
            }else {
                // Rows are recycled, so this branch must reset visibility; otherwise a view reused
                // from a visible row would show another category's data.
                holder.layout.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts hidden entries too, since filtering is done per row rather than on the list.
            return save_service_getter.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView edit,delete;
            TextView service_name,time,price;
            LinearLayout layout;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                edit=itemView.findViewById(R.id.edit);
                delete=itemView.findViewById(R.id.delete);
                service_name=itemView.findViewById(R.id.service_name);
                time=itemView.findViewById(R.id.timespinner);
                price=itemView.findViewById(R.id.price);
                layout=itemView.findViewById(R.id.layout);
            }
        }
    }

    /**
     * Each of the three static strings grows the same way: if it is empty it becomes the new
     * value, otherwise ",value" is appended. For example, Service_id "3,7" plus service_id "9"
     * gives "3,7,9". Because all three grow in step, the nth id, price and time line up. Nothing
     * here resets them, so every call sends the whole accumulated list.
     */
    public void save_service() {



        if (!ServicesFragment.Service_id.equals("")) {
            ServicesFragment.Service_id = ServicesFragment.Service_id + "," + service_id;
            Log.d("id==",ServicesFragment.Service_id);
        } else {
            ServicesFragment.Service_id = service_id;
            Log.d("id==",ServicesFragment.Service_id);
        }
        if (!ServicesFragment.service_price.equals("")) {
            ServicesFragment.service_price = ServicesFragment.service_price + "," + service_price;
        } else {
            ServicesFragment.service_price = service_price;
        }
        if (!ServicesFragment.service_time.equals("")) {
            ServicesFragment.service_time = ServicesFragment.service_time + "," + service_time;
        } else {
            ServicesFragment.service_time = service_time;
        }


        // Non-cancelable, so the user cannot act until one of the callbacks dismisses it.
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        // Lenient parsing lets Gson accept loosely formed JSON from the server.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface request = retrofit.create(API_Interface.class);
        // Each value travels as a text/plain request body: the user id first, then the joined ids,
        // prices and times.
        Call<simple_pojo> call = request.save_service_list(
                RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), ServicesFragment.Service_id),
                RequestBody.create(MediaType.parse("text/plain"), ServicesFragment.service_price),
                RequestBody.create(MediaType.parse("text/plain"), ServicesFragment.service_time)
        );
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so this case only
                // clears the progress dialog and shows nothing.
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();

                Log.d("re==", "" + response);

                if (getActivity() == null) return; // the user has left this screen
                // Only a status of "true", in any letter case, produces the toast; any other
                // status ends silently.
                if (status.equalsIgnoreCase("true")) {
                    Toast.makeText(getActivity(), "Service Added", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // Every failure gets the same server-problem dialog, whatever the throwable was.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Problem occur is server.")
                        .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }

    /**
     * Requests all services saved for this user id and rebuilds save_service_getter from the
     * reply; the adapter filters the women's ones out of it.
     */
    public void get_save_service_data() {

        final ProgressDialog p = new ProgressDialog(getActivity());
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
        API_Interface request = retrofit.create(API_Interface.class);
        Call<get_save_service> call = request.get_save_service_list(
                id);
        call.enqueue(new Callback<get_save_service>() {
            @Override
            public void onResponse(Call<get_save_service> call, Response<get_save_service> response) {
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();

                Log.d("re==", "" + response);

                // Any status other than "true" shows the "no" text and leaves the current list
                // untouched.
                if (status.equalsIgnoreCase("true")) {
                    // Clearing first keeps repeated loads from duplicating entries.
                    save_service_getter.clear();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        // This local id shadows the user id field inside the loop.
                        String id = response.body().getResponse().get(i).getService_id();
                        String price = response.body().getResponse().get(i).getService_price();
                        String time = response.body().getResponse().get(i).getService_time();
                        String name = response.body().getResponse().get(i).getService_name();
                        // The category name becomes the entry's type, which onBindViewHolder
                        // compares against "Womens".
                        String ty = response.body().getResponse().get(i).getCategory_name();

                        save_service_list_getter save_service_list_getter = new save_service_list_getter(id, price, time, name, ty);
                        save_service_getter.add(save_service_list_getter);
                        // The adapter is notified after each entry is added, so the last pass
                        // reflects the full list.
                        menAdapter.notifyDataSetChanged();
                    }
                } else {
                    no.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<get_save_service> call, Throwable t) {
                // A failed load only logs and closes the dialog, so the list keeps whatever it
                // held before.
                Log.d("re==", "" + t);
                p.dismiss();
            }
        });
    }
    /**
     * Sends the service id and user id to delete_service. On success the row is not removed
     * locally: the whole container is replaced by a new ServicesFragment, added to the back stack.
     * On failure, the message depends on whether the request timed out.
     */
    private void delte_service(String id,String ids)
    {
        final ProgressDialog p = new ProgressDialog(getActivity());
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
        API_Interface request = retrofit.create(API_Interface.class);
        Call<simple_pojo> call = request.delete_service(
                id,ids);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();
                Log.d("re==", "" + response);

                // Both the toast and the fragment transaction need a live activity, so the reply
                // is dropped once the fragment has been detached.
                if (getActivity() == null) return; // the user has left this screen
                if (status.equalsIgnoreCase("true")) {
                    Toast.makeText(getActivity(),"Service Successfully Deleted",Toast.LENGTH_SHORT).show();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new ServicesFragment()).addToBackStack(null).commit();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // A timeout is recognised by the type of the throwable. Every other failure gets
                // the generic server message.
                if (t instanceof SocketTimeoutException) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur in server,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }

                            });
                    builder.create().show();
                }
            }
        });

    }
}

/*
 * Lists the barber's saved services filtered to the category "Mens", with buttons to add, edit and
 * delete them. onCreateView reads the barber id from the DATA preferences and sets up the list. It
 * then calls get_save_service_data, which fetches the services and refills save_service_getter,
 * the list the adapter reads. Edit passes the row's fields to Edit_service as arguments. Delete
 * asks for confirmation; delte_service then calls the backend and, on success, replaces the screen
 * with a new ServicesFragment, which rebuilds this tab. The id field must be set before either
 * network call because both send it.
 */
package com.alvonia.Barber.ServicesFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Barber.Add_Service;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Barber.Edit_service;
import com.alvonia.Barber.ServicesFragment;
import com.alvonia.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists the barber's saved services of category "Mens", as WomenFragment and KidsFragment list
 * theirs: every saved service is fetched, and rows of other categories are bound but hidden.
 */
public class MenFragment extends Fragment {

    View view;
    RecyclerView service_recycle;
    MenAdapter menAdapter;
    TextView add_service,no;
    /**
     * Barber id from the DATA preferences, or "" when it is absent. It is read before the fetch
     * and passed as the second argument of delte_service.
     */
    String id;
    /**
     * Holds services of every category in reply order. The item count is its size, so hidden rows
     * still take up positions.
     */
    ArrayList<save_service_list_getter> save_service_getter = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_men, container, false);
        SharedPreferences prefs = getActivity().getSharedPreferences("DATA", 0);
        id = prefs.getString("id", "");
        service_recycle = view.findViewById(R.id.service_men_recycle);
        no=view.findViewById(R.id.no);
        add_service = view.findViewById(R.id.add_service);

        add_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add_Service loads the men's catalogue for "men".
                Fragment fragment = new Add_Service();
                Bundle bundle = new Bundle();
                bundle.putString("service", "men");
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).addToBackStack(null).commit();
            }
        });
        menAdapter = new MenAdapter();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        service_recycle.setLayoutManager(mLayoutManager);
        service_recycle.setItemAnimator(new DefaultItemAnimator());
        service_recycle.setAdapter(menAdapter);

        // The root view must be focusable and hold focus, or its key listener never receives the
        // Back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back opens BarberActivity, as on the Women and Kids tabs.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intent i=new Intent(getActivity(), BarberActivity.class);
                        startActivity(i);
                        return true;
                    }
                }
                // Other keys, and Back's ACTION_UP, return false and so are left unconsumed.
                return false;
            }
        });
        // Asks the fragment manager to keep this fragment object across configuration changes
        // instead of recreating it.
        this.setRetainInstance(true);

        // Runs on every onCreateView, so the list is fetched again each time the view is rebuilt.
        get_save_service_data();
        return view;
    }

    public class MenAdapter extends RecyclerView.Adapter<MenAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.added_service_list, parent, false);
            return new ViewHolder(itemView1);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // position indexes the unfiltered list, so a men's row can sit at any position.
            final  save_service_list_getter data = save_service_getter.get(position);

            // This is an exact, case-sensitive match on the reply's category name. For example,
            // "mens" or "Men" would be hidden.
            if (data.getType().equals("Mens")) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.service_name.setText(data.getName());
                holder.time.setText(data.getTime());
                holder.price.setText("₹" + data.getPrice());

                // Listeners are set again on every bind because holders are recycled and each
                // position has different data.
                holder.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment fragment = new Edit_service();
                        Bundle bundle = new Bundle();
                        bundle.putString("service_id", data.getId());
                        bundle.putString("service_name", data.getName());
                        bundle.putString("service_price", data.getPrice());
                        bundle.putString("service_time", data.getTime());
                        // Edit_service receives the row's fields as strings under these keys, with
                        // the category passed as "men".
                        bundle.putString("service_tpe", "men");
                        fragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
                    }
                });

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
                                        // MenFragment.this.id is needed because the callback's
                                        // parameter is also named id and would shadow the barber
                                        // id field.
                                        delte_service(data.getId(), MenFragment.this.id);
                                    }
                                });
                        builder.create().show();
                    }
                });
            }else {
                // Rows of other categories are collapsed to GONE, not removed. Recycled holders
                // therefore rely on the VISIBLE branch to show them again.
                holder.layout.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts every fetched service, including hidden ones.
            return save_service_getter.size();
        }

        /**
         * Looks up the row views once per holder; the time text lives in the view with id
         * timespinner.
         */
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
     * Fetches every saved service for the barber id and refills the list that backs the adapter.
     */
    public void get_save_service_data() {

        // The dialog cannot be cancelled, so it blocks input until a callback closes it. Every
        // path in both callbacks dismisses it.
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        // Lenient Gson accepts loosely formed JSON that strict parsing would reject.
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
                // A null body, such as after an HTTP error status, leaves both the current list
                // and the empty-state text as they were.
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();

                // A "true" status (ignoring case) clears the list and rebuilds it from the reply.
                // For example, three men's and two women's services give five entries, of which
                // three are shown.
                if (status.equalsIgnoreCase("true")) {
                    save_service_getter.clear();
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        // This local id shadows the barber id field and holds the service id.
                        String id = response.body().getResponse().get(i).getService_id();
                        String price = response.body().getResponse().get(i).getService_price();
                        String time = response.body().getResponse().get(i).getService_time();
                        String name = response.body().getResponse().get(i).getService_name();
                        String ty = response.body().getResponse().get(i).getCategory_name();

                        // Constructor order is id, price, time, name, category.
                        save_service_list_getter save_service_list_getter = new save_service_list_getter(id, price, time, name, ty);
                        save_service_getter.add(save_service_list_getter);
                        menAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The no view appears only for a status other than "true". A "true" reply with
                    // no entries, or with no men's entries, does not show it.
                    no.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<get_save_service> call, Throwable t) {
                // Failures are only logged; the list keeps whatever it held before.
                Log.d("re==", "" + t);
                p.dismiss();
            }
        });
    }

    /**
     * The first argument is the service id and the second is the barber id.
     */
    private void delte_service(String id,String ids)
    {
        // Uses the same blocking-dialog pattern as the fetch; both callbacks dismiss it before any
        // early return.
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

                if (getActivity() == null) return; // the user has left this screen
                // Only a "true" status gives feedback. Any other status closes the dialog silently
                // and keeps the current screen.
                if (status.equalsIgnoreCase("true")) {
                    Toast.makeText(getActivity(),"Service Successfully Deleted",Toast.LENGTH_SHORT).show();
                    // A new ServicesFragment recreates the tabs, so this tab fetches its list
                    // again without the deleted row. The replacement is added to the back stack.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new ServicesFragment()).addToBackStack(null).commit();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // The failure dialog only offers Ok; the service is not deleted and the list stays
                // as it was.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Problem occur in server,Please try again.")
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }
}

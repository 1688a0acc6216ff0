/*
 * Lets a logged-in customer view and edit their profile through Retrofit calls to the app's API.
 * On view creation it reads the stored customer id and sets up a city spinner and a locality
 * spinner, each starting with a placeholder. It then calls get_city, whose response starts
 * get_profile_info, which fills the text fields and selects the saved city. Selecting a real city
 * calls get_local, which reloads the localities and selects the one saved in the profile. Save
 * sends the current field values through edit_profile_info and opens CustomerActivity on success.
 */
package com.alvonia.Customer.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.city_pojo;
import com.alvonia.All_POJO.get_customer_data;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Edit_profile extends Fragment {
    EditText name,email,mobile,address,post;
    Spinner city,locality;
    Button save;
    /**
     * Customer id read from the "DATA" preferences and sent with the city, profile and update
     * requests.
     */
    String id;
    /**
     * city_s is the current city selection and is sent on save. get_local_data is the locality
     * saved in the profile; it stays null until get_profile_info succeeds, and get_local uses it
     * to preselect.
     */
    String city_s,get_local_data;
    /**
     * Backing list of the city spinner's adapter, so adding to it and calling notifyDataSetChanged
     * updates the spinner. Index 0 is always the placeholder.
     */
    ArrayList<String>city_data=new ArrayList<>();
    /**
     * Text of the current locality selection, sent on save; it stays empty until the locality
     * spinner reports a selection.
     */
    String local="";
    int k;
    ArrayList<String>local_data=new ArrayList<>();
    /**
     * Backing list of the locality spinner's adapter; get_local rebuilds it for each chosen city.
     */
    ArrayList<String>jaipur_local=new ArrayList<>();
   /**
    * Each list gets a copy of every entry compared during preselection; get_profile_info reads
    * get_offer_data back by the same index k.
    */
   final ArrayList<String>get_offer_data=new ArrayList<>();
    final ArrayList<String>get_local_data_array=new ArrayList<>();


    public Edit_profile() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_profile2, container, false);

        // getActivity() must be non-null here. The id falls back to "" when nothing is stored
        // under "id".
        SharedPreferences preferences = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = preferences.getString("id","");
        name=view.findViewById(R.id.name);
        email=view.findViewById(R.id.email);
        mobile=view.findViewById(R.id.mobile);
        address=view.findViewById(R.id.address);
        post=view.findViewById(R.id.post);
        city=view.findViewById(R.id.city);
        save=view.findViewById(R.id.save);
        locality=view.findViewById(R.id.local);

        // The phone number is only displayed; edit_profile_info does not send it.
        mobile.setEnabled(false);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
edit_profile_info();
            }
        });

        // The placeholder goes in before get_city appends names, so real cities start at position
        // 1.
        city_data.add("Select City");
        final ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, city_data);
        city.setAdapter(adapter);


        // Android reports the spinner's initial selection as well as user choices and setSelection
        // calls. The placeholder check stops a locality request for "Select City", while
        // get_profile_info's setSelection reaches get_local through this listener.
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // city_s follows every selection, including the placeholder, and this is the value
                // edit_profile_info sends.
                city_s = city.getSelectedItem().toString();
                if (!city_s.equalsIgnoreCase("Select City")){


                    get_local(city_s);


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This placeholder shows only until the first successful get_local, which replaces it with
        // "Select your Locality".
        jaipur_local.add("Select Locality");
        final ArrayAdapter local_ad = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, jaipur_local);
        locality.setAdapter(local_ad);

        locality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Updated for user choices and for the preselection made in get_local alike.
                local = locality.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Starts the load chain; the profile request is only made from inside get_city's response.
        get_city();

        return view;
    }

    /**
     * Sends the customer id as a text/plain part and appends the returned city names after the
     * placeholder. A non-cancelable dialog blocks the screen until a response or a failure
     * arrives.
     */
    public void get_city(){
        final ProgressDialog p=new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);


        Call<city_pojo> c = api.getcity(RequestBody.create(MediaType.parse("text/plain"),id));
        c.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {
                // A missing body ends the chain here, so the profile is not loaded either.
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();

                // The profile request starts before the cities are added. Retrofit delivers
                // Android callbacks on the main thread, so this callback adds all cities before
                // the profile callback can run and search city_data.
                get_profile_info();

                p.dismiss();
                // Status is compared case-insensitively with "true"; any other value leaves only
                // the placeholder in the list.
                if (status.equalsIgnoreCase("true")) {
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        String cityname = response.body().getResponse().get(i).getName();
                        city_data.add(cityname);

                    }
                    ((ArrayAdapter) city.getAdapter()).notifyDataSetChanged();


                }
            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                Log.d("re==",""+t);
                p.dismiss();
            }
        });

    }

    /**
     * Requests the localities of the given city name. It rebuilds jaipur_local as a placeholder
     * followed by the area names, then selects the saved locality when it is present.
     */
    public void get_local(String city){
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading..");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);
        Call<city_pojo> c = api.getlocality(city);

        c.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {
                p.dismiss();
                if (response.body() == null) return;

                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {
                    // Clearing first makes a change of city replace the previous localities
                    // instead of appending to them.
                    jaipur_local.clear();
                    jaipur_local.add("Select your Locality");
                    for (int i = 0; i < response.body().getResponse().size(); i++) {

                        String local_name = response.body().getResponse().get(i).getArea_name();

                        jaipur_local.add(local_name);

                    }

                    // preselect the locality saved in the customer's profile
                    for (int i = 0; i < jaipur_local.size(); i++) {
                        get_local_data_array.add(jaipur_local.get(i));

                        // The spinner's positions equal jaipur_local's indexes because the adapter
                        // wraps that list. For example, a saved locality at index 3 selects the
                        // third area after the placeholder. With get_local_data still null,
                        // nothing is selected.
                        if (get_local_data != null && get_local_data.equals(jaipur_local.get(i))) {

                            locality.setSelection(i);

                            Log.d("id==s",i+"=");


                        }
                    }



                }
                else {
                    // A non-true status empties the list entirely, placeholder included, so the
                    // spinner shows no entries.
                    jaipur_local.clear();
                }
                ((ArrayAdapter) locality.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                Log.d("re==",""+t);
                p.dismiss();
            }
        });
    }

    /**
     * Fetches the customer by id, fills the fields, keeps the saved locality and selects the saved
     * city.
     */
    public void get_profile_info(){
        final ProgressDialog p=new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);
        Call<get_customer_data> c = api.get_cust_data(id);

        c.enqueue(new Callback<get_customer_data>() {
            @Override
            public void onResponse(Call<get_customer_data> call, Response<get_customer_data> response) {
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();
                if (status.equalsIgnoreCase("true"))
                {
                    name.setText(response.body().getResponse().getName());
                    address.setText(response.body().getResponse().getAddress());
                    email.setText(response.body().getResponse().getEmail());
                    // Phone code and number are joined with one space; for example "91" and
                    // "12345" display as "91 12345".
                    mobile.setText(response.body().getResponse().getPhone_code()+" "+response.body().getResponse().getPhone_number());
                   post.setText(response.body().getResponse().getPostcode());
                    String offer=response.body().getResponse().getCity();
                    // Set before the city selection below, so the get_local call that selection
                    // triggers can find the saved locality.
                    get_local_data=response.body().getResponse().getLocality();

                    // preselect the city saved in the customer's profile
                    for (k=0;k<city_data.size();k++)
                    {

                        get_offer_data.add(city_data.get(k));
                        // The match is exact and case-sensitive, and the placeholder at index 0 is
                        // compared too.
                        if (offer.equals(get_offer_data.get(k)))
                        {
                            // Selecting the city fires the city listener, which calls get_local
                            // for that city.
                            city.setSelection(k);
                            Log.d("id==",k+"=");


                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<get_customer_data> call, Throwable t) {
                Log.d("re==",""+t);
                p.dismiss();

            }
        });
    }

    /**
     * Sends seven text/plain parts in the order update_user expects: email, id, name, address,
     * city, locality and postcode.
     */
    public void edit_profile_info(){
        final ProgressDialog p=new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);

        RequestBody user_id= RequestBody.create(MediaType.parse("text/plain"),id);
        RequestBody user_name= RequestBody.create(MediaType.parse("text/plain"),name.getText().toString());

        Call<simple_pojo> c = api.update_user(RequestBody.create(MediaType.parse("text/plain"),email.getText().toString()),
                user_id,
                user_name,
                RequestBody.create(MediaType.parse("text/plain"),address.getText().toString()),
                RequestBody.create(MediaType.parse("text/plain"),city_s),
                RequestBody.create(MediaType.parse("text/plain"),local),
                RequestBody.create(MediaType.parse("text/plain"),post.getText().toString()));
        c.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                String status = response.body().getStatus();
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // On success the server's response text is shown in a toast and CustomerActivity
                // is started. Any other status only closes the dialog, without a message.
                if (status.equalsIgnoreCase("true"))
                {
                    Toast.makeText(getActivity(), ""+response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    Intent i=new Intent(getActivity(), CustomerActivity.class);
                    startActivity(i);
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // A network or parse failure is only logged, and the form keeps its values.
                Log.d("re==",""+t);
                p.dismiss();
            }
        });
    }
}

/*
 * Collects a user's name, address, city, locality and postcode, then sends them to the server and
 * moves on to the next screen. onCreate loads stored coordinates and the account id, wires the two
 * spinners and starts get_city. That call fills the city spinner; picking a city calls get_local,
 * which refills the locality spinner. Listener callbacks write the selections into the shared
 * string fields, and the request methods read them. Saving validates the fields in a fixed order
 * and then calls get_personal_data_user when the Check flag is "1", otherwise get_personal_data.
 * Either one stores the status under "Personal" and opens the next activity.
 */
package com.alvonia.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.city_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Barber.Barber_Business_info;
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

public class PersonalInfo extends AppCompatActivity {
    Button saveInfo;
    TextInputEditText username,address,postcode;
    int doubleBackToExitPressed = 1;
    Spinner city, locality;
    /**
     * Backing list of the city spinner's adapter; index 0 is always the "Select City" placeholder
     * and get_city appends server names after it.
     */
    ArrayList<String> city_data=new ArrayList<>();
    ArrayList<String> local_data=new ArrayList<>();
    /**
     * Backing list of the locality spinner's adapter, refilled in place by get_local; the adapter
     * keeps this same list, so only notifyDataSetChanged is needed after each change.
     */
    ArrayList<String> jaipur_local=new ArrayList<>();
    /**
     * Form values shared between the listeners, the save handler and the request methods; city_s
     * and local hold the spinners' current text, placeholders included.
     */
    String id="",email_s="",user_name_s="",name_s="",address_s="",phone_number_s="",project_address_s1="",
            city_s="",local="",province_s="",postal_code_s="",billing_address_s="",check_user;

    /**
     * Static, so the last coordinates read in onCreate stay visible to any instance; both are sent
     * as text by get_personal_data_user.
     */
    public static double currentLatitude = 0.0;
    public static double currentLongitude = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);

        // A missing or empty stored value becomes 0.0; otherwise the text is parsed, so a stored
        // "26.9" gives 26.9.
        SharedPreferences sharedPreferences=getSharedPreferences("forlongitude",0);
        if (sharedPreferences.getString("longitude","").equals("")){
            currentLongitude=0.0;
        }else {
            currentLongitude=Double.parseDouble(sharedPreferences.getString("longitude",""));
        }

        SharedPreferences sharedPreferences1=getSharedPreferences("forlatitude",0);
        if (sharedPreferences1.getString("latitude","").equals("")){
            currentLatitude=0.0;
        }else {
            currentLatitude=Double.parseDouble(sharedPreferences1.getString("latitude",""));
        }
        Log.d("la==",currentLatitude+"/"+currentLongitude);

        // The id saved under DATA after registration; it is sent with every request from this
        // screen.
        SharedPreferences sharedPreferences2 = getSharedPreferences("DATA",0);
        id = sharedPreferences2.getString("id","");

        /*get user type from Check preferences*/
        SharedPreferences preferences = getSharedPreferences("Check", 0);
        check_user = preferences.getString("test","");


        username = findViewById(R.id.name);
        address= findViewById(R.id.address);
        postcode = findViewById(R.id.postalcode);
        saveInfo = findViewById(R.id.submit_Profile);
        locality = findViewById(R.id.local);
        city = findViewById(R.id.city);


        // "1" is the flag value that takes the customer path in save, which calls
        // get_personal_data_user and ends in CustomerActivity. Any other value hides both
        // spinners.
        if (check_user.equals("1")){
            city.setVisibility(View.VISIBLE);
            locality.setVisibility(View.VISIBLE);
        }else {
            // Non-"1" users are sent on to the business info screen at once, while this activity
            // stays on the back stack below it.
            Intent intent=new Intent(PersonalInfo.this,Barber_Business_info.class);
            startActivity(intent);
            city.setVisibility(View.GONE);
            locality.setVisibility(View.GONE);
        }

        // The placeholder goes in before the adapter is built so the spinner starts on it;
        // get_city appends the real names later.
        city_data.add("Select City");
        ArrayAdapter<String> arrayAdapter_s = new ArrayAdapter<String>(PersonalInfo.this, R.layout.support_simple_spinner_dropdown_item, city_data);
        city.setAdapter(arrayAdapter_s);

        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selected text rather than using position, so city_s always matches
                // what is shown, including "Select City".
                city_s = city.getSelectedItem().toString();

                // Fetching localities is skipped for the placeholder, so the initial selection at
                // position 0 causes no request.
                if (!city_s.equalsIgnoreCase("Select City")) {
                    get_local(city_s);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        jaipur_local.add("Select Locality");
        ArrayAdapter<String> arrayAdapter_local = new ArrayAdapter<String>(PersonalInfo.this, R.layout.support_simple_spinner_dropdown_item, jaipur_local);
        locality.setAdapter(arrayAdapter_local);
        locality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Kept in local for submission; get_local resets it to the placeholder whenever
                // the list is rebuilt.
                local = locality.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        saveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order name, address, city, locality, postcode, and only the
                // first failure shows a red snackbar. Each passing field is copied into its shared
                // field before the next check, so the request methods read trimmed text.
                if (!username.getText().toString().trim().equals("")) {
                    user_name_s = username.getText().toString().trim();
                    if (address.getText().toString().trim().equals("")) {
                        Snackbar snackbar = Snackbar.make(view, "Please enter address!", Snackbar.LENGTH_LONG)
                                .setAction("Action", null);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(PersonalInfo.this, R.color.red));
                        snackbar.show();
                    } else {
                        address_s = address.getText().toString().trim();

                        // The city check is case-sensitive, while the locality check below ignores
                        // case.
                        if (!city_s.equals("Select City")) {
                            if (!local.equalsIgnoreCase("Select Locality")) {
                                if (postcode.getText().toString().trim().equals("")) {
                                    Snackbar snackbar1 = Snackbar.make(view, "Please enter postcode", Snackbar.LENGTH_LONG)
                                            .setAction("Action", null);
                                    snackbar1.getView().setBackgroundColor(ContextCompat.getColor(PersonalInfo.this, R.color.red));
                                    snackbar1.show();
                                } else {
                                    postal_code_s = postcode.getText().toString().trim();
                                    // Only after every check passes is a request chosen, by the
                                    // same Check flag read in onCreate.
                                    if (check_user.equals("1")){
                                        get_personal_data_user();
                                    }else {
                                        get_personal_data();
                                    }
                                }
                            }else {
                                Snackbar snackbar2 = Snackbar.make(view, "Please choose locality", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null);
                                snackbar2.getView().setBackgroundColor(ContextCompat.getColor(PersonalInfo.this, R.color.red));
                                snackbar2.show();
                            }
                        }else {
                            Snackbar snackbar3 = Snackbar.make(view, "Please choose city", Snackbar.LENGTH_LONG)
                                    .setAction("Action", null);
                            snackbar3.getView().setBackgroundColor(ContextCompat.getColor(PersonalInfo.this, R.color.red));
                            snackbar3.show();
                        }

                    }
                } else {
                    Snackbar snackbar = Snackbar.make(view, "Please enter name!", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(PersonalInfo.this, R.color.red));
                    snackbar.show();
                }

            }
        });
        // Runs after all listeners are attached, so the city list arriving later only adds rows
        // behind the placeholder.
        get_city();
    }

    /**
     * Posts the full customer profile: name, address, city, locality, postcode, id and both
     * coordinates, each as a plain-text part. The argument order must match personal_info_user in
     * API_Interface. A blocking, non-cancelable dialog stays up until a callback dismisses it.
     */
    private void get_personal_data_user() {
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Gson gson=new GsonBuilder().setLenient().create();
        Retrofit retrofit=new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface apiInterface=retrofit.create(API_Interface.class);
        RequestBody request_id=RequestBody.create(MediaType.parse("text/plain"),id);

        // Coordinates become text by string concatenation, so the default 0.0 is sent as "0.0".
        Call<simple_pojo> call=apiInterface.personal_info_user(RequestBody.create(MediaType.parse("text/plain"),user_name_s),
                RequestBody.create(MediaType.parse("text/plain"),address_s),
                RequestBody.create(MediaType.parse("text/plain"),city_s),
                RequestBody.create(MediaType.parse("text/plain"),local),
                RequestBody.create(MediaType.parse("text/plain"),postal_code_s),
                request_id,
                RequestBody.create(MediaType.parse("text/plain"), currentLatitude+""),
                RequestBody.create(MediaType.parse("text/plain"), currentLongitude+""));
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                progressDialog.dismiss();
                // An empty body only closes the dialog, with no message and no navigation, so the
                // user stays on the form.
                if (response.body()==null) return;
                String status=response.body().getStatus();
                // The status is compared without case, so "TRUE" also counts. Any other value
                // leaves the user on the form with nothing shown.
                if (status.equalsIgnoreCase("true"))
                {
                    Log.d("re==",response.body().getResponse());
                    // The status is written under "Personal" with commit, which writes
                    // synchronously, before the next screen starts.
                    SharedPreferences preferences= getSharedPreferences("Personal",0);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("response",response.body().getStatus());
                    editor.commit();
                    Intent intent=new Intent(PersonalInfo.this, CustomerActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==",""+t);
                progressDialog.dismiss();
                showConnectionProblem();
            }
        });
    }

    /**
     * Loads the city names for this id and appends them to city_data. The placeholder at index 0
     * stays first, so position 0 still means no choice.
     */
    public void get_city()
    {
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Gson gson=new GsonBuilder().setLenient().create();
        Retrofit retrofit=new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface apiInterface=retrofit.create(API_Interface.class);
        RequestBody request_id=RequestBody.create(MediaType.parse("text/plain"),id);
        Call<city_pojo> call=apiInterface.getcity(request_id);
        call.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {

                progressDialog.dismiss();
                if (response.body()==null) return;
                String status=response.body().getStatus();
                if (status.equalsIgnoreCase("true"))
                {
                    // Each entry contributes its name in server order. The adapter is refreshed
                    // once after the loop, not once per row.
                    for (int i=0;i<response.body().getResponse().size();i++)
                    {
                        String city=response.body().getResponse().get(i).getName();
                        city_data.add(city);
                    }
                    ((ArrayAdapter) PersonalInfo.this.city.getAdapter()).notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                // A transport failure leaves only the placeholder in the list and shows the
                // connection dialog.
                Log.d("re==",""+t);
                progressDialog.dismiss();
                showConnectionProblem();
            }
        });
    }

    /**
     * Sends the business path's reduced profile: id first, then name, address and postcode. City,
     * locality and coordinates are not sent. On success it stores the status like the customer
     * path, then opens the business info screen.
     */
    public void get_personal_data()
    {
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Gson gson=new GsonBuilder().setLenient().create();
        Retrofit retrofit=new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface apiInterface=retrofit.create(API_Interface.class);
        RequestBody request_id=RequestBody.create(MediaType.parse("text/plain"),id);

        Call<simple_pojo> call=apiInterface.personal_info(request_id,RequestBody.create(MediaType.parse("text/plain"),user_name_s),
                RequestBody.create(MediaType.parse("text/plain"),address_s),
                RequestBody.create(MediaType.parse("text/plain"),postal_code_s));
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                progressDialog.dismiss();
                if (response.body()==null) return;
                String status=response.body().getStatus();
                if (status.equalsIgnoreCase("true"))
                {
                    Log.d("re==",response.body().getResponse());
                    SharedPreferences preferences= getSharedPreferences("Personal",0);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("response",response.body().getStatus());
                    editor.commit();
                    Intent intent=new Intent(PersonalInfo.this, Barber_Business_info.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==",""+t);
                progressDialog.dismiss();
                showConnectionProblem();
            }
        });
    }

    /**
     * Replaces the locality list for the given city name, which is sent as a plain value and not a
     * RequestBody. Every outcome leaves "Select Locality" at index 0 and resets local to it, so a
     * locality chosen for an earlier city cannot pass the save check.
     */
    public void get_local(String city)
    {
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Gson gson=new GsonBuilder().setLenient().create();
        Retrofit retrofit=new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface apiInterface=retrofit.create(API_Interface.class);
        Call<city_pojo> call=apiInterface.getlocality(city);
        call.enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {
                progressDialog.dismiss();
                if (response.body()==null) return;
                if (response.body().getStatus().equalsIgnoreCase("true"))
                {
                    // Clearing before refilling stops the old city's areas from mixing with the
                    // new ones. Each entry's area name is used, not the name field that get_city
                    // reads.
                    jaipur_local.clear();
                    jaipur_local.add("Select Locality");
                    for (int i=0;i<response.body().getResponse().size();i++)
                    {
                        String locals=response.body().getResponse().get(i).getArea_name();
                        jaipur_local.add(locals);
                    }
                    local="Select Locality";
                    // Moving back to position 0 keeps the spinner on the placeholder after its
                    // rows change.
                    locality.setSelection(0);
                }else {
                    // A non-true status leaves only the placeholder, so save reports "Please
                    // choose locality" until another city yields areas.
                    jaipur_local.clear();
                    jaipur_local.add("Select Locality");
                    local="Select Locality";
                }
                ((ArrayAdapter) locality.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                // Unlike the other requests, a failure here does not show the connection dialog.
                // It only resets the list to the placeholder.
                Log.d("re==",""+t);
                progressDialog.dismiss();
                jaipur_local.clear();
                jaipur_local.add("Select Locality");
                local="Select Locality";
                ((ArrayAdapter) locality.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never returns to an earlier screen; it asks whether to close the app.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PersonalInfo.this);
        alertDialogBuilder.setMessage("Are You Sure you want to close the Application?")
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // finishAffinity closes this task's activities, and System.exit(0) then ends the
                // process.
                finishAffinity();
                System.exit(0);
                dialog.dismiss();
            }
        });

        alertDialogBuilder.create().show();
    }

    /**
     * Shared failure dialog for get_city and both profile requests; its only button dismisses it.
     */
    private void showConnectionProblem() {
        AlertDialog.Builder builder=new AlertDialog.Builder(PersonalInfo.this);
        builder.setMessage("Problem occur, due to bad Internet Connection. Please check your Internet Connection and try again.")
                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog dialog=builder.create();
        dialog.show();
    }
}

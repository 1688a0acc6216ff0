/*
 * Screen for editing an existing service of the signed-in provider. onCreate reads the provider id
 * from the "DATA" preferences and the service id from the "reqest_id" intent extra. It then wires
 * the category spinner and the save button, and calls get_update_data to prefill the name field
 * and spinner from the server. The spinner listener turns the chosen label into a category code
 * that add_service later sends, and add_service runs only after the button's checks pass. On a
 * "true" reply the user is taken to BarberActivity with a toast; other replies and failures only
 * close the progress dialog.
 */
package com.alvonia.Barber;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_service_request_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.R;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Update_Service extends AppCompatActivity {
    /**
     * Spinner labels. Their positions 1 to 3 must stay in step with the codes used in the listener
     * and in get_update_data.
     */
    ArrayList<String> catdata;
    Spinner spinner;
    /**
     * cat holds the label last reported by the spinner listener. category holds the code sent to
     * the server and starts empty.
     */
    String cat, category = "";
    /**
     * id is the provider id from preferences, and reqest_id is the service being edited, taken
     * from the intent.
     */
    String id,reqest_id;

    TextInputEditText service_name;
    Button addservice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update__service);
        id = getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("id", "");
        reqest_id=getIntent().getStringExtra("reqest_id");


        spinner = (Spinner) findViewById(R.id.country_Name);
        service_name = (TextInputEditText) findViewById(R.id.name);
        addservice = (Button) findViewById(R.id.addservice);


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {

                // Maps the label to a code: "Men" gives "1", "Women" gives "2" and "Kids" gives
                // "3". "Choose Categories" matches none of them, so category keeps its previous
                // value.
                cat = spinner.getSelectedItem().toString();
                if (cat.equals("Men")) {
                    category = "1";
                }
                if (cat.equals("Women")) {
                    category = "2";
                }
                if (cat.equals("Kids")) {
                    category = "3";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The placeholder sits at position 0, so the three real categories occupy positions 1, 2
        // and 3.
        catdata = new ArrayList<String>();
        catdata.add("Choose Categories");
        catdata.add("Men");
        catdata.add("Women");
        catdata.add("Kids");


        ArrayAdapter cityarray = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, catdata);
        spinner.setAdapter(cityarray);

        addservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order. An empty name is reported first, and the category is
                // checked only when a name is present.
                if (service_name.getText().toString().isEmpty()) {

                    Snackbar snackbar = Snackbar
                            .make(v, "Please enter Service name!", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);

                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(Update_Service.this, R.color.red));
                    snackbar.show();
                } else if (cat.equals("Choose Categories")) {
                    Snackbar snackbar = Snackbar
                            .make(v, "Please Choose Category!", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);

                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(Update_Service.this, R.color.red));
                    snackbar.show();

                } else {
                    add_service();
                }

            }
        });
        // This call comes last so the spinner already has its adapter and listener when the
        // prefill sets a selection.
        get_update_data();
    }
    /**
     * Fetches the service identified by reqest_id for this provider and copies its name and
     * category into the form. The loop writes every returned item, so the last one wins.
     */
    public void get_update_data() {

        final ProgressDialog p = new ProgressDialog(this);
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(gson)).
                build();
        API_Interface apii = retrofit.create(API_Interface.class);

        RequestBody provider_id = RequestBody.create(MediaType.parse("text/plain"), id);
        RequestBody service_id_val = RequestBody.create(MediaType.parse("text/plain"), reqest_id);
        // The service id goes first here and the provider id second; add_service passes its own
        // parts in a different order.
        Call<get_service_request_pojo> ca = apii.get_update_service(service_id_val,provider_id);
        ca.enqueue(new retrofit2.Callback<get_service_request_pojo>() {
            @Override
            public void onResponse(Call<get_service_request_pojo> call, Response<get_service_request_pojo> response) {
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                for(int i=0;i<response.body().getResponse().size();i++){
                    String name= response.body().getResponse().get(i).getName();
                    String category=response.body().getResponse().get(i).getCategory_name();
                    String service_status= response.body().getResponse().get(i).getStatus();
                    String service_id= response.body().getResponse().get(i).getId();
                    String category_id= response.body().getResponse().get(i).getCategory_id();

                    service_name.setText(name);
                    // The server's category_id picks the spinner position directly. For example,
                    // "2" selects position 2, "Women", and the selection change reaches the
                    // listener, which sets category to "2". Any other value leaves the spinner
                    // where it is.
                    if (category_id.equals("1")) {
                        spinner.setSelection(1);
                    }
                    else if (category_id.equals("2")) {
                        spinner.setSelection(2);
                    }
                    else if (category_id.equals("3")) {
                        spinner.setSelection(3);
                    }

                }
            }

            @Override
            public void onFailure(Call<get_service_request_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
            }
        });
    }

    /**
     * Sends the edited name, category code, provider id and service id. It is reached only after
     * the click checks pass.
     */
    private void add_service() {
        final ProgressDialog p = new ProgressDialog(this);
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(gson)).
                build();
        API_Interface apii = retrofit.create(API_Interface.class);

        RequestBody provider_id = RequestBody.create(MediaType.parse("text/plain"), id);
        // category is the code set by the spinner listener, not the label shown.
        RequestBody cate_gory = RequestBody.create(MediaType.parse("text/plain"), category);
        RequestBody s_n = RequestBody.create(MediaType.parse("text/plain"), service_name.getText().toString());
        RequestBody service_id = RequestBody.create(MediaType.parse("text/plain"), reqest_id);
        Call<simple_pojo> ca = apii.update_service(cate_gory,provider_id, s_n,service_id);
        ca.enqueue(new retrofit2.Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                // Only a "true" status, ignoring case, moves on. Any other status closes the
                // dialog and leaves the form as it is.
                if (status.equalsIgnoreCase("true")) {

                    // BarberActivity is started on top; this screen is not finished here.
                    Intent intent = new Intent(Update_Service.this, BarberActivity.class);
                    startActivity(intent);
                    Toast.makeText(Update_Service.this, "Service Update Successfully", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
            }
        });
    }
}

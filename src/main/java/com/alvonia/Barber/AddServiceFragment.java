/*
 * Shows a form where the user types a service name and picks Men, Women or Kids from a spinner,
 * then sends it to the server as the business stored in shared preferences. The spinner listener
 * turns the chosen label into a numeric category code, and the button handler checks both inputs
 * before calling add_service. The request runs asynchronously through Retrofit behind a progress
 * dialog. When the server answers with status "true", an alert confirms the request and its OK
 * button opens BarberActivity.
 */
package com.alvonia.Barber;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.R;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddServiceFragment  extends Fragment {

    Spinner spinner;
    TextInputEditText service_name;
    Button addservice;

    /**
     * cat holds the spinner's current label, category holds the code sent to the server, and id
     * holds the business id read from preferences.
     */
    String cat, id;
    ArrayList<String> catdata;
    /**
     * Starts empty, and choosing the placeholder does not reset it, so it can keep an earlier
     * choice; that is why the click handler tests cat instead of category.
     */
    String category = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_add, container, false);
        // Reads "id" from the private "DATA" preferences and falls back to an empty string; it is
        // sent later as the business_id part.
        SharedPreferences pref = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id=pref.getString("id","");

        spinner = convertView.findViewById(R.id.country_Name);
        service_name = convertView.findViewById(R.id.name);
        addservice=convertView.findViewById(R.id.addservice);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the label to its server code by text, for example "Women" gives "2"; any
                // other label, including the placeholder, leaves category unchanged.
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
        catdata = new ArrayList<>();
        // The placeholder sits at index 0 so it is shown first, and the click handler rejects it.
        catdata.add("Choose Categories");
        catdata.add("Men");
        catdata.add("Women");
        catdata.add("Kids");
        spinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, catdata));
        addservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is checked before the category, so only one warning shows at a time,
                // and the request is sent only when both checks pass.
                if (service_name.getText().toString().isEmpty()) {
                    Snackbar snackbar = Snackbar.make(view, "Please enter Service name!", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
                    snackbar.show();
                } else if (cat.equals("Choose Categories")) {
                    Snackbar snackbar = Snackbar.make(view, "Please Choose Category!", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
                    snackbar.show();

                }else {
                    add_service();
                }
            }
        });
        return convertView;
    }
    /**
     * Blocks the screen with a non-cancelable progress dialog, builds a new Retrofit client on
     * each call and sends three text/plain parts; every callback path dismisses the dialog.
     */
    private void add_service() {
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        // Lenient parsing lets Gson accept loosely formed JSON in the response.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        API_Interface apii = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(API_Interface.class);

        RequestBody business_id = RequestBody.create(MediaType.parse("text/plain"), id);
        RequestBody categorys = RequestBody.create(MediaType.parse("text/plain"), category);
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), service_name.getText().toString());

        // Arguments go in the order category, business id, name.
        Call<simple_pojo> simple = apii.add_service(categorys, business_id, name);
        simple.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // An error response carries no body
                if (response.body() == null) {
                    p.dismiss();
                    return;
                }
                // The status is compared case-insensitively with "true"; any other value just
                // closes the progress dialog and shows nothing.
                final String success = response.body().getStatus();


                p.dismiss();
                // The callback can arrive after the fragment is detached, when getActivity() is
                // null and building a dialog would fail.
                if (getActivity() == null) return; // the user has left this screen
                if (success.equalsIgnoreCase("true")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("After verifying the service, we send a notification to you..")
                            .setCancelable(false)
                            .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // OK closes the alert and starts BarberActivity from this
                                    // fragment's activity.
                                    Intent intent = new Intent(getActivity(), BarberActivity.class);
                                    startActivity(intent);
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // A network or parsing failure is only logged, with no message for the user.
                Log.d("re==", "" + t);
                p.dismiss();
            }
        });
    }

}

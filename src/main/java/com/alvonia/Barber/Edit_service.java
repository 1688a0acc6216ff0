/*
 * Shows the service name, preselects the saved time among TIMES and fills in the saved price, then
 * on save sends the category, service id, price, time label and business id. Every value comes
 * from the arguments bundle, so it must be set before the fragment is shown. A "true" status shows
 * a toast and replaces the container with a new services screen; any other reply only closes the
 * progress dialog.
 */
package com.alvonia.Barber;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.R;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Edits the price and time of one saved service, handed over by WomenFragment and KidsFragment in
 * the arguments service_id, service_name, service_price, service_time and service_tpe (the
 * category as Add_Service takes it). save_service stores them for the business's row of that
 * service; then the services screen shows again.
 */
public class Edit_service extends Fragment {
    /** The time labels Add_Service offers. */
    static final List<String> TIMES = Arrays.asList("15 min.", "30 min.", "45 min.", "60 min.", "90 min.",
            "120 min.", "150 min.", "180 min.", "4 hr.", "5 hr.", "6 hr.", "7 hr.", "8 hr.");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_, container, false);
        final Bundle arguments = getArguments();
        final Spinner time = view.findViewById(R.id.service_time);
        final TextInputEditText price = view.findViewById(R.id.price);
        ((TextView) view.findViewById(R.id.service_name)).setText(arguments.getString("service_name"));
        time.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.support_simple_spinner_dropdown_item, TIMES));
        // indexOf gives -1 for a time that is not one of the labels, and Math.max turns that into
        // 0, so such a service opens at "15 min.".
        time.setSelection(Math.max(0, TIMES.indexOf(arguments.getString("service_time"))));
        price.setText(arguments.getString("service_price"));
        view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty price is refused; the text is sent as typed, without trimming.
                if (price.getText().toString().isEmpty()) {
                    Snackbar snackbar = Snackbar.make(v, "Please Enter Service Price", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
                    snackbar.show();
                } else {
                    // The time sent is the chosen label text itself, such as "30 min.".
                    save(arguments.getString("service_tpe"), arguments.getString("service_id"),
                            price.getText().toString(), time.getSelectedItem().toString());
                }
            }
        });
        return view;
    }

    private void save(String type, String service_id, String price, String time) {
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        // The business id; "" when the preference is missing.
        String id = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("id", "");
        MediaType text = MediaType.parse("text/plain");
        API_Interface api = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build().create(API_Interface.class);
        // Parts go in the order the API method declares: category type, service id, price, time,
        // business id.
        api.save_service(RequestBody.create(text, type), RequestBody.create(text, service_id), RequestBody.create(text, price),
                RequestBody.create(text, time), RequestBody.create(text, id)).enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // A status other than "true", or an empty body, only closes the progress dialog,
                // and the screen stays open for another try.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("true")) {
                    Toast.makeText(getActivity(), "Service Updated", Toast.LENGTH_SHORT).show();
                    // Added to the back stack, so going back from the services screen returns to
                    // this edit screen.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ServicesFragment()).addToBackStack(null).commit();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // Network and parse failures end here, and the screen stays open.
                new AlertDialog.Builder(getActivity()).setMessage("Problem occur in server,Please try again.")
                        .setNegativeButton("Ok", null).create().show();
            }
        });
    }
}

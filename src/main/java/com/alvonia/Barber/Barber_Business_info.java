/*
 * Validates the form, then makes two chained calls: working_hours sends the days and hours, and
 * only when that reply's status is "true" does business_info send the details. The business id
 * from the DATA preferences and the picked logo bytes in image are read when each call is built,
 * while city_s and local are kept current by the two spinner listeners. Cities load once in
 * onCreate, and each real city pick reloads the locality list, which keeps its placeholder at
 * position 0.
 */
package com.alvonia.Barber;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.city_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.R;
import com.rilixtech.CountryCodePicker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Business details after a business signs up: business and owner name, phone, seats, address,
 * city, locality, postcode and an optional logo, sent to BusninessInformation, and the working days
 * and opening and closing hours, sent to SetWorkingDays. Success sets the
 * Business/response flag that Splash_Screen reads, keeps the details in the Business_info
 * preferences that the profile screens show, and opens the barber home.
 */
public class Barber_Business_info extends AppCompatActivity {
    /**
     * Request code that ties the image picker's result back to onActivityResult.
     */
    private static final int CHOOSE = 1;
    TextInputEditText name, ownername, mobile, seat, address, post;
    CountryCodePicker ccp;
    Spinner city, locality, opening, closing;
    ImageView logo;
    Button choose, save;
    /**
     * Position 0 of each list is a placeholder and real entries follow it, so position 0 means
     * nothing has been chosen.
     */
    ArrayList<String> city_data = new ArrayList<>();
    ArrayList<String> local_data = new ArrayList<>();
    ArrayAdapter<String> city_adapter, local_adapter;
    /**
     * city_s holds the city spinner's current text, the placeholder included; local stays "" until
     * a real locality is picked, which the save check relies on.
     */
    String id, city_s = "", local = "";
    /**
     * Raw bytes of the chosen logo file; while it is null the logo part is left out of the upload.
     */
    byte[] image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barber_business_info);
        // The signed-in business id, sent with every call here; "" if the preference is missing.
        id = getSharedPreferences("DATA", 0).getString("id", "");

        name = findViewById(R.id.name);
        ownername = findViewById(R.id.ownername);
        mobile = findViewById(R.id.mobile);
        seat = findViewById(R.id.seatav);
        address = findViewById(R.id.address);
        post = findViewById(R.id.post);
        ccp = findViewById(R.id.ccp);
        city = findViewById(R.id.city);
        locality = findViewById(R.id.local);
        opening = findViewById(R.id.opening);
        closing = findViewById(R.id.closing);
        // Closing starts at the last entry of its list, while opening keeps its first.
        closing.setSelection(closing.getCount() - 1);
        logo = findViewById(R.id.image);
        choose = findViewById(R.id.choose);
        save = findViewById(R.id.save);

        city_data.add("Select City");
        city_adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, city_data);
        city.setAdapter(city_adapter);
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                city_s = city_data.get(position);
                // The placeholder pick that the spinner fires when it is first laid out is skipped
                // here, so no locality fetch runs without a real city.
                if (position > 0) {
                    get_local(city_s);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        local_data.add("Select Locality");
        local_adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, local_data);
        locality.setAdapter(local_adapter);
        locality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                local = position > 0 ? local_data.get(position) : "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked image comes back through onActivityResult with the CHOOSE code.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every text field is trimmed before the empty check, so spaces alone count as
                // empty; the logo is the one optional input.
                if (text(name).isEmpty() || text(ownername).isEmpty() || text(mobile).isEmpty() || text(seat).isEmpty()
                        || text(address).isEmpty() || text(post).isEmpty() || city.getSelectedItemPosition() == 0 || local.isEmpty()) {
                    Snackbar snackbar = Snackbar.make(view, "Please fill in every detail", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Barber_Business_info.this, R.color.red));
                    snackbar.show();
                } else {
                    // Working hours go first and business_info runs only from their success
                    // callback, so a failure there sends nothing else; pressing save again resends
                    // both.
                    working_hours();
                }
            }
        });
        // Runs after the adapters exist, since its callback only adds to city_data and notifies
        // city_adapter.
        get_city();
    }

    /**
     * The same trimmed text feeds the empty check, the values sent and the values stored, so all
     * three match.
     */
    private static String text(TextInputEditText field) {
        return field.getText().toString().trim();
    }

    private void show_error(String message) {
        new AlertDialog.Builder(this).setMessage(message).setNegativeButton("OK", null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a Uri, leaves any earlier logo in place.
        if (requestCode == CHOOSE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // try-with-resources closes the stream even when reading fails.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The file's bytes are uploaded exactly as read; decoding is only for the preview,
                // and decodeByteArray gives null, which clears the preview, when the bytes are not
                // an image.
                image = out.toByteArray();
                logo.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
                choose.setText("Choosed");
            } catch (IOException e) {
                // On a read error image keeps its earlier value, since it is assigned only after
                // the whole copy.
                Log.d("re==", "" + e);
            }
        }
    }

    /**
     * Sends the details as text/plain parts plus the optional logo part behind a non-cancelable
     * progress dialog that both callbacks dismiss.
     */
    public void business_info() {
        final ProgressDialog p = new ProgressDialog(this);
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        // Lenient parsing lets Gson accept replies that are not strict JSON.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);
        MediaType plain = MediaType.parse("text/plain");
        // The logo is optional: Retrofit leaves out a null part.
        MultipartBody.Part part = image == null ? null
                : MultipartBody.Part.createFormData("image", "logo.jpg", RequestBody.create(MediaType.parse("image/*"), image));
        // Parts go in the order the API method declares: id, owner name, seats, business name,
        // country code, mobile, postcode, address, city, locality, logo; the field text is read
        // now, at send time.
        api.bussniess_info(RequestBody.create(plain, id), RequestBody.create(plain, text(ownername)),
                RequestBody.create(plain, text(seat)), RequestBody.create(plain, text(name)),
                RequestBody.create(plain, ccp.getSelectedCountryCodeWithPlus()), RequestBody.create(plain, text(mobile)),
                RequestBody.create(plain, text(post)), RequestBody.create(plain, text(address)),
                RequestBody.create(plain, city_s), RequestBody.create(plain, local), part).enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();
                // A non-2xx reply or an empty body is reported without touching the stored
                // preferences.
                if (!response.isSuccessful() || response.body() == null) {
                    show_error("Could not save business details, please try again");
                    return;
                }
                if (response.body().getStatus().equalsIgnoreCase("true")) {
                    // Stores the status text itself, so the flag holds "true" in whatever letter
                    // case the server sent.
                    getSharedPreferences("Business", 0).edit().putString("response", response.body().getStatus()).commit();
                    // The values are read from the fields again here, after the reply has arrived.
                    SharedPreferences.Editor edit = getSharedPreferences("Business_info", 0).edit();
                    edit.putString("name", text(name));
                    edit.putString("owner_name", text(ownername));
                    edit.putString("mobile_code", ccp.getSelectedCountryCodeWithPlus());
                    edit.putString("mobile", text(mobile));
                    edit.putString("seat", text(seat));
                    edit.putString("address", text(address));
                    edit.putString("post_code", text(post));
                    edit.putString("city", city_s);
                    edit.putString("locality", local);
                    edit.commit();
                    // This screen is not finished, so it stays under the home on the back stack.
                    startActivity(new Intent(Barber_Business_info.this, BarberActivity.class));
                } else {
                    // A status other than "true" shows the server's response text as the message.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Barber_Business_info.this);
                    builder.setMessage(response.body().getResponse()).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
                show_error("Could not save business details, please check your connection and try again");
            }
        });
    }

    /** Each day "1" when ticked, else "0"; the hours as "HH:mm:ss", as the slot pages read them. */
    public void working_hours() {
        // This first call shows no progress dialog; the one in business_info appears only after
        // this call succeeds.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);
        MediaType plain = MediaType.parse("text/plain");
        // Days go Monday to Sunday, then opening and closing time, then id; an hour entry such as
        // "09:00" is sent as "09:00:00".
        api.save_working_hour(day(R.id.monday), day(R.id.tuesday), day(R.id.wednesday), day(R.id.thursday),
                day(R.id.friday), day(R.id.saturday), day(R.id.sunday),
                RequestBody.create(plain, opening.getSelectedItem() + ":00"), RequestBody.create(plain, closing.getSelectedItem() + ":00"),
                RequestBody.create(plain, id)).enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                Log.d("re==", "" + response);
                // Only a 2xx reply whose status is "true", in any letter case, moves on to the
                // details.
                if (response.isSuccessful() && response.body() != null && "true".equalsIgnoreCase(response.body().getStatus())) {
                    business_info();
                } else {
                    show_error("Could not save working hours, please try again");
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                show_error("Could not save working hours, please check your connection and try again");
            }
        });
    }

    /**
     * Reads the tick box at send time and sends "1" or "0" as a text part.
     */
    private RequestBody day(int box) {
        return RequestBody.create(MediaType.parse("text/plain"), ((CheckBox) findViewById(box)).isChecked() ? "1" : "0");
    }

    /**
     * Appends the server's city names after the placeholder without clearing, so it relies on
     * being called once, as onCreate does.
     */
    public void get_city() {
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);
        api.getcity(RequestBody.create(MediaType.parse("text/plain"), id)).enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {
                // No body or a status other than "true" leaves only the placeholder, and save then
                // stays blocked by the city check.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("true")) {
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        city_data.add(response.body().getResponse().get(i).getName());
                    }
                    city_adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
            }
        });
    }

    public void get_local(String city) {
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api = retrofit.create(API_Interface.class);
        // The city is sent by its displayed name, not by an id.
        api.getlocality(city).enqueue(new Callback<city_pojo>() {
            @Override
            public void onResponse(Call<city_pojo> call, Response<city_pojo> response) {
                // Drops every entry but the placeholder before refilling, even when the reply
                // carries no localities, so the previous city's areas do not linger.
                local_data.subList(1, local_data.size()).clear();
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("true")) {
                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                        local_data.add(response.body().getResponse().get(i).getArea_name());
                    }
                }
                local_adapter.notifyDataSetChanged();
                // Back to the placeholder; the listener then sets local to "", so a locality of
                // the new city must be picked before saving.
                locality.setSelection(0);
            }

            @Override
            public void onFailure(Call<city_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
            }
        });
    }
}

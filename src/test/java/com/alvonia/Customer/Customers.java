package com.alvonia.Customer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvonia.R;
import com.alvonia.TestApp;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the customer side's tests share: a signed-up customer, the customer home and its lists. */
public final class Customers {
    private Customers() {
    }

    /**
     * A customer who signed up (with the referral code, "" for none) and saved the profile step in
     * Saket, Delhi, logged in on this device and standing there; its id.
     */
    public static String signUp(String name, String referFrom) {
        String phone = String.valueOf(6000000000L + System.nanoTime() % 1000000000L);
        String id = String.valueOf(post("CustomerRegister", "phone_number", phone, "phone_code", "+91",
                "email", phone + "@mail.example", "device_id", "", "refer_from", referFrom).get("last_id"));
        post("CustomerProfileInformation", "user_id", id, "name", name, "address", "5 Press Enclave", "city", "Delhi",
                "locality", "Saket", "postcode", "110017", "lat", "28.5245", "lng", "77.2066");
        TestApp.pref("DATA", "id", id);
        TestApp.pref("DATA", "type", "customer");
        // As the OTP screens store the device's location.
        TestApp.pref("forlatitude", "latitude", "28.5245");
        TestApp.pref("forlongitude", "longitude", "77.2066");
        return id;
    }

    static CustomerActivity home() {
        CustomerActivity home = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        TestApp.settle();
        return home;
    }

    static Fragment shown(CustomerActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Picks the item with this text in a spinner, and lets what the pick starts run. */
    static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(item)) {
                spinner.setSelection(i);
                TestApp.settle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** The list's row holding a text view with exactly this text, or null; every row is laid out. */
    public static View row(View list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (holds(row, text)) {
                return row;
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Calls the backend as a screen outside these tests' path (sign-up, a salon's own screens) would. */
    public static Map<?, ?> post(String endpoint, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(TestApp.backend().baseUrl() + "Webservice/" + endpoint).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), Map.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

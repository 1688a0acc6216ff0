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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the customer side's tests share: a signed-up customer, a salon and booking on its page, the customer home and its lists. */
public final class Customers {
    private static String royalCuts;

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

    /**
     * A business signed up in Saket, Delhi, open every day from 10 to 19, offering a fade for ₹250;
     * its id.
     */
    static String salon(String name) {
        String phone = String.valueOf(7000000000L + System.nanoTime() % 1000000000L);
        String salon = String.valueOf(post("RegisterBusiness", "phone", phone, "code", "+91", "email", phone + "@mail.example",
                "device_id", "").get("last_id"));
        post("BusninessInformation", "user_id", salon, "owner_name", "Owner", "seat", "2", "name", name, "phone_code", "+91",
                "phone_number", phone, "postcode", "110017", "business_address", "1 Main Road", "city", "Delhi", "locality", "Saket");
        post("SetWorkingDays", "user_id", salon, "monday", "1", "tuesday", "1", "wednesday", "1", "thursday", "1",
                "friday", "1", "saturday", "1", "sunday", "1", "start_at", "10:00:00", "end_at", "19:00:00");
        post("UpdateServiceBusiness", "service_type", "men", "service_id", "102", "service_price", "250",
                "service_time", "30 min.", "business_id", salon);
        return salon;
    }

    /** The free package (data.json's "1") bought by the customer as its payment screen records it; the backend's answer. */
    public static Map<?, ?> buyFreePackage(String customer) {
        return post("PaymentsubscriptionDetails", "subscription_id", "1", "txn_no", "", "user_id", customer, "total_amount", "0",
                "pay_type", "free", "status_type", "success", "subscription_orderid", "SUB" + customer + "-1-1", "refral_code", "", "type", "");
    }

    /** Royal Cuts, a salon of data.json's men's packages, signed up once per run as salon makes it; its id. */
    public static String royalCuts() {
        if (royalCuts == null) {
            royalCuts = salon("Royal Cuts");
        }
        return royalCuts;
    }

    /** The salon's page, opened from the home's salon list. */
    static Salon_details_new open(String name) {
        CustomerActivity home = home();
        home.findViewById(R.id.salons).performClick();
        TestApp.settle();
        row(home.findViewById(R.id.searchresultrecycler), name).findViewById(R.id.salon).performClick();
        Salon_details_new page = (Salon_details_new) TestApp.next(home);
        TestApp.settle();
        return page;
    }

    /** The service's row under its category on the page. */
    static View service(Salon_details_new page, String category, String service) {
        View heading = row(page.findViewById(R.id.recycler_view), category);
        return row(heading.findViewById(R.id.recycle_subservice), service);
    }

    /** Books what is picked for tomorrow at the slot, and opens the payment it leads to. */
    static Payment_Activity book(Salon_details_new page, int slot) {
        choose(page.findViewById(R.id.dates), tomorrow());
        page.findViewById(R.id.time).performClick();
        TestApp.settle();
        page.dialogg.findViewById(slot).performClick();
        page.findViewById(R.id.booknowdata).performClick();
        TestApp.settle();
        return (Payment_Activity) TestApp.next(page);
    }

    static String tomorrow() {
        return LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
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

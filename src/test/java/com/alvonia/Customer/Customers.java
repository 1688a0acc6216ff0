package com.alvonia.Customer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvonia.R;
import com.alvonia.TestApp;

import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import static com.alvonia.TestApp.choose;
import static com.alvonia.TestApp.post;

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

    /** A business signed up through the account endpoints, with its details in the locality of Delhi; its id. */
    public static String business(String name, String locality) {
        String phone = String.valueOf(7000000000L + System.nanoTime() % 1000000000L);
        String id = String.valueOf(post("RegisterBusiness", "phone", phone, "code", "+91", "email", phone + "@mail.example",
                "device_id", "").get("last_id"));
        post("BusninessInformation", "user_id", id, "owner_name", "Owner", "seat", "2", "name", name, "phone_code", "+91",
                "phone_number", phone, "postcode", "110017", "business_address", "1 Main Road", "city", "Delhi", "locality", locality);
        return id;
    }

    /**
     * A business signed up in Saket, Delhi, open every day from 10 to 19, offering a fade for ₹250;
     * its id.
     */
    static String salon(String name) {
        String salon = business(name, "Saket");
        post("SetWorkingDays", "user_id", salon, "monday", "1", "tuesday", "1", "wednesday", "1", "thursday", "1",
                "friday", "1", "saturday", "1", "sunday", "1", "start_at", "10:00:00", "end_at", "19:00:00");
        saveService(salon, "men", "102", "250");
        return salon;
    }

    /** A catalogue service of the category (men, women, kid) saved on the business's menu, taking 30 minutes, as the barber's services screen saves it. */
    public static void saveService(String business, String type, String serviceId, String price) {
        post("UpdateServiceBusiness", "service_type", type, "service_id", serviceId, "service_price", price,
                "service_time", "30 min.", "business_id", business);
    }

    /** A fade that the customer booked at the salon's page for the date and slot, to be paid in cash at the salon; its order id. */
    public static String bookToPayAtSalon(String customer, String salon, String date, String slot) {
        String order = String.valueOf(post("BoodOrderCustomer", "user_id", customer, "business_id", salon, "service_id", "102",
                "appointment_date", date, "appointment_time", slot).get("response"));
        post("PaymentNewDetails", "order_id", order, "business_id", salon, "pay_type", "cash", "status_type", "success",
                "redeem_allowed", "0", "txn_no", "");
        return order;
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
        return (Salon_details_new) TestApp.next(home);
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
        return day(1);
    }

    /** The date so many days from today, as the screens show it: 07 Oct 2024. */
    public static String day(int fromToday) {
        return day(LocalDate.now().plusDays(fromToday));
    }

    public static String day(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
    }

    public static CustomerActivity home() {
        CustomerActivity home = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        TestApp.settle();
        return home;
    }

    public static Fragment shown(CustomerActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Lays the view out on a screen tall enough for every row of its lists. */
    public static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 100000);
    }

    /** The list's row holding a text view with exactly this text, or null; every row is laid out. */
    public static View row(View list, String text) {
        lay(list);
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

    public static String textOf(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

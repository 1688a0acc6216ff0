package com.alvonia;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvonia.Activity.SubscPaymentAct;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.Customer.Customers;
import com.alvonia.Customer.Fragments.MySubscription;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.alvonia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Packages from the customer home: browse them, buy one, and see it among my packages. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
    /** The salons that data.json's packages name, signed up once per run. */
    private static String royalCuts;
    private String customer;

    @Before
    public void signUp() {
        TestApp.backend();
        String unique = String.valueOf(System.nanoTime() % 1000000000L);
        customer = String.valueOf(post("CustomerRegister", "phone_number", "5" + unique, "phone_code", "+91",
                "email", unique + "@mail.example", "device_id", "", "refer_from", "").get("last_id"));
        TestApp.pref("DATA", "id", customer);
        TestApp.pref("DATA", "type", "customer");
        if (royalCuts == null) {
            royalCuts = Customers.royalCuts();
            business("Bella Beauty Lounge");
        }
    }

    @Test
    public void menAndWomenPackagesListTheirSalonsAndServices() {
        CustomerActivity home = packages();
        View men = page(home, MenSubs.class);
        View women = page(home, WomenSubs.class);
        View row = row(men, "Men's monthly grooming");
        assertEquals("BUY 499₹", text(row, R.id.getStarted_Button));
        assertEquals("Number of Vouchers -4", text(row, R.id.coupen));
        assertNull(row(men, "Women's glow"));
        assertNotNull(row(women, "Women's glow"));
        assertNull(row(women, "Men's monthly grooming"));

        row.findViewById(R.id.salonandservice).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(row(dialog.findViewById(R.id.salonlistview), "Royal Cuts"));
        assertNotNull(row(dialog.findViewById(R.id.servicelistview), "Beard trim"));
    }

    @Test
    public void aBoughtPackageIsBookedFromMyPackages() {
        CustomerActivity home = packages();
        View row = row(page(home, MenSubs.class), "Men's first cut free");
        row.findViewById(R.id.getStarted_Button).performClick();
        SubscPaymentAct pay = (SubscPaymentAct) TestApp.next(home);
        settle();
        assertEquals("Salons: Royal Cuts", ((TextView) pay.findViewById(R.id.subsalons)).getText().toString());
        assertEquals("Payable 0₹", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        pay.findViewById(R.id.pay).performClick();
        settle();
        assertEquals("Package purchased", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestApp.backend().store.where("purchases", "customer_id", customer).size());

        home = (CustomerActivity) TestApp.next(pay);
        CustomerActivity.toolbar.getMenu().performIdentifierAction(R.id.menu_packages, 0);
        row = row(page(home, MenSubs.class), "Men's first cut free");
        assertEquals("Book Now", text(row, R.id.getStarted_Button));
        row.findViewById(R.id.getStarted_Button).performClick();
        settle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(shown instanceof MySubscription);
        row = row(shown.getView().findViewById(R.id.mysubrecyle), "Men's first cut free");
        assertEquals("1/1", text(row, R.id.voucherLeftOff));
        row.findViewById(R.id.booksalon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(row(dialog.findViewById(R.id.salonlistview), "Royal Cuts"));
        assertNotNull(row(dialog.findViewById(R.id.servicelistview), "Haircut"));
    }

    @Test
    public void aReferralCodeLowersThePriceAWrongOneIsRefusedAndOnlinePaymentStaysUnpaid() {
        SubscPaymentAct pay = Robolectric.buildActivity(SubscPaymentAct.class, new Intent()
                .putExtra("subscription_id", "2").putExtra("subscription_orderid", "SUB" + customer + "-2-1")).setup().get();
        settle();
        TextView price = pay.findViewById(R.id.price);
        assertEquals("Payable 499₹", price.getText().toString());
        ((TextView) pay.findViewById(R.id.refer)).setText("NOCODE");
        pay.findViewById(R.id.apply).performClick();
        settle();
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
        assertEquals("Payable 499₹", price.getText().toString());
        ((TextView) pay.findViewById(R.id.refer)).setText("MMSB" + royalCuts);
        pay.findViewById(R.id.apply).performClick();
        settle();
        assertEquals("Payable 449.1₹", price.getText().toString());

        pay.findViewById(R.id.pay).performClick();
        settle();
        assertEquals("Payment failed: Online payment is not available", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.backend().store.where("purchases", "customer_id", customer).isEmpty());
    }

    @Test
    public void aPackageAlreadyBoughtIsNotBoughtAgain() {
        assertEquals("true", Customers.buyFreePackage(customer).get("status"));
        assertEquals("You have already bought this package", Customers.buyFreePackage(customer).get("response"));

        SubscPaymentAct pay = Robolectric.buildActivity(SubscPaymentAct.class, new Intent()
                .putExtra("subscription_id", "1").putExtra("subscription_orderid", "SUB" + customer + "-1-2")).setup().get();
        settle();
        assertEquals("You have already bought this package", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    /** The customer home with its Packages screen opened from the menu. */
    private static CustomerActivity packages() {
        CustomerActivity home = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        settle();
        CustomerActivity.toolbar.getMenu().performIdentifierAction(R.id.menu_packages, 0);
        return home;
    }

    /** The list of the package tab showing this fragment class, loaded and laid out. */
    private static View page(CustomerActivity home, Class<? extends Fragment> tab) {
        settle();
        lay(home.getWindow().getDecorView());
        settle();
        Fragment packages = home.getSupportFragmentManager().findFragmentById(R.id.frame);
        for (Fragment page : packages.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(page)) {
                return page.getView().findViewById(R.id.menrecylerview);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 100000);
    }

    /** The list's row holding a text view with exactly this text, or null; every row is laid out. */
    private static View row(View list, String text) {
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

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A business signed up through the account endpoints, with its details in Delhi. */
    private static String business(String name) {
        String phone = String.valueOf(8000000000L + System.nanoTime() % 1000000000L);
        String id = String.valueOf(post("RegisterBusiness", "phone", phone, "code", "+91", "email", phone + "@mail.example",
                "device_id", "").get("last_id"));
        post("BusninessInformation", "user_id", id, "owner_name", "Owner", "seat", "2", "name", name, "phone_code", "+91",
                "phone_number", phone, "postcode", "110017", "business_address", "1 Main Road", "city", "Delhi", "locality", "Saket");
        return id;
    }

    private static Map<?, ?> post(String endpoint, String... fields) {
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

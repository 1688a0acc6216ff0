/*
 * Exercises the customer's account screens, each opened by triggering an item in the static
 * toolbar menu and then settling. Most content is read from the shared R.id.frame container, where
 * the chosen fragment is placed. Several tests also check records in the backend store's referrals
 * and support collections, or the stored prefs. A later sign-up or a write to the DATA pref
 * switches which customer the home shows.
 */
package com.alvonia.Customer;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.Customer.Fragments.HomeFragment;
import com.alvonia.Customer.Fragments.Payment_method;
import com.alvonia.R;
import com.alvonia.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.alvonia.Customer.Customers.home;
import static com.alvonia.Customer.Customers.row;
import static com.alvonia.Customer.Customers.shown;
import static com.alvonia.Customer.Customers.signUp;
import static com.alvonia.Customer.Customers.text;
import static com.alvonia.TestApp.choose;
import static com.alvonia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer's account and info screens, each opened from the customer home's toolbar menu. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAccountTest {

    @Test
    public void aBookingToPayAtTheSalonIsInMyNotifications() {
        signUp("Asha", "");
        // The nanoTime suffix keeps the salon name unique, so the notification text can be matched
        // exactly.
        String name = "Salon " + System.nanoTime() % 1000000000L;
        Customers.salon(name);
        Salon_details_new page = Customers.open(name);
        Customers.service(page, "Haircut", "Fade  (Men)").findViewById(R.id.addbtnlay).performClick();
        // Choosing cash is the step that makes this a pay-at-salon booking, and that booking
        // produces the notification checked below.
        Customers.book(page, R.id.elevenam).findViewById(R.id.cash).performClick();
        settle();
        CustomerActivity home = open(home(), R.id.menu_notifications);
        assertEquals("Notifications", CustomerActivity.toolbar.getTitle());
        View row = row(home.findViewById(R.id.recyle), "Appointment booked");
        // The description must begin with the salon name, tomorrow's date and the booked slot.
        // Only the start is compared, so trailing text may vary.
        assertTrue(text(row, R.id.description).startsWith("Your appointment at " + name + " is on " + Customers.tomorrow() + " at 10AM-11AM."));
        // No image is shown for this notification row.
        assertEquals(View.GONE, row.findViewById(R.id.imgnot).getVisibility());
    }

    @Test
    public void aSignUpWithMyCodeEarnsUsBothMoneyAndTheCodeIsShared() {
        String asha = signUp("Asha", "");
        CustomerActivity home = open(home(), R.id.menu_refer);
        assertEquals("Refer and Earn", CustomerActivity.toolbar.getTitle());
        String code = text(frame(home), R.id.refercodetextid);
        // A fresh customer starts at ₹0, and the history section stays hidden until some referral
        // exists.
        assertEquals("₹0", text(frame(home), R.id.referalpoint));
        assertEquals(View.GONE, home.findViewById(R.id.refer_history_layout).getVisibility());

        // A sign-up with the exact code credits the first customer.
        signUp("Ravi", code);
        // Prefixing the code with "NO" makes it match no customer, so no referral record is stored
        // for this sign-up.
        String meera = signUp("Meera", "NO" + code);
        assertTrue(referrals(meera).isEmpty());
        // The stored DATA id decides whose home opens, so writing it switches back to the first
        // customer.
        TestApp.pref("DATA", "id", asha);
        home = open(home(), R.id.menu_refer);
        // Only the valid sign-up counts, giving ₹50 rather than ₹100.
        assertEquals("₹50", text(frame(home), R.id.referalpoint));
        View row = row(home.findViewById(R.id.refer_history), "Ravi");
        // The expected points text ends with a space, as the row renders it.
        assertEquals("₹50 ", text(row, R.id.points));
        assertEquals("+ MMS Money", text(row, R.id.type));
        open(home, R.id.menu_help);
        // Going to help and popping back restores the refer screen. The count check below shows
        // the history still has one row, not a duplicate.
        home.getSupportFragmentManager().popBackStackImmediate();
        settle();
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.refer_history)).getAdapter().getItemCount());

        home.findViewById(R.id.referbutton).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must contain the code in parentheses, so a changed message format breaks
        // this check.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("(" + code + ") on the MMS App and get ₹50 ."));
    }

    @Test
    public void profileEditsComeBackOnReopening() {
        signUp("Asha", "");
        CustomerActivity home = open(home(), R.id.menu_profile);
        assertEquals("Asha", text(frame(home), R.id.name));
        // Before any edit, the profile spinners show Delhi and Saket.
        assertEquals("Delhi", ((Spinner) home.findViewById(R.id.city)).getSelectedItem());
        assertEquals("Saket", ((Spinner) home.findViewById(R.id.local)).getSelectedItem());
        for (int id : new int[] {R.id.city, R.id.local}) { // each spinner offers the whole list it was given
            Spinner spinner = home.findViewById(id);
            assertEquals(spinner.getAdapter().getCount(), spinner.getCount());
        }
        ((TextView) home.findViewById(R.id.name)).setText("Asha Rao");
        ((TextView) home.findViewById(R.id.email)).setText("asha@mail.example");
        // The locality is changed through its spinner; the name and email are typed into their
        // fields above.
        choose(home.findViewById(R.id.local), "Dwarka");
        home.findViewById(R.id.save).performClick();
        settle();
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());

        // After saving, the next started home is used. Reopening the profile there shows the
        // edited values reloaded rather than leftover view state.
        home = open((CustomerActivity) TestApp.next(home), R.id.menu_profile);
        assertEquals("Asha Rao", text(frame(home), R.id.name));
        assertEquals("asha@mail.example", text(frame(home), R.id.email));
        assertEquals("Dwarka", ((Spinner) home.findViewById(R.id.local)).getSelectedItem());
    }

    @Test
    public void supportRefusesAnEmptyComplaintAndKeepsAFilledOne() {
        String asha = signUp("Asha", "");
        CustomerActivity home = open(home(), R.id.menu_support);
        // Opening support leaves the CheckCare pref's care value at "0".
        assertEquals("0", TestApp.pref("CheckCare", "care"));
        assertEquals("Customer Support", CustomerActivity.toolbar.getTitle());
        home.findViewById(R.id.privacy).performClick();
        // The category is chosen in a dialog opened from the privacy view, and its label then
        // appears in privacy_text.
        ShadowDialog.getLatestDialog().findViewById(R.id.services_care_lay).performClick();
        assertEquals("Services inconvenience", text(frame(home), R.id.privacy_text));
        home.findViewById(R.id.Submit).performClick();
        settle();
        assertEquals("Enter Field First", ShadowToast.getTextOfLatestToast());
        // An empty complaint is refused with a toast, and nothing is stored under the customer's
        // id.
        assertTrue(complaints(asha).isEmpty());

        ((TextView) home.findViewById(R.id.text)).setText("Kept waiting an hour");
        home.findViewById(R.id.Submit).performClick();
        settle();
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        // A successful submit returns the home to HomeFragment.
        assertTrue(shown(home) instanceof HomeFragment);
        assertEquals("Kept waiting an hour", complaints(asha).get(0).get("complaint_description"));

        open(home, R.id.menu_support);
        // Reopening support shows the stored complaint's category as pending.
        assertTrue(text(frame(home), R.id.textsupp).endsWith("(Services inconvenience) is being looked into."));
    }

    @Test
    public void infoPagesShowTheBackendTexts() {
        signUp("Asha", "");
        CustomerActivity home = open(home(), R.id.menu_help);
        assertEquals("Help Center", CustomerActivity.toolbar.getTitle());
        assertEquals("Customer Care", text(frame(home), R.id.name));
        assertEquals("+91 11 4000 1234", text(frame(home), R.id.mobilenumber));
        assertEquals("care@alvonia.example", text(frame(home), R.id.email));
        assertNotNull(row(frame(home), "2 Park Street, Saket, New Delhi 110017"));

        // The expected page texts come from the backend store's texts map, not from literals.
        Map<?, ?> texts = (Map<?, ?>) TestApp.backend().store.data.get("texts");
        int[] items = {R.id.menu_about, R.id.menu_know_us, R.id.menu_privacy, R.id.menu_terms};
        String[] titles = {"About Us", "Get to know us", "Privacy and Policy", "Terms and Conditions"};
        String[] keys = {"About_desc", "gettoknow_desc", "privacy_desc", "terms_conditions_customers"};
        // The arrays are parallel, indexed by i. For example, i = 2 opens the privacy item and
        // expects the title "Privacy and Policy", with the WebView data equal to
        // texts["privacy_desc"].
        for (int i = 0; i < items.length; i++) {
            open(home, items[i]);
            assertEquals(titles[i], CustomerActivity.toolbar.getTitle());
            // The page is loaded with loadDataWithBaseURL, so the HTML passed on the last load is
            // compared with the stored text.
            assertEquals(texts.get(keys[i]), shadowOf((WebView) frame(home).findViewById(R.id.terms)).getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void paymentMethodRatingAndAddToFavouritesOpen() {
        signUp("Asha", "");
        CustomerActivity home = open(home(), R.id.menu_payment_method);
        assertTrue(shown(home) instanceof Payment_method);
        assertEquals("Card", text(frame(home), R.id.card));
        open(home, R.id.menu_rate);
        // Rating and add-to-favourites start activities instead of swapping fragments, so
        // next(home) is checked after each.
        assertTrue(TestApp.next(home) instanceof RatingandReview);
        open(home, R.id.menu_add_favourite);
        assertTrue(TestApp.next(home) instanceof AddToFav);
    }

    /** Picks the item in the home's toolbar menu and lets the screen load. */
    private static CustomerActivity open(CustomerActivity home, int item) {
        // open returns the same home so calls can be chained; nothing is recreated.
        CustomerActivity.toolbar.getMenu().performIdentifierAction(item, 0);
        settle();
        return home;
    }

    private static View frame(CustomerActivity home) {
        return home.findViewById(R.id.frame);
    }

    private static List<Map<String, Object>> referrals(String customer) {
        return TestApp.backend().store.where("referrals", "customer_id", customer);
    }

    private static List<Map<String, Object>> complaints(String customer) {
        return TestApp.backend().store.where("support", "customer_id", customer);
    }
}

/*
 * Drives the barber home's Services screen in Robolectric against the test backend: each test
 * signs up a fresh business, starts BarberActivity, taps views and picks from dialogs, then checks
 * both the rows on screen and the rows in the backend store. The shown helper searches the visible
 * view tree depth-first for a TextView with exact text. The pick helper taps a row in the last
 * showing plain Dialog. addFrom walks the add-service fragment, and requestHairSpa fills the
 * request form. settle() follows almost every tap so queued work has run before anything is
 * asserted.
 */
package com.alvonia.Barber;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvonia.Customer.CustomerActivity;
import com.alvonia.Customer.Customers;
import com.alvonia.R;
import com.alvonia.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Map;

import static com.alvonia.Barber.Barbers.select;
import static com.alvonia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The barber's service menu, from the barber home with a business logged in. */
@RunWith(RobolectricTestRunner.class)
public class BarberServicesTest {
    /**
     * Id returned by signUp; used to seed services straight into the store and to query the store
     * rows that belong to this business.
     */
    private String business;
    /**
     * Reassigned when a flow starts a new barber home, so later lookups search the screen that is
     * current.
     */
    private BarberActivity home;

    @Before
    public void setUp() throws IOException {
        // Runs before the activity is built, so the login prefs it writes are already in place
        // when the home starts.
        business = Barbers.signUp();
        home = Robolectric.buildActivity(BarberActivity.class).setup().get();
        settle();
    }

    @Test
    public void savedServicesShowUnderTheirCategory() {
        // Seeds one service per category directly in the store, bypassing the UI; the services
        // screen is opened only afterwards so its lists load these rows.
        Customers.saveService(business, "men", "102", "250");
        Customers.saveService(business, "women", "105", "300");
        Customers.saveService(business, "kid", "109", "150");
        select(home, R.id.nav_services);
        assertNotNull(shown(men(), "Fade"));
        // Each category list must show only its own services, so a women's service must not turn
        // up in the men list.
        assertNull(shown(men(), "Blow dry"));
        assertNotNull(shown(women(), "Blow dry"));
        assertNull(shown(women(), "Boys haircut"));
        ((ViewPager) home.findViewById(R.id.services_pager)).setCurrentItem(2);
        settle();
        assertNotNull(shown(home.findViewById(R.id.service_kids_recycle), "Boys haircut"));
        assertNull(shown(home.findViewById(R.id.service_kids_recycle), "Blow dry"));
    }

    @Test
    public void addingACatalogueServiceShowsItInItsCategory() {
        // addFrom returns the add screen with the catalogue service, sub-service and 30 minutes
        // chosen but no price entered yet.
        View add = addFrom(R.id.service_women_recycle, "Hair styling", "Blow dry");
        add.findViewById(R.id.save).performClick();
        settle();
        // A save with an empty price must leave the store without any service row for this
        // business.
        assertTrue("no price, nothing saved", saved().isEmpty());
        ((TextView) add.findViewById(R.id.price)).setText("350");
        add.findViewById(R.id.save).performClick();
        settle();
        // Reopening Services reloads the lists so the newly saved row appears.
        select(home, R.id.nav_services);
        // shown returns the name TextView; its parent is the row that also holds the price and
        // time views.
        View row = (View) shown(women(), "Blow dry").getParent();
        // A whole price such as 350 is rendered with the rupee sign and no decimals.
        assertEquals("₹350", ((TextView) row.findViewById(R.id.price)).getText().toString());
        // The spinner position 2 chosen in addFrom comes back on the row as "30 min.".
        assertEquals("30 min.", ((TextView) row.findViewById(R.id.timespinner)).getText().toString());
    }

    @Test
    public void menServiceAddedFromTheMenTabLeadsCustomersToTheSalon() {
        View add = addFrom(R.id.service_men_recycle, "Haircut", "Fade");
        ((TextView) add.findViewById(R.id.price)).setText("280");
        add.findViewById(R.id.save).performClick();
        settle();
        select(home, R.id.nav_services);
        assertNotNull(shown(men(), "Fade"));

        // Appending the business id to the name keeps the search row matched below unique to this
        // test.
        String salon = "Men's Cuts " + business; // a name no other test's business has
        // Renames the business directly in the store's businesses row so the customer-side search
        // shows this name.
        TestApp.backend().store.byId("businesses", business).put("business_name", salon);
        Customers.signUp("Asha", "");
        CustomerActivity customer = Customers.home();
        customer.findViewById(R.id.services).performClick();
        settle();
        // Tapping the Haircut category name starts the salon search activity; TestApp.next returns
        // the activity started from the customer home.
        Customers.row(customer.findViewById(R.id.service_recycle), "Haircut").findViewById(R.id.service_name).performClick();
        android.app.Activity salons = TestApp.next(customer);
        // The salon's result row lists Fade, the sub-service added from the men tab.
        assertEquals("Fade", Customers.text(Customers.row(salons.findViewById(R.id.searchresultrecycler), salon), R.id.service_name));
    }

    @Test
    public void editingThenDeletingASavedService() {
        Customers.saveService(business, "women", "107", "500");
        select(home, R.id.nav_services);
        ((View) shown(women(), "Gold facial").getParent()).findViewById(R.id.edit).performClick();
        settle();
        View edit = Barbers.shown(home).getView();
        // The edit form is prefilled with the stored price.
        assertEquals("500", ((TextView) edit.findViewById(R.id.price)).getText().toString());
        ((TextView) edit.findViewById(R.id.price)).setText("650");
        ((Spinner) edit.findViewById(R.id.service_time)).setSelection(4);
        edit.findViewById(R.id.save).performClick();
        settle();
        View row = (View) shown(women(), "Gold facial").getParent();
        assertEquals("₹650", ((TextView) row.findViewById(R.id.price)).getText().toString());
        // Spinner position 4 shows as "90 min.", just as position 2 shows as "30 min." in the add
        // test.
        assertEquals("90 min.", ((TextView) row.findViewById(R.id.timespinner)).getText().toString());

        row.findViewById(R.id.delete).performClick();
        // Deleting asks for confirmation through an AlertDialog; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(shown(women(), "Gold facial"));
        // The row is gone from the store as well as from the list.
        assertTrue(saved().isEmpty());
    }

    @Test
    public void requestingEditingAndDeletingANewService() {
        requestHairSpa();
        // Sending the request shows an AlertDialog; its negative button is taken, and the activity
        // then started becomes the home for the rest of the test.
        home.findViewById(R.id.addservice).performClick();
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        home = (BarberActivity) TestApp.next(home);

        View row = requested("Hair spa");
        // A new request shows as Pending, and spinner position 2 shows its category as Womens.
        assertEquals("Pending", ((TextView) row.findViewById(R.id.satus)).getText().toString());
        assertEquals("Womens", ((TextView) row.findViewById(R.id.cat)).getText().toString());
        row.findViewById(R.id.updatedata).performClick();
        // updatedata starts an update activity prefilled with the request's name.
        android.app.Activity update = TestApp.next(home);
        assertEquals("Hair spa", ((TextView) update.findViewById(R.id.name)).getText().toString());
        ((TextView) update.findViewById(R.id.name)).setText("Kids hair spa");
        ((Spinner) update.findViewById(R.id.country_Name)).setSelection(3);
        // Spinner position 3 is the Kids category checked after the update.
        settle();
        update.findViewById(R.id.addservice).performClick();
        settle();
        // Saving the update starts a new barber home, which replaces the old reference.
        home = (BarberActivity) TestApp.next(update);

        row = requested("Kids hair spa");
        assertEquals("Kids", ((TextView) row.findViewById(R.id.cat)).getText().toString());
        row.findViewById(R.id.deletedata).performClick();
        settle();
        // deletedata removes the request from the store, not only from the list.
        assertTrue(TestApp.backend().store.where("requests", "business_id", business).isEmpty());
    }

    @Test
    public void aRequestAnsweredAfterLeavingItsScreenIsKept() {
        requestHairSpa();
        home.findViewById(R.id.addservice).performClick();
        // Back is pressed before settle(), so the backend's reply to the send is handled only
        // after the screen has been left.
        home.onBackPressed();
        settle();
        // Exactly one stored request: the late reply must neither drop the request nor store it
        // twice.
        assertEquals(1, TestApp.backend().store.where("requests", "business_id", business).size());
    }

    @Test
    public void browsingTheCatalogueShowsSubServices() {
        select(home, R.id.nav_services);
        // The browse button opens the catalogue fragment in the container.
        home.findViewById(R.id.browse).performClick();
        settle();
        View browse = Barbers.shown(home).getView();
        shown(browse.findViewById(R.id.service_name), "Haircut").performClick();
        settle();
        // Choosing Haircut opens a picking dialog of its sub-services; picking Fade fills the
        // browse screen's name field.
        pick("Fade");
        assertEquals("Fade", ((TextView) browse.findViewById(R.id.name)).getText().toString());
        // Every picking dialog must be closed once a sub-service is chosen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /**
     * Opens Services, taps the add button of the tab holding the list, picks the catalogue service
     * and its sub-service and chooses 30 minutes; the add screen.
     */
    private View addFrom(int list, String service, String sub) {
        select(home, R.id.nav_services);
        ((View) home.findViewById(list).getParent()).findViewById(R.id.add_service).performClick();
        settle();
        View add = Barbers.shown(home).getView();
        add.findViewById(R.id.service_name).performClick();
        settle();
        // Order matters: the first dialog lists catalogue services, and the second, opened by that
        // choice, lists the chosen service's sub-services.
        pick(service);
        pick(sub);
        ((Spinner) add.findViewById(R.id.service_time)).setSelection(2);
        settle();
        return add;
    }

    /** Opens Request a service from the home and fills in Hair spa under Womens, unsent. */
    private void requestHairSpa() {
        home.findViewById(R.id.request_service).performClick();
        settle();
        ((Spinner) home.findViewById(R.id.country_Name)).setSelection(2);
        ((TextView) home.findViewById(R.id.name)).setText("Hair spa");
        // Nothing is sent here; callers tap addservice themselves.
        settle();
    }

    private View men() {
        return home.findViewById(R.id.service_men_recycle);
    }

    private View women() {
        return home.findViewById(R.id.service_women_recycle);
    }

    /**
     * Reopens the requested list on each call so it reflects the store's current requests; returns
     * the row containing the name.
     */
    private View requested(String name) {
        home.findViewById(R.id.requested_services).performClick();
        settle();
        return (View) shown(home.findViewById(R.id.recycler_view), name).getParent();
    }

    /** Taps the row with this text in the picking dialog shown last. */
    private static void pick(String text) {
        Dialog picker = null;
        // Keeps the last dialog that is exactly a plain Dialog and still showing, so AlertDialog
        // and DatePickerDialog subclasses and closed pickers are skipped; if none is found, picker
        // stays null and the lookup below throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getClass() == Dialog.class && dialog.isShowing()) {
                picker = dialog;
            }
        }
        shown(picker.findViewById(R.id.service_name), text).performClick();
        settle();
    }

    /** The shown TextView with exactly this text inside the view, or null. */
    private static TextView shown(View view, String text) {
        // A match needs the view to be shown, not just present, and its text to equal the argument
        // exactly.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // The loop re-checks instanceof, so views that are not groups end the search; children are
        // searched in order and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null means nothing visible matches; tests use this to assert absence.
        return null;
    }

    private java.util.List<Map<String, Object>> saved() {
        // Reads the store rather than the UI, so saves that fail silently are caught.
        return TestApp.backend().store.where("services", "business_id", business);
    }
}

/*
 * Tests how a signed-up customer finds salons from the home screen. The searches covered are by
 * name and distance, by service, by city and locality, through special events, and through
 * favourites. Each test creates businesses with unique names in given localities and may attach
 * services, then drives the list screens and matches rows by name. Opening a salon is checked
 * through the next started intent and the Salon pref by assertSalonOpened. Favourite taps toggle
 * records in the store's favourites collection.
 */
package com.alvonia.Customer;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvonia.Customer.Fragments.HomeFragment;
import com.alvonia.Customer.Fragments.MyFavourite;
import com.alvonia.Customer.Fragments.SearchFragment;
import com.alvonia.Customer.SearchServices.After_click_service;
import com.alvonia.R;
import com.alvonia.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.alvonia.Customer.Customers.business;
import static com.alvonia.Customer.Customers.home;
import static com.alvonia.Customer.Customers.saveService;
import static com.alvonia.Customer.Customers.row;
import static com.alvonia.Customer.Customers.shown;
import static com.alvonia.Customer.Customers.text;
import static com.alvonia.TestApp.choose;
import static com.alvonia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding salons from the customer home, with a signed-up customer standing in Saket, Delhi. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSearchTest {
    private String customer;
    /**
     * The shared suffix keeps this test's business names apart from any others, so rows match only
     * businesses made here.
     */
    private final String unique = String.valueOf(System.nanoTime() % 1000000000L);

    @Before
    public void signUp() {
        // The customer id is stored so favourites() can count records for this customer only.
        customer = Customers.signUp("Asha", "");
    }

    @Test
    public void salonsNearMeAndByName() {
        String near = business("Near Cuts " + unique, "Saket");
        business("Far Cuts " + unique, "Rohini");
        CustomerActivity home = home();
        home.findViewById(R.id.salons).performClick();
        settle();
        View list = home.findViewById(R.id.searchresultrecycler);
        // The customer stands in Saket, so a business there shows 0.0km and one in Rohini shows
        // 29.0km.
        assertEquals("0.0km", text(row(list, "Near Cuts " + unique), R.id.distance));
        assertEquals("29.0km", text(row(list, "Far Cuts " + unique), R.id.distance));

        ((TextView) home.findViewById(R.id.searchUnpaid)).setText("near cuts " + unique);
        settle();
        assertNull(row(list, "Far Cuts " + unique));
        row(list, "Near Cuts " + unique).findViewById(R.id.salon).performClick();
        // A salon opened from the name search is passed the type "search".
        assertSalonOpened(home, near, "search");
    }

    @Test
    public void salonsByServiceNearMeThenByCityAndLocality() {
        String near = business("Saket Style " + unique, "Saket");
        String dwarka = business("Dwarka Style " + unique, "Dwarka");
        saveService(near, "men", "101", "250");
        saveService(dwarka, "men", "102", "300");
        CustomerActivity home = home();
        home.findViewById(R.id.services).performClick();
        settle();
        // Tapping the Haircut name stores service_id "1" in the Type prefs, and then
        // After_click_service is started.
        row(home.findViewById(R.id.service_recycle), "Haircut").findViewById(R.id.service_name).performClick();
        assertEquals("1", TestApp.pref("Type", "service_id"));
        After_click_service salons = (After_click_service) TestApp.next(home);
        View list = salons.findViewById(R.id.searchresultrecycler);
        View row = row(list, "Saket Style " + unique);
        // Each salon row shows that salon's own service name and price, so each salon's saved
        // price is listed separately.
        assertEquals("Classic haircut", text(row, R.id.service_name));
        assertEquals("₹ 250", text(row, R.id.original_price));
        assertNotNull(row(list, "Dwarka Style " + unique));

        row.findViewById(R.id.addfav_layout).performClick();
        settle();
        assertEquals(1, favourites().size());
        // A second tap on the same row removes the favourite, so the marker toggles instead of
        // adding a duplicate.
        row.findViewById(R.id.addfav_layout).performClick();
        settle();
        assertTrue(favourites().isEmpty());

        salons.findViewById(R.id.city).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        choose(dialog.findViewById(R.id.city), "Delhi");
        Spinner local = dialog.findViewById(R.id.local);
        // The locality spinner in the city dialog offers every entry its adapter holds.
        assertEquals(local.getAdapter().getCount(), local.getCount());
        choose(local, "Dwarka");
        // Choosing Dwarka filters the list that is already open, and the Saket salon disappears
        // without reloading.
        assertNull(row(list, "Saket Style " + unique));
        row(list, "Dwarka Style " + unique).findViewById(R.id.salon).performClick();
        Intent opened = assertSalonOpened(salons, dwarka, "service");
        // When the opened intent comes from a service search, it also carries the service name.
        assertEquals("Fade", opened.getStringExtra("service_name"));
    }

    @Test
    public void specialEventServicesLeadToTheirSalons() {
        String salon = business("Glow " + unique, "Saket");
        saveService(salon, "women", "107", "400");
        CustomerActivity home = home();
        home.findViewById(R.id.event_women).performClick();
        settle();
        View list = home.findViewById(R.id.searchresultrecycler);
        assertNotNull(row(list, "Facial"));
        // The women's event list holds Facial but not Hair styling, and typing "fac" below narrows
        // it further.
        assertNull(row(list, "Hair styling"));
        ((TextView) home.findViewById(R.id.searchUnpaid)).setText("fac");
        settle();
        row(list, "Facial").findViewById(R.id.service_name).performClick();
        // Facial maps to service_id "4" in the Type prefs.
        assertEquals("4", TestApp.pref("Type", "service_id"));
        After_click_service salons = (After_click_service) TestApp.next(home);
        assertEquals("Gold facial", text(row(salons.findViewById(R.id.searchresultrecycler), "Glow " + unique), R.id.service_name));
    }

    @Test
    public void favouritesAddedFromTheSalonListAreListedAndRemoved() {
        String salon = business("Fav Cuts " + unique, "Saket");
        CustomerActivity home = home();
        home.findViewById(R.id.salons).performClick();
        settle();
        row(home.findViewById(R.id.searchresultrecycler), "Fav Cuts " + unique).findViewById(R.id.addfav_layout).performClick();
        settle();
        assertEquals(1, favourites().size());

        CustomerActivity.toolbar.getMenu().performIdentifierAction(R.id.menu_favourites, 0);
        settle();
        assertTrue(shown(home) instanceof MyFavourite);
        View row = row(home.findViewById(R.id.searchresultrecycler), "Fav Cuts " + unique);
        // When shown from favourites, the marker's text colour must equal this exact ARGB value.
        assertEquals(0xFF00BCD4, ((TextView) row.findViewById(R.id.addfav)).getCurrentTextColor());
        row.findViewById(R.id.addfav_layout).performClick();
        settle();
        // Removing the favourite deletes the record while the row stays on screen, so the row can
        // still open the salon.
        assertTrue(favourites().isEmpty());
        row.findViewById(R.id.salon).performClick();
        assertSalonOpened(home, salon, "fav");
    }

    @Test
    public void goingBackReopensTheScreenLeft() {
        // The activity is built directly with a service_id extra, as the service list would start
        // it.
        After_click_service salons = Robolectric.buildActivity(After_click_service.class,
                new Intent().putExtra("service_id", "1")).setup().get();
        settle();
        salons.onBackPressed();
        // Back from the service's salons opens a home that shows SearchFragment.
        assertTrue(shown((CustomerActivity) TestApp.next(salons)) instanceof SearchFragment);

        MyFavourite.count11 = 1; // as the salon page leaves when it was opened from favourites
        assertTrue(shown(home()) instanceof MyFavourite);
        HomeFragment.count = 1; // as the salon page leaves when it was opened from the salon list
        CustomerActivity home = home();
        assertTrue(shown(home) instanceof SearchSalonResultsFragment);

        // A back key sent to the fragment's view leads to a new home showing HomeFragment.
        shown(home).getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shown((CustomerActivity) TestApp.next(home)) instanceof HomeFragment);
    }

    private Intent assertSalonOpened(android.app.Activity from, String business, String type) {
        // Checks an explicit intent to Salon_details_new carrying the business id and the type.
        // The same id must also be written to the Salon prefs.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Salon_details_new.class.getName(), intent.getComponent().getClassName());
        assertEquals(business, intent.getStringExtra("business_id"));
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(business, TestApp.pref("Salon", "business_id"));
        return intent;
    }

    private java.util.List<Map<String, Object>> favourites() {
        // Favourites are counted only for this test's customer, so other customers' records do not
        // affect the counts.
        return TestApp.backend().store.where("favourites", "customer_id", customer);
    }
}

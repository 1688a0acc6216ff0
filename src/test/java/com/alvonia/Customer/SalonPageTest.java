/*
 * Drives a salon's page and the screens it leads to under Robolectric, from the customer home's
 * salon list through payment, the success screen, ratings, favourites, sharing, links and the map.
 * Each test signs up a new customer and a new salon with a unique name that offers a fade at ₹250
 * and a classic haircut at ₹300. Tests set up any further state through the backend's endpoints or
 * its store, open the page by the salon's name, and click through the views. They then compare
 * what the screens show with the rows the backend stores. Orders are read back by the order id
 * that the payment screen gets as an extra.
 */
package com.alvonia.Customer;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.R;
import com.alvonia.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.alvonia.Customer.Customers.book;
import static com.alvonia.Customer.Customers.row;
import static com.alvonia.Customer.Customers.saveService;
import static com.alvonia.Customer.Customers.service;
import static com.alvonia.Customer.Customers.text;
import static com.alvonia.Customer.Customers.textOf;
import static com.alvonia.Customer.Customers.tomorrow;
import static com.alvonia.TestApp.choose;
import static com.alvonia.TestApp.next;
import static com.alvonia.TestApp.post;
import static com.alvonia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A salon's page opened from the customer home's salon list: booking, paying, rating and its links. */
@RunWith(RobolectricTestRunner.class)
public class SalonPageTest {
    /**
     * Taken from the clock, so each test's salon has its own name and the salon list row can be
     * found by name alone.
     */
    private final String unique = String.valueOf(System.nanoTime() % 1000000000L);
    private final String name = "Salon " + unique;
    private String customer, salon, phone;

    @Before
    public void setUp() {
        customer = Customers.signUp("Asha", "");
        // A salon offering two haircuts: the fade and a classic haircut.
        salon = Customers.salon(name);
        // Kept so the test of the call button can compare the dialled number with the salon's
        // registered phone.
        phone = String.valueOf(business().get("phone_number"));
        saveService(salon, "men", "101", "300");
    }

    @Test
    public void salonPageShowsDetailsPhotosServicesByCategoryAndRatings() {
        // Service 103 is the one the page lists under Beard, so the page shows two categories.
        saveService(salon, "men", "103", "150");
        // Written straight into the business row, so only the first gallery card shows and the
        // second stays gone.
        business().put("photo1", "gallery_" + salon + "_1.jpg"); // as a gallery upload stores it
        rate("Ravi", "4.0", "Neat fade");
        Salon_details_new page = open();
        assertEquals(name, textOf(page, R.id.name));
        // The address is put together from the business address, locality and city given when the
        // business was registered.
        assertEquals("1 Main Road, Saket, Delhi", textOf(page, R.id.address_salon));
        assertEquals("10:00:00-19:00:00", textOf(page, R.id.timing));
        assertEquals("4.0", textOf(page, R.id.avgrating));
        assertEquals("Based on 1 review", textOf(page, R.id.rating_count));
        assertNotNull(row(page.findViewById(R.id.recycler_view1), "Neat fade"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_image1).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.card_image2).getVisibility());
        // Service rows are found by their label, which has two spaces before the gender, exactly
        // as written here.
        assertEquals("₹250", text(service(page, "Haircut", "Fade  (Men)"), R.id.prize));
        assertNotNull(service(page, "Beard", "Beard trim  (Men)"));
    }

    @Test
    public void servicesPickedWithADateAndAFreeSlotAreBooked() {
        Salon_details_new page = open();
        Payment_Activity payment = bookFade(page);
        Map<String, Object> order = order(payment);
        assertEquals(customer, order.get("customer_id"));
        assertEquals(salon, order.get("business_id"));
        assertEquals(tomorrow(), order.get("appointment_date"));
        assertEquals("10AM-11AM", order.get("appointment_time"));
        Map<?, ?> fade = (Map<?, ?>) ((List<?>) order.get("services")).get(0);
        assertEquals("Fade", fade.get("service_name"));
        assertEquals("250", fade.get("service_price"));
        assertEquals("1", fade.get("service_qty"));
        // A new order stays unpaid ("0") until a payment method is chosen on the payment screen.
        assertEquals("0", order.get("payment_status"));
    }

    @Test
    public void theTotalFollowsEachUnitAtTheOfferPrice() {
        // A 10% offer makes the fade ₹225 and the ₹300 classic haircut ₹270.
        post("UpdateOfferPrice", "user_id", salon, "offer", "10", "offer_type", "%"); // as the barber's offer screen publishes it
        Salon_details_new page = open();
        View fade = service(page, "Haircut", "Fade  (Men)");
        assertEquals("₹225", text(fade, R.id.discountprice));
        fade.findViewById(R.id.addbtnlay).performClick();
        fade.findViewById(R.id.addbutton).performClick();
        // Two fades at the offer price: 2 × 225 = 450.
        assertEquals("₹450", textOf(page, R.id.totaldatavalue));
        service(page, "Haircut", "Classic haircut  (Men)").findViewById(R.id.addbtnlay).performClick();
        // 450 + 270 for one classic haircut = 720.
        assertEquals("₹720", textOf(page, R.id.totaldatavalue));
        fade.findViewById(R.id.minus).performClick();
        // Removing one fade leaves 225 + 270 = 495.
        assertEquals("₹495", textOf(page, R.id.totaldatavalue));
        Map<String, Object> order = order(book(page, R.id.elevenam));
        assertEquals("Fade, Classic haircut", order.get("service_list"));
        assertEquals("495", order.get("business_payable"));
        // The old total is the list prices without the offer: 250 + 300 = 550.
        assertEquals("550", order.get("old_total_amount"));
    }

    @Test
    public void slotsOutsideTheHoursAndBlockedForTheDayAreGreyed() {
        // Blocks one hour-long slot for tomorrow only, so the dialog must gray it out although it
        // falls inside opening hours.
        post("BusinessUserUnavailable", "user_id", salon, "date", tomorrow(), "un_available_time", "3PM-4PM");
        Salon_details_new page = open();
        // The slot dialog shows the slots for the date chosen, so the date is set before the
        // dialog is opened.
        choose(page.findViewById(R.id.dates), tomorrow());
        page.findViewById(R.id.time).performClick();
        settle();
        Dialog slots = page.dialogg;
        assertFalse(slots.findViewById(R.id.tenam).isEnabled()); // 9AM-10AM, before opening
        assertTrue(slots.findViewById(R.id.elevenam).isEnabled()); // 10AM-11AM
        assertTrue(slots.findViewById(R.id.twelvepm).isEnabled()); // 2PM-3PM
        assertFalse(slots.findViewById(R.id.onepm).isEnabled()); // 3PM-4PM, blocked
        assertTrue(slots.findViewById(R.id.fourpm).isEnabled()); // 6PM-7PM
        assertFalse(slots.findViewById(R.id.fivepm).isEnabled()); // 7PM-8PM, after closing
    }

    @Test
    public void bookingIsPaidWithAVoucherAtTheSalonThenConfirmedCalledAndRated() {
        Payment_Activity payment = bookFade(open());
        settle();
        // The amount to pay for the ₹250 fade is read from the screen, and the voucher below takes
        // a fifth off it.
        assertEquals("To pay ₹264.75", textOf(payment, R.id.total_price));
        payment.findViewById(R.id.online).performClick();
        // Choosing online payment here starts no activity.
        assertNull(shadowOf(payment).getNextStartedActivity());

        payment.findViewById(R.id.promo).performClick();
        AvailPRomo vouchers = (AvailPRomo) next(payment);
        View list = vouchers.findViewById(R.id.recyle);
        row(list, "10% off at salons in Mumbai").findViewById(R.id.apply).performClick();
        settle();
        // The Mumbai voucher is refused for this Delhi salon, so no payment screen follows.
        assertNull(shadowOf(vouchers).getNextStartedActivity());
        row(list, "20% off your first two bookings").findViewById(R.id.apply).performClick();
        settle();
        Payment_Activity discounted = (Payment_Activity) next(vouchers);
        assertEquals("Voucher WELCOME20 applied", textOf(discounted, R.id.promo));
        // 264.75 less a fifth is 211.8.
        assertEquals("To pay ₹211.8", textOf(discounted, R.id.total_price));
        // Applying a voucher does not pay the order, so it is still unpaid.
        assertEquals("0", order(payment).get("payment_status"));

        // Paying in cash confirms the booking, stores a notification for the salon and another for
        // the customer, and opens the success screen.
        discounted.findViewById(R.id.cash).performClick();
        settle();
        PaymentSuccessActivity done = (PaymentSuccessActivity) next(discounted);
        Map<String, Object> order = order(payment);
        assertEquals("cash", order.get("payment_mode"));
        assertEquals("211.8", order.get("new_business_payable"));
        assertEquals(1, TestApp.backend().store.where("notifications", "business_id", salon).size());
        assertEquals(1, TestApp.backend().store.where("notifications", "customer_id", customer).size());
        assertEquals(name, textOf(done, R.id.salon_name));
        assertEquals("₹211.8", textOf(done, R.id.total_price));

        // The call button dials only once the CALL_PHONE permission has been granted.
        shadowOf(done.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        done.findViewById(R.id.calling).performClick();
        assertEquals("tel:" + phone, shadowOf(done).getNextStartedActivity().getData().toString());

        // The success screen opens its rating popup by itself.
        assertTrue(done.dialog.isShowing());
        ((RatingBar) done.dialog.findViewById(R.id.rating_salon)).setRating(5);
        ((EditText) done.dialog.findViewById(R.id.review)).setText("Great fade");
        done.dialog.findViewById(R.id.submit).performClick();
        settle();
        assertFalse(done.dialog.isShowing());
        assertEquals("5.0", TestApp.backend().store.first("ratings", "business_id", salon).get("rating"));
    }

    @Test
    public void aRatingTheBackendRefusesLeavesThePopupClosable() {
        // No salon page was opened on this device, so no salon id is stored for the rating.
        String order = Customers.bookToPayAtSalon(customer, salon, tomorrow(), "10AM-11AM");
        PaymentSuccessActivity done = Robolectric.buildActivity(PaymentSuccessActivity.class,
                new Intent().putExtra("order_id", order)).setup().get();
        settle();
        ((RatingBar) done.dialog.findViewById(R.id.rating_salon)).setRating(4);
        ((EditText) done.dialog.findViewById(R.id.review)).setText("Good");
        done.dialog.findViewById(R.id.submit).performClick();
        settle();
        // The refused rating is reported in a toast, and the popup stays open.
        assertEquals("Rating not saved. Please try again.", ShadowToast.getTextOfLatestToast());
        // The back key still closes the popup after the failed save.
        done.dialog.onBackPressed();
        assertFalse(done.dialog.isShowing());
    }

    @Test
    public void ratingTheSalonFromItsPageThenReadingAllItsReviews() {
        for (int i = 1; i <= 4; i++) {
            // Four earlier ratings of 3.0 from other customers; with only these, the page hides
            // the link to all reviews.
            rate("Rater " + i, "3.0", "Fine");
        }
        Salon_details_new page = open();
        assertEquals(View.GONE, page.findViewById(R.id.seeallrating).getVisibility());
        page.findViewById(R.id.rate).performClick();
        ((RatingBar) page.dialogs.findViewById(R.id.rating_salon)).setRating(5);
        ((EditText) page.dialogs.findViewById(R.id.review)).setText("Best fade in town");
        page.dialogs.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("Successfully Rating given to Salon", ShadowToast.getTextOfLatestToast());
        // The average after the new rating is (4 × 3.0 + 5) / 5 = 17 / 5 = 3.4.
        assertEquals("3.4", textOf(page, R.id.avgrating));
        // The page loads again after the rating and still lists its services.
        assertNotNull(service(page, "Haircut", "Fade  (Men)"));

        page.findViewById(R.id.seeallrating).performClick();
        RatingSalon reviews = (RatingSalon) next(page);
        RecyclerView list = reviews.findViewById(R.id.recycler_view1);
        // The reviews screen lists all five ratings: the four from other customers and this
        // customer's.
        assertEquals(5, list.getAdapter().getItemCount());
        assertNotNull(row(list, "Best fade in town"));
    }

    @Test
    public void aRatingDialogOpenedAgainAsksForStarsAgain() {
        Salon_details_new page = open();
        page.findViewById(R.id.rate).performClick();
        ((RatingBar) page.dialogs.findViewById(R.id.rating_salon)).setRating(4);
        // The dialog is closed with four stars set and then opened again without stars.
        page.dialogs.dismiss();
        page.findViewById(R.id.rate).performClick();
        ((EditText) page.dialogs.findViewById(R.id.review)).setText("No stars");
        page.dialogs.findViewById(R.id.submit).performClick();
        settle();
        // A review without stars is not sent, so the backend stores no rating.
        assertNull(TestApp.backend().store.first("ratings", "business_id", salon));
    }

    @Test
    public void favouriteShareLinksAndMapFromTheSalonPage() {
        // Facebook is saved empty so its button is hidden, while YouTube and the website get
        // links.
        post("UpdateBusinessSocial", "user_id", salon, "facebook", "", "instagram", "", "twitter", "", "website", "https://salon.example",
                "youtube", "https://video.example/salon"); // as the barber's social links save them
        Salon_details_new page = open();
        page.findViewById(R.id.fav).performClick();
        settle();
        assertEquals(1, TestApp.backend().store.where("favourites", "customer_id", customer).size());
        // A second tap on the heart removes the favourite that the first tap added.
        page.findViewById(R.id.fav).performClick();
        settle();
        assertTrue(TestApp.backend().store.where("favourites", "customer_id", customer).isEmpty());

        page.findViewById(R.id.share).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Checkout  " + name));
        assertEquals(View.GONE, page.findViewById(R.id.facebook).getVisibility());
        page.findViewById(R.id.youtube).performClick();
        // Link buttons start an activity that gets the link in its "url" extra.
        assertEquals("https://video.example/salon", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        page.findViewById(R.id.website).performClick();
        assertEquals("https://salon.example", shadowOf(page).getNextStartedActivity().getStringExtra("url"));

        page.findViewById(R.id.map).performClick();
        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        // The map gets the salon's name with the latitude and longitude that signUp stores for the
        // customer.
        assertEquals(name + " 28.5245 77.2066", map.getStringExtra("name") + " " + map.getStringExtra("lat") + " " + map.getStringExtra("lng"));
    }

    private Salon_details_new open() {
        // Finds the salon by this test's unique name in the home's salon list.
        return Customers.open(name);
    }

    private static Payment_Activity bookFade(Salon_details_new page) {
        service(page, "Haircut", "Fade  (Men)").findViewById(R.id.addbtnlay).performClick();
        // One fade has been added, so the page total is its ₹250 list price before booking.
        assertEquals("₹250", textOf(page, R.id.totaldatavalue));
        // Books tomorrow in the 10AM-11AM slot and returns the payment screen that the booking
        // opens.
        return book(page, R.id.elevenam);
    }

    private Map<String, Object> business() {
        return TestApp.backend().store.byId("businesses", salon);
    }

    private static Map<String, Object> order(Payment_Activity payment) {
        // The payment screen gets the id of the order it pays as its "order_id" extra.
        return TestApp.backend().store.byId("orders", payment.getIntent().getStringExtra("order_id"));
    }

    /** Another customer's rating of the salon; this test's customer stays signed in. */
    private void rate(String rater, String rating, String review) {
        // Signing up the rater stores the rater's id as the signed-in customer's.
        post("ReviewInsert", "customer_id", Customers.signUp(rater, ""), "business_id", salon, "ratings", rating, "description", review);
        // Puts this test's customer back as the one signed in, so the screens opened later act for
        // them again.
        TestApp.pref("DATA", "id", customer);
    }
}

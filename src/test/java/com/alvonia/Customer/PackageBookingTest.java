/*
 * Drives the customer's package booking screens under Robolectric against the test backend and
 * checks both what the screens show and the rows the backend stores. Each test starts from a new
 * customer who already holds the free package "1", bought through the backend, whose salon is
 * Royal Cuts. The first test books through the screens, from my packages to the confirmation. The
 * second spends the package's one voucher through the backend first and then expects the booking
 * from the screen to be refused. The pick helper holds the date-then-slot steps that both tests
 * repeat.
 */
package com.alvonia.Customer;

import android.content.DialogInterface;
import android.content.Intent;

import com.alvonia.Activity.AfterBookSubscriptionAppointment;
import com.alvonia.R;
import com.alvonia.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static com.alvonia.Customer.Customers.day;
import static com.alvonia.Customer.Customers.textOf;
import static com.alvonia.TestApp.choose;
import static com.alvonia.TestApp.post;
import static com.alvonia.Customer.Customers.row;
import static com.alvonia.Customer.Customers.shown;
import static com.alvonia.Customer.Customers.tomorrow;
import static com.alvonia.TestApp.next;
import static com.alvonia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Booking with a bought package, from my packages on the customer home; a package with no vouchers left books nothing. */
@RunWith(RobolectricTestRunner.class)
public class PackageBookingTest {
    private String customer, salon;

    @Before
    public void setUp() {
        // Signing up stores this customer's id and location in the preferences, so every screen
        // opened later acts as this customer.
        customer = Customers.signUp("Ravi", "");
        salon = Customers.royalCuts();
        // The free package holds one voucher (my packages shows it as 1/1), so a single booking
        // uses it up.
        assertEquals("true", Customers.buyFreePackage(customer).get("status"));
    }

    @Test
    public void aBoughtPackageBooksASlotAtOneOfItsSalonsWithAVoucher() {
        CustomerActivity home = Customers.home();
        // The toolbar is a static field of CustomerActivity, so its menu is reached through the
        // class and not through the home instance.
        CustomerActivity.toolbar.getMenu().performIdentifierAction(R.id.menu_my_packages, 0);
        settle();
        row(shown(home).getView().findViewById(R.id.mysubrecyle), "Men's first cut free").findViewById(R.id.booksalon).performClick();
        // The Book button on a salon's row in the package's salon dialog opens the package booking
        // page for that salon.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.salonlistview), "Royal Cuts").findViewById(R.id.book).performClick();
        SubscritionSalonDetails page = (SubscritionSalonDetails) next(home);
        assertEquals("Royal Cuts", textOf(page, R.id.name));
        // A slot is picked for the day after tomorrow first, so the next line can show that
        // changing the date clears it.
        pick(page, day(2), R.id.twelvepm);
        choose(page.findViewById(R.id.dates), tomorrow()); // the slot picked for the other date is dropped
        assertEquals("", textOf(page, R.id.selectedtime));
        // elevenam is the 10AM-11AM slot, which the confirmation screen and the stored order are
        // checked against below.
        pick(page, tomorrow(), R.id.elevenam);
        page.findViewById(R.id.booknowdata).performClick();
        // Booking asks for confirmation in an alert, and the order is sent only when its positive
        // button is clicked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        AfterBookSubscriptionAppointment done = (AfterBookSubscriptionAppointment) next(page);
        assertEquals("Royal Cuts", textOf(done, R.id.salon_name));
        assertEquals(tomorrow(), textOf(done, R.id.date));
        assertEquals("10AM-11AM", textOf(done, R.id.time));
        // Paid from the package, the booking costs nothing, and the stored order below already
        // counts as paid.
        assertEquals("₹0", textOf(done, R.id.total_price));
        assertNotNull(row(done.findViewById(R.id.recycler_view), "Haircut"));
        List<Map<String, Object>> orders = TestApp.backend().store.where("orders", "customer_id", customer);
        assertEquals(1, orders.size());
        Map<String, Object> order = orders.get(0);
        assertEquals(salon, order.get("business_id"));
        assertEquals("Haircut", order.get("service_list"));
        assertEquals("Subscription", order.get("payment_mode"));
        assertEquals("1", order.get("payment_status"));
        assertEquals("0", order.get("amount"));
        // The free package's only voucher is now spent.
        assertEquals("0", purchase().get("vouchers_left"));
    }

    @Test
    public void aPackageWithNoVouchersLeftIsRefused() {
        // Books through the backend first, which spends the package's only voucher before the
        // screen is used.
        assertEquals("true", post("SubscriptionOrderBookCustomer", "user_id", customer, "business_id", salon,
                "subscription_id", "1", "appointment_time", "10AM-11AM", "appointment_date", tomorrow()).get("status"));
        // Opens the package booking page directly, with the salon id and package id as extras,
        // skipping my packages.
        SubscritionSalonDetails page = Robolectric.buildActivity(SubscritionSalonDetails.class,
                new Intent().putExtra("bid", salon).putExtra("sid", "1")).setup().get();
        settle();
        pick(page, day(2), R.id.elevenam);
        page.findViewById(R.id.booknowdata).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The refusal appears in a snackbar, and the page starts no further activity.
        assertEquals("This package has no vouchers left or has expired",
                textOf(page, com.google.android.material.R.id.snackbar_text));
        assertNull(org.robolectric.Shadows.shadowOf(page).getNextStartedActivity());
        // Only the order placed through the backend exists, so the refused booking added none.
        assertEquals(1, TestApp.backend().store.where("orders", "customer_id", customer).size());
        assertEquals("0", purchase().get("vouchers_left"));
    }

    /** Picks the date, then the slot in the slot dialog. */
    private static void pick(SubscritionSalonDetails page, String date, int slot) {
        choose(page.findViewById(R.id.dates), date);
        page.findViewById(R.id.time).performClick();
        page.dialogg.findViewById(slot).performClick();
    }

    private Map<String, Object> purchase() {
        // setUp bought one package for this customer, so the first purchase row is that one.
        return TestApp.backend().store.first("purchases", "customer_id", customer);
    }
}

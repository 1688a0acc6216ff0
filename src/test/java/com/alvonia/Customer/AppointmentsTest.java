/*
 * Drives the customer's appointment screens through Robolectric, with the backend's store read
 * directly to check what each action saved. Every test starts from a newly signed-up customer and
 * a salon with a unique name. It books a fade for tomorrow, then reaches the salon's row through
 * the home toolbar's appointments item. Each click whose effect is read next is followed by
 * settle(), and next() returns the activity that the previous screen started. Assertions compare
 * what is shown with the stored order fields, such as status, cancel_des, appointment_date and
 * reshedule_status.
 */
package com.alvonia.Customer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvonia.Barber.BarberActivity;
import com.alvonia.Customer.RescheduleMyAppoi.RescheduleAfterAppoin;
import com.alvonia.Customer.RescheduleMyAppoi.RescheduleAppon;
import com.alvonia.R;
import com.alvonia.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.alvonia.Customer.Customers.day;
import static com.alvonia.Customer.Customers.home;
import static com.alvonia.Customer.Customers.row;
import static com.alvonia.Customer.Customers.shown;
import static com.alvonia.Customer.Customers.text;
import static com.alvonia.Customer.Customers.textOf;
import static com.alvonia.TestApp.choose;
import static com.alvonia.TestApp.next;
import static com.alvonia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** My appointments, opened from the customer home's menu: the list, details, cancelling and rescheduling. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {
    /**
     * The nanoTime remainder keeps the salon name distinct from run to run, so row() picks out
     * only this test's salon. For example, a nanoTime of 12345678901234 gives "Salon 678901234".
     */
    private final String name = "Salon " + System.nanoTime() % 1000000000L;
    /**
     * These ids are matched against business_id and customer_id when notifications are counted in
     * the cancel test.
     */
    private String customer, salon;

    @Before
    public void setUp() {
        // As the referral test shows, the second argument is a referral code; it is empty here, so
        // no referral applies.
        customer = Customers.signUp("Asha", "");
        salon = Customers.salon(name);
    }

    @Test
    public void anAppointmentBookedOnTheSalonPageIsListedWithItsStatusDateTimeSalonServicesAndAmount() {
        Salon_details_new page = Customers.open(name);
        // The service row's add button has to be tapped before booking, so that the order carries
        // the fade that the list later shows.
        Customers.service(page, "Haircut", "Fade  (Men)").findViewById(R.id.addbtnlay).performClick();
        // The slot tapped here is the elevenam view, and the assertions below show it stored and
        // listed as 10AM-11AM.
        Payment_Activity payment = Customers.book(page, R.id.elevenam);
        // Both settle calls matter: the first lets the payment screen load before the cash option
        // is tapped, and the second lets the booking reach the backend before home is opened.
        settle();
        payment.findViewById(R.id.cash).performClick();
        settle();

        View appointment = appointment(home());
        assertEquals(day(1), text(appointment, R.id.date));
        assertEquals("10AM-11AM", text(appointment, R.id.time));
        assertEquals("Fade", text(appointment, R.id.servicename));
        assertEquals("30 min.", text(appointment, R.id.duration));
        // The list shows the amount with paise. The reschedule confirmation later shows ₹265 for a
        // booking made the same way.
        assertEquals("₹264.75", text(appointment, R.id.total));
        assertEquals("cash", text(appointment, R.id.type));
        // While an appointment is live, the cancelled label is hidden and both cancel and
        // reschedule are offered. The cancel test checks the reverse.
        assertEquals(View.GONE, appointment.findViewById(R.id.canceled).getVisibility());
        assertEquals(View.VISIBLE, appointment.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.VISIBLE, appointment.findViewById(R.id.reschedule).getVisibility());
    }

    @Test
    public void anAppointmentOpensItsDetails() {
        // The booking here goes straight through the helper rather than the salon page, yet the
        // details screen still shows it like a UI booking.
        bookAndPay();
        CustomerActivity home = home();
        appointment(home).findViewById(R.id.salon_appointment).performClick();
        After_appionmenet details = (After_appionmenet) next(home);
        assertEquals(name, textOf(details, R.id.salon_name));
        assertEquals(day(1), textOf(details, R.id.date));
        assertEquals("10AM-11AM", textOf(details, R.id.time));
        assertEquals("₹264.75", textOf(details, R.id.total_price));
        // The services list in the details is searched by name, so the test only needs the fade to
        // be present, not at a fixed position.
        assertNotNull(row(details.findViewById(R.id.recycler_view), "Fade"));
    }

    @Test
    public void anAppointmentCancelledWithAReasonShowsAsCancelledToTheCustomerAndInTheSalonsBookingsAndTheSalonIsTold() {
        String order = bookAndPay();
        CustomerActivity home = home();
        Dialog reason = reasonDialog(home);
        reason.findViewById(R.id.submit).performClick(); // no reason yet: nothing is sent
        settle();
        // After the empty submit the stored status is still "0", which shows that submitting
        // without a reason left the order untouched.
        assertEquals("0", order(order).get("status"));
        ((EditText) reason.findViewById(R.id.reason)).setText("Fever");
        reason.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("Your Booking is Cancelled.", ShadowToast.getTextOfLatestToast());
        // A cancelled order is stored with status "2". The next test uses "1" for an order the
        // salon has completed.
        assertEquals("2", order(order).get("status"));
        assertEquals("Fever", order(order).get("cancel_des"));
        // Each side ends with exactly two notification records, counted by the salon's business_id
        // and by the customer's customer_id.
        assertEquals(2, TestApp.backend().store.where("notifications", "business_id", salon).size());
        assertEquals(2, TestApp.backend().store.where("notifications", "customer_id", customer).size());

        // After cancelling, the home is reached through next(home), and the refreshed list is read
        // from that new activity.
        View appointment = appointment((CustomerActivity) next(home));
        assertEquals("Cancelled", text(appointment, R.id.canceled));
        assertEquals(View.GONE, appointment.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, appointment.findViewById(R.id.reschedule).getVisibility());

        TestApp.pref("DATA", "id", salon); // the salon's barber, logged in on this device, opens the bookings
        TestApp.pref("DATA", "type", "business");
        // The activity is built only after the prefs are written, so it starts as the business
        // account whose id is the salon.
        BarberActivity barber = Robolectric.buildActivity(BarberActivity.class).setup().get();
        settle();
        barber.findViewById(R.id.bookings).performClick();
        settle();
        // In the salon's bookings the row is found by the customer's name, not the salon's.
        assertEquals("Cancelled", text(row(barber.findViewById(R.id.recycler_view), "Asha"), R.id.canceled));
    }

    @Test
    public void aCancellationTheBackendRefusesIsNotReportedAsDone() {
        String order = bookAndPay();
        CustomerActivity home = home();
        Dialog reason = reasonDialog(home);
        // The status is changed after the reason dialog is already open. The check made at submit
        // time therefore sees the new status.
        order(order).put("status", "1"); // the salon completes it while the reason is typed
        ((EditText) reason.findViewById(R.id.reason)).setText("Fever");
        reason.findViewById(R.id.submit).performClick();
        settle();
        // Only the refusal toast is checked here; the success text asserted in the cancel test
        // must not appear.
        assertEquals("This appointment can no longer be cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAppointmentRescheduledToAFreeSlotOnAnotherDateCarriesThem() {
        String order = bookAndPay();
        CustomerActivity home = home();
        appointment(home).findViewById(R.id.reschedule).performClick();
        RescheduleAppon page = (RescheduleAppon) next(home);
        assertEquals(name, textOf(page, R.id.name));
        // On the reschedule page the card_image1 view stays hidden for this salon.
        assertEquals(View.GONE, page.findViewById(R.id.card_image1).getVisibility());
        pick(page, day(2), R.id.elevenam);
        choose(page.findViewById(R.id.dates), day(3)); // the slot picked for the other date is dropped
        // Switching the date clears the selected-time text to empty, so a slot chosen for one date
        // cannot be carried to another.
        assertEquals("", textOf(page, R.id.selectedtime));
        pick(page, day(3), R.id.twelvepm);
        // The twelvepm slot view is shown and stored as 2PM-3PM, as the order fields below
        // confirm.
        assertEquals("2PM-3PM", textOf(page, R.id.selectedtime));
        page.findViewById(R.id.booknowdata).performClick();
        // Tapping book now only opens a confirmation; nothing is saved until its positive button
        // is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        RescheduleAfterAppoin done = (RescheduleAfterAppoin) next(page);
        assertEquals(day(3), textOf(done, R.id.date));
        assertEquals("2PM-3PM", textOf(done, R.id.time));
        // The confirmation shows the total rounded to ₹265, while the list showed ₹264.75.
        assertEquals("₹265", textOf(done, R.id.total_price));
        assertEquals(day(3), order(order).get("appointment_date"));
        assertEquals("2PM-3PM", order(order).get("appointment_time"));
        // reshedule_status becomes "1" after a reschedule. The list then relabels the button and
        // disables it, so the same appointment cannot be rescheduled again.
        assertEquals("1", order(order).get("reshedule_status"));
        TextView reschedule = appointment(home()).findViewById(R.id.reschedule);
        assertEquals("Rescheduled", reschedule.getText().toString());
        assertFalse(reschedule.isEnabled());
    }

    /** The row of this test's salon in my appointments, opened from the home's menu. */
    private View appointment(CustomerActivity home) {
        // The toolbar is a static field of CustomerActivity, so the menu item is triggered without
        // the home instance. home is only needed to find the fragment now shown.
        CustomerActivity.toolbar.getMenu().performIdentifierAction(R.id.menu_appointments, 0);
        settle();
        return row(shown(home).getView(), name);
    }

    /** Taps cancel on the row and confirms; the dialog that asks for the reason. */
    private Dialog reasonDialog(CustomerActivity home) {
        appointment(home).findViewById(R.id.cancel).performClick();
        // The cancel tap opens a confirmation first. Only after its positive button does the
        // reason dialog appear, which is why getLatestDialog is read last.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the date, then the slot in the slot dialog. */
    private static void pick(RescheduleAppon page, String date, int slot) {
        choose(page.findViewById(R.id.dates), date);
        page.findViewById(R.id.time).performClick();
        // The slot dialog is the latest one opened by the time tap, and the slot is found inside
        // it by its view id.
        ShadowDialog.getLatestDialog().findViewById(slot).performClick();
    }

    /** A fade booked for tomorrow at 10AM through the salon page's calls, to be paid at the salon; its id. */
    private String bookAndPay() {
        // The date and slot passed here are the same values that the details and cancel tests
        // assert against.
        return Customers.bookToPayAtSalon(customer, salon, day(1), "10AM-11AM");
    }

    private static Map<String, Object> order(String id) {
        // The order record is looked up by the id that bookAndPay returned. Its fields are
        // compared as strings, for example status "0".
        return TestApp.backend().store.byId("orders", id);
    }
}

/*
 * Tests the barber's bookings list, booking completion and cancellation, the calendar tab and
 * calendar activity, and the passbook, all on bookings made through the customer helper to be paid
 * in cash at the salon. setUp signs up a customer and a business and seeds one men's service, so
 * every booking carries that service. The helpers book, complete, order and lastNotification read
 * and write the backend store directly. events collects the week view's events for the months the
 * coming seven days span, formatted "yyyy-MM-dd H", so they can be compared with hour(date, h).
 * Screens are reached through Barbers.home() and a tap, with settle() run before each check.
 */
package com.alvonia.Barber;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.alvonia.Barber.Barbers.home;
import static com.alvonia.Barber.Barbers.select;
import static com.alvonia.Barber.Barbers.shown;
import static com.alvonia.Customer.Customers.day;
import static com.alvonia.Customer.Customers.row;
import static com.alvonia.Customer.Customers.text;
import static com.alvonia.TestApp.post;
import static com.alvonia.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The barber's bookings, calendar and passbook, on bookings customers made at the salon's page. */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest {
    /**
     * Fixed once per class, so the dates used when booking and the dates expected in checks agree.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * The eleven slot labels from 8AM to 7PM; eleven matters for the ten-per-page passbook and for
     * the 31-booking calendar loop.
     */
    private static final String[] SLOTS = {"8AM-9AM", "9AM-10AM", "10AM-11AM", "11AM-12AM", "12PM-1PM", "1PM-2PM", "2PM-3PM",
            "3PM-4PM", "4PM-5PM", "5PM-6PM", "6PM-7PM"};
    private String customer, salon;

    @Before
    public void setUp() throws IOException {
        customer = Customers.signUp("Asha", "");
        // Barbers.signUp runs after the customer's signup, so the DATA id and type it writes are
        // the ones in place when the barber home is opened.
        salon = Barbers.signUp();
        // Every booking made by book carries this single service priced 250.
        Customers.saveService(salon, "men", "102", "250");
    }

    @Test
    public void bookingsAreListedThenFilteredByADate() {
        book(TODAY, "10AM-11AM");
        book(TODAY.plusDays(1), "3PM-4PM");
        BarberActivity home = bookings();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Unfiltered, the list holds both bookings whatever their day.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, "3PM-4PM");
        assertEquals("Asha", text(row, R.id.name));
        assertEquals(day(TODAY.plusDays(1)), text(row, R.id.date));
        assertEquals("₹264.75", text(row, R.id.total));
        // The unpaid marker is visible because the booking is paid in cash and nothing has been
        // collected yet.
        assertEquals(View.VISIBLE, row.findViewById(R.id.unpaid).getVisibility());

        home.findViewById(R.id.filter).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(row(list, "10AM-11AM"));
    }

    @Test
    public void aBookingShowsItsServicesAndIsCompletedWithTheCustomersOtpOnceTheCashIsInThenShowsCompletedToTheCustomer() {
        // The store row for the booking; its fields are read again after each action to see what
        // the screen changed.
        Map<String, Object> order = order(book(TODAY, "10AM-11AM"));
        BarberActivity home = bookings();
        View row = row(home.findViewById(R.id.recycler_view), "Asha");
        // salon_appointment opens a dialog listing the booking's services.
        row.findViewById(R.id.salon_appointment).performClick();
        settle();
        Dialog services = ShadowDialog.getLatestDialog();
        assertEquals("Booked Service by Asha", ((TextView) services.findViewById(R.id.name)).getText().toString());
        View fade = row(services.findViewById(R.id.booking_service_recycle), "Fade");
        assertEquals("₹250", text(fade, R.id.price));
        assertEquals("1 Person", text(fade, R.id.qnty));

        row.findViewById(R.id.complete).performClick();
        Dialog complete = ShadowDialog.getLatestDialog();
        assertEquals("Did you received your Cash Payment of Rs.264.75", ((TextView) complete.findViewById(R.id.cashpayment)).getText().toString());
        EditText otp = complete.findViewById(R.id.otp);
        // A wrong OTP must block completion and leave the status at "0".
        otp.setText("0");
        complete.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("You have entered wrong OTP, Booking doesn't Complete.", ShadowToast.getTextOfLatestToast());
        assertEquals("0", order.get("status"));

        otp.setText(String.valueOf(order.get("otp")));
        // With the right OTP, choosing "no" for cash received still blocks completion with a
        // toast.
        complete.findViewById(R.id.no).performClick();
        complete.findViewById(R.id.submit).performClick();
        assertEquals("Kindly Collect payment First", ShadowToast.getTextOfLatestToast());
        complete.findViewById(R.id.yes).performClick();
        complete.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("Booking is successfully Completed.", ShadowToast.getTextOfLatestToast());
        // Completing restarts BarberActivity.
        assertEquals(BarberActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", order.get("status"));
        // Completion sets status "1" and status_cash_payment "0", and notifies the customer.
        assertEquals("0", order.get("status_cash_payment"));
        assertEquals("Appointment completed", lastNotification().get("notification_title"));

        TestApp.pref("DATA", "id", customer); // the customer, logged in on this device, opens my appointments
        TestApp.pref("DATA", "type", "customer");
        CustomerActivity customerHome = Customers.home();
        // The appointments screen is opened through the static toolbar's menu action.
        CustomerActivity.toolbar.getMenu().performIdentifierAction(R.id.menu_appointments, 0);
        settle();
        assertEquals("Completed", text(row(Customers.shown(customerHome).getView(), "Ravi Cuts"), R.id.canceled));
    }

    @Test
    public void aBookingIsCancelledWithAReason() {
        Map<String, Object> order = order(book(TODAY, "10AM-11AM"));
        BarberActivity home = bookings();
        row(home.findViewById(R.id.recycler_view), "Asha").findViewById(R.id.cancel).performClick();
        // Cancelling first asks for confirmation; the positive button opens the reason dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.reason)).setText("The barber is ill");
        reason.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("Booking is successfully Cancelled.", ShadowToast.getTextOfLatestToast());
        // Status "2" marks a cancellation; the typed reason is stored in cancel_des and ends the
        // customer's notification message.
        assertEquals("2", order.get("status"));
        assertEquals("The barber is ill", order.get("cancel_des"));
        assertTrue(String.valueOf(lastNotification().get("notification_message")).endsWith("cancelled by the salon: The barber is ill"));
    }

    @Test
    public void theCalendarTabShowsTheWeeksAppointmentsAtTheirDateAndTime() {
        book(TODAY, "3PM-4PM");
        book(TODAY.plusDays(1), "12PM-1PM");
        // The third booking is cancelled through the backend endpoint, so the calendar must show
        // only the other two.
        post("CancelOrderBYBusiness", "business_id", salon, "order_id", book(TODAY, "10AM-11AM"), "description", "Closed");
        BarberActivity home = home();
        select(home, R.id.nav_calendar);
        List<String> shown = events(((CalanderFragment) shown(home)).getWeekView());
        assertEquals(2, shown.size());
        // Slot labels map to their start hours: "3PM-4PM" gives 15 and "12PM-1PM" gives 12.
        assertTrue(shown.contains(hour(TODAY, 15)));
        assertTrue(shown.contains(hour(TODAY.plusDays(1), 12)));

        CalanderFragment calendar = (CalanderFragment) shown(home);
        calendar.onRefresh(); // a pull on the swipe layout
        settle();
        // A refresh replaces the calendar fragment with a new instance instead of reloading the
        // current one.
        assertTrue(shown(home) instanceof CalanderFragment && shown(home) != calendar);
        assertEquals(2, events(((CalanderFragment) shown(home)).getWeekView()).size());
    }

    @Test
    public void theCalendarShowsNoAppointmentThatWasNotBooked() {
        book(TODAY, "3PM-4PM");
        BarberActivity home = home();
        select(home, R.id.nav_calendar);
        WeekView week = ((CalanderFragment) shown(home)).getWeekView();
        // Asked for the current month, the listener returns exactly the one booked appointment and
        // no extra events.
        assertEquals(1, week.getMonthChangeListener().onMonthChange(TODAY.getYear(), TODAY.getMonthValue()).size());
    }

    @Test
    public void bothCalendarsShowTheAppointmentsPastTheirSlots() {
        for (int i = 0; i < 31; i++) {
            // i / 11 picks the day and i % 11 the slot: days 0 and 1 get all eleven slots, and day
            // 2 gets slots 0 to 8 (i = 22 to 30), 31 bookings in all inside the week.
            book(TODAY.plusDays(i / SLOTS.length), SLOTS[i % SLOTS.length]);
        }
        BarberActivity home = home();
        select(home, R.id.nav_calendar);
        assertEquals(31, events(((CalanderFragment) shown(home)).getWeekView()).size());
        // The calendar activity is built directly, apart from the home's calendar tab.
        CalenderActivity calendar = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        settle();
        assertEquals(31, events(calendar.getWeekView()).size());
    }

    @Test
    public void theCalendarScreenTurnsSlotLabelsIntoHoursAndOpensOnce() {
        book(TODAY, "9AM-10AM");
        book(TODAY, "12PM-1PM");
        book(TODAY.plusDays(2), "5PM-6PM");
        CalenderActivity calendar = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        settle();
        // Opening the calendar screen must not start another activity.
        assertNull(shadowOf(calendar).getNextStartedActivity());
        List<String> shown = events(calendar.getWeekView());
        assertEquals(3, shown.size());
        assertTrue(shown.contains(hour(TODAY, 9)));
        assertTrue(shown.contains(hour(TODAY, 12)));
        // "5PM-6PM" two days ahead becomes hour 17, shown on that day.
        assertTrue(shown.contains(hour(TODAY.plusDays(2), 17)));
    }

    @Test
    public void thePassbookListsCompletedBookingsWithTheTotalIncomeAndFiltersByDates() {
        complete(book(TODAY, "10AM-11AM"));
        complete(book(TODAY, "11AM-12AM"));
        complete(book(TODAY.plusDays(1), "2PM-3PM"));
        // The fourth booking stays open, so the passbook lists only the three completed ones.
        book(TODAY, "4PM-5PM");
        BarberActivity home = passbook();
        RecyclerView list = home.findViewById(R.id.passbookrecycler);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = row(list, "2PM-3PM");
        assertEquals("₹264.75", text(row, R.id.total));
        assertEquals("Completed", text(row, R.id.canceled));
        // ₹750 is three times the 250 service price, not three times the 264.75 row total.
        assertEquals("₹750", ((TextView) home.findViewById(R.id.totalamount)).getText().toString());
        // Three rows fit on one page, so next stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.next).getVisibility());

        home.findViewById(R.id.filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        for (int field : new int[]{R.id.DATEEditText1, R.id.DATEEditText2}) {
            filter.findViewById(field).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        }
        filter.findViewById(R.id.search).performClick();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(row(list, "2PM-3PM"));
        // The filtered total is two times 250.
        assertEquals("₹500", ((TextView) home.findViewById(R.id.totalamountfilter)).getText().toString());
    }

    @Test
    public void thePassbookPagesTenBookingsAtATime() {
        for (String slot : SLOTS) {
            // Eleven completed bookings, one per slot, all today.
            complete(book(TODAY, slot));
        }
        BarberActivity home = passbook();
        RecyclerView list = home.findViewById(R.id.passbookrecycler);
        View next = home.findViewById(R.id.next);
        View previous = home.findViewById(R.id.previous);
        assertEquals(10, list.getAdapter().getItemCount());
        // The first page holds ten rows including the last slot; the earliest, 8AM-9AM, falls
        // alone onto page two.
        assertNotNull(row(list, "6PM-7PM"));
        assertEquals(View.GONE, previous.getVisibility());
        next.performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(row(list, "8AM-9AM"));
        // On the last page next hides, and on the first page previous hides.
        assertEquals(View.GONE, next.getVisibility());
        previous.performClick();
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertNotNull(row(list, "6PM-7PM"));
        assertEquals(View.GONE, previous.getVisibility());
    }

    private static BarberActivity bookings() {
        // A fresh home from the launcher each time, so the list loads the bookings made so far.
        BarberActivity home = home();
        home.findViewById(R.id.bookings).performClick();
        settle();
        return home;
    }

    private static BarberActivity passbook() {
        BarberActivity home = home();
        home.findViewById(R.id.passbook).performClick();
        settle();
        return home;
    }

    /** A booking the customer made at the salon's page for the day and slot, to be paid in cash there; its id. */
    private String book(LocalDate date, String slot) {
        // day(date) formats the date as the customer's booking expects it.
        return Customers.bookToPayAtSalon(customer, salon, day(date), slot);
    }

    /** Completed with the customer's OTP, as the bookings screen does it. */
    private void complete(String order) {
        // Posts completion straight to the endpoint with the OTP stored on the order, skipping the
        // completion dialog.
        post("GetCompleteOrder", "order_id", order, "business_id", salon, "otp", String.valueOf(order(order).get("otp")));
    }

    private static Map<String, Object> order(String id) {
        return TestApp.backend().store.byId("orders", id);
    }

    private Map<String, Object> lastNotification() {
        List<Map<String, Object>> rows = TestApp.backend().store.where("notifications", "customer_id", customer);
        // The newest notification for the customer; with none, get(-1) fails.
        return rows.get(rows.size() - 1);
    }

    private static String hour(LocalDate date, int hour) {
        // LocalDate prints as yyyy-MM-dd, so this matches the "yyyy-MM-dd H" strings built by
        // events.
        return date + " " + hour;
    }

    /** The appointments the week view gets for the months of the coming week, as "yyyy-MM-dd H". */
    private static List<String> events(WeekView view) {
        List<String> shown = new ArrayList<>();
        // Queries the month of today and the month six days on; for example, near a month's end
        // the week spans two months, and when both share a month the same events come back twice.
        for (LocalDate month : new LocalDate[]{TODAY, TODAY.plusDays(6)}) {
            for (WeekViewEvent event : view.getMonthChangeListener().onMonthChange(month.getYear(), month.getMonthValue())) {
                String start = new SimpleDateFormat("yyyy-MM-dd H", Locale.ROOT).format(event.getStartTime().getTime());
                boolean inWeek = !LocalDate.parse(start.split(" ")[0]).isBefore(TODAY) && !LocalDate.parse(start.split(" ")[0]).isAfter(TODAY.plusDays(6));
                // Keeps events whose end is after their start and that fall within today to six
                // days on; the contains check drops the repeats from querying one month twice.
                if (event.getEndTime().after(event.getStartTime()) && inWeek && !shown.contains(start)) {
                    shown.add(start);
                }
            }
        }
        return shown;
    }
}

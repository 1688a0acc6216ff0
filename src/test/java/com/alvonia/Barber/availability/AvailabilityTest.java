/*
 * Tests the barber's availability screen: working hours grey out slot checkboxes, blocked slots
 * saved on a day page are stored and shown again, and a save made before the loads answer keeps
 * what was stored. The signUp setup registers a business through the API and sets prefs for a
 * logged-in business with a confirmed OTP. home() also marks the business details as given, so
 * start() lands on BarberActivity; the first test calls start() without it and reaches
 * Barber_Business_info. availability(), page() and slot() find the fragment, the day page by class
 * name, and a checkbox by resource name. A checked slot is available, and a blocked slot is
 * unchecked.
 */
package com.alvonia.Barber.availability;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_saved_availabilty_pojo;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Barber.Barber_Business_info;
import com.alvonia.R;
import com.alvonia.TestApp;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.alvonia.TestApp.choose;
import static com.alvonia.TestApp.start;
import static com.alvonia.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The barber's working hours and blocked slots, from the program's start. Slot views are named as
 * the layouts name them: nineam is 8AM-9AM, tenam 9AM-10AM, elevenam 10AM-11AM, nineam1 11AM,
 * tenam1 12PM, elevenam1 1PM, twelvepm 2PM, onepm 3PM ... sixpm 8PM, sevenpm 9PM, eightpm 10PM.
 */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {
    private API_Interface api;
    private String id;
    /**
     * Seven date strings from the backend, index 0 being today; the checks compare their first
     * space-separated word.
     */
    private List<String> dates;

    /** A business that signed up and confirmed its OTP on this device. */
    @Before
    public void signUp() throws IOException {
        api = TestApp.api();
        // Ten digits in the range 6000000000 to 6999999999, varying with nanoTime so each run
        // registers a new phone.
        String phone = String.valueOf(6000000000L + System.nanoTime() % 1000000000L);
        id = api.register_business(text(phone), text("+91"), text("mira@salon.example"), text("device")).execute().body().getLast_id();
        dates = api.get_seven_date(text(id)).execute().body().getResponse();
        TestApp.pref("DATA", "id", id);
        TestApp.pref("DATA", "type", "business");
        TestApp.pref("know_otp", "otp", "1");
    }

    /** The barber home, once the business details are given. */
    private static BarberActivity home() {
        // Without this pref, start() reaches the business-info form instead of the home.
        TestApp.pref("Business", "response", "true");
        return (BarberActivity) start();
    }

    private static AvailabilityFragment availability(BarberActivity home) {
        home.findViewById(R.id.availability).performClick();
        TestApp.settle();
        // The home must stay open after the availability tap.
        assertFalse(home.isFinishing());
        return (AvailabilityFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The page of the day at this position, 0 being today. */
    private static Fragment page(AvailabilityFragment availability, int day) {
        for (Fragment page : availability.getChildFragmentManager().getFragments()) {
            // Day index 0 maps to class Day1Timeslots; pages that are not yet created make this
            // throw.
            if (page.getClass().getSimpleName().equals("Day" + (day + 1) + "Timeslots")) {
                return page;
            }
        }
        throw new AssertionError("day " + day + " not shown");
    }

    private static CompoundButton slot(Fragment page, String view) {
        // Day2Timeslots' layout names its slot ids with an extra "s", such as tenams.
        String name = page instanceof Day2Timeslots ? view + "s" : view;
        return page.getView().findViewById(page.getResources().getIdentifier(name, "id", "com.alvonia"));
    }

    /** Runs the opened availability screen until its day pages are shown, not until their loads have answered. */
    private static AvailabilityFragment daysShownBeforeTheirAnswers(BarberActivity home) {
        Fragment shown = null;
        // Steps the main looper one task at a time until the availability fragment has child
        // pages, or until ten seconds pass; the pages' load replies are still queued when it
        // returns.
        long deadline = System.currentTimeMillis() + 10000;
        while (!(shown instanceof AvailabilityFragment && !shown.getChildFragmentManager().getFragments().isEmpty())
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        return (AvailabilityFragment) shown;
    }

    private get_saved_availabilty_pojo.Resp stored() throws IOException {
        List<get_saved_availabilty_pojo.Resp> entries = api.get_save_unavailable_time(text(id)).execute().body().getResponse();
        // Exactly one stored entry is expected, since each test saves a single day.
        assertEquals(1, entries.size());
        return entries.get(0);
    }

    @Test
    public void workingHoursGivenWithTheBusinessDetailsGreyTheHoursOutsideThem() {
        Activity info = start();
        assertEquals(Barber_Business_info.class, info.getClass());
        ((TextView) info.findViewById(R.id.name)).setText("Mira Styles");
        ((TextView) info.findViewById(R.id.ownername)).setText("Mira");
        ((TextView) info.findViewById(R.id.mobile)).setText("9300000001");
        ((TextView) info.findViewById(R.id.seatav)).setText("2");
        ((TextView) info.findViewById(R.id.address)).setText("5 Lake Road");
        ((TextView) info.findViewById(R.id.post)).setText("411038");
        choose(info.findViewById(R.id.city), "Pune");
        choose(info.findViewById(R.id.local), "Kothrud");
        ((CheckBox) info.findViewById(R.id.sunday)).setChecked(false);
        // Hours 10:00 to 20:00 with Sunday off.
        choose(info.findViewById(R.id.opening), "10:00");
        choose(info.findViewById(R.id.closing), "20:00");
        info.findViewById(R.id.save).performClick();
        TestApp.settle();

        BarberActivity home = (BarberActivity) TestApp.next(info);
        Map<String, Object> hours = TestApp.backend().store.first("hours", "business_id", id);
        // The hours row stores each day as "1" or "0".
        assertEquals("1", hours.get("saturday"));
        assertEquals("0", hours.get("sunday"));
        // Page 2 is a day ahead, so the greying of hours already begun today does not affect it.
        Fragment day = page(availability(home), 2);
        assertFalse(slot(day, "tenam").isEnabled());
        assertTrue(slot(day, "elevenam").isEnabled());
        assertTrue(slot(day, "fivepm").isEnabled());
        // With 10:00 to 20:00, tenam (9AM-10AM) and sixpm (8PM) are greyed, while elevenam
        // (10AM-11AM) and fivepm (7PM-8PM) stay enabled.
        assertFalse(slot(day, "sixpm").isEnabled());
    }

    @Test
    public void slotsBlockedOnAChosenDayAreSavedAndShownOnReopening() throws IOException {
        BarberActivity home = home();
        AvailabilityFragment availability = availability(home);
        ((TabLayout) home.findViewById(R.id.daystablayout)).getTabAt(4).select();
        TestApp.settle();
        Fragment day = page(availability, 4);
        slot(day, "tenam").performClick();
        // Tapping unchecks tenam and twelvepm, blocking 9AM-10AM and 2PM-3PM.
        slot(day, "twelvepm").performClick();
        day.getView().findViewById(R.id.save).performClick();
        TestApp.settle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // Back and then reopening builds a new screen that must read the blocked slots from the
        // store.
        home.onBackPressed();
        TestApp.settle();
        day = page(availability(home), 4);
        assertFalse(slot(day, "tenam").isChecked());
        assertFalse(slot(day, "twelvepm").isChecked());
        assertTrue(slot(day, "elevenam").isChecked());
        // What the customer's salon page reads: the slots under the chosen date's day of the month.
        get_saved_availabilty_pojo.Resp entry = stored();
        // count is 4 for a save made from page 4.
        assertEquals("4", entry.getCount());
        assertEquals(dates.get(4).split(" ")[0], entry.getDate().split(",")[0]);
        // Labels are stored in clock order.
        assertEquals(Arrays.asList("9AM-10AM", "2PM-3PM"), entry.getSlot());
    }

    @Test
    public void eachDayPageShowsItsOwnDaysStoredSlots() throws IOException {
        String[] labels = {"8AM-9AM", "9AM-10AM", "10AM-11AM", "11AM-12AM", "12AM-1PM", "1PM-2PM", "2PM-3PM"};
        String[] views = {"nineam", "tenam", "elevenam", "nineam1", "tenam1", "elevenam1", "twelvepm"};
        for (int day = 0; day < 7; day++) {
            // Day d stores only labels[d]; for example, day 3 stores "11AM-12AM", so on page 3
            // only nineam1 is unchecked.
            api.save_unavailable_time(text(id), text(dates.get(day)), text(labels[day])).execute();
        }
        BarberActivity home = home();
        AvailabilityFragment availability = availability(home);
        ViewPager pager = home.findViewById(R.id.timeslotsviewpagerid);
        for (int day = 0; day < 7; day++) {
            pager.setCurrentItem(day);
            TestApp.settle();
            // Moving the pager updates the static Available.current_date to that page's date.
            assertEquals(dates.get(day), Available.current_date);
            for (int slot = 0; slot < 7; slot++) {
                assertEquals(slot != day, slot(page(availability, day), views[slot]).isChecked());
            }
        }
    }

    @Test
    public void restoredSlotsAreKeptWhenTheDayIsSavedAgain() throws IOException {
        // Day 3 starts with 9AM-10AM and 2PM-3PM blocked; tapping tenam unblocks 9AM-10AM and
        // tapping fivepm blocks 7PM-8PM.
        api.save_unavailable_time(text(id), text(dates.get(3)), text("9AM-10AM,2PM-3PM")).execute();
        BarberActivity home = home();
        AvailabilityFragment availability = availability(home);
        ((TabLayout) home.findViewById(R.id.daystablayout)).getTabAt(3).select();
        TestApp.settle();
        Fragment day = page(availability, 3);
        slot(day, "tenam").performClick();
        slot(day, "fivepm").performClick();
        day.getView().findViewById(R.id.save).performClick();
        TestApp.settle();
        // The 2PM-3PM slot that was restored from the store and not touched is kept in the new
        // save.
        assertEquals(Arrays.asList("2PM-3PM", "7PM-8PM"), stored().getSlot());
    }

    @Test
    public void aSaveTappedBeforeTheStoredSlotsArriveKeepsThem() throws IOException {
        api.save_unavailable_time(text(id), text(dates.get(0)), text("9AM-10AM")).execute();
        BarberActivity home = home();
        // No settle() here, so the screen is run only until its day pages appear.
        home.findViewById(R.id.availability).performClick();
        page(daysShownBeforeTheirAnswers(home), 0).getView().findViewById(R.id.save).performClick();
        TestApp.settle();
        // The early save must not wipe the slot stored before it.
        assertEquals(Arrays.asList("9AM-10AM"), stored().getSlot());
    }

    @Test
    public void workingHoursAnsweredAfterLeavingTheDaysAreLetGo() throws IOException {
        api.save_working_hour(text("1"), text("1"), text("1"), text("1"), text("1"), text("1"), text("1"),
                text("09:00:00"), text("22:00:00"), text(id)).execute();
        BarberActivity home = home();
        home.findViewById(R.id.availability).performClick();
        daysShownBeforeTheirAnswers(home);
        // Back is pressed while the working-hours reply is still queued; settle() then delivers it
        // to the days that were let go.
        home.onBackPressed();
        TestApp.settle();
        assertFalse(home.isFinishing());
    }

    @Test
    public void everyDayGreysTheHoursOutsideTheWorkingHours() throws IOException {
        // Every day open from 09:00 to 22:00.
        api.save_working_hour(text("1"), text("1"), text("1"), text("1"), text("1"), text("1"), text("1"),
                text("09:00:00"), text("22:00:00"), text(id)).execute();
        AvailabilityFragment availability = availability(home());
        for (int day = 0; day < 7; day++) {
            Fragment page = page(availability, day);
            assertFalse(slot(page, "nineam").isEnabled());
            // nineam (8AM-9AM) starts before opening and eightpm (10PM) after closing, so both are
            // greyed on every page.
            assertFalse(slot(page, "eightpm").isEnabled());
            // Today's page also greys the hours already begun.
            assertTrue(day == 0 || slot(page, "tenam").isEnabled() && slot(page, "sevenpm").isEnabled());
        }
    }
}

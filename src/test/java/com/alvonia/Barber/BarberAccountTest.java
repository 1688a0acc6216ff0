/*
 * Robolectric tests that drive a signed-up barber's account screens from the home activity and
 * check both the backend store and what the screens show afterwards. The screens covered are the
 * business, personal and social profile edits, bank and wallet payout details, a published offer,
 * ratings, notifications, referrals, terms, careers, subscription renewal and support complaints.
 * Each test starts from the account made in signUp, whose id keys the business's rows in the
 * store. Helpers open a screen by clicking a home button, then let queued work run with
 * TestApp.settle or TestApp.pass before views are read. Several tests edit a row map taken from
 * the store, then reopen a screen and expect it to reflect that change.
 */
package com.alvonia.Barber;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvonia.Barber.Profile.AddPaytmDetails;
import com.alvonia.Barber.Profile.EditBusinessProfile;
import com.alvonia.Barber.Profile.EditSocialProfile;
import com.alvonia.Barber.Profile.Edit_account_details;
import com.alvonia.Barber.Profile.ProfileBusinessInfo;
import com.alvonia.Barber.Profile.ProfilePersonalInfo;
import com.alvonia.Barber.Profile.ProfileSocialInfo;
import com.alvonia.Barber.Subscription.SubscriptionFragment;
import com.alvonia.R;
import com.alvonia.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import backend.Store;

import static com.alvonia.Barber.Barbers.find;
import static com.alvonia.Barber.Barbers.home;
import static com.alvonia.Barber.Barbers.select;
import static com.alvonia.Barber.Barbers.shown;
import static com.alvonia.Customer.Customers.textOf;
import static com.alvonia.TestApp.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BarberAccountTest {
    /**
     * Id returned by the sign-up; tests use it as the businesses row id and as business_id when
     * querying bank_accounts, alternate_accounts and complaints.
     */
    private String id;

    @Before
    public void signUp() throws IOException {
        // JUnit runs this before every test, so each test reads and writes the rows of the account
        // signed up for that run.
        id = Barbers.signUp();
    }

    private static TextView view(Fragment fragment, int id) {
        // getView is only non-null once the fragment's view exists, which is why callers settle or
        // pass time before reading through this helper.
        return fragment.getView().findViewById(id);
    }

    private static void type(Fragment fragment, int id, String text) {
        // Sets text directly instead of simulating key presses, so any listeners run as they would
        // for a programmatic change.
        view(fragment, id).setText(text);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The new home that a screen started after saving, showing the profile. */
    private static ProfileFragment profileAfterSave(Activity from) {
        // The saving screen is expected to have started a BarberActivity; the cast fails with
        // ClassCastException if it started something else.
        BarberActivity home = (BarberActivity) TestApp.next(from);
        select(home, R.id.nav_profile);
        ((ViewPager) home.findViewById(R.id.profileviewpager)).setCurrentItem(2);
        TestApp.settle();
        return (ProfileFragment) shown(home);
    }

    /** The business details form, opened from the home's profile once the saved profile is loaded. */
    private static EditBusinessProfile businessEdit(BarberActivity home) {
        // The form is a child of the fragment shown after edit_profile is clicked, so it is
        // searched in that fragment's child manager rather than in the activity's manager.
        select(home, R.id.nav_profile);
        home.findViewById(R.id.edit_profile).performClick();
        TestApp.pass(1000);
        return find(shown(home).getChildFragmentManager(), EditBusinessProfile.class);
    }

    @Test
    public void editedBusinessDetailsAndSocialLinksShowOnTheProfile() {
        BarberActivity home = home();
        EditBusinessProfile business = businessEdit(home);
        // The form opens prefilled from the signed-up profile: name Ravi Cuts and locality
        // Kothrud.
        assertEquals("Ravi Cuts", view(business, R.id.name).getText().toString());
        assertEquals("Kothrud", ((Spinner) business.getView().findViewById(R.id.local)).getSelectedItem());
        // Saving with the seat field cleared still leaves seat at 3 in the store, so an empty
        // field does not overwrite the saved count.
        type(business, R.id.seatav, "");
        business.getView().findViewById(R.id.save).performClick();
        TestApp.settle();
        assertEquals("3", TestApp.backend().store.byId("businesses", id).get("seat"));

        // The second save changes name, seats, city, locality and country code in one submit.
        type(business, R.id.name, "Ravi Styles");
        type(business, R.id.seatav, "5");
        choose(business.getView().findViewById(R.id.city), "Mumbai");
        choose(business.getView().findViewById(R.id.local), "Bandra");
        choose(business.getView().findViewById(R.id.ccp), "+44");
        business.getView().findViewById(R.id.save).performClick();
        TestApp.settle();
        ((ViewPager) home.findViewById(R.id.editprofileviewpagerid)).setCurrentItem(1);
        TestApp.settle();
        EditSocialProfile social = find(shown(home).getChildFragmentManager(), EditSocialProfile.class);
        type(social, R.id.youtube, "yt.example/ravicuts");
        type(social, R.id.insta, "ig.example/ravicuts");
        social.getView().findViewById(R.id.save).performClick();
        TestApp.settle();

        // Each save starts its own home; consuming the first here makes profileAfterSave take the
        // one started by the social save.
        TestApp.next(home); // the home started by the business save
        ProfileFragment profile = profileAfterSave(home);
        Fragment shownBusiness = find(profile.getChildFragmentManager(), ProfileBusinessInfo.class);
        assertEquals("Business Name : Ravi Styles", view(shownBusiness, R.id.business).getText().toString());
        // Locality is shown as locality then city, joined by a comma with no space.
        assertEquals("Locality : Bandra,Mumbai", view(shownBusiness, R.id.local).getText().toString());
        assertEquals("Number of Seats : 5", view(shownBusiness, R.id.seats).getText().toString());
        // The number combines the chosen code +44 with the saved 9800000001 and a hyphen.
        assertEquals("Mobile No. : +44-9800000001", view(shownBusiness, R.id.mobile).getText().toString());
        Fragment shownSocial = find(profile.getChildFragmentManager(), ProfileSocialInfo.class);
        assertEquals("Youtube : yt.example/ravicuts", view(shownSocial, R.id.youtube).getText().toString());
        assertEquals("Instagram : ig.example/ravicuts", view(shownSocial, R.id.insta).getText().toString());
    }

    @Test
    public void businessDetailsSavedWithoutPickingACountryKeepTheSavedCode() {
        // Changing the saved code in the store before the form opens, then saving without touching
        // the picker, checks that the stored +44 survives instead of being replaced by what the
        // picker shows.
        TestApp.backend().store.byId("businesses", id).put("business_phone_code", "+44");
        businessEdit(home()).getView().findViewById(R.id.save).performClick();
        TestApp.settle();
        assertEquals("+44", TestApp.backend().store.byId("businesses", id).get("business_phone_code"));
    }

    @Test
    public void editedPersonalDetailsShowOnTheProfile() {
        BarberActivity home = home();
        select(home, R.id.nav_profile);
        home.findViewById(R.id.edit_personal).performClick();
        TestApp.settle();
        Fragment personal = shown(home);
        // The mobile field shows +91, a hyphen, then the business's stored phone_number.
        assertEquals("+91-" + TestApp.backend().store.byId("businesses", id).get("phone_number"),
                view(personal, R.id.mobile).getText().toString());
        type(personal, R.id.name, "Ravi Verma");
        type(personal, R.id.email, "verma@salon.example");
        type(personal, R.id.address, "9 Lake Road");
        personal.getView().findViewById(R.id.save).performClick();
        TestApp.settle();

        Fragment shownPersonal = find(profileAfterSave(home).getChildFragmentManager(), ProfilePersonalInfo.class);
        assertEquals("Name : Ravi Verma", view(shownPersonal, R.id.name).getText().toString());
        assertEquals("Email : verma@salon.example", view(shownPersonal, R.id.email).getText().toString());
        // Only the street was typed, yet the shown address has the city, Pune, appended after a
        // comma.
        assertEquals("Address : 9 Lake Road,Pune", view(shownPersonal, R.id.profession).getText().toString());
    }

    /** Opens the bank account screen from the home's profile. */
    private static Edit_account_details bankAccount(BarberActivity home) {
        select(home, R.id.nav_profile);
        // settle runs before next, so the bank account screen has been started and can be taken
        // from the home.
        home.findViewById(R.id.bank_account).performClick();
        TestApp.settle();
        Edit_account_details screen = (Edit_account_details) TestApp.next(home);
        return screen;
    }

    /** Picks a cheque image in the gallery that the screen opened. */
    private static void pickCheque(Activity screen) throws IOException {
        // A real temp file backs the picked image, so the path the cursor hands back names a file
        // that exists.
        final File file = File.createTempFile("cheque", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Uri uri = Uri.parse("content://gallery.example/images/" + file.getName());
        // The fake cursor answers any column lookup with index 0 and any string read with the temp
        // file's path, so a query on the uri resolves to that file.
        shadowOf(screen.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return file.getPath();
            }

            @Override
            public void close() {
            }
        });
        // The same uri can also be opened as a stream, returning three bytes.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Clicking choose starts the gallery; the next line answers that started intent with
        // RESULT_OK and the uri, as a gallery would.
        screen.findViewById(R.id.choose).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void bankAccountIsAddedThenApprovedThenUpdated() throws IOException {
        Edit_account_details screen = bankAccount(home());
        // On a first visit no account is stored yet, so the screen is opened without an update_id.
        assertNull(screen.getIntent().getStringExtra("update_id"));
        type(screen, R.id.holder_name, "Ravi Kumar");
        type(screen, R.id.account_number, "001122334455");
        type(screen, R.id.ifsc, "BANK0001234");
        type(screen, R.id.bank_name, "City Bank");
        type(screen, R.id.branch_address, "Kothrud, Pune");
        screen.findViewById(R.id.submit).performClick(); // no cheque yet
        TestApp.settle();
        // Submitting without a cheque stores no bank_accounts row for the business.
        assertNull(TestApp.backend().store.first("bank_accounts", "business_id", id));
        pickCheque(screen);
        screen.findViewById(R.id.submit).performClick();
        TestApp.settle();
        Map<String, Object> stored = TestApp.backend().store.first("bank_accounts", "business_id", id);
        assertEquals("001122334455", stored.get("account_no"));
        // New details are stored with status 0; later in this test, status 1 reads as approved.
        assertEquals("0", stored.get("status"));

        stored.put("status", "1"); // an admin approves them
        // The submit started a new home; reopening from it passes the stored row's id as
        // update_id, so the next submit targets that row.
        Edit_account_details again = bankAccount((BarberActivity) TestApp.next(screen));
        assertEquals(stored.get("id"), again.getIntent().getStringExtra("update_id"));
        assertEquals("Your Request is Approved", textOf(again, R.id.status));
        assertEquals("Ravi Kumar", textOf(again, R.id.holder_name));
        type(again, R.id.bank_name, "Town Bank");
        pickCheque(again);
        again.findViewById(R.id.submit).performClick();
        TestApp.settle();
        // The assertions read the same map returned by first, which the test treats as the store's
        // live row.
        assertEquals("Town Bank", stored.get("bank_name"));
        // Updating approved details sets status back to 0.
        assertEquals("0", stored.get("status"));
        // Still exactly one row for the business, so the update replaced fields instead of
        // inserting.
        assertEquals(1, TestApp.backend().store.where("bank_accounts", "business_id", id).size());
    }

    private static AddPaytmDetails wallet(BarberActivity home) {
        select(home, R.id.nav_profile);
        home.findViewById(R.id.wallet).performClick();
        // No settle between click and next: the wallet screen is taken as started straight from
        // the click.
        AddPaytmDetails screen = (AddPaytmDetails) TestApp.next(home);
        return screen;
    }

    @Test
    public void walletIsPendingUntilApprovedAndStartsOverWhenRejected() {
        AddPaytmDetails screen = wallet(home());
        // The type is picked from a dialog; the services_care_lay entry gives the type Paytm
        // stored below.
        screen.findViewById(R.id.privacy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.services_care_lay).performClick();
        type(screen, R.id.holder_names, "Ravi Kumar");
        type(screen, R.id.account_numbers, "9800000001");
        screen.findViewById(R.id.submits).performClick();
        TestApp.settle();
        Map<String, Object> stored = TestApp.backend().store.first("alternate_accounts", "business_id", id);
        assertEquals("Paytm", stored.get("type"));
        assertEquals("0", stored.get("status"));

        // Submitting starts a new home, which the rest of the test reuses.
        BarberActivity home = (BarberActivity) TestApp.next(screen);
        AddPaytmDetails pending = wallet(home);
        assertEquals("Your Request is on Pending", textOf(pending, R.id.status));
        // While pending, the submit button is hidden.
        assertEquals(View.GONE, pending.findViewById(R.id.submits).getVisibility());

        stored.put("status", "1"); // an admin approves it
        // The same home is used again, as the approved screen's reopening comes from it and not
        // from a newly started one.
        AddPaytmDetails approved = wallet(home); // back to the home, and again
        assertEquals("Your Request is Approved", textOf(approved, R.id.status));
        // Edit is clicked before the number is changed and resubmitted.
        approved.findViewById(R.id.edit).performClick();
        type(approved, R.id.account_numbers, "9800000002");
        approved.findViewById(R.id.submits).performClick();
        TestApp.settle();
        assertEquals("9800000002", stored.get("number"));
        // Resubmitting approved details sets status back to 0, as with bank accounts.
        assertEquals("0", stored.get("status"));

        stored.put("status", "2"); // an admin rejects it
        // Status 2 reads as rejected; the form starts over with the type picker back at Choose one
        // and the number empty.
        AddPaytmDetails rejected = wallet((BarberActivity) TestApp.next(approved));
        assertEquals("Your Request is Rejected", textOf(rejected, R.id.status));
        assertEquals("Choose one", textOf(rejected, R.id.privacy_texts));
        assertEquals("", textOf(rejected, R.id.account_numbers));
    }

    private static Fragment open(BarberActivity home, int button) {
        home.findViewById(button).performClick();
        // Settling lets the clicked button's fragment become the shown one before it is returned.
        TestApp.settle();
        return shown(home);
    }

    @Test
    public void publishedOfferIsStoredAndPreselected() {
        BarberActivity home = home();
        Fragment offer = open(home, R.id.offer);
        ((RadioButton) offer.getView().findViewById(R.id.yes)).performClick();
        // 100 is the highest value the spinner offers.
        choose(offer.getView().findViewById(R.id.offer_spinner), "100"); // the highest offered
        ((RadioButton) offer.getView().findViewById(R.id.no)).performClick(); // no, then yes again: 100 stands
        ((RadioButton) offer.getView().findViewById(R.id.yes)).performClick();
        offer.getView().findViewById(R.id.save).performClick();
        TestApp.settle();
        // The chosen amount is stored on the business row as offer.
        assertEquals("100", TestApp.backend().store.byId("businesses", id).get("offer"));

        // Reopening from the home started by the save shows yes checked and the spinner on 100.
        Fragment again = open((BarberActivity) TestApp.next(home), R.id.offer);
        assertTrue(((RadioButton) again.getView().findViewById(R.id.yes)).isChecked());
        assertEquals("100", ((Spinner) again.getView().findViewById(R.id.offer_spinner)).getSelectedItem());
    }

    /**
     * Takes alternating column names and values, e.g. row("name", "Asha") gives {name=Asha}; an
     * odd count throws ArrayIndexOutOfBoundsException when columns[i + 1] is read past the end.
     */
    private static Map<String, Object> row(Object... columns) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < columns.length; i += 2) {
            row.put((String) columns[i], columns[i + 1]);
        }
        return row;
    }

    /** The text of a view in the list's row at the position. */
    private static String item(View list, int recycler, int position, int view) {
        RecyclerView rows = list.findViewById(recycler);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw NullPointerException here.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(view)).getText().toString();
    }

    @Test
    public void ratingsThatCustomersGaveAreListed() {
        Store store = TestApp.backend().store;
        // insert returns the stored row, whose generated id links the rating to this customer.
        Object customer = store.insert("customers", row("name", "Asha")).get("id");
        // Stored as a customer's rating of the salon (rating_salon) stores it.
        store.insert("ratings", row("business_id", id, "customer_id", customer, "rating", "4",
                "description", "Neat fade", "created_date", "2026-01-05 10:30:00"));
        Fragment ratings = open(home(), R.id.ratings);
        assertEquals("Asha", item(ratings.getView(), R.id.rating_recycle, 0, R.id.name));
        assertEquals("4", item(ratings.getView(), R.id.rating_recycle, 0, R.id.rating));
        // Only the date part of created_date is shown.
        assertEquals("2026-01-05", item(ratings.getView(), R.id.rating_recycle, 0, R.id.date));
        assertEquals("Neat fade", item(ratings.getView(), R.id.rating_recycle, 0, R.id.description));
    }

    @Test
    public void notificationsRecordedForTheBusinessAreListed() {
        // Stored as the backend records one on an event such as a booking.
        TestApp.backend().store.insert("notifications", row("business_id", id, "notification_title", "New booking",
                "notification_message", "Asha booked a haircut", "notification_date", "2026-01-05 10:30:00"));
        Fragment notifications = open(home(), R.id.notifications);
        // The notifications list is the view with id recyle.
        assertEquals("New booking", item(notifications.getView(), R.id.recyle, 0, R.id.title));
        assertEquals("Asha booked a haircut", item(notifications.getView(), R.id.recyle, 0, R.id.description));
    }

    @Test
    public void referralCodeEarningsAndHistoryAreShownAndShared() {
        // Stored as a purchase made with the business's referral code records it.
        TestApp.backend().store.insert("referrals", row("business_id", id, "name", "Sunil Salon",
                "date", "2026-01-04 09:00:00", "points", "150", "type_txn", "credit"));
        BarberActivity home = home();
        home.findViewById(R.id.refer).performClick();
        Activity referral = TestApp.next(home);
        String code = textOf(referral, R.id.refercodetextid);
        // The code shown is the business's stored refral_code.
        assertEquals(code, TestApp.backend().store.byId("businesses", id).get("refral_code"));
        // The 150 points are shown with a rupee sign in front.
        assertEquals("\u20B9150", textOf(referral, R.id.referalpoint));
        // The referral screen is an activity, so its history list is found from the window's decor
        // view.
        View window = referral.getWindow().getDecorView();
        assertEquals("Sunil Salon", item(window, R.id.refer_history, 0, R.id.name));
        // A credit entry is labelled + MMS Money.
        assertEquals("+ MMS Money", item(window, R.id.refer_history, 0, R.id.type));
        referral.findViewById(R.id.referbutton).performClick();
        // The share intent's text begins with the code in parentheses.
        assertTrue(shadowOf(referral).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).startsWith("(" + code + ")"));

        // The original home is reused to reach the barber referral entry under the profile.
        select(home, R.id.nav_profile);
        home.findViewById(R.id.refer_barber).performClick();
        assertEquals(BarberReferral.class, TestApp.next(home).getClass());
    }

    @Test
    public void termsCareersAndSubscriptionRenewalOpenFromTheHome() {
        BarberActivity home = home();
        WebView terms = open(home, R.id.terms).getView().findViewById(R.id.terms);
        // The terms page is loaded as HTML data with a base URL, not fetched from a URL.
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("Professional Terms and Conditions"));
        // Back returns from each opened page before the next is opened from the home.
        home.onBackPressed();
        assertTrue(open(home, R.id.careers) instanceof Careirs);
        home.onBackPressed();

        home.findViewById(R.id.subscription).performClick();
        TestApp.settle();
        home.findViewById(R.id.renewsubsbutton).performClick();
        TestApp.settle();
        // Renewing puts a SubscriptionFragment in containersubs of the home's own fragment
        // manager.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.containersubs) instanceof SubscriptionFragment);
    }

    @Test
    public void barberComplaintIsRecordedAndShownOnSupport() {
        BarberActivity home = home();
        Fragment support = open(home, R.id.support);
        // The summary view stays hidden while the business has no complaint.
        assertEquals(View.GONE, view(support, R.id.textbusupp).getVisibility()); // no complaint yet
        type(support, R.id.text, "Payout of last week not received");
        support.getView().findViewById(R.id.Submit).performClick(); // no complaint type chosen
        TestApp.settle();
        // Without a complaint type, submitting stores nothing.
        assertTrue(TestApp.backend().store.where("complaints", "business_id", id).isEmpty());
        support.getView().findViewById(R.id.privacy).performClick();
        // The payment_care_lay entry sets the type shown later as (Payment Regarding).
        ShadowDialog.getLatestDialog().findViewById(R.id.payment_care_lay).performClick();
        support.getView().findViewById(R.id.Submit).performClick();
        TestApp.settle();
        assertEquals("Payout of last week not received",
                TestApp.backend().store.first("complaints", "business_id", id).get("complaint_description"));
        // After a stored complaint the home shows the profile.
        assertTrue(shown(home) instanceof ProfileFragment);

        select(home, R.id.nav_home);
        Fragment again = open(home, R.id.support);
        assertTrue(view(again, R.id.textbusupp).getText().toString().contains("(Payment Regarding)"));
        // Once a complaint exists, textsupp is hidden and textbusupp shows the complaint with its
        // type.
        assertEquals(View.GONE, view(again, R.id.textsupp).getVisibility());
    }
}

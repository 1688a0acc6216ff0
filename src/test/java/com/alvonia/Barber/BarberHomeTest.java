/*
 * Robolectric tests of the barber home activity: moving between bottom-navigation sections, hiding
 * and restoring the navigation bar around the edit and passbook screens, showing profile pages
 * built from backend data, and starting the business online check service. Each test runs against
 * the account signed up before it.
 */
package com.alvonia.Barber;

import android.app.Service;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvonia.Barber.Profile.EditProfileFragment;
import com.alvonia.Barber.Profile.ProfileBusinessInfo;
import com.alvonia.Barber.Profile.ProfilePersonalInfo;
import com.alvonia.Barber.Profile.ProfileSocialInfo;
import com.alvonia.R;
import com.alvonia.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static com.alvonia.Barber.Barbers.find;
import static com.alvonia.Barber.Barbers.home;
import static com.alvonia.Barber.Barbers.select;
import static com.alvonia.Barber.Barbers.shown;
import static com.alvonia.TestApp.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BarberHomeTest {
    private String id;

    @Before
    public void signUp() throws IOException {
        // JUnit runs this before every test, so each test works on the account signed up for that
        // run.
        id = Barbers.signUp();
    }

    @Test
    public void barberLandsOnHomeAndMovesBetweenSections() {
        BarberActivity home = home();
        assertTrue(shown(home) instanceof HomeFragment);
        select(home, R.id.nav_services);
        assertTrue(shown(home) instanceof ServicesFragment);
        select(home, R.id.nav_profile);
        assertTrue(shown(home) instanceof ProfileFragment);

        View navigation = home.findViewById(R.id.navigation);
        home.findViewById(R.id.edit_profile).performClick();
        TestApp.pass(1000);
        // Editing the profile hides the navigation bar; going back must restore it fully: visible,
        // alpha 1 and no vertical offset.
        assertTrue(shown(home) instanceof EditProfileFragment);
        assertEquals(View.GONE, navigation.getVisibility());
        home.onBackPressed();
        TestApp.settle();
        assertTrue(shown(home) instanceof ProfileFragment);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertEquals(1f, navigation.getAlpha(), 0);
        assertEquals(0f, navigation.getTranslationY(), 0);

        select(home, R.id.nav_home);
        assertTrue(shown(home) instanceof HomeFragment);
    }

    @Test
    public void theHomeShowingKeepsItsNavigationAfterPassbookStartedAnother() {
        // Built directly through Robolectric rather than home(), so the test can drive the
        // lifecycle of two home instances itself.
        ActivityController<BarberActivity> first = Robolectric.buildActivity(BarberActivity.class).setup();
        BarberActivity home = first.get();
        home.findViewById(R.id.passbook).performClick();
        TestApp.pass(1000);
        View navigation = home.findViewById(R.id.navigation);
        assertEquals(View.GONE, navigation.getVisibility());
        // Back is sent as a key event to the shown fragment's view; the home this starts is
        // captured as the next started activity.
        shown(home).getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Steps through the lifecycle of moving to the second home and coming back: first paused,
        // second set up from the started intent, first stopped, then second paused, first
        // restarted and resumed, second stopped and destroyed.
        first.pause();
        ActivityController<BarberActivity> second = Robolectric.buildActivity(BarberActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        first.stop();
        second.pause(); // going back from the second home to the first
        first.restart().resume();
        second.stop().destroy();
        // After that round trip the back button must still restore the first home's navigation and
        // hide backlayout.
        home.findViewById(R.id.back).performClick();
        TestApp.settle();
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.backlayout).getVisibility());
    }

    private static String text(Fragment page, int view) {
        return ((TextView) page.getView().findViewById(view)).getText().toString();
    }

    @Test
    public void profileShowsPersonalBusinessAndSocialInfoStoredInTheBackend() {
        // Only facebook is non-empty, so empty links show as a bare label such as Twitter : .
        post("UpdateBusinessSocial", "user_id", id, "facebook", "fb.example/ravicuts", "instagram", "", "twitter", "",
                "website", "", "youtube", ""); // as the barber's social links save them
        BarberActivity home = home();
        select(home, R.id.nav_profile);
        ProfileFragment profile = (ProfileFragment) shown(home);
        ((ViewPager) home.findViewById(R.id.profileviewpager)).setCurrentItem(2);
        TestApp.settle();

        Fragment personal = find(profile.getChildFragmentManager(), ProfilePersonalInfo.class);
        assertEquals("Name : Ravi", text(personal, R.id.name));
        assertEquals("Email : ravi@salon.example", text(personal, R.id.email));
        assertEquals("Address : 4 Hill Street,Pune", text(personal, R.id.profession));
        Fragment business = find(profile.getChildFragmentManager(), ProfileBusinessInfo.class);
        assertEquals("Business Name : Ravi Cuts", text(business, R.id.business));
        assertEquals("Mobile No. : +91-9800000001", text(business, R.id.mobile));
        assertEquals("Locality : Kothrud,Pune", text(business, R.id.local));
        assertEquals("Number of Seats : 3", text(business, R.id.seats));
        assertEquals("Owner Name : Ravi Kumar", text(business, R.id.ownerName));
        Fragment social = find(profile.getChildFragmentManager(), ProfileSocialInfo.class);
        assertEquals("Facebook : fb.example/ravicuts", text(social, R.id.facebook));
        assertEquals("Twitter : ", text(social, R.id.twitter));

        // Cached under the keys the edit screens read.
        assertEquals("4 Hill Street", TestApp.pref("personal_info", "address"));
        // The cache file names differ in case: Business_info, next to personal_info and
        // social_info.
        assertEquals("Kothrud", TestApp.pref("Business_info", "locality"));
        assertEquals("fb.example/ravicuts", TestApp.pref("social_info", "facebook"));
    }

    @Test
    public void barberSideRunsTheBusinessOnlineCheck() throws ClassNotFoundException {
        BarberActivity home = home();
        // Creating the home starts a service; its intent is captured to run the service by hand.
        Intent started = shadowOf(home).getNextStartedService();
        assertNotNull(started);
        @SuppressWarnings("unchecked") // whatever the intent names is run, as the host would
        Class<? extends Service> named = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
        // Starts the service with flags 0 and startId 1.
        Robolectric.buildService(named, started).create().startCommand(0, 1);
        // Thirty minutes are passed before checking that the business row has an online value set.
        TestApp.pass(30 * 60 * 1000);
        assertNotNull(TestApp.backend().store.byId("businesses", id).get("online"));
    }
}

/*
 * Checks which screen the launcher screen opens, depending on which shared-preference values are
 * stored before it starts. The cases are: nothing stored, a returning customer or business with
 * its profile step saved, the same without that step, a login without a verified OTP, and leaving
 * the splash early. TestApp.start builds the splash, lets 3600 ms pass on the main looper and
 * returns the activity the splash started, once that activity's backend calls are answered.
 */
package com.alvonia;

import com.alvonia.Activity.Login;
import com.alvonia.Activity.PersonalInfo;
import com.alvonia.Activity.Splash_Screen;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Barber.Barber_Business_info;
import com.alvonia.Customer.CustomerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Before
    public void setUp() {
        // Starts the backend replacement and points the app's base URL at it before any screen
        // builds its client, and sets up the manifest's content providers once for each
        // Robolectric application.
        TestApp.backend();
    }

    @Test
    public void withNothingStoredOpensLogin() {
        assertEquals(Login.class, TestApp.start().getClass());
    }

    @Test
    public void leavingDuringTheSplashOpensNothing() {
        ActivityController<Splash_Screen> splash = Robolectric.buildActivity(Splash_Screen.class).setup();
        // The splash is paused, stopped and destroyed before its delay passes, so the assertion
        // checks that nothing is started once the screen is gone.
        splash.pause().stop().destroy();
        TestApp.pass(3600);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void returningCustomerOpensCustomerHome() {
        TestApp.pref("DATA", "id", "1");
        TestApp.pref("DATA", "type", "customer");
        TestApp.pref("know_otp", "otp", "1");
        // Without this "Personal" flag the same state is expected to open PersonalInfo instead, as
        // the customerWithoutProfileOpensPersonalInfo test shows.
        TestApp.pref("Personal", "response", "true");
        assertEquals(CustomerActivity.class, TestApp.start().getClass());
    }

    @Test
    public void returningBusinessOpensBarberHome() {
        TestApp.pref("DATA", "id", "1");
        TestApp.pref("DATA", "type", "business");
        TestApp.pref("know_otp", "otp", "1");
        TestApp.pref("Business", "response", "true");
        assertEquals(BarberActivity.class, TestApp.start().getClass());
    }

    @Test
    public void customerWithoutProfileOpensPersonalInfo() {
        TestApp.pref("DATA", "id", "1");
        TestApp.pref("DATA", "type", "customer");
        TestApp.pref("know_otp", "otp", "1");
        assertEquals(PersonalInfo.class, TestApp.start().getClass());
    }

    @Test
    public void businessWithoutDetailsOpensBusinessInfo() {
        TestApp.pref("DATA", "id", "1");
        TestApp.pref("DATA", "type", "business");
        TestApp.pref("know_otp", "otp", "1");
        assertEquals(Barber_Business_info.class, TestApp.start().getClass());
    }

    @Test
    public void loginWithoutVerifiedOtpOpensLogin() {
        TestApp.pref("DATA", "id", "1");
        TestApp.pref("DATA", "type", "customer");
        // A "Login" key is stored but no "know_otp" entry, so the splash is expected to fall back
        // to Login despite the stored id and type.
        TestApp.pref("Login", "key", "1");
        assertEquals(Login.class, TestApp.start().getClass());
    }
}

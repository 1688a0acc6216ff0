package com.alvonia;

import android.app.Activity;

import com.alvonia.Activity.Login;
import com.alvonia.Activity.Splash_Screen;
import com.alvonia.Customer.CustomerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Before
    public void setUp() {
        TestApp.backend();
    }

    private Class<?> reachedFromSplash() {
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        TestApp.pass(3600);
        return TestApp.next(splash).getClass();
    }

    @Test
    public void withNothingStoredOpensLogin() {
        assertEquals(Login.class, reachedFromSplash());
    }

    @Test
    public void returningCustomerOpensCustomerHome() {
        TestApp.pref("DATA", "id", "1");
        TestApp.pref("DATA", "type", "customer");
        TestApp.pref("know_otp", "otp", "1");
        TestApp.pref("Personal", "response", "true");
        assertEquals(CustomerActivity.class, reachedFromSplash());
    }
}

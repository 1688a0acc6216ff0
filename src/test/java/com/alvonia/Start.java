package com.alvonia;

import android.app.Activity;

import com.alvonia.Activity.Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start in its host, Robolectric: launches the launcher activity through the real
 * manifest and application class with the backend replacement running, lets the splash delay
 * pass and prints the screen it reached. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        System.out.println("Backend replacement at " + TestApp.backend().baseUrl());
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        TestApp.pass(3600);
        Activity reached = TestApp.next(splash);
        System.out.println("Reached screen: " + (reached == null ? "none" : reached.getClass().getName()));
    }
}

package com.alvonia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend replacement on a free local port, which API_Interface.baseurl
 * points at, and small steps of running the app in Robolectric.
 */
public final class TestApp {
    private static Backend backend;

    private TestApp() {
    }

    /** Starts the backend once per class loader, before API_Interface reads its base URL. */
    public static synchronized Backend backend() {
        if (backend == null) {
            // Retrofit posts its callbacks to the main looper only when it believes it runs on
            // Android, which it decides from the VM name.
            System.setProperty("java.vm.name", "Dalvik");
            try {
                backend = new Backend(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("alvonia.baseurl", backend.baseUrl());
        }
        return backend;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void pref(String file, String key, String value) {
        context().getSharedPreferences(file, 0).edit().putString(key, value).commit();
    }

    public static String pref(String file, String key) {
        return context().getSharedPreferences(file, 0).getString(key, "");
    }

    /** Lets the given time pass on the main looper, then settles. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /**
     * Runs the main looper until the backend calls that screens started have been answered and
     * their callbacks have run: until nothing has happened for a short quiet time.
     */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        int seen = backend().served();
        while (System.currentTimeMillis() - quietSince < 250 && System.currentTimeMillis() < deadline) {
            looper.idle();
            if (backend.inFlight() > 0 || backend.served() != seen) {
                seen = backend.served();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        looper.idle();
    }

    /** The activity that the given one started last, created and shown. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

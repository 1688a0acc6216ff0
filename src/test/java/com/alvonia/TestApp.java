package com.alvonia;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.widget.Spinner;

import com.alvonia.Activity.Splash_Screen;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend replacement on a free local port, which API_Interface.baseurl
 * points at, and small steps of running the app in Robolectric.
 */
public final class TestApp {
    private static Backend backend;
    private static Context providersMadeFor;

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
        makeProviders();
        return backend;
    }

    /**
     * The system creates the content providers the manifest declares (Firebase's initialiser,
     * Picasso's context) before the app runs; Robolectric leaves that to the test, once for each
     * application it makes.
     */
    private static void makeProviders() {
        if (providersMadeFor == context()) {
            return;
        }
        providersMadeFor = context();
        try {
            for (ProviderInfo provider : context().getPackageManager()
                    .getPackageInfo(context().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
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
     * their callbacks have run: until nothing has happened for a short quiet time, and no call is
     * on its way to the backend or back.
     */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        int seen = backend().served();
        while (System.currentTimeMillis() - quietSince < 250 && System.currentTimeMillis() < deadline) {
            looper.idle();
            if (backend.inFlight() > 0 || backend.served() != seen || calling()) {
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

    /** Whether a screen's call is running: OkHttp names its thread after the URL while it runs a call and its callback. */
    private static boolean calling() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Thread[] threads = new Thread[root.activeCount() + 16];
        for (int i = root.enumerate(threads) - 1; i >= 0; i--) {
            if (threads[i].getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** The activity that the given one started last, created and shown, once the calls it starts are answered. */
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
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen that the launcher screen opens once its delay has passed. */
    public static Activity start() {
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        pass(3600);
        return next(splash);
    }

    /** Picks the item with this text in a spinner, and lets what the pick starts run. */
    public static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(item)) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** Calls the backend as a screen outside a test's path (sign-up, a salon's own screens) would; its answer. */
    public static Map<?, ?> post(String endpoint, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(backend().baseUrl() + "Webservice/" + endpoint).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), Map.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's backend interface, for the calls that screens outside a test's path make. */
    public static API_Interface api() {
        String url = backend().baseUrl(); // first, so that Retrofit answers on the main looper
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(API_Interface.class);
    }

    /** A plain-text part of a call to the interface. */
    public static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}

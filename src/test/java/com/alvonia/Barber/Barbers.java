package com.alvonia.Barber;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alvonia.API_Interface;
import com.alvonia.Activity.Splash_Screen;
import com.alvonia.R;
import com.alvonia.TestApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** What the barber side's tests share: a signed-up business and its home. */
final class Barbers {
    private Barbers() {
    }

    /** A business that signed up through the account endpoints and is logged in on this device; its id. */
    static String signUp() throws IOException {
        String url = TestApp.backend().baseUrl(); // first, so that Retrofit answers on the main looper
        API_Interface api = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build().create(API_Interface.class);
        String phone = String.valueOf(System.nanoTime() % 10000000000L);
        String id = api.register_business(text(phone), text("+91"), text("ravi@salon.example"), text("device"))
                .execute().body().getLast_id();
        api.bussniess_info(text(id), text("Ravi Kumar"), text("3"), text("Ravi Cuts"), text("+91"), text("9800000001"),
                text("411038"), text("12 Main Road"), text("Pune"), text("Kothrud"), null).execute();
        api.personal_info(text(id), text("Ravi"), text("4 Hill Street"), text("411001")).execute();
        TestApp.pref("DATA", "id", id);
        TestApp.pref("DATA", "type", "business");
        TestApp.pref("know_otp", "otp", "1");
        TestApp.pref("Business", "response", "true");
        return id;
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** The barber home, reached from the launcher screen. */
    static BarberActivity home() {
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        TestApp.pass(3600);
        return (BarberActivity) TestApp.next(splash);
    }

    static Fragment shown(BarberActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void select(BarberActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(item);
        TestApp.settle();
    }
}

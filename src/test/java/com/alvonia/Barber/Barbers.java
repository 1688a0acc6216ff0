package com.alvonia.Barber;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alvonia.API_Interface;
import com.alvonia.R;
import com.alvonia.TestApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;

import static com.alvonia.TestApp.text;

/** What the barber side's tests share: a signed-up business and its home. */
final class Barbers {
    private Barbers() {
    }

    /** A business that signed up through the account endpoints and is logged in on this device; its id. */
    static String signUp() throws IOException {
        API_Interface api = TestApp.api();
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

    /** The barber home, reached from the launcher screen. */
    static BarberActivity home() {
        return (BarberActivity) TestApp.start();
    }

    static Fragment shown(BarberActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void select(BarberActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(item);
        TestApp.settle();
    }

    /** The fragment of this type that the manager holds. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }
}

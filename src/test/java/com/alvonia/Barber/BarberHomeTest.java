package com.alvonia.Barber;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvonia.API_Interface;
import com.alvonia.Activity.Splash_Screen;
import com.alvonia.Barber.Profile.EditProfileFragment;
import com.alvonia.Barber.Profile.ProfileBusinessInfo;
import com.alvonia.Barber.Profile.ProfilePersonalInfo;
import com.alvonia.Barber.Profile.ProfileSocialInfo;
import com.alvonia.R;
import com.alvonia.ServiceName;
import com.alvonia.TestApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BarberHomeTest {
    private String id;

    /** A business that signed up through the account endpoints and is logged in on this device. */
    @Before
    public void signUp() throws IOException {
        String url = TestApp.backend().baseUrl(); // first, so that Retrofit answers on the main looper
        API_Interface api = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build().create(API_Interface.class);
        String phone = String.valueOf(System.nanoTime() % 10000000000L);
        id = api.register_business(text(phone), text("+91"), text("ravi@salon.example"), text("device"))
                .execute().body().getLast_id();
        api.bussniess_info(text(id), text("Ravi Kumar"), text("3"), text("Ravi Cuts"), text("+91"), text("9800000001"),
                text("411038"), text("12 Main Road"), text("Pune"), text("Kothrud"), null).execute();
        api.personal_info(text(id), text("Ravi"), text("4 Hill Street"), text("411001")).execute();
        TestApp.pref("DATA", "id", id);
        TestApp.pref("DATA", "type", "business");
        TestApp.pref("know_otp", "otp", "1");
        TestApp.pref("Business", "response", "true");
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static BarberActivity home() {
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        TestApp.pass(3600);
        return (BarberActivity) TestApp.next(splash);
    }

    private static Fragment shown(BarberActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void select(BarberActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(item);
        TestApp.settle();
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

    private static String text(Fragment page, int view) {
        return ((TextView) page.getView().findViewById(view)).getText().toString();
    }

    private static Fragment page(ProfileFragment profile, Class<?> type) {
        for (Fragment page : profile.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void profileShowsPersonalBusinessAndSocialInfoStoredInTheBackend() {
        // No endpoint writes the social links yet; they are the business row's columns.
        TestApp.backend().store.byId("businesses", id).put("facebook", "fb.example/ravicuts");
        BarberActivity home = home();
        select(home, R.id.nav_profile);
        ProfileFragment profile = (ProfileFragment) shown(home);
        ((ViewPager) home.findViewById(R.id.profileviewpager)).setCurrentItem(2);
        TestApp.settle();

        Fragment personal = page(profile, ProfilePersonalInfo.class);
        assertEquals("Name : Ravi", text(personal, R.id.name));
        assertEquals("Email : ravi@salon.example", text(personal, R.id.email));
        assertEquals("Address : 4 Hill Street,Pune", text(personal, R.id.profession));
        Fragment business = page(profile, ProfileBusinessInfo.class);
        assertEquals("Business Name : Ravi Cuts", text(business, R.id.business));
        assertEquals("Mobile No. : +91-9800000001", text(business, R.id.mobile));
        assertEquals("Locality : Kothrud,Pune", text(business, R.id.local));
        assertEquals("Number of Seats : 3", text(business, R.id.seats));
        assertEquals("Owner Name : Ravi Kumar", text(business, R.id.ownerName));
        Fragment social = page(profile, ProfileSocialInfo.class);
        assertEquals("Facebook : fb.example/ravicuts", text(social, R.id.facebook));
        assertEquals("Twitter : ", text(social, R.id.twitter));

        // Cached under the keys the edit screens read.
        assertEquals("4 Hill Street", TestApp.pref("personal_info", "address"));
        assertEquals("Kothrud", TestApp.pref("Business_info", "locality"));
        assertEquals("fb.example/ravicuts", TestApp.pref("social_info", "facebook"));
    }

    @Test
    public void barberSideRunsTheBusinessOnlineCheck() {
        BarberActivity home = home();
        Intent started = shadowOf(home).getNextStartedService();
        assertNotNull(started);
        Robolectric.buildService(ServiceName.class, started).create().startCommand(0, 1);
        TestApp.pass(30 * 60 * 1000);
        assertNotNull(TestApp.backend().store.byId("businesses", id).get("online"));
    }
}

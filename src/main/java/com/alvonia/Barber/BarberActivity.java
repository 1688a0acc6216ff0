package com.alvonia.Barber;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alvonia.R;

/**
 * Barber home: the bottom navigation (home, calendar, services, profile), the container its
 * screens are shown in, and the back bar that some screens show while the navigation is hidden.
 */
public class BarberActivity extends AppCompatActivity {
    /**
     * Static so that the screens shown in the container can hide the navigation and show the back
     * bar. Screens leave by starting a new BarberActivity or by going back; both show the navigation
     * again.
     */
    public static View navigation, backlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barber);
        backlayout = findViewById(R.id.backlayout);
        navigation = findViewById(R.id.navigation);
        showNavigation();
        // The business online check runs while the barber side is open. The name is written out
        // because Context's member type ServiceName hides an import of it.
        startService(new Intent(this, com.alvonia.ServiceName.class));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((BottomNavigationView) navigation).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.nav_calendar) {
                    show(new CalanderFragment());
                } else if (id == R.id.nav_services) {
                    show(new ServicesFragment());
                } else if (id == R.id.nav_profile) {
                    show(new ProfileFragment());
                } else {
                    show(new HomeFragment());
                }
                return true;
            }
        });
        show(new HomeFragment());

        String message = getIntent().getStringExtra("message");
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The home showing owns the static views: a second home, started by a screen's back key, took
     * them over while it showed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        backlayout = findViewById(R.id.backlayout);
        navigation = findViewById(R.id.navigation);
    }

    /** Going back from a screen that hid the navigation shows it again. */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showNavigation();
    }

    private void showNavigation() {
        navigation.animate().cancel();
        navigation.setVisibility(View.VISIBLE);
        navigation.setTranslationY(0);
        navigation.setAlpha(1f);
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}

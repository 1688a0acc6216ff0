package com.alvonia.Customer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a place on a map: the extras "lat", "lng" and "name". A map renderer is not rebuilt here,
 * so a plain stand-in view shows the place's name and its point where the map would be.
 */
public class MapsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView place = new TextView(this);
        place.setText(getIntent().getStringExtra("name") + "\n" + getIntent().getStringExtra("lat") + ", "
                + getIntent().getStringExtra("lng"));
        setContentView(place);
    }
}

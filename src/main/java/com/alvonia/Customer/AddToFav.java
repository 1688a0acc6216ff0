/*
 * Shows a screen that only inflates its layout and has no behaviour of its own.
 */
package com.alvonia.Customer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alvonia.R;

public class AddToFav extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_fav);
    }
}

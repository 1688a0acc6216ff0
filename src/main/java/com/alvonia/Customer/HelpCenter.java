/*
 * Screen that shows the help center layout and has no behaviour beyond inflating it.
 */
package com.alvonia.Customer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alvonia.R;

public class HelpCenter extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
    }

}

package com.alvonia.Customer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class CustomerActivity extends AppCompatActivity {
    public static Toolbar toolbar;
}

package com.alvonia.Customer;

import androidx.appcompat.app.AppCompatActivity;

public class MapsActivity extends AppCompatActivity {

}

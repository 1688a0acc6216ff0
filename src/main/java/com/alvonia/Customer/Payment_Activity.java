package com.alvonia.Customer;

import androidx.appcompat.app.AppCompatActivity;

public class Payment_Activity extends AppCompatActivity {

}

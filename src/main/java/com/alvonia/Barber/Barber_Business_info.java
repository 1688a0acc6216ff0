package com.alvonia.Barber;

import androidx.appcompat.app.AppCompatActivity;

public class Barber_Business_info extends AppCompatActivity {

}

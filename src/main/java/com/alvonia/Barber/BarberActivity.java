package com.alvonia.Barber;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BarberActivity extends AppCompatActivity {
    public static View navigation, backlayout;
}

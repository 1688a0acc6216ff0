package com.alvonia.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class SubscPaymentAct extends AppCompatActivity {

}

package com.alvonia.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Login extends AppCompatActivity {

}

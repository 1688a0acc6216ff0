package com.alvonia;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The manifest's FirebaseInitProvider does this on a device; hosts that start no content
        // providers need it here. It reads the options from res/values/firebase.xml.
        FirebaseApp.initializeApp(this);
        // Runs once per process before any activity starts, so Foreground is initialised with the
        // application before any screen uses it.
        Foreground.init(MyApp.this);
    }
}

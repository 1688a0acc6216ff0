/*
 * Application subclass that calls Foreground.init with itself once, when the process starts.
 */
package com.alvonia;

import android.app.Application;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Foreground.init(MyApp.this);
    }
}

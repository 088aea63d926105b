package com.jalvezo.customerapp.utils;

import android.app.Application;

/** The application class: holds what the screens reach through {@link #getInstance()}. */
public class RiderApplication extends Application {

    public static RiderApplication instance;

    public static RiderApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

package com.jalvezo.customerapp.utils;

import android.app.Application;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.instacart.library.truetime.TrueTime;

import com.evvotro.tellotalksdk_rider.managers.ChatManager;
import com.evvotro.tellotalksdk_rider.network.TelloApiClient;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.ContactBindingAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;

import app.order.repository.OrderRepository;

/** The application class: holds what the screens reach through {@link #getInstance()}. */
public class RiderApplication extends Application {

    public static RiderApplication instance;

    /** The chat SDK's client of the chat server. */
    public final TelloApiClient telloApiClient = ChatManager.getInstance().apiClient;

    /** The order cache with its backend calls, for the push service. */
    public OrderRepository orderRepository;
    /** The version name shown in the help dialog. */
    public String appVersion = "";

    public static RiderApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The chat SDK: its image views, and the binding adapters that its layouts call
        Fresco.initialize(this);
        DataBindingUtil.setDefaultComponent(new ContactBindingAdapter());
        // Network time, against which cancelling an order checks the phone's clock
        new Thread(() -> {
            try {
                TrueTime.build().initialize();
            } catch (Exception e) {
                Log.w("RiderApplication", "Network time not available: " + e);
            }
        }).start();
        // Firebase, from the project values in res/values/firebase.xml (the push token)
        FirebaseApp.initializeApp(this);
        orderRepository = new OrderRepository(CustomerRiderDatabase.Companion.getDatabase(this).dao());
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

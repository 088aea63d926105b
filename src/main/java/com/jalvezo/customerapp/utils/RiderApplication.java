package com.jalvezo.customerapp.utils;

import android.app.Application;

import com.evvotro.tellotalksdk_rider.managers.ChatManager;
import com.evvotro.tellotalksdk_rider.network.TelloApiClient;

/** The application class: holds what the screens reach through {@link #getInstance()}. */
public class RiderApplication extends Application {

    public static RiderApplication instance;

    /** The chat SDK's client of the chat server. */
    public final TelloApiClient telloApiClient = ChatManager.getInstance().apiClient;

    public static RiderApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

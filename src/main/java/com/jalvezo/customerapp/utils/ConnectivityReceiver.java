/*
 * Turns each connectivity broadcast into a single online/offline flag and passes it to whatever
 * listener the static field holds at that moment. With no listener set, the broadcast is dropped.
 */
package com.jalvezo.customerapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells the screen on top ({@link #listener}) whether the device is online after each connectivity change. */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityListener listener;

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isAvailable);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // Online means an active network exists and reports connected. A null active network,
        // meaning no network at all, counts as offline.
        boolean isAvailable = activeNetwork != null && activeNetwork.isConnected();
        if (listener != null) {
            listener.onConnectivityChanged(isAvailable);
        }
    }
}

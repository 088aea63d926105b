package com.telvino;

/** Stand-in for the map vendor's UiSettings (see MapView): keeps whether gestures move the map. */
public class UiSettings {
    public boolean allMapGesturesEnabled = true;

    public void setAllMapGesturesEnabled(boolean enabled) {
        this.allMapGesturesEnabled = enabled;
    }
}

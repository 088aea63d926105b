package com.telvino.sdk.utils;

import android.location.Location;

import com.telvino.LngLat;

/** Stand-in for the map vendor's CommonUtils (see com.telvino.MapView): camera value checks, a device location as LngLat. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isLocationValid(LngLat location) {
        return location != null && Math.abs(location.latitude) <= 90 && Math.abs(location.longitude) <= 180;
    }

    public static LngLat makeLngLat(Location location) {
        return new LngLat(location.getLongitude(), location.getLatitude());
    }

    public static boolean isRotationValidInDegs(float rotation) {
        return rotation >= 0 && rotation <= 360;
    }

    public static boolean isTiltValid(float tilt) {
        return tilt >= 0 && tilt <= 90;
    }

    public static boolean isZoomValid(float zoom) {
        return zoom >= 0 && zoom <= 22;
    }
}

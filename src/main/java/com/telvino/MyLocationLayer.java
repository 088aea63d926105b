package com.telvino;

import android.location.Location;

import com.telvino.sdk.utils.CommonUtils;

/**
 * Operating on my current location.
 * <p>
 * Note:
 * An object is not a location provider.
 * You can use this class with a location provider
 * to get the location of your device.
 * </p>
 */
public class MyLocationLayer {

    /**
     * Shared across callers. The marker is static too, so it outlives any one instance until
     * onDestroy clears it.
     */
    private static MyLocationLayer mInstance;
    private static Marker mMarker;
    private MapView mMapView;
    private Location mLocation;

    private MyLocationLayer(MapView mapView) {
        mMapView = mapView;
    }

    /**
     * Current class does not have public constructor.
     * <p>
     * Use this method instead of constructor.
     * </p>
     *
     * @param mapView - {@link MapView} object
     * @return {@link MyLocationLayer} object
     */
    public static MyLocationLayer getInstance(MapView mapView) {
        // The mapView argument only matters on the first call. Later calls return the existing
        // instance bound to the first MapView.
        if (mInstance == null) {
            mInstance = new MyLocationLayer(mapView);
        }
        return mInstance;
    }

    /**
     * Removes the location marker and releases the shared instance.
     */
    public static void onDestroy() {
        removeMyLocationMarker();
        // Cleared after the marker is removed, so the next getInstance binds a new MapView.
        mInstance = null;
    }

    /**
     * Removes marker instance representing device's current
     * location if is not null.
     */
    private static void removeMyLocationMarker() {
        if (mMarker != null) {
            mMarker.remove();
            mMarker = null;
        }
    }

    /**
     * Creates marker representing device's current location and changes
     * its position.
     *
     * @param markerOptions - {@link MarkerOptions} object
     */
    private void updateMyLocationMarker(MarkerOptions markerOptions) {
        // Only the first call uses the full options. Later calls move the marker, so the icon and
        // title of later options are not applied.
        if (mMarker == null) {
            mMarker = mMapView.getMapController().addMarker(markerOptions);
        } else {
            mMarker.setPosition(markerOptions.getPosition());
        }
        // Forces a redraw after either adding or moving the marker.
        mMapView.invalidate();
    }

    /**
     * Retrieves the last location passed to {@link #updateLayer(Location)}.
     *
     * @return {@link Location} object
     */
    public Location getLocation() {
        // Null until updateLayer has been called.
        return mLocation;
    }

    /**
     * Sets new device's location.
     *
     * @param location - new device's location
     */
    public void updateLayer(Location location) {
        mLocation = location;
        // Builds new options on each update, though only the position is used once the marker
        // exists.
        MarkerOptions options = new MarkerOptions().position(CommonUtils.makeLngLat(location))
                .icon(IconFactory.fromResource(R.drawable.current_location_marker)).title("Current Location");
        updateMyLocationMarker(options);
    }

}

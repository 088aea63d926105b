package com.telvino;

import com.telvino.sdk.model.Bounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map vendor's MapController (see MapView): keeps the markers, polylines, bounds
 * and camera that the app gives it, and redraws its MapView when they change.
 */
public class MapController {
    public final MapView mapView;
    public final List<Marker> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public Bounds bounds;
    private final ShapesHelper shapesHelper = new ShapesHelper(this);
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(this, new LngLat(0, 0), 0, 0, 0);

    public MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void clearMap() {
        markers.clear();
        polylines.clear();
        bounds = null;
        mapView.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(shapesHelper, shapesHelper.newShape(), options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
        mapView.invalidate();
    }

    /** Centres the camera on the bounds, zoomed so that they fit inside the view less the padding. */
    public void setBounds(Bounds bounds, int padding) {
        this.bounds = bounds;
        double spanLng = bounds.northEast.longitude - bounds.southWest.longitude;
        double spanLat = bounds.northEast.latitude - bounds.southWest.latitude;
        float zoom = cameraPosition.getZoom();
        // a padding wider than the view leaves half the view for the bounds
        int width = Math.max(mapView.getWidth() - 2 * padding, mapView.getWidth() / 2);
        int height = Math.max(mapView.getHeight() - 2 * padding, mapView.getHeight() / 2);
        if (width > 0 && height > 0 && (spanLng > 0 || spanLat > 0)) {
            double degrees = Math.max(spanLng / width, spanLat / height);
            zoom = (float) Math.min(20, Math.log(360 / (256 * degrees)) / Math.log(2));
        }
        cameraPosition = new CameraPosition(this, new LngLat(bounds.southWest.longitude + spanLng / 2,
                bounds.southWest.latitude + spanLat / 2), zoom, getTilt(), getRotation());
        mapView.invalidate();
    }

    /** Moves the camera at once: the stand-in draws no in-between frames. */
    public void animateCamera(CameraPosition cameraPosition, int durationMs) {
        this.cameraPosition = cameraPosition;
        mapView.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getMapCameraPosition() {
        return cameraPosition;
    }

    public LngLat getPosition() {
        return cameraPosition.getPosition();
    }

    public float getZoom() {
        return cameraPosition.getZoom();
    }

    public float getTilt() {
        return cameraPosition.getTilt();
    }

    public float getRotation() {
        return cameraPosition.getRotation();
    }
}

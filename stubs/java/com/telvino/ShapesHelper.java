package com.telvino;

/**
 * Stand-in for the map vendor's ShapesHelper (see MapView): applies marker options and info-window
 * changes to the MapController's shapes, keeps at most one info window open, and redraws.
 */
public class ShapesHelper {
    private final MapController mapController;
    private InfoWindow visibleInfoWindow;
    private long nextShapeId = 1;

    public ShapesHelper(MapController mapController) {
        this.mapController = mapController;
    }

    Shape newShape() {
        return new Shape(nextShapeId++);
    }

    public void setMarkerOptions(Marker marker, MarkerOptions options) {
        marker.position = options.getPosition();
        marker.icon = options.getIcon();
        marker.title = options.getTitle();
        marker.description = options.getDescription();
        marker.anchor = options.getAnchor();
        marker.flat = options.isFlat();
        marker.rotation = options.getRotation();
        marker.infoWindowOffset = options.getInfoWindowOffset();
        marker.order = options.getOrder();
        marker.setProperties(options.getProperties());
        marker.shape.setDrawOrder(options.getOrder());
        marker.shape.setVisible(options.isVisible());
        mapController.mapView.invalidate();
    }

    public void removeMarker(Marker marker) {
        if (marker.infoWindow != null) {
            removeInfoWindow(marker.infoWindow);
        }
        mapController.markers.remove(marker);
        mapController.mapView.invalidate();
    }

    public void updateMarkerStyle(Marker marker) {
        mapController.mapView.invalidate();
    }

    public void updateMarkerIcon(Marker marker) {
        mapController.mapView.invalidate();
    }

    public void updateMarkerPosition(Marker marker) {
        mapController.mapView.invalidate();
    }

    public void updateMarkerPositionEased(Marker marker, float duration) {
        mapController.mapView.invalidate();
    }

    public InfoWindow showInfoWindow(Marker marker) {
        InfoWindow infoWindow = new InfoWindow(this, newShape(), marker);
        infoWindow.setPosition(marker.getPosition());
        infoWindow.setVisible(true);
        return infoWindow;
    }

    /** Hides the window open before this one; the given one becomes the open one while visible. */
    public void removeCurrentVisibleInfoWindow(InfoWindow infoWindow) {
        if (visibleInfoWindow != null && visibleInfoWindow != infoWindow) {
            visibleInfoWindow.shape.setVisible(false);
        }
        visibleInfoWindow = infoWindow.isVisible() ? infoWindow : null;
        mapController.mapView.invalidate();
    }

    public void removeInfoWindow(InfoWindow infoWindow) {
        infoWindow.shape.setVisible(false);
        removeCurrentVisibleInfoWindow(infoWindow);
    }

    public void updateInfoWindowStyle(InfoWindow infoWindow) {
        mapController.mapView.invalidate();
    }
}

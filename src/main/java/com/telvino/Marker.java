package com.telvino;

import android.graphics.Point;

/**
 * A marker on the map backed by a Shape. Style changes go through ShapesHelper; draw order and
 * visibility go straight to the shape.
 */
public class Marker {

    private ShapesHelper shapesHelper;
    public InfoWindow infoWindow;
    private Object properties;

    public Shape shape;

    public String anchor;
    public float rotation;
    public Icon icon;
    public Point infoWindowOffset;
    public int order;
    public boolean flat;
    public String title;
    public String description;
    public LngLat position;

    /**
     * Marker constructor
     *
     * @param shapesHelper {@link ShapesHelper}
     * @param shape        {@link Shape}
     * @param options      {@link MarkerOptions}
     */
    public Marker(ShapesHelper shapesHelper, Shape shape, MarkerOptions options) {
        // Both fields must be set before setMarkerOptions, which passes this marker to
        // shapesHelper.
        this.shapesHelper = shapesHelper;
        this.shape = shape;

        setMarkerOptions(options);
    }

    /**
     * Rebuilds the info window only when one is currently shown, so a title or description change
     * never opens one. The reference is replaced by the one shapesHelper returns.
     */
    private void recreateInfoWindow() {
        if (infoWindow != null && infoWindow.isVisible()) {
            infoWindow = shapesHelper.showInfoWindow(this);
        }
    }

    /**
     * Placement of marker relatively to its position.
     *
     * @return anchor of marker
     * @see MarkerOptions#anchor(String)
     */
    public String getAnchor() {
        return anchor;
    }

    /**
     * @return description of marker
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return marker's icon
     * @see Icon
     */
    public Icon getIcon() {
        return icon;
    }

    /**
     * @return id associated with a marker
     */
    public long getId() {
        // The id comes from the shape, so it is only as stable as the shape's id.
        return shape.getShapeId();
    }

    /**
     * @return the InfoWindow offset in pixels.
     * @see MarkerOptions#infoWindowOffset(Point)
     */
    public Point getInfoWindowOffset() {
        return infoWindowOffset;
    }

    /**
     * @return value of how this marker is drawn relatively to other objects inside its layer.
     */
    public int getOrder() {
        return order;
    }

    /**
     * @return Geographical position of marker
     */
    public LngLat getPosition() {
        return position;
    }

    /**
     * @return properties associated with marker
     */
    public Object getProperties() {
        return properties;
    }

    /**
     * @return Current clockwise rotation of marker. 0 for 'north' direction.
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * @return title of marker.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Hide current visible info window.
     */
    public void hideInfoWindow() {
        // The reference is kept after hiding, so isInfoWindowShown reads its visibility rather
        // than treating it as gone.
        if (infoWindow != null) {
            shapesHelper.removeCurrentVisibleInfoWindow(infoWindow);
            infoWindow.setVisible(false);
        }
    }

    /**
     * @return true if marker is flat, otherwise false
     * @see MarkerOptions#flat(boolean)
     */
    public boolean isFlat() {
        return flat;
    }

    /**
     * @return true if info window is visible, otherwise false.
     */
    public boolean isInfoWindowShown() {
        // Null means no info window was ever shown for this marker.
        if (infoWindow == null) {
            return false;
        }

        return infoWindow.isVisible();
    }

    /**
     * @return marker's visibility.
     */
    public boolean isVisible() {
        return shape.isVisible();
    }

    /**
     * Remove marker from map.
     */
    public void remove() {
        shapesHelper.removeMarker(this);
    }

    /**
     * @param anchor
     * @see MarkerOptions#anchor(String)
     */
    public void setAnchor(String anchor) {
        this.anchor = anchor;
        shapesHelper.updateMarkerStyle(this);
    }

    /**
     * Set marker's description.
     *
     * @param description
     * @see #getDescription()
     */
    public void setDescription(String description) {
        this.description = description;
        recreateInfoWindow();
    }

    /**
     * @param flat
     * @see MarkerOptions#flat(boolean)
     */
    public void setFlat(boolean flat) {
        this.flat = flat;
        shapesHelper.updateMarkerStyle(this);
    }

    /**
     * @param icon
     * @see MarkerOptions#icon(Icon)
     */
    public void setIcon(Icon icon) {
        this.icon = icon;
        shapesHelper.updateMarkerIcon(this);

        // The existing window's offset is recomputed after the icon is replaced.
        if (this.infoWindow != null) {
            this.infoWindow.updateOffset();
        }
    }

    /**
     * Set offset for info window associated with marker
     *
     * @param point offset
     * @see #getInfoWindowOffset()
     * @see MarkerOptions#infoWindowOffset(Point)
     */
    public void setInfoWindowOffset(Point point) {
        // Stored even when no window exists yet.
        this.infoWindowOffset = point;

        if (this.infoWindow != null) {
            this.infoWindow.updateOffset(point);
        }
    }

    /**
     * @param markerOptions
     * @see MarkerOptions
     */
    public void setMarkerOptions(MarkerOptions markerOptions) {
        shapesHelper.setMarkerOptions(this, markerOptions);
    }

    /**
     * @param order
     * @see MarkerOptions#order(int)
     */
    public void setOrder(int order) {
        this.order = order;
        // Order goes to the shape directly, not through shapesHelper.
        shape.setDrawOrder(order);
    }

    /**
     * @param position
     * @see LngLat
     */
    public void setPosition(LngLat position) {
        this.position = position;
        shapesHelper.updateMarkerPosition(this);

        // Keeps an open info window attached to the new position.
        if (this.infoWindow != null) {
            this.infoWindow.setPosition(position);
        }
    }

    /**
     * @param position
     * @param duration
     * @see LngLat
     */
    public void setPositionEased(LngLat position, float duration) {
        this.position = position;
        shapesHelper.updateMarkerPositionEased(this, duration);

        // The info window is given the target position at once, not stepped along with the eased
        // move.
        if (this.infoWindow != null) {
            this.infoWindow.setPosition(position);
        }
    }

    /**
     * @param properties
     */
    public void setProperties(Object properties) {
        // Only stored; nothing is redrawn.
        this.properties = properties;
    }

    /**
     * @param rotation
     * @see Marker#getRotation()
     */
    public void setRotation(float rotation) {
        this.rotation = rotation;
        shapesHelper.updateMarkerStyle(this);
    }

    /**
     * @param title
     * @see MarkerOptions#title(String)
     */
    public void setTitle(String title) {
        this.title = title;
        recreateInfoWindow();
    }

    /**
     * Set visibility of Marker. Hides the info window in any case.
     *
     * @param visible
     */
    public void setVisible(boolean visible) {
        shape.setVisible(visible);

        // The window is hidden whether the marker is being shown or hidden. The reference is kept.
        if (this.infoWindow != null) {
            this.infoWindow.setVisible(false);
        }
    }

    /**
     * Show info window associated with {@link Marker}
     */
    public void showInfoWindow() {
        // A hidden marker gets no info window.
        if (!isVisible()) {
            return;
        }
        this.infoWindow = shapesHelper.showInfoWindow(this);
    }
}

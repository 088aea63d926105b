package com.telvino;

import android.graphics.Point;

/**
 * MarkerOptions is used for creating/configuring Marker instances.
 * <p>
 * MarkerOptions markerOptions = new {@link MarkerOptions}();
 * markerOptions.position(latLng)
 * .icon({@link Icon})
 * .title(markerTitle)
 * .flat(true)
 * .rotation(90);
 * </p>
 */
public class MarkerOptions {

    /**
     * Builder whose setters return this for chaining. They store references as given, with no null
     * checks or copies.
     */
    private Icon icon;
    private Object properties;

    private String anchor;
    private String description;
    private String title;

    private Point infoWindowOffset;

    private LngLat position;

    private boolean flat;
    private boolean visible;

    private int order;
    private float rotation;

    public MarkerOptions() {
        // Defaults: order -1, visible, not flat, centered anchor, zero offset and the default
        // icon. Rotation stays 0 from field initialization. Position, title and description stay
        // null until set.
        this.order = -1;
        this.visible = true;
        this.flat = false;
        this.anchor = "center";
        // A fresh Point per options object, so offsets are not shared between separate options.
        this.infoWindowOffset = new Point(0, 0);

        // Goes through the setter, so the default icon lands in the same field that icon(Icon)
        // replaces.
        this.icon(IconFactory.defaultMarker());
    }

    /**
     * An anchor is used to define the position of a marker relative to its coordinates.
     * <p>
     * By default, the marker anchor is set to center.
     *
     * @param anchor
     * @return {@link MarkerOptions}
     */
    public MarkerOptions anchor(String anchor) {
        this.anchor = anchor;
        return this;
    }

    /**
     * Set description of marker
     *
     * @param description
     * @return {@link MarkerOptions}
     */
    public MarkerOptions description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Sets whether the marker is flat.
     * <p>
     * By default, the flat property is set to false
     *
     * @param flat
     * @return {@link MarkerOptions}
     */
    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    /**
     * @return anchor is used to define the position of a marker relative to its coordinates.
     */
    public String getAnchor() {
        return anchor;
    }

    /**
     * @return description associated with marker.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Marker icon is an {@link Icon}, which will be drawn at marker's coordinates.
     *
     * @return the icon of marker
     */
    public Icon getIcon() {
        return icon;
    }

    /**
     * @return the InfoWindow offset in pixels.
     */
    public Point getInfoWindowOffset() {
        // Returns the stored Point itself. Changing its x or y changes this options object.
        return infoWindowOffset;
    }

    /**
     * @return value of how this marker is drawn relatively to other objects inside its layer.
     */
    public int getOrder() {
        return order;
    }

    /**
     * @return the geographical position of marker.
     */
    public LngLat getPosition() {
        return position;
    }

    /**
     * @return the properties of marker.
     */
    public Object getProperties() {
        return properties;
    }

    /**
     * @return the clockwise rotation of marker.
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * @return the title of marker.
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param icon - {@link Icon} which will be drawn at marker's coordinates.
     * @return {@link MarkerOptions}
     */
    public MarkerOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Offset of the info window relative to the marker. By default infowindow offset is {0,0}
     *
     * @param point
     * @return {@link MarkerOptions}
     */
    public MarkerOptions infoWindowOffset(Point point) {
        // Keeps the caller's Point. Later edits to it show through here.
        this.infoWindowOffset = point;
        return this;
    }

    /**
     * @return <b>true</b> if marker is flat otherwise false
     */
    public boolean isFlat() {
        return flat;
    }

    /**
     * @return <b>true</b> if marker is visible otherwise false
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Markers are draw-ordered along the Z axis on top of each other.
     * <p>
     * You can assign an explicit order value to markers. By default the order is -1.
     *
     * @param order
     * @return {@link MarkerOptions}
     */
    public MarkerOptions order(int order) {
        // Any int is accepted, including negatives; -1 is the default.
        this.order = order;
        return this;
    }

    /**
     * @param position - marker's position object
     * @return {@link MarkerOptions}
     */
    public MarkerOptions position(LngLat position) {
        this.position = position;
        return this;
    }

    /**
     * @param properties
     * @return {@link MarkerOptions}
     */
    public MarkerOptions properties(Object properties) {
        this.properties = properties;
        return this;
    }

    /**
     * @param degrees - degrees from north, clockwise rotation marker.
     * @return {@link MarkerOptions}
     */
    public MarkerOptions rotation(float degrees) {
        // Stored as given; values outside 0-360 are not wrapped.
        this.rotation = degrees;
        return this;
    }

    /**
     * @param title
     * @return {@link MarkerOptions}
     */
    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /**
     * @param visible - if marker is visible or not.
     * @return {@link MarkerOptions}
     */
    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

}

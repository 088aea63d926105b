package com.telvino;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * InfoWindow
 */
public class InfoWindow {

    private Marker marker;

    public Shape shape;

    /**
     * Offset and size stay null until set, and updateOffset checks both. Order defaults to 0.
     */
    private Point offset;

    private int order;

    private ShapesHelper shapesHelper;

    private Point size;


    public InfoWindow(ShapesHelper shapesHelper, Shape shape, Marker marker) {
        this.shapesHelper = shapesHelper;
        this.shape = shape;
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }

    public Point getOffset() {
        return offset;
    }

    public int getOrder() {
        return order;
    }


    public Point getSize() {
        return size;
    }

    public boolean isVisible() {
        return shape.isVisible();
    }

    /**
     * Removes an info window from the map along with its style.
     */
    public void remove() {
        shapesHelper.removeInfoWindow(InfoWindow.this);
    }

    /**
     * Sets the bitmap of the info window and resizes it to the bitmap's dimensions.
     *
     * @param icon bitmap to show
     */
    public void setIcon(Bitmap icon) {
        // The icon must be non-null. Setting the size afterwards calls updateInfoWindowStyle, so
        // the style is refreshed with the new bitmap already in place.
        this.shape.setBitmap(icon);
        this.setSize(new Point(icon.getWidth(), icon.getHeight()));
    }


    /**
     * set the map offset unit
     *
     * @param offset offset of the info window
     */
    public void setOffset(Point offset) {
        this.offset = offset;
        shapesHelper.updateInfoWindowStyle(this);
    }


    /**
     * @param order sets the z-index for the InfoWindow, relative to other infowindow elements.
     */
    public void setOrder(int order) {
        this.order = order;
        shape.setDrawOrder(order);
    }

    /**
     * sets the anchor for this infowindow
     *
     * @param position for this InfoWindow (as a latitude, longitude pair)
     */
    public void setPosition(LngLat position) {
        shape.setPoint(position);
    }


    /**
     * Set the map size unit
     *
     * @param size size of the info window
     */
    public void setSize(Point size) {
        this.size = size;
        shapesHelper.updateInfoWindowStyle(this);
    }


    /**
     * Hides or shows an infowindow
     *
     * @param visible whether the info window is shown
     */
    public void setVisible(boolean visible) {
        // Both hiding and showing call removeCurrentVisibleInfoWindow.
        shape.setVisible(visible);
        shapesHelper.removeCurrentVisibleInfoWindow(this);
    }


    /**
     * This method is used to provide space between the bottom of a bubble and end of the marker icon.
     */
    public void updateOffset() {
        // Lifts the bubble by half the icon height plus half its own height. An icon of height 41
        // and a window of height 60 give (41 + 60) / 2 = 50, so the offset is (0, -50).
        if (this.marker.getIcon().getSize() != null && this.getSize() != null) {
            int lift = (this.marker.getIcon().getSize().height + this.getSize().y) / 2;
            setOffset(new Point(0, -lift));
        }
        // Runs after the base offset, because updateOffset(Point) adds to the current offset and
        // does nothing while it is null.
        if (this.marker.getInfoWindowOffset() != null) {

            updateOffset(this.marker.getInfoWindowOffset());
        }
    }

    /*
    *
    * This method is used to add offset in InfoWindow.
    * point used to add offset in infoWindow in x,y direction.
    *
    * */
    public void updateOffset(Point point) {
        // Adds to the existing offset rather than replacing it, so each call shifts the window
        // further.
        if (point != null && offset != null) {
            setOffset(new Point(offset.x + point.x, offset.y + point.y));
        }
        return;
    }

}

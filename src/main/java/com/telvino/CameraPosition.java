package com.telvino;

import com.telvino.sdk.utils.CommonUtils;

/**
 * CameraPosition represents the position/pose of a map camera - where its looking at and from,
 * orientation and so on. Along with {@link MapController#getMapCameraPosition()} it can be used
 * to get the map camera position.
 */
public final class CameraPosition {

    /**
     * Builder helps to build CameraPosition.
     */
    public static class Builder {

        public MapController mapController;
        public LngLat position;
        public float rotation = 0.0f;
        public float tilt = 0.0f;
        public float zoom = 0.0f;

        /**
         * Initializes the builder object with the {@link MapController} instance
         */
        public Builder(MapController mapController) {

            // mapController is assigned first because every setter below compares against it and
            // falls back to its current values. The controller's camera position is fetched once
            // per field, not once overall.
            this.mapController = mapController;

            // initialize the builder object with current camera position
            position(mapController.getMapCameraPosition().position);
            zoom(mapController.getMapCameraPosition().zoom);
            tilt(mapController.getMapCameraPosition().tilt);
            rotation(mapController.getMapCameraPosition().rotation);
        }

        /**
         * Initializes the builder object with existing {@link CameraPosition} object
         */
        public Builder(CameraPosition cameraPosition) {

            // The copy keeps the source's controller. The setters still check against that
            // controller's live state, so a stored value that is invalid is replaced by the live
            // value.
            this.mapController = cameraPosition.mapController;

            // initialize the builder object with camera position
            position(cameraPosition.position);
            zoom(cameraPosition.zoom);
            tilt(cameraPosition.tilt);
            rotation(cameraPosition.rotation);
        }

        /**
         * Returns a cameraPosition created from the Builder
         *
         * @return a {@link CameraPosition} object used to represent a map camera
         *         position
         */
        public CameraPosition build() {
            return new CameraPosition(mapController, position, zoom, tilt, rotation);
        }

        /**
         * includes position in the target CameraPosition
         *
         * @param position {@link LngLat} coordinates of the position.
         */
        public Builder position(final LngLat position) {
            // Invalid input falls back to the controller's current position, not to the builder's
            // previous value. A value equal to the current one gives the same result either way.
            this.position = ((CommonUtils.isLocationValid(position)) && ! position.equals(mapController.getPosition())) ? position : mapController.getPosition();
            return this;
        }

        /**
         * includes rotation in the target CameraPosition
         *
         * @param rotation Rotation of the Map camera in degrees
         */
        public Builder rotation(final float rotation) {
            this.rotation = (CommonUtils.isRotationValidInDegs(rotation)) && (rotation != mapController.getRotation()) ? rotation : mapController.getRotation();
            return this;
        }

        /**
         * includes tilt in the target CameraPosition
         *
         * @param tilt Tilt of the map camera. An invalid value keeps the current tilt.
         */
        public Builder tilt(final float tilt) {
            this.tilt = (CommonUtils.isTiltValid(tilt)) && (tilt != mapController.getTilt()) ? tilt : mapController.getTilt();
            return this;
        }

        /**
         * includes zoom in the target CameraPosition
         *
         * @param zoom Zoom of the Map camera. An invalid value keeps the current zoom.
         */
        public Builder zoom(final float zoom) {
            // Example: after zoom(5) with the map at zoom 10, a later zoom(invalid) resets this to
            // 10, not 5. The same rule holds in tilt, rotation and position.
            this.zoom = (CommonUtils.isZoomValid(zoom)) && (zoom != mapController.getZoom())  ? zoom : mapController.getZoom();
            return this;
        }
    }

    /**
     * No validation here, unlike the Builder. Tilt and rotation are copied from the controller at
     * call time.
     */
    public static CameraPosition fromLngLatZoom(final MapController mapController, final LngLat position, final float zoom) {
        return new CameraPosition(mapController, position, zoom, mapController.getTilt(), mapController.getRotation());
    }

    private MapController mapController;
    private LngLat position;
    private float zoom;
    private float tilt;
    private float rotation;

    /**
     * Creates a camera position for the given map controller with the given position, zoom,
     * tilt and rotation.
     */
    public CameraPosition(final MapController mapController, final LngLat position, final float zoom, final float tilt, final float rotation) {
        this.mapController = mapController;
        this.position = position;
        this.zoom = zoom;
        this.tilt = tilt;
        this.rotation = rotation;
    }

    /**
     * Compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f. The controller is not
     * compared, and position must be non-null on this side.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPosition)) {
            return false;
        }
        CameraPosition otherCameraPosition = (CameraPosition) other;
        return this.position.equals(otherCameraPosition.position) &&
                Float.floatToIntBits(this.zoom) == Float.floatToIntBits(otherCameraPosition.zoom) &&
                Float.floatToIntBits(this.tilt) == Float.floatToIntBits(otherCameraPosition.tilt) &&
                Float.floatToIntBits(this.rotation) == Float.floatToIntBits(otherCameraPosition.rotation);
    }

    @Override
    public int hashCode() {
        int result = position != null ? position.hashCode() : 0;
        result = 31 * result + Float.floatToIntBits(zoom);
        result = 31 * result + Float.floatToIntBits(tilt);
        result = 31 * result + Float.floatToIntBits(rotation);
        return result;
    }

    /**
     * @return Get the position coordinates of the target in screen
     */
    public LngLat getPosition() {
        return position;
    }

    /**
     * @return Get the rotation of the target of the Map camera in degrees
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * @return Get the Tilt of the Map camera
     */
    public float getTilt() {
        return tilt;
    }

    /**
     * @return Get the Zoom of the Map camera
     */
    public float getZoom() {
        return zoom;
    }

    @Override
    public String toString() {
        // position must be non-null here. Longitude is printed before latitude.
        return String.format("position:%s,%s; zoom:%s; tilt:%s; rotation:%s",
                position.longitude, position.latitude, zoom, tilt, rotation);
    }

}

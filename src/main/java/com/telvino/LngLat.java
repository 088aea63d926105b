package com.telvino;

/**
 * Class to represent point.
 * longitude and latitude used to represent the point of location.
 */

public class LngLat {

    public double longitude;

    public double latitude;

    /**
     * Constructor
     * Setting the longitude and latitude of the object.
     *
     */
    public LngLat() {
        // The default point is longitude 0, latitude 0.
        this(0, 0);
    }

    /**
     * Constructor
     * Setting the longitude and latitude of the object.
     *
     * @param longitude the longitude value
     * @param latitude  the latitude value
     */
    public LngLat(double longitude, double latitude) {
        set(longitude, latitude);
    }

    /**
     * Constructor
     * Setting the given values.
     *
     * @param lngLat point of location.
     */
    public LngLat(LngLat lngLat) {
        set(lngLat);
    }

    @Override
    public boolean equals(Object obj) {
        // Uses exact double comparison. 0.1 + 0.2 does not equal 0.3, -0.0 equals 0.0, and a point
        // holding NaN never equals itself.
        return (obj instanceof LngLat && longitude == ((LngLat) obj).longitude && latitude == ((LngLat) obj).latitude);
    }

    @Override
    public int hashCode() {
        // Adding 0.0 turns -0.0 into 0.0, so points that are equal also hash alike.
        return 31 * Double.valueOf(longitude + 0.0).hashCode() + Double.valueOf(latitude + 0.0).hashCode();
    }

    /**
     * Setting the given values.
     *
     * @param longitudeValue value of longitude.
     * @param latitudeValue  value of latitude.
     * @return {@link LngLat} The updated object with the given values.
     */
    public LngLat set(double longitudeValue, double latitudeValue) {
        // Changes this object in place. Every holder of the same instance sees the new values.
        longitude = longitudeValue;
        latitude = latitudeValue;
        return this;
    }

    /**
     * Setting the given values.
     *
     * @param lngLat point of location.
     * @return updated object with the given values.
     */
    public LngLat set(LngLat lngLat) {
        // Copies the two values, not the reference. A null lngLat throws NullPointerException.
        return set(lngLat.longitude, lngLat.latitude);
    }
}

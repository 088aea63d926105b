/*
 * Holds one picked map label: its position, its string properties and whether it is an icon or a
 * text label.
 */
package com.telvino;

import java.util.Map;

/**
 * Object containing information about a labelPickResult
 */
public class LabelPickResult {

    private LabelType type;

    private LngLat coordinates;

    private Map<String, String> properties;

    /**
     * The type is an ordinal into LabelType: 0 gives ICON, 1 gives TEXT, and any other value
     * throws ArrayIndexOutOfBoundsException. Longitude comes before latitude.
     */
    private LabelPickResult(double lng, double lat, int type, Map<String, String> props) {
        this.properties = props;
        this.coordinates = new LngLat(lng, lat);
        this.type = LabelType.values()[type];
    }

    public LngLat getCoordinates() {
        return coordinates;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public LabelType getType() {
        return type;
    }

    public enum LabelType {
        ICON, TEXT
    }

}

package com.telvino.sdk.model;

import com.telvino.LngLat;

import java.util.List;

/** Stand-in for the map vendor's Bounds (see com.telvino.MapView): the box around some points. */
public class Bounds {
    public final LngLat southWest;
    public final LngLat northEast;

    public Bounds(LngLat southWest, LngLat northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public static Bounds makeBoundsForLocations(List<LngLat> locations) {
        double west = 180, south = 90, east = -180, north = -90;
        for (LngLat location : locations) {
            west = Math.min(west, location.longitude);
            east = Math.max(east, location.longitude);
            south = Math.min(south, location.latitude);
            north = Math.max(north, location.latitude);
        }
        return new Bounds(new LngLat(west, south), new LngLat(east, north));
    }
}

package com.telvino;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the map vendor's PolylineOptions (see MapView): a line's points and style. */
public class PolylineOptions {
    public final List<LngLat> points = new ArrayList<>();
    public int color = Color.BLACK;
    public int width = 1;
    public int order;
    public int outlineWidth;
    public boolean clickable;

    public PolylineOptions add(LngLat... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions order(int order) {
        this.order = order;
        return this;
    }

    public PolylineOptions outlineWidth(int outlineWidth) {
        this.outlineWidth = outlineWidth;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
}

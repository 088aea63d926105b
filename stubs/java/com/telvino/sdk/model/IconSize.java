package com.telvino.sdk.model;

/** Stand-in for the map vendor's IconSize (see com.telvino.MapView): an icon's size in pixels. */
public class IconSize {
    public int width;
    public int height;

    public IconSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

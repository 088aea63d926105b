package com.telvino;

import android.graphics.Bitmap;

import com.telvino.sdk.model.IconSize;

/** Stand-in for the map vendor's IconFactory (see MapView): makes the Icon descriptors that it draws. */
public final class IconFactory {
    public static final int DEFAULT = 0;
    public static final int RESOURCE = 1;
    public static final int BITMAP = 2;

    private IconFactory() {
    }

    public static Icon defaultMarker() {
        return new Icon(DEFAULT).setHexColor("#E53935");
    }

    public static Icon fromResource(int drawableResId) {
        return new Icon(RESOURCE).setDrawableResId(drawableResId);
    }

    public static Icon fromResource(int drawableResId, IconSize size) {
        return fromResource(drawableResId).setSize(size);
    }

    public static Icon fromBitmap(Bitmap bitmap) {
        return new Icon(BITMAP).setBitmap(bitmap).setSize(new IconSize(bitmap.getWidth(), bitmap.getHeight()));
    }
}

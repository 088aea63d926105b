package com.telvino;

import android.graphics.Bitmap;

/** Stand-in for the map vendor's Shape (see MapView): what one drawn marker or info window holds. */
public class Shape {
    private final long shapeId;
    public int drawOrder;
    public boolean visible = true;
    public Bitmap bitmap;
    public LngLat point;

    public Shape(long shapeId) {
        this.shapeId = shapeId;
    }

    public long getShapeId() {
        return shapeId;
    }

    public void setDrawOrder(int drawOrder) {
        this.drawOrder = drawOrder;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPoint(LngLat point) {
        this.point = point;
    }
}

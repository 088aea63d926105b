/*
 * Shows a compass image that rotates about its own center: setOrientation stores an angle in
 * degrees and invalidates the view, and onDraw applies that angle before drawing.
 */
package com.telvino;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Compass.java - this class is control on the map that imitates a compass
 */
public class Compass extends AppCompatImageView {

    private float orientation = 0;

    public Compass(Context context) {
        super(context);
        init();
    }

    public Compass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setImageResource(R.drawable.maps_mini_compass);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public void onDraw(Canvas canvas) {

        int height = getHeight();
        int width = getWidth();

        // The pivot uses integer halves, so a 101x60 view pivots at (50,30); rotating before
        // super.onDraw turns only the drawn image.
        canvas.rotate(orientation, width/2, height/2);

        super.onDraw(canvas);
    }


    public void setOrientation(float orientation) {
        this.orientation = orientation;
        invalidate();
    }

}

package com.telvino;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the map vendor's MapView, whose native renderer, tiles and key can't be had here.
 * A plain View: it keeps the mode, layers and style it is given, hands its MapController to
 * loadMapAsync's callback, and draws the controller's polylines and markers as plain shapes on a
 * flat background instead of map tiles.
 */
public class MapView extends View {

    public interface OnMapReadyCallback {
        void onMapReady(MapController mapController);
    }

    private final MapController mapController = new MapController(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public MapMode mapMode = MapMode.DEFAULT;
    public boolean buildingsEnabled;
    public boolean poisEnabled;
    public boolean trafficEnabled;
    public int mapStyle;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The callback gets the controller on the main thread, after the caller returns. */
    public void loadMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mapController));
    }

    // Lifecycle of the vendor's renderer: there is no render thread or tile cache to start or stop.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void setMapMode(MapMode mapMode) {
        this.mapMode = mapMode;
        invalidate();
    }

    public MapController getMapController() {
        return mapController;
    }

    public boolean isBuildingEnabled() {
        return buildingsEnabled;
    }

    public boolean isPOIsEnabled() {
        return poisEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        this.buildingsEnabled = enabled;
    }

    public void setPOIsEnabled(boolean enabled) {
        this.poisEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public void setMapStyle(int rawResId) {
        this.mapStyle = rawResId;
        invalidate();
    }

    /** Plain equirectangular projection around the camera: 256 px for 360 degrees at zoom 0. */
    PointF project(LngLat point) {
        CameraPosition camera = mapController.getMapCameraPosition();
        double scale = 256 * Math.pow(2, camera.getZoom()) / 360;
        return new PointF((float) (getWidth() / 2f + (point.longitude - camera.getPosition().longitude) * scale),
                (float) (getHeight() / 2f - (point.latitude - camera.getPosition().latitude) * scale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mapMode == MapMode.NIGHT ? Color.rgb(38, 50, 56) : mapStyle != 0 ? Color.rgb(224, 224, 224) : Color.rgb(232, 240, 224));
        paint.setStyle(Paint.Style.STROKE);
        for (PolylineOptions line : mapController.polylines) {
            paint.setColor(line.color);
            paint.setStrokeWidth(line.width * getResources().getDisplayMetrics().density);
            for (int i = 1; i < line.points.size(); i++) {
                PointF a = project(line.points.get(i - 1)), b = project(line.points.get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : mapController.markers) {
            if (!marker.isVisible() || marker.position == null) {
                continue;
            }
            PointF p = project(marker.position);
            Icon icon = marker.icon;
            int w = icon != null && icon.size != null ? icon.size.width : 48;
            int h = icon != null && icon.size != null ? icon.size.height : 48;
            canvas.save();
            canvas.rotate(marker.rotation, p.x, p.y);
            Drawable drawable = icon == null ? null : icon.drawable != null ? icon.drawable
                    : icon.drawableResId != 0 ? getContext().getDrawable(icon.drawableResId) : null;
            if (icon != null && icon.bitmap != null) {
                canvas.drawBitmap(icon.bitmap, p.x - w / 2f, p.y - h / 2f, paint);
            } else if (drawable != null) {
                drawable.setBounds((int) p.x - w / 2, (int) p.y - h / 2, (int) p.x + w / 2, (int) p.y + h / 2);
                drawable.draw(canvas);
            } else {
                paint.setColor(icon != null && icon.hexColor != null ? Color.parseColor(icon.hexColor) : Color.RED);
                canvas.drawCircle(p.x, p.y, w / 4f, paint);
            }
            canvas.restore();
            if (marker.isInfoWindowShown() && marker.title != null) {
                paint.setColor(Color.BLACK);
                paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
                canvas.drawText(marker.title, p.x - paint.measureText(marker.title) / 2, p.y - h / 2f - 4, paint);
            }
        }
    }
}

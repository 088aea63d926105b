package app.albevik;

import android.animation.ValueAnimator;
import android.location.Location;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

import com.telvino.CameraPosition;
import com.telvino.LngLat;
import com.telvino.MapController;
import com.telvino.Marker;
import com.telvino.sdk.model.Bounds;

import java.util.ArrayList;

/**
 * Moves the rider marker one segment of tracker.routePoints per tick and keeps the camera on it.
 */
public final class MarkerAnimator implements Runnable {
    public final OrderDetailFragment tracker;
    public final Handler handler;
    /** The rider marker this animator moves. */
    public final Marker marker;

    public MarkerAnimator(OrderDetailFragment tracker, Handler handler) {
        this.tracker = tracker;
        this.handler = handler;
        this.marker = tracker.riderMarker;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Ends once a newer rider marker (with its own animator) replaced this one, tracking was
        // stopped, or the screen's view is gone, so animators neither stack up nor outlive it.
        if (tracker.riderMarker != marker || !tracker.refreshEnabled || tracker.getView() == null) {
            return;
        }
        // A segment is animated only while segmentIndex < size - 2, and then both inner
        // checks always hold. segmentIndex advances by one and segmentEndIndex becomes that new
        // value plus one, so the segment runs from routePoints[segmentIndex] to the next
        // point. Example: size 5, segmentIndex 0 becomes 1 and segmentEndIndex 2, so the marker
        // moves from point 1 to point 2. At segmentIndex 3 no animation starts.
        if(tracker.segmentIndex < (tracker.routePoints.size()-2)){
            if(tracker.segmentIndex < (tracker.routePoints.size()-1)){
                tracker.segmentEndIndex=tracker.segmentIndex+2;
                tracker.segmentIndex+=1;}
            if(tracker.segmentIndex < (tracker.routePoints.size()-1)){
                tracker.segmentStart = tracker.routePoints.get(tracker.segmentIndex);
                tracker.segmentEnd = tracker.routePoints.get(tracker.segmentEndIndex);}
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            // 1900 ms is shorter than the 2000 ms repost delay, so each segment finishes before
            // the next one starts.
            valueAnimator.setDuration(1900);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    try {
                        float animatedFraction = valueAnimator.getAnimatedFraction();
                        LngLat segmentEnd = tracker.segmentEnd;
                        if (segmentEnd != null) {
                            // This is linear interpolation between start and end. Example: fraction
                            // 0.25, start 74.0, end 74.4 gives 74.1.
                            tracker.animatedLongitude = segmentEnd.longitude * animatedFraction + tracker.getSegmentStart().longitude * (1 - animatedFraction);
                            LngLat latLng = tracker.segmentEnd;
                            if (latLng != null) {
                                tracker.animatedLatitude = latLng.latitude * animatedFraction + tracker.getSegmentStart().latitude * (1 - animatedFraction);
                                LngLat lngLat = new LngLat(tracker.animatedLongitude, tracker.animatedLatitude);
                                Marker marker = tracker.riderMarker;
                                if (marker != null) {
                                    marker.setPosition(lngLat);
                                    // The bearing runs from the segment start to this frame's
                                    // position, not to the segment end.
                                    double bearing = tracker.calculateBearing(tracker.getSegmentStart(), lngLat);
                                    Marker marker2 = tracker.riderMarker;
                                    if (marker2 != null) {
                                        marker2.setRotation((float) bearing);
                                        MapController mapController = tracker.mapController;
                                        if (mapController != null) {
                                            if (tracker.hasOrderCoordinates) {
                                                Location location = new Location("");
                                                location.setLongitude(tracker.getOrderLatLng().longitude);
                                                location.setLatitude(tracker.getOrderLatLng().latitude);
                                                Location location2 = new Location("");
                                                location2.setLatitude(lngLat.latitude);
                                                location2.setLongitude(lngLat.longitude);
                                                // When the rider is farther than 7 m from the order
                                                // location, the camera fits both points with padding
                                                // 200. Within 7 m it zooms to 20.5 on the rider.
                                                if (((double) location2.distanceTo(location)) > 7.0d) {
                                                    ArrayList<LngLat> arrayList = new ArrayList<>();
                                                    arrayList.add(tracker.getOrderLatLng());
                                                    arrayList.add(lngLat);
                                                    MapController mapController2 = tracker.mapController;
                                                    if (mapController2 != null) {
                                                        mapController2.setBounds(Bounds.makeBoundsForLocations(arrayList), 200);
                                                        return;
                                                    } else {
                                                        throw null;
                                                    }
                                                } else {
                                                    MapController mapController3 = tracker.mapController;
                                                    if (mapController3 != null) {
                                                        mapController3.animateCamera(new CameraPosition.Builder(mapController3).position(lngLat).zoom(20.5f).build(), 0);
                                                        return;
                                                    } else {
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                // Without order coordinates the camera only follows
                                                // the rider at zoom 18.
                                                mapController.animateCamera(new CameraPosition.Builder(mapController).position(lngLat).zoom(18.0f).build(), 0);
                                                return;
                                            }
                                        } else {
                                            return;
                                        }
                                    } else {
                                        throw null;
                                    }
                                } else {
                                    throw null;
                                }
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    } catch (Exception e) {
                        // A failing frame is only printed, so the animation and the repost loop
                        // keep going.
                        e.printStackTrace();
                    }
                }
            });
            valueAnimator.start();
        }
        // While this marker is tracked, ticks continue every 2000 ms after the last segment.
        // Points added to routePoints later resume the movement.
        this.handler.postDelayed(this, 2000);
    }
}

/*
 * Shares state with OrderDetailFragment and MarkerAnimator: currentLatitude and currentLongitude,
 * routePoints, riderMarker and routeDrawn. The showMap flag decides whether the marker is drawn
 * and the rider event is posted. It also controls whether an empty route is reported and whether
 * the progress dialog is dismissed. Once routeDrawn is set, later calls without showMap also
 * redraw the marker. A null response shows a message in the activity, while onFailure shows one
 * only when showMap is set and a progress dialog exists.
 */
package app.albevik;

import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentActivity;

import app.viewmodel.OrderViewModel;

import com.telvino.IconFactory;
import com.telvino.LngLat;
import com.telvino.MapController;
import com.telvino.Marker;
import com.telvino.MarkerOptions;
import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.model.TraccarRoute;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a route response: it records the new points, places the rider marker at the first point and
 * starts a MarkerAnimator.
 */
public final class RouteCallback implements Callback<List<TraccarRoute>> {
    /**
     * When true, this callback draws the marker, posts the rider event, reports an empty route and
     * dismisses the progress dialog.
     */
    public final boolean showMap;
    public final OrderDetailFragment fragment;
    public final OrderResponse order;

    public RouteCallback(OrderDetailFragment fragment, boolean showMap, OrderResponse order) {
        this.fragment = fragment;
        this.showMap = showMap;
        this.order = order;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<List<TraccarRoute>> call, Response<List<TraccarRoute>> response) {
        if (response != null) {
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    List<TraccarRoute> route = response.body();
                    if (route != null) {
                        if (!route.isEmpty()) {
                            // The first point sets the current position and the marker start. The
                            // later points only extend routePoints.
                            this.fragment.currentLatitude = route.get(0).getLatitude();
                            this.fragment.currentLongitude = route.get(0).getLongitude();
                            // LngLat takes longitude first, so the point is built from
                            // getLongitude and then getLatitude.
                            LngLat lngLat = new LngLat(route.get(0).getLongitude(), route.get(0).getLatitude());
                            // Only points that routePoints does not hold yet are appended, so a
                            // refresh of the same window does not replay the route.
                            for (TraccarRoute traccarRoute : route) {
                                LngLat point = new LngLat(traccarRoute.getLongitude(), traccarRoute.getLatitude());
                                // List.contains compares with equals and scans the whole list, so
                                // duplicates within one reply are skipped too. A reply of n new
                                // points costs on the order of n squared comparisons.
                                if (!this.fragment.routePoints.contains(point))
                                    this.fragment.routePoints.add(point);
                            }
                            // routeDrawn lets a later call with showMap false draw the marker
                            // after an earlier showMap call saw an empty route.
                            if (this.showMap || this.fragment.routeDrawn) {
                                if (this.fragment.mapController != null) {
                                    // The old marker is removed before a new one is added, so the
                                    // map keeps a single rider marker.
                                    if(this.fragment.riderMarker != null)
                                        this.fragment.riderMarker.remove();
                                    MapController mapController = this.fragment.mapController;
                                    if (mapController != null) {
                                        // The title shows the stored riderTemperature with a ℉
                                        // suffix, or 0.0 when it was never stored. Example: a
                                        // stored 98.6 gives "98.6 ℉".
                                        this.fragment.riderMarker = mapController.addMarker(new MarkerOptions().position(lngLat).flat(true).title(this.fragment.getSessionManager().prefs.getFloat("riderTemperature", 0.0f) + " ℉")
                                                .icon(IconFactory.fromResource(R.drawable.ic_bike_top)));
                                        Marker marker = this.fragment.riderMarker;
                                        if (marker != null) {
                                            // The info window is opened at once so the title shows
                                            // right away.
                                            marker.showInfoWindow();
                                            // new Handler() binds to the calling thread's looper.
                                            // Retrofit on Android delivers callbacks on the main
                                            // thread by default, so the animator ticks run there.
                                            Handler handler = new Handler();
                                            // Each new marker gets its own self-reposting
                                            // MarkerAnimator; the previous marker's one ends.
                                            handler.post(new MarkerAnimator(this.fragment, handler));

                                        }
                                    } else {
                                        throw null;
                                    }
                                }
                            }
                        } else if (this.showMap) {
                            FragmentActivity fragmentActivity = this.fragment.getActivity();
                            if (fragmentActivity != null) {
                                // An empty route with showMap only shows a wait message and leaves
                                // the marker and routePoints untouched.
                                p.a.a.a.d(fragmentActivity, "Please wait rider location fetching.", Toast.LENGTH_LONG).show();
                            }
                            this.fragment.routeDrawn = true;
                        }
                    }
                }
                // The rider event is posted for every showMap call where the response is successful,
                // even with a non-200 code or an empty route. It carries whatever currentLatitude
                // and currentLongitude hold at that moment.
                if (this.showMap) {
                    Date date = new Date();
                    // The timestamp uses the device's default time zone, unlike the UTC window
                    // built for the device lookup.
                    String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    OrderViewModel orderViewModel = this.fragment.getOrderViewModel();
                    String consignment_id = this.order.getConsignment_id();
                    String userId = String.valueOf(this.fragment.getSessionManager().getUserId());
                    int rider_id = this.order.getRider_id();
                    // Example: latitude 12.5 and longitude 74.1 give "12.5,74.1". Before any route
                    // point arrives, the fields keep their earlier or default values.
                    String riderLatLng = this.fragment.currentLatitude + "," + this.fragment.currentLongitude;
                    orderViewModel.postRiderEvent(consignment_id, userId, rider_id, riderLatLng, dateString, "Start by customer");
                }
            }
        } else {
            FragmentActivity fragmentActivity2 = this.fragment.getActivity();
            if (fragmentActivity2 != null) {
                p.a.a.a.b(fragmentActivity2, "Ops.., Server not Responding", Toast.LENGTH_LONG).show();
            }
        }
        // Without showMap the progress dialog is left open. The null check guards against the
        // getter returning null.
        if (this.showMap && this.fragment.getProgressDialog() != null) {
            this.fragment.getProgressDialog().dismiss();
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<List<TraccarRoute>> call, Throwable t) {
        // Failures of calls made without showMap pass silently.
        if (this.showMap && this.fragment.getProgressDialog() != null) {
            this.fragment.getProgressDialog().dismiss();
            if (t != null) {
                FragmentActivity fragmentActivity = this.fragment.getActivity();
                if (fragmentActivity != null) {
                    p.a.a.a.a(fragmentActivity, "Failed to connect with Parcelon Server. Check Internet Connection",
                            AppCompatResources.getDrawable(fragmentActivity, R.drawable.ic_error_outline_white_24dp),
                            ContextCompat.getColor(fragmentActivity, R.color.warningColor),
                            ContextCompat.getColor(fragmentActivity, R.color.defaultTextColor), Toast.LENGTH_LONG, true, true).show();
                }
            }
        }
    }
}

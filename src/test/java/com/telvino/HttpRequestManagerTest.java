/*
 * Checks HttpRequestManager.shouldRequestToServer, which decides whether a tile URL is fetched at
 * all. It bases this on the map view's layer switches, the kind named in the URL's path and the
 * URL's "zoom" query value.
 */
package com.telvino;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestManagerTest {

    @Test
    public void layerTilesAreAskedOnlyWithTheLayerOnAndWithinItsZooms() {
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        String buildings15 = "http://baseurl/buildings/tile?zoom=15&x=3";
        // The buildings layer is off on a new MapView, so its tiles are refused.
        assertFalse(HttpRequestManager.shouldRequestToServer(mapView, buildings15));
        mapView.setBuildingsEnabled(true);
        assertTrue(HttpRequestManager.shouldRequestToServer(mapView, buildings15));
        // Zoom 9 is outside the buildings layer's zoom range, while 15 is within it.
        assertFalse(HttpRequestManager.shouldRequestToServer(mapView, "http://baseurl/buildings/tile?zoom=9&x=3"));
        assertTrue(HttpRequestManager.shouldRequestToServer(mapView, "http://baseurl/composite/tile?zoom=3&x=3"));
        // A path kind the method does not know is refused even at zoom 15.
        assertFalse(HttpRequestManager.shouldRequestToServer(mapView, "http://baseurl/other/tile?zoom=15&x=3"));
        // Without a view, traffic is refused and street view is judged by its zoom.
        assertFalse(HttpRequestManager.shouldRequestToServer(null, "http://baseurl/traffic/tile?zoom=15&x=3"));
        assertTrue(HttpRequestManager.shouldRequestToServer(null, "http://baseurl/sv/tile?zoom=12&x=3"));
    }
}

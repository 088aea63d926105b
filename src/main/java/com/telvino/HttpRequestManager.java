/*
 * Decides from a tile URL, and optionally a MapView's layer settings, whether a request should be
 * sent to the server. getRequestType picks a type from the first matching substring,
 * getZoomLevelForRequest reads the zoom after the last "zoom=", and the zoom is checked against an
 * inclusive range for that type. All members are static and hold no state.
 */
package com.telvino;

public class HttpRequestManager {

    private static final String URL_IDENTFR_MAPBOX_SATELLITE = "mapbox.satellite";

    private static final String URL_IDENTFR_COMPOSITE = "composite";

    private static final String URL_IDENTFR_BUILDINGS = "buildings";

    private static final String URL_IDENTFR_POIS = "pois";

    private static final String URL_IDENTFR_TRAFFIC_LIVE = "traffic";

    private static final String URL_IDENTFR_TRAFFIC_GENERAL = "traffic";

    private static final String URL_IDENTFR_STREETVIEW = "sv";

    /**
     * Building tiles are requested only at zoom 14 through 18 inclusive.
     */
    private static final int MAP_BUILDINGS_MIN_ZOOM = 14;

    private static final int MAP_BUILDINGS_MAX_ZOOM = 18;

    /**
     * Street-view tiles are requested only at zoom 10 through 16 inclusive.
     */
    private static final int MAP_STREETVIEW_MIN_ZOOM = 10;

    private static final int MAP_STREETVIEW_MAX_ZOOM = 16;

    /**
     * POI tiles are requested only at zoom 10 through 19 inclusive.
     */
    private static final int MAP_POIS_MIN_ZOOM = 10;

    private static final int MAP_POIS_MAX_ZOOM = 19;

    private static RequestType getRequestType(String requestUrl) {
        RequestType requestType = RequestType.NONE;
        // The first match wins, so "sv" is tested only after satellite, composite, buildings and
        // pois; a URL containing both "pois" and "sv" is MAP_POIS.
        if (requestUrl.contains(URL_IDENTFR_MAPBOX_SATELLITE)) {
            requestType = RequestType.MAP_SATELLITE;
        } else if (requestUrl.contains(URL_IDENTFR_COMPOSITE)) {
            requestType = RequestType.MAP_COMPOSITE;
        } else if (requestUrl.contains(URL_IDENTFR_BUILDINGS)) {
            requestType = RequestType.MAP_BUILDINGS;
        } else if (requestUrl.contains(URL_IDENTFR_POIS)) {
            requestType = RequestType.MAP_POIS;
        } else if (requestUrl.contains(URL_IDENTFR_STREETVIEW)) {
            requestType = RequestType.MAP_STREET_VIEW;
        } else if (requestUrl.contains(URL_IDENTFR_TRAFFIC_LIVE) || requestUrl.contains(URL_IDENTFR_TRAFFIC_GENERAL)) {
            requestType = RequestType.MAP_TRAFFIC;
        }
        return requestType;
    }

    /**
     * Return zoom level from very specific url.
     * The URL needs to be in a specific format where the zoom level is assigned in the String.
     * If this function is used with the URL having different format, the return value will be unexpected.
     *
     * @param requestType requestType
     * @param requestURL  requestURL
     * @return zoom Level
     */
    private static int getZoomLevelForRequest(RequestType requestType, String requestURL) {
        // These types carry no zoom check, so -1 is returned without parsing.
        if (requestType == RequestType.NONE || requestType == RequestType.MAP_SATELLITE || requestType == RequestType.MAP_COMPOSITE) {
            return -1;
        }
        int zoomParamOffset = 5;
        // For "...&zoom=15&x=3" the start index points at "15"; for "zoom=9&x" the two characters
        // are "9&", and removing "&" leaves 9.
        int zoomStartIndex = requestURL.lastIndexOf("zoom=") + zoomParamOffset;
        String zoomParam = requestURL.substring(zoomStartIndex, Math.min(zoomStartIndex + 2, requestURL.length()));
        if (zoomParam.contains("&")) {
            zoomParam = zoomParam.replace("&", "");
        }
        // Characters that are not digits make Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(zoomParam);
    }

    /**
     * Assesses if a request URL should be honoured or not based on the type
     * and parameters like ZOOM
     */
    public static boolean shouldRequestToServer(MapView mapView, String requestURL) {
        if (mapView == null) {
            // Without a MapView, the layer flags are skipped and only type and zoom decide.
            return shouldRequestToServer(requestURL);
        }
        RequestType requestType = getRequestType(requestURL);
        if (requestType == RequestType.NONE) {
            return false;
        }
        // These three types are honoured regardless of zoom and layer flags.
        if (requestType == RequestType.MAP_SATELLITE || requestType == RequestType.MAP_COMPOSITE || requestType == RequestType.MAP_TRAFFIC) {
            return true;
        }
        // Dont honour when building or POIs visibility is set to false.
        if (requestType == RequestType.MAP_BUILDINGS) {
            if (!mapView.isBuildingEnabled()) {
                return false;
            }
        }
        if (requestType == RequestType.MAP_POIS) {
            if (!mapView.isPOIsEnabled()) {
                return false;
            }
        }
        // Enabled building and POI layers, and street view, reach the zoom range check.
        return shouldRequestToServer(requestURL);
    }

    private static boolean shouldRequestToServer(String requestURL) {
        RequestType requestType = getRequestType(requestURL);
        if (requestType == RequestType.NONE) {
            return false;
        }
        // The satellite and composite types are accepted here without parsing a zoom.
        if (requestType == RequestType.MAP_SATELLITE || requestType == RequestType.MAP_COMPOSITE) {
            return true;
        }
        int zoomLevel = getZoomLevelForRequest(requestType, requestURL);

        if (requestType == RequestType.MAP_BUILDINGS) {
            return zoomLevel >= MAP_BUILDINGS_MIN_ZOOM && zoomLevel <= MAP_BUILDINGS_MAX_ZOOM;
        }
        if (requestType == RequestType.MAP_POIS) {
            return zoomLevel >= MAP_POIS_MIN_ZOOM && zoomLevel <= MAP_POIS_MAX_ZOOM;
        }
        if (requestType == RequestType.MAP_STREET_VIEW) {
            return zoomLevel >= MAP_STREETVIEW_MIN_ZOOM && zoomLevel <= MAP_STREETVIEW_MAX_ZOOM;
        }
        // Any other type, traffic included, ends here as false, so traffic is accepted only
        // through the MapView overload.
        return false;
    }

    public enum RequestType {
        NONE, MAP_COMPOSITE, MAP_BUILDINGS, MAP_POIS, MAP_SATELLITE, MAP_STREET_VIEW, MAP_TRAFFIC
    }


}

package com.telvino.sdk.constants;

import android.content.Context;

/**
 * Stand-in for the map vendor SDK's registry of its tile servers (the SDK and its servers can't be
 * had): a main and a fallback base URL, given by the settings {@code map.tiles.url} and
 * {@code map.tiles.fallbackUrl}; without them the tile URLs keep their "http://baseurl"
 * placeholder. BASE_URL_CONSTANT says which is in use (0 main, 1 fallback).
 */
public final class URLManager {
    private static final String PLACEHOLDER = "http://baseurl";
    private static final URLManager INSTANCE = new URLManager();
    public static int BASE_URL_CONSTANT = 0;

    private URLManager() {
    }

    public static URLManager getInstance() {
        return INSTANCE;
    }

    public void updateBaseUrl(int which) {
        BASE_URL_CONSTANT = which;
    }

    public static String getBaseUrl(Context context) {
        return System.getProperty(BASE_URL_CONSTANT == 0 ? "map.tiles.url" : "map.tiles.fallbackUrl", PLACEHOLDER);
    }

    /** The load balancer's status page of the server in use. */
    public static String getUrlHaproxyStatus(Context context) {
        return getBaseUrl(context) + "/haproxy_status";
    }
}

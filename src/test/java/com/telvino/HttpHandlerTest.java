/*
 * Checks how HttpHandler rewrites a map-tile URL before requesting it. It points the map.tiles.url
 * setting at a port where nothing listens and reads the URL of the failed call from the okhttp
 * callback. The handler is expected to swap in the configured server and append the first API key
 * it was given plus a version.
 */
package com.telvino;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpHandlerTest {

    @After
    public void clearSetting() {
        // The setting is a JVM-wide system property, so it is removed to keep it out of later
        // tests.
        System.clearProperty("map.tiles.url");
    }

    private static String requestedUrl(HttpHandler handler, String tileUrl, String apiKey) throws Exception {
        CompletableFuture<String> url = new CompletableFuture<>();
        // The first argument is passed as null. The callback completes the future with the request
        // URL whether the call fails or answers, and closes any response body.
        handler.onRequest(null, tileUrl, apiKey, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                url.complete(call.request().url().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                url.complete(call.request().url().toString());
            }
        });
        // Waits up to 20 seconds for the callback thread.
        return url.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void tileUrlGetsTheServerInUseTheFirstKeyAndTheVersion() throws Exception {
        // Nothing listens on port 1 here: the call fails at once and shows the URL it was given.
        System.setProperty("map.tiles.url", "http://127.0.0.1:1");
        HttpHandler handler = new HttpHandler();
        assertEquals("http://127.0.0.1:1/composite/15/100/200.pbf?zoom=15&apikey=KEY&v=1.0.0",
                requestedUrl(handler, "http://baseurl/composite/15/100/200.pbf?zoom=15", "KEY"));
        assertEquals("http://127.0.0.1:1/pois/15/100/200.pbf?zoom=15&apikey=KEY&v=1.0.0",
                requestedUrl(handler, "http://baseurl/pois/15/100/200.pbf?zoom=15", "OTHER"));
        // A URL of no known kind is requested as given.
        assertEquals("http://127.0.0.1:1/satellite/15/100/200.png?zoom=15&apikey=KEY&v=1.0.0",
                requestedUrl(handler, "http://127.0.0.1:1/satellite/15/100/200.png?zoom=15", "KEY"));
    }
}

/*
 * Wraps one OkHttp client to send map requests asynchronously, cancel them by URL and probe a
 * server status endpoint. onRequest classifies the URL by substring, swaps the placeholder host
 * for URLManager's current base URL, appends the API key and version parameters, and enqueues the
 * call with the caller's callback. The request is tagged with the URL as the caller passed it,
 * which onCancel uses to find it. executeFallbackMechanism probes the status URL and calls
 * URLManager.updateBaseUrl depending on the result. The API key parameter is cached in the
 * instance by the first call that supplies a valid key.
 */
package com.telvino;

import android.content.Context;
import android.util.Log;

import com.telvino.sdk.constants.URLManager;
import com.telvino.sdk.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http-client using okhttp
 */
public class HttpHandler {

    private static final String URL_IDENTFR_COMPOSITE = "composite";

    private static final String URL_IDENTFR_BUILDINGS = "buildings";

    private static final String URL_IDENTFR_POIS = "pois";

    private static final String URL_IDENTFR_TRAFFIC = "traffic";

    /**
     * Single client shared by every request, so all calls go through one dispatcher that onCancel
     * can inspect.
     */
    private OkHttpClient mOkClient;


    /**
     * Stays null until a valid key arrives; later calls with a different key do not replace it.
     */
    private String mApiKeyParam;


    /**
     * A cache is attached only when a directory is given and the size is positive; the public
     * constructor passes null and 0, so its client never caches.
     */
    private HttpHandler(File cacheDirectory, long cacheSize) {
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        // enables response caching
        if (cacheDirectory != null && cacheSize > 0) {
            okClientBuilder.cache(new Cache(cacheDirectory, cacheSize));
        }
        mOkClient = okClientBuilder.build();
    }

    public HttpHandler() {
        this(null, 0);
    }

    private RequestType getRequestType(String requestUrl) {
        RequestType requestType = RequestType.NONE;
        // Checks run in this order and the first match wins, so a URL containing both "composite"
        // and "pois" is MAP_COMPOSITE.
        if (requestUrl.contains(URL_IDENTFR_COMPOSITE)) {
            requestType = RequestType.MAP_COMPOSITE;
        } else if (requestUrl.contains(URL_IDENTFR_BUILDINGS)) {
            requestType = RequestType.MAP_BUILDINGS;
        } else if (requestUrl.contains(URL_IDENTFR_POIS)) {
            requestType = RequestType.MAP_POIS;
        } else if (requestUrl.contains(URL_IDENTFR_TRAFFIC)) {
            requestType = RequestType.MAP_TRAFFIC;
        }
        return requestType;
    }

    private String getRequestUrl(Context context, RequestType requestType, String requestUrl) {
        // Only the four map types get the placeholder host replaced; a NONE URL is returned
        // unchanged.
        if (requestType.equals(RequestType.MAP_COMPOSITE) || requestType.equals(RequestType.MAP_BUILDINGS) || requestType.equals(RequestType.MAP_POIS) || requestType.equals(RequestType.MAP_TRAFFIC)) {
            String baseUrl = URLManager.getBaseUrl(context);

            String placeholderBaseUrl = "http://baseurl";
            return requestUrl.replace(placeholderBaseUrl, baseUrl);
        }
        return requestUrl;
    }

    /*
    * Execute Server Status
    * */
    public void executeFallbackMechanism(final Context context) {
        Request.Builder builder = new Request.Builder();
        // The status request bypasses cached responses through the no-cache header.
        builder.url(URLManager.getUrlHaproxyStatus(context));
        builder.get();
        builder.addHeader("cache-control", "no-cache");

        Request request = builder.build();


        Call call = mOkClient.newCall(request);


        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Fail
                if (URLManager.BASE_URL_CONSTANT == 0) {
                    URLManager.getInstance().updateBaseUrl(1);
                    executeFallbackMechanism(context);
                } else {
                    URLManager.getInstance().updateBaseUrl(0);
                    Log.e("MapsSdk", "Service not available. Servers are currently down");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed before the status check, so both branches release the
                // connection.
                response.body().close();
                if (!response.isSuccessful()) {
                    // Non-2xx statuses take the same path as network errors.
                    onFailure(call, new IOException("Unexpected status " + response.code()));
                    return;
                }
                // On success the current constant's value is passed back to updateBaseUrl.
                if (URLManager.BASE_URL_CONSTANT == 0)
                    URLManager.getInstance().updateBaseUrl(0);
                else
                    URLManager.getInstance().updateBaseUrl(1);
            }
        };
        call.enqueue(callback);
    }

    public boolean onRequest(Context context, String requestUrl, String apiKey, Callback callback) {
        if (mApiKeyParam == null && StringUtils.isValidString(apiKey)) {
            mApiKeyParam = "&apikey=" + apiKey;
        }


        String VERSION_PARAM = "&v=1.0.0";
        String originalUrl = requestUrl;
        // For a key "K" the URL ends with "&apikey=K&v=1.0.0"; with no cached key only the version
        // parameter is added.
        requestUrl = getRequestUrl(context, getRequestType(requestUrl), requestUrl) + (mApiKeyParam != null ? mApiKeyParam : "") + VERSION_PARAM;
        Request.Builder builder = new Request.Builder();
        builder.url(requestUrl);
        // The tag keeps the URL as the caller passed it, before rewriting, so onCancel can match
        // on it.
        builder.tag(originalUrl);
        builder.get();

        Request request = builder.build();

        Call call = mOkClient.newCall(request);

        call.enqueue(callback);

        // Returns true whatever happens; results and errors arrive only through the callback on
        // OkHttp's threads.
        return true;
    }

    public void onCancel(String url) {
        Dispatcher dispatcher = mOkClient.dispatcher();
        // Running calls: sync calls followed by the calls of the running async calls. The
        // dispatcher copies its lists under its lock, and cancel is called after the lock is
        // released. Matching compares url with the sent URL and with the URL passed to onRequest.
        List<Call> runningCalls = dispatcher.runningCalls();
        for (Call call : runningCalls) {
            if (call.request().url().toString().equals(url) || (url != null && url.equals(call.request().tag()))) {
                call.cancel();
            }
        }

        // Queued calls: the calls of the waiting async calls, collected in a second pass.
        List<Call> queuedCalls = dispatcher.queuedCalls();
        for (Call call : queuedCalls) {
            if (call.request().url().toString().equals(url) || (url != null && url.equals(call.request().tag()))) {
                call.cancel();
            }
        }
    }

    public enum RequestType {
        NONE, MAP_COMPOSITE, MAP_BUILDINGS, MAP_POIS, MAP_TRAFFIC
    }
}

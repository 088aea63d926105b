package com.evvotro.tellotalksdk_rider.network;

import android.os.Handler;
import android.os.Looper;

import com.evvotro.tellotalksdk_rider.listeners.OnSuccessListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The chat SDK's client of the chat server, whose address is the system property chat.url.
 */
public class TelloApiClient {
    public static final String DEFAULT_URL = "https://www.avatar-host.example/chatsdk/";

    private final OkHttpClient http = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Hands the device's push token to the chat server, so that chat messages reach it. */
    public void updateFcmToken(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        post("chat/fcm-token", body, null);
    }

    /** Posts body to the chat server; its reply reaches the listener on the main thread, null when the call failed. */
    public void post(String path, JsonObject body, OnSuccessListener<JsonObject> listener) {
        Request request = new Request.Builder()
                .url(System.getProperty("chat.url", DEFAULT_URL) + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                deliver(listener, response.isSuccessful() ? JsonParser.parseString(text).getAsJsonObject() : null);
            }
        });
    }

    private void deliver(OnSuccessListener<JsonObject> listener, JsonObject reply) {
        if (listener != null) {
            mainHandler.post(() -> listener.onSuccess(reply));
        }
    }
}

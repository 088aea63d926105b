package com.jalvezo.customerapp.utils

import android.util.Log
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Logs the backend's answer to a call-start log; nothing else waits on it. */
class CallLogCallback : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        Log.e("MyFirebaseMsgService", "logCallStart: ${response.code()} ${response.body()}")
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.e("MyFirebaseMsgService", "logCallStart failed: ${t.message}")
    }
}

/*
 * Turns a JSON number into a Date by reading it as epoch milliseconds.
 */
package com.evvotro.tellotalksdk_rider.managers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A non-numeric element throws here, outside the try, so the fallback below does not cover
        // it.
        long timestamp = json.getAsLong();
        try {
            return new Date(timestamp);
        } catch (Exception e) {
            return new Date();
        }
    }
}

package com.evvotro.tellotalksdk_rider.entities.converters;

import androidx.room.TypeConverter;

import com.evvotro.tellotalksdk_rider.entities.ButtonDet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Stores a message's answer buttons as one JSON text; no list is stored as NULL. */
public class ListConverter {
    @TypeConverter
    public static String fromArrayList(ArrayList<ButtonDet> list) {
        return list == null ? null : new Gson().toJson(list);
    }

    @TypeConverter
    public static ArrayList<ButtonDet> fromString(String value) {
        return new Gson().fromJson(value, new TypeToken<ArrayList<ButtonDet>>() {}.getType());
    }
}

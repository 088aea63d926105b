package com.evvotro.tellotalksdk_rider.utils;

public class ApplicationUtils {
    /** True for null, empty or blank text. */
    public static boolean isEmptyString(String text) {
        return text == null || text.trim().isEmpty();
    }
}

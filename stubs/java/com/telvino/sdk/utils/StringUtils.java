package com.telvino.sdk.utils;

/** Stand-in for the map vendor SDK's string helper (the SDK is not served by any registry). */
public final class StringUtils {
    private StringUtils() {
    }

    /** A value that holds something other than blanks. */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty();
    }
}

/*
 * Turns dp into pixels using the system density and rounds up; for example, at density 2.75, 200
 * dp gives 550 px.
 */
package com.evvotro.tellotalksdk_rider.utils;

import android.content.res.Resources;

public class AndroidUtilities {
    /** Density-independent pixels to pixels, rounded up. */
    public static int dp(float value) {
        return value == 0 ? 0 : (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}

package com.evvotro.tellotalksdk_rider.ui.emojis.utilities;

import android.graphics.Paint;
import android.text.SpannableString;

public class Emoji {
    /**
     * Prepares a text's emoji for a view of the given font metrics and size. The platform font
     * draws emoji itself, so the text comes back as it is (a copy when createNew is set).
     */
    public static CharSequence replaceEmoji(CharSequence cs, Paint.FontMetricsInt fontMetrics, int size, boolean createNew) {
        if (cs == null || !createNew) {
            return cs;
        }
        return new SpannableString(cs);
    }
}

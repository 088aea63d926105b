/*
 * A plain ProgressBar under its own name for the transfer indicator. Both constructors only pass
 * through, so its look comes from layout attributes.
 */
package com.evvotro.tellotalksdk_rider.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The progress of a message's upload or download. */
public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * An AppCompatImageButton under its own name whose constructors only pass through; its icon and
 * clicks are set by whoever uses it.
 */
package com.evvotro.tellotalksdk_rider.ui.recordview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageButton;

/** The button that records a voice message. */
public class RecordButton extends AppCompatImageButton {
    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

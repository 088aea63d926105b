package com.evvotro.tellotalksdk_rider.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** The text field where a message or a caption is written. */
public class EditMessage extends AppCompatEditText {
    public EditMessage(Context context) {
        super(context);
    }

    public EditMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

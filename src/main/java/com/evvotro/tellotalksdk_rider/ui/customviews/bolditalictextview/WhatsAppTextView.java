/*
 * An AppCompatTextView under its own name with nothing added. The binding adapter sets its text,
 * visibility and minimum width as for any text view.
 */
package com.evvotro.tellotalksdk_rider.ui.customviews.bolditalictextview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A message's text. */
public class WhatsAppTextView extends AppCompatTextView {
    public WhatsAppTextView(Context context) {
        super(context);
    }

    public WhatsAppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

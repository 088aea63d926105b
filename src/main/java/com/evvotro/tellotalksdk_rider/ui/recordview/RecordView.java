/*
 * A RelativeLayout under its own name with pass-through constructors; its contents come from the
 * layout that declares it.
 */
package com.evvotro.tellotalksdk_rider.ui.recordview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Shows a voice message being recorded. */
public class RecordView extends RelativeLayout {
    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

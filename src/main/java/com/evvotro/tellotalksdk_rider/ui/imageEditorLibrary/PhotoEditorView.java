/*
 * A RelativeLayout under its own name. The constructors only pass through, so its children and
 * arrangement come from XML.
 */
package com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The image being edited. */
public class PhotoEditorView extends RelativeLayout {
    public PhotoEditorView(Context context) {
        super(context);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

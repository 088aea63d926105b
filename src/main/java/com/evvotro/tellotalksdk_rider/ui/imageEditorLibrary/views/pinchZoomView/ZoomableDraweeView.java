/*
 * A Fresco SimpleDraweeView under its own name with pass-through constructors. It loads and shows
 * images exactly as SimpleDraweeView does, with no touch handling added.
 */
package com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.views.pinchZoomView;

import android.content.Context;
import android.util.AttributeSet;
import com.facebook.drawee.view.SimpleDraweeView;

/** An image shown full screen. */
public class ZoomableDraweeView extends SimpleDraweeView {
    public ZoomableDraweeView(Context context) {
        super(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

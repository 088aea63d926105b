package com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.colorSeekBarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Picks the brush colour of the image editor. */
public class ColorSeekBar extends View {
    public ColorSeekBar(Context context) {
        super(context);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

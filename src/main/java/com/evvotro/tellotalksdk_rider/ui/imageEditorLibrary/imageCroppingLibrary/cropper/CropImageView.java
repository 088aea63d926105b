/*
 * An AppCompatImageView under its own name with pass-through constructors, so it shows its image
 * as a plain AppCompatImageView would.
 */
package com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.imageCroppingLibrary.cropper;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** The image being cropped. */
public class CropImageView extends AppCompatImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

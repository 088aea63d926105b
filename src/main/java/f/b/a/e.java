/*
 * Reads a colour from the context's theme and scores it by perceived brightness to give a yes or
 * no answer.
 */
package f.b.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

public final class e {

    // True when the theme's primary text colour is dark
    public static final boolean a(Context context) {
        Integer attr = android.R.attr.textColorPrimary;
        boolean result = false;
        int color;
        if (attr != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
            try {
                color = array.getColor(0, 0);
            } finally {
                array.recycle();
            }
        } else {
            color = n.h.c.a.b(context, 0);
        }
        // A colour of 0, which is getColor's default when the attribute holds no colour, skips the
        // test and leaves the result false.
        if (color != 0) {
            double one = 1;
            double red = Color.red(color);
            double green = Color.green(color);
            double blue = Color.blue(color);
            double max = 255;
            // Weights of 0.299, 0.587 and 0.114 give luminance from 0 to 255; dividing by 255 and
            // subtracting from 1 gives darkness from 0 to 1. Opaque black scores 1 − 0 = 1, so
            // true; white scores 1 − 255/255 = 0, so false.
            result = one - (blue * 0.114 + (green * 0.587 + red * 0.299)) / max >= 0.5;
        }
        return result;
    }
}

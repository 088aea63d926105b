package p.a.a;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

/**
 * Stand-in for the toast helper library that the code calls by its shortened name (no registry
 * serves it): each call makes a plain Android Toast with the message and duration; the kind
 * (error, warning, info, success) and the icon and colour arguments are not drawn.
 */
public final class a {
    /** The helper's current typeface; read by callers, not applied. */
    public static Typeface a_4 = Typeface.DEFAULT;

    /** Error toast. */
    public static Toast b(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** Warning toast, with or without its icon. */
    public static Toast c(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    /** Info toast. */
    public static Toast d(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** Success toast, with or without its icon. */
    public static Toast e(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    /** Custom toast: icon, tint and text colour are the caller's. */
    public static Toast a(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                          int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }
}

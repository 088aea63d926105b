/*
 * Input filter that strips formatting from inserted text: styled input that implements Spanned is
 * replaced by its plain string, while unstyled input is returned unchanged.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

public final class PlainTextInputFilter implements InputFilter {
    static {
        PlainTextInputFilter plainTextInputFilter = new PlainTextInputFilter();
        INSTANCE = plainTextInputFilter;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source instanceof Spanned) {
            return source.toString();
        }
        return source;
    }

    public static final PlainTextInputFilter INSTANCE;
}

/*
 * Masks a password field by handing the view a wrapper that reports the real length but a '*' at
 * every index. Each character therefore draws as an asterisk, while the typed text stays in the
 * source.
 */
package app.secure;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class MaskedPasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {

        return new MaskedSequence(source);
    }


    // Wraps the real text and reports every character as '*'
    public final class MaskedSequence implements CharSequence {
        public final CharSequence mSource;

        public MaskedSequence(CharSequence mSource) {
            this.mSource = mSource;
        }

        @Override
        public final char charAt(int index) {
            return '*';
        }

        @Override
        public final int length() {
            return mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slices are taken from the source itself, so they hold the real characters rather
            // than asterisks.
            return mSource.subSequence(start, end);
        }


    }

}

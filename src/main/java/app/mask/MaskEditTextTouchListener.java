/*
 * Clears focus from the held masked edit text on every touch it receives, then returns false so
 * the touch is not consumed and the view still handles it normally.
 */
package app.mask;

import android.view.MotionEvent;
import android.view.View;

import telenor.com.ep_v1_sdk.util.MaskEditText;

public final class MaskEditTextTouchListener implements View.OnTouchListener {
    public final MaskEditText editText;

    public MaskEditTextTouchListener(MaskEditText maskEditText) {
        this.editText = maskEditText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        editText.clearFocus();
        return false;
    }
}

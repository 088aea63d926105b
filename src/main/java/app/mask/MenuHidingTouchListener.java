/*
 * Clears focus from the held menu-hiding edit text on every touch it receives, returning false so
 * the event is not consumed and the view still handles it.
 */
package app.mask;

import android.view.MotionEvent;
import android.view.View;

import telenor.com.ep_v1_sdk.util.MenuHidingEditText;

public final class MenuHidingTouchListener implements View.OnTouchListener {
    public final MenuHidingEditText editText;

    public MenuHidingTouchListener(MenuHidingEditText menuHidingEditText) {
        this.editText = menuHidingEditText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        editText.clearFocus();
        return false;
    }
}

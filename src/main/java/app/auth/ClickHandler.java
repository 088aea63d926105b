/*
 * Click listener used for both views of UpdateActivity's connectivity dialog; the action fixed at
 * construction decides what a click does.
 */
package app.auth;

import android.content.Intent;
import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final int action;
    /**
     * Must be an UpdateActivity for action 0 and a MaterialDialog for action 1, or the cast in
     * onClick fails.
     */
    public final Object target;

    // Action 0 opens the Wi-Fi settings, action 1 closes the dialog.
    @Override
    public final void onClick(View it) {
        switch(this.action) {
            case 0:
                ((UpdateActivity) this.target).startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 1:
                ((com.afollestad.materialdialogs.MaterialDialog) this.target).dismiss();
                return;
            default:
                throw null;
        }
    }


    public ClickHandler(int id, Object target) {

        this.action = id;
        this.target = target;
    }
}

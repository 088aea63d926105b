/*
 * Click handler that opens the system date and time settings screen from the given context, then
 * dismisses the dialog it belongs to.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class DateSettingsClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public DateSettingsClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
        this.dialog.dismiss();
    }
}

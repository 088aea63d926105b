/*
 * Stateless dialog button handler that dismisses the dialog whatever button was pressed; one
 * shared INSTANCE is created in the static block.
 */
package app.listener2;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    static {
        DismissListener dismissListener = new DismissListener();
        INSTANCE = dismissListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissListener INSTANCE;
}

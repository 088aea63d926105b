/*
 * Negative-button handler for the permission dialog fragment that first reports the choice to the
 * fragment's dialogListener and then dismisses the fragment.
 */
package app.dialog2;

import android.content.DialogInterface;

import com.evvotro.tellotalksdk_rider.ui.dialog.PermissionDialogFragment;

public final class PermissionNegativeListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialogFragment.dialogListener.onDialogNegativeClick(this.dialogFragment);
        try {
            // Any exception from dismissing is printed and swallowed, so the click never fails
            // here, and the listener has already been told of the choice by then.
            this.dialogFragment.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PermissionNegativeListener(PermissionDialogFragment permissionDialogFragment) {
        this.dialogFragment = permissionDialogFragment;
    }

    public final PermissionDialogFragment dialogFragment;
}

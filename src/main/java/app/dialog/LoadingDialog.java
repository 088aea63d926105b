/*
 * Builds a non-cancelable dialog showing loading_dialog_layout for an activity. The dialog
 * returned is a new Dialog kept in the dialog field, not this LoadingDialog instance, and each
 * call replaces the stored one.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.jalvezo.customerapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {
    public Dialog dialog;

    public LoadingDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final Dialog createLoadingDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Dialog dialog = new Dialog(activity);
        this.dialog = dialog;
        // The title feature must be requested before setContentView, or Android throws once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog dialog2 = this.dialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // Not cancelable, so neither the back key nor an outside touch closes it, and the caller
        // must dismiss it.
        dialog2.setCancelable(false);
        Dialog dialog3 = this.dialog;
        if (dialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog3.setContentView(R.layout.loading_dialog_layout);
        Dialog dialog4 = this.dialog;
        if (dialog4 != null) {
            return dialog4;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}

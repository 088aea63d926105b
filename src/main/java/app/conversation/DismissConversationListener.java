/*
 * Stateless dialog button handler that only dismisses the dialog it was clicked in; the one
 * INSTANCE built in the static block serves every caller.
 */
package app.conversation;

import android.content.DialogInterface;

public final class DismissConversationListener implements DialogInterface.OnClickListener {
    static {
        DismissConversationListener dismissConversationListener = new DismissConversationListener();
        INSTANCE = dismissConversationListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissConversationListener INSTANCE;
}

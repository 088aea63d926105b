/*
 * Stateless dialog button handler that just closes the dialog it belongs to; because it keeps no
 * state, the single static INSTANCE serves every caller.
 */
package app.conversation;

import android.content.DialogInterface;

public final class DismissConversationListenerC implements DialogInterface.OnClickListener {
    static {
        DismissConversationListenerC dismissConversationListener = new DismissConversationListenerC();
        INSTANCE = dismissConversationListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissConversationListenerC INSTANCE;
}

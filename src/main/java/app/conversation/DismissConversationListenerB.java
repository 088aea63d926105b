/*
 * Stateless dialog button handler that dismisses its dialog whatever button was pressed; callers
 * share the single INSTANCE created when the class loads.
 */
package app.conversation;

import android.content.DialogInterface;

public final class DismissConversationListenerB implements DialogInterface.OnClickListener {
    static {
        DismissConversationListenerB dismissConversationListener = new DismissConversationListenerB();
        INSTANCE = dismissConversationListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissConversationListenerB INSTANCE;
}

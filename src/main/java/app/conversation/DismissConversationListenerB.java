package app.conversation;

import android.content.DialogInterface;

import com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity;

/**
 * Shared stateless instance that holds no activity reference and closes the dialog on any button
 * press.
 */
public final class DismissConversationListenerB implements DialogInterface.OnClickListener {
    static {
        DismissConversationListenerB dismissConversationListener = new DismissConversationListenerB();
        INSTANCE = dismissConversationListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = ConversationActivity.REQUEST_RECORD_AUDIO;
        dialog.dismiss();
    }

    public static final DismissConversationListenerB INSTANCE;
}

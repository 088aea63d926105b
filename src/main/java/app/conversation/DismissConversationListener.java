package app.conversation;

import android.content.DialogInterface;

import com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity;

/**
 * Shared stateless instance that holds no activity reference and closes the dialog for any button.
 */
public final class DismissConversationListener implements DialogInterface.OnClickListener {
    static {
        DismissConversationListener dismissConversationListener = new DismissConversationListener();
        INSTANCE = dismissConversationListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = ConversationActivity.REQUEST_RECORD_AUDIO;
        dialog.dismiss();
    }

    public static final DismissConversationListener INSTANCE;
}

/*
 * Holds the callback with one method per social-link button; the constructor rejects a null
 * listener.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUsHolder {
    public OnFollowUsListener listener;

    public interface OnFollowUsListener {
        void onFacebookClick();

        void onLinkedInClick();
    }

    public FollowUsHolder(OnFollowUsListener listener) {
        Intrinsics.checkNotNullParameter(listener, "followUsActionListener");
        this.listener = listener;
    }
}

package app.dialog;

import i.z.c.j;

public final class FollowUsHolder {
    public FollowUsActionListener listener;

    public interface FollowUsActionListener {
        void onFollowUsClicked();

        void onSkip();
    }

    public FollowUsHolder(FollowUsActionListener listener) {
        j.f(listener, "followUsActionListener");
        this.listener = listener;
    }
}

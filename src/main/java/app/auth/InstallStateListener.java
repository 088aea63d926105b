package app.auth;

import android.util.Log;

import com.google.android.play.core.install.InstallState;

public final class InstallStateListener implements f.h.a.e.a.d.b {
    public final UpdateActivity.InstallListenerInitializer owner;

    @Override
    public void a(Object o) {
        InstallState installState = (InstallState) o;
        if (installState.c() == 11) {
            UpdateActivity.showRestartSnackbar(owner.activity);
        } else if (installState.c() == 4) {
            owner.activity.getAppUpdateManager().e(this);
        } else {
            Log.d("StateUpdatedListener:", "InstallStateUpdatedListener: state: " + installState.c());
        }

    }

    public InstallStateListener(UpdateActivity.InstallListenerInitializer owner) {
        this.owner = owner;
    }
}

/*
 * Watches the install progress that the Play Core update manager reports during a flexible update.
 * A finished download shows the restart snackbar on the owning activity, a finished install
 * removes this listener from that same manager, and any other state is only logged. The owner is
 * the lazy initializer, whose activity field leads back to the screen.
 */
package app.auth;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final UpdateActivity.InstallListenerInitializer owner;

    @Override
    public void onStateUpdate(InstallState installState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            UpdateActivity.showRestartSnackbar(owner.activity);
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            // Once installed there is nothing left to report, so the listener is detached from the
            // shared manager.
            owner.activity.getAppUpdateManager().unregisterListener(this);
        } else {
            Log.d("StateUpdatedListener:", "InstallStateUpdatedListener: state: " + installState.installStatus());
        }

    }

    public InstallStateListener(UpdateActivity.InstallListenerInitializer owner) {
        this.owner = owner;
    }
}

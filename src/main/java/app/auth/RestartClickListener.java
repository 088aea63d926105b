/*
 * Snackbar action that tells the shared update manager to complete a downloaded flexible update,
 * which restarts the app.
 */
package app.auth;

import android.view.View;

public final class RestartClickListener implements View.OnClickListener {
    public final UpdateActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getAppUpdateManager().completeUpdate();
    }

    public RestartClickListener(UpdateActivity activity) {

        this.activity = activity;
    }

}

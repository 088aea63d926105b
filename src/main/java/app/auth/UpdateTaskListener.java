/*
 * Receives the update info fetched in UpdateActivity.onCreate and, when Play reports an available
 * update, starts the update flow with request code 1991. The flexible type is preferred and the
 * immediate type is the fallback. The shared install listener is registered only for a flexible
 * update, so download progress reaches InstallStateListener.
 */
package app.auth;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateTaskListener<ResultT> implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateActivity activity;

    @Override
    public void onSuccess(AppUpdateInfo result) {
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            Integer updateType;
            try {
                // Example: if both types are allowed, FLEXIBLE is chosen; if only IMMEDIATE is
                // allowed, that type is used.
                updateType = result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)) ? Integer.valueOf(AppUpdateType.FLEXIBLE) : result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) ? Integer.valueOf(AppUpdateType.IMMEDIATE) : null;
                if (updateType != null && updateType == AppUpdateType.FLEXIBLE) {
                    // Only a flexible update downloads in the background and reports install
                    // states, so only it needs the listener.
                    activity.getAppUpdateManager().registerListener((InstallStateUpdatedListener) activity.installStateListener$delegate.getValue());
                }

                activity.getAppUpdateManager().startUpdateFlowForResult(result, updateType, activity, 1991);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public UpdateTaskListener(UpdateActivity activity) {

        this.activity = activity;
    }
}

package app.auth;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateTaskListener<ResultT> implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateActivity activity;

    @Override
    public void onSuccess(AppUpdateInfo o) {
        AppUpdateInfo result = o;
        if (result.updateAvailability() == 2) {
            Integer updateType;
            try {
                updateType = result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0)) ? Integer.valueOf(0) : result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1)) ? Integer.valueOf(1) : null;
                if (updateType != null && updateType == 0) {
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

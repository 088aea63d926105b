/*
 * Activity that tracks network connectivity and in-app updates from Google Play. It owns a
 * ConnectivityReceiver and, from onResume on, is that receiver's static listener, showing a
 * bottom-sheet dialog while offline. The update manager and install listener are built lazily on
 * first use. onCreate asks Play for update info and hands it to UpdateTaskListener, and onResume
 * resumes a downloaded or developer-triggered update. Request code 1991 ties the update flow to
 * onActivityResult.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogBehavior;
import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.utils.ConnectivityReceiver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public class UpdateActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityListener {


    public ConnectivityReceiver connectivityReceiver;
    /**
     * The connectivity dialog that is showing or was last shown. It is kept so a second dialog is
     * not stacked and so it can be dismissed when the network returns.
     */
    public MaterialDialog dialog;
    /**
     * Lazy holders: the first getValue runs the matching initializer, and later calls return the
     * same object, so one manager and one install listener serve the activity.
     */
    public final Lazy appUpdateManager$delegate = LazyKt.lazy(new UpdateManagerInitializer());
    public final Lazy installStateListener$delegate = LazyKt.lazy(new InstallListenerInitializer());

    // Shows the connectivity dialog while offline and closes it once the connection is back.
    @Override
    public void onConnectivityChanged(boolean isAvailable) {
        try {
            if (isAvailable) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else if (dialog == null || !dialog.isShowing()) {
                dialog = showConnectivityDialog(new BottomSheet(LayoutMode.WRAP_CONTENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds and shows the sheet from internet_conectivity_dialog and returns it, so the caller
     * can keep it in the dialog field.
     */
    public final MaterialDialog showConnectivityDialog(DialogBehavior dialogBehavior) {
        MaterialDialog materialDialog = new MaterialDialog(this, dialogBehavior);
        DialogCustomViewExtKt.customView(materialDialog, R.layout.internet_conectivity_dialog, null, true, false, true, false);
        LifecycleExtKt.lifecycleOwner(materialDialog, this);
        materialDialog.debugMode(false);
        materialDialog.show();
        View customView = DialogCustomViewExtKt.getCustomView(materialDialog);
        Button button = customView.findViewById(R.id.view_setting_dialog_button);
        ImageView imageView = customView.findViewById(R.id.conectivity_dialog_close_imageView);
        // The settings button gets this activity and the close icon gets the dialog, matching
        // ClickHandler's action codes 0 and 1.
        button.setOnClickListener(new ClickHandler(0, this));
        imageView.setOnClickListener(new ClickHandler(1, materialDialog));
        return materialDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectivityReceiver = new ConnectivityReceiver();
        // Registered here and unregistered in onDestroy; these two calls must stay paired across
        // the lifecycle.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // This first getAppUpdateManager call creates the lazy manager. The update info is then
        // delivered on the main thread to UpdateTaskListener, which may start the flow.
        Task<AppUpdateInfo> appUpdateInfoTask = getAppUpdateManager().getAppUpdateInfo();
        final UpdateTaskListener<?> listener = new UpdateTaskListener<>(this);
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This is a static field, so the most recently resumed UpdateActivity receives
        // connectivity changes.
        ConnectivityReceiver.listener = this;
        Task<AppUpdateInfo> appUpdateInfoTask = this.getAppUpdateManager().getAppUpdateInfo();
        final OnSuccessListener<AppUpdateInfo> successListener = new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo result) {
                // A flexible update that finished downloading while the app was away still needs
                // the restart prompt.
                if (result.installStatus() == InstallStatus.DOWNLOADED) {
                    showRestartSnackbar(UpdateActivity.this);
                }

                try {
                    // An immediate update that is already under way is resumed with the same
                    // request code 1991.
                    if (result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        getAppUpdateManager().startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, UpdateActivity.this, 1991);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }

        };
        Objects.requireNonNull(appUpdateInfoTask);
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
    }

    /**
     * Needs a view with id root_layout in the current layout. The indefinite snackbar stays until
     * its RESTART action calls completeUpdate.
     */
    public static final void showRestartSnackbar(UpdateActivity activity) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.root_layout),
                "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        final RestartClickListener restartListener = new RestartClickListener(activity);
        String actionText = "RESTART";
        snackbar.setAction(actionText, restartListener);

        int color = ContextCompat.getColor(activity, R.color.colorAccent);
        snackbar.setActionTextColor(color);
        snackbar.show();
    }


    /**
     * Returns the single lazily created manager, which is shared with the listeners in this
     * package.
     */
    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManager$delegate.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1991 is checked. Any result other than RESULT_OK, including a cancel,
        // shows the retry toast.
        if (requestCode == 1991 && resultCode != RESULT_OK) {
            Toast.makeText(this, "App Update failed, please try again on the next app launch.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
        // Clears the static listener only if it still points here, so an activity resumed in the
        // meantime keeps its registration.
        if (ConnectivityReceiver.listener == this) {
            ConnectivityReceiver.listener = null;
        }
    }

    final class UpdateManagerInitializer extends Lambda<AppUpdateManager> implements Function0<AppUpdateManager> {
        @Override
        public AppUpdateManager invoke() {
            Context context = UpdateActivity.this;
            // The update component is built once and shared.
            return AppUpdateManagerFactory.create(context);
        }

        UpdateManagerInitializer() {
            super(0);
        }
    }

    final class InstallListenerInitializer extends Lambda<InstallStateListener> implements Function0<InstallStateListener> {
        /**
         * Exposes the outer activity, so InstallStateListener can reach it through its owner.
         */
        final UpdateActivity activity = UpdateActivity.this;

        @Override
        public InstallStateListener invoke() {
            return new InstallStateListener(this);
        }

        InstallListenerInitializer() {
            super(0);
        }
    }


}

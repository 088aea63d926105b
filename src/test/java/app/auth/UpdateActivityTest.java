/*
 * Robolectric tests of UpdateActivity's behaviour, run through PrivacyPolicyActivity, which the
 * tests hold as an UpdateActivity. They cover the no-internet sheet driven by connectivity
 * broadcasts, its two buttons, and the flexible in-app update flow. connectivityChanges sets the
 * shadow ConnectivityManager's active network, sends CONNECTIVITY_ACTION and idles the main
 * looper. That way the receiver has run and the sheet has changed before each assertion.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.activities.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

import kotlin.LazyKt;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    private void connectivityChanges(NetworkInfo activeNetwork) {
        shadowOf(connectivity).setActiveNetworkInfo(activeNetwork);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noInternetSheetShowsWhileOfflineAndGoesWhenBack() {
        UpdateActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();

        // A null active network is what the receiver reads as offline.
        connectivityChanges(null);
        assertTrue(activity.dialog.isShowing());
        // a second change while offline keeps the one sheet, so coming back closes it
        MaterialDialog sheet = activity.dialog;
        connectivityChanges(null);
        assertSame(sheet, activity.dialog);

        DialogCustomViewExtKt.getCustomView(activity.dialog).findViewById(R.id.view_setting_dialog_button).performClick();
        // The settings button opens Wi-Fi settings and leaves the sheet in place.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // A connected Wi-Fi network passes the receiver's online check, so the same sheet is
        // dismissed.
        connectivityChanges(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void closeButtonDismissesTheSheet() {
        UpdateActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        connectivityChanges(null);
        DialogCustomViewExtKt.getCustomView(activity.dialog).findViewById(R.id.conectivity_dialog_close_imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void flexibleUpdateShowsRestartOnceDownloadedAndRestartInstalls() throws Exception {
        UpdateActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        FakeAppUpdateManager store = new FakeAppUpdateManager(app);
        // appUpdateManager is a Kotlin lazy property whose backing field ends in $delegate.
        // Replacing it with lazyOf(store) makes the activity use FakeAppUpdateManager.
        Field manager = UpdateActivity.class.getField("appUpdateManager$delegate");
        manager.setAccessible(true);
        manager.set(activity, LazyKt.lazyOf(store));
        // Offers version code 2 as an available update.
        store.setUpdateAvailable(2);

        // Calls the listener's success path directly with the store's update info instead of
        // waiting on the task.
        new UpdateTaskListener<>(activity).onSuccess(store.getAppUpdateInfo().getResult());
        assertTrue(store.isConfirmationDialogVisible());
        // Type 0 is AppUpdateType.FLEXIBLE.
        assertEquals(Integer.valueOf(0), store.getTypeForUpdateInProgress());

        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        // After the download completes, idling lets the activity show its snackbar.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The snackbar action calls completeUpdate, and FakeAppUpdateManager responds by showing
        // the install splash.
        assertTrue(store.isInstallSplashScreenVisible());
    }
}

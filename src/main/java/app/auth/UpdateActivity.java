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

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.utils.ConnectivityReceiver;

import f.h.a.d.x.o_2;
import f.h.a.e.a.a.w_2;
import f.r.a.l;

import i.z.c.k_2;

import java.util.Objects;

public class UpdateActivity extends n.b.c.g implements ConnectivityReceiver.ConnectivityListener {


    public ConnectivityReceiver connectivityReceiver;
    public f.b.a.d dialog;
    public final i.f_2 appUpdateManager$delegate = l.d1(new UpdateManagerInitializer());
    public final i.f_2 installStateListener$delegate = l.d1(new InstallListenerInitializer());

    // Shows the connectivity dialog while offline and closes it once the connection is back.
    @Override
    public void onConnectivityChanged(boolean isAvailable) {
        try {
            if (isAvailable) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                dialog = showConnectivityDialog(new f.b.a.g.c(f.b.a.b.WRAP_CONTENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final f.b.a.d showConnectivityDialog(f.b.a.a dialogBehavior) {
        f.b.a.d materialDialog = new f.b.a.d(this, dialogBehavior);
        f.b.a.g.j.J(materialDialog, R.layout.internet_conectivity_dialog, null, true, false, true, false, 42);
        f.b.a.g.j.H0(materialDialog, this);
        materialDialog.f_4.setDebugMode(false);
        materialDialog.show();
        View customView = f.b.a.g.j.h0(materialDialog);
        View internetSettingButton = customView.findViewById(R.id.view_setting_dialog_button);
        Button button = (Button) internetSettingButton;
        View internetDialogCloseImageView = customView.findViewById(R.id.conectivity_dialog_close_imageView);
        ImageView imageView = (ImageView) internetDialogCloseImageView;
        button.setOnClickListener(new ClickHandler(0, this));
        imageView.setOnClickListener(new ClickHandler(1, materialDialog));
        return materialDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, new IntentFilter("noConnectivity"));
        f.h.a.e.a.h.o_2<f.h.a.e.a.a.a> appUpdateInfoTask = getAppUpdateManager().b();
        final UpdateTaskListener<?> listener = new UpdateTaskListener<>(this);
        appUpdateInfoTask.c(f.h.a.e.a.h.d.a, listener);
    }


    @Override
    public void onResume() {
        super.onResume();
        ConnectivityReceiver.listener = this;
        f.h.a.e.a.h.o_2<f.h.a.e.a.a.a> appUpdateInfoTask = this.getAppUpdateManager().b();
        final f.h.a.e.a.h.b successListener = new f.h.a.e.a.h.b() {
            @Override
            public void onSuccess(Object o) {
                f.h.a.e.a.a.a result = (f.h.a.e.a.a.a) o;
                if (result.l() == 11) {
                    showRestartSnackbar(UpdateActivity.this);
                }

                try {
                    if (result.o() == 3) {
                        getAppUpdateManager().d(result, 1, UpdateActivity.this, 1991);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }

        };
        f.h.a.e.a.h.o_2<f.h.a.e.a.a.a> appUpdateInfoTask2 = appUpdateInfoTask;
        Objects.requireNonNull(appUpdateInfoTask2);
        appUpdateInfoTask2.c(f.h.a.e.a.h.d.a, successListener);
    }

    public static final void showRestartSnackbar(UpdateActivity activity) {
        Snackbar snackbar = Snackbar.k(activity.findViewById(R.id.root_layout),
                "An update has just been downloaded.", -2);
        final RestartClickListener restartListener = new RestartClickListener(activity);
        TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
        String actionText = "RESTART";
        if (TextUtils.isEmpty(actionText)) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.s = false;
        } else {
            snackbar.s = true;
            actionView.setVisibility(0);
            actionView.setText(actionText);
            actionView.setOnClickListener(new o_2(snackbar, restartListener));
        }

        int color = n.h.c.a.b(activity, R.color.colorAccent);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(color);
        snackbar.m();
    }


    public final f.h.a.e.a.a.b getAppUpdateManager() {
        return (f.h.a.e.a.a.b) this.appUpdateManager$delegate.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1991 && resultCode != -1) {
            Toast.makeText(this, "App Update failed, please try again on the next app launch.", 0).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
    }

    final class UpdateManagerInitializer extends k_2 implements i.z.b.a<f.h.a.e.a.a.b> {
        @Override
        public f.h.a.e.a.a.b b() {
            Context context = UpdateActivity.this;
            w_2 component;
            // The update component is built once and shared.
            synchronized (f.h.a.d.a.class) {
                if (f.h.a.d.a.a_4 == null) {
                    Context applicationContext = context.getApplicationContext();
                    f.h.a.e.a.a.h module = new f.h.a.e.a.a.h(applicationContext != null ? applicationContext : context);
                    f.h.a.d.a.g(module, f.h.a.e.a.a.h.class);
                    f.h.a.d.a.a_4 = new w_2(module);
                }
                component = f.h.a.d.a.a_4;
            }
            return (f.h.a.e.a.a.b) component.f_4.a();
        }

        UpdateManagerInitializer() {
            super(0);
        }
    }

    final class InstallListenerInitializer extends k_2 implements i.z.b.a<InstallStateListener> {
        final UpdateActivity activity = UpdateActivity.this;

        @Override
        public InstallStateListener b() {
            return new InstallStateListener(this);
        }

        InstallListenerInitializer() {
            super(0);
        }
    }


}

/*
 * One click listener serves two buttons, and the id decides what a click does. With id 0 the
 * target is cast to the login screen, which starts registration and then finishes itself, so Back
 * does not return to login. Any other id casts the target to a dialog and dismisses it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvezo.customerapp.activities.LoginActivity;
import com.jalvezo.customerapp.activities.RegisterActivity;

/** The not-registered dialog's buttons: 0 opens registration from the login screen, 1 closes the dialog. */
public final class RegisterDialogClickHandler implements View.OnClickListener {
    public final int id;
    public final Object target;

    public RegisterDialogClickHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (id == 0) {
            LoginActivity loginActivity = (LoginActivity) target;
            loginActivity.startActivity(new Intent(loginActivity.getApplicationContext(), RegisterActivity.class));
            loginActivity.finish();
        } else {
            ((MaterialDialog) target).dismiss();
        }
    }
}

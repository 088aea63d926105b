/*
 * Keeps the signed-in user's session and a pending one-time-code payload in one private
 * preferences file. A single editor is created in the constructor and shared by every writer.
 * Writers put their keys and then commit, getters read keys back with defaults, and logOut wipes
 * the whole file before restarting the app.
 */
package app.secure;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class AppPrefs {
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AppPrefs(Context _context) {

        this.context = _context;
        SharedPreferences sharedPreferences = _context.getSharedPreferences("RiderAppPref", Context.MODE_PRIVATE);

        this.prefs = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();

        this.editor = editor;
    }

    /**
     * Sets IsLoggedIn to true beside the four user fields; commit() writes synchronously, so a
     * getter called right after sees the new values.
     */
    public final void saveLoginSession(int id, String name, String email, String phone) {

        editor.putBoolean("IsLoggedIn", true);
        editor.putInt("id", id);
        editor.putString("phone", phone);
        editor.putString("email", email);
        editor.putString("name", name);

        editor.commit();    // commit changes
    }

    /**
     * The code-flow keys differ from the session keys, so both sets can sit in the file together
     * until logOut clears it.
     */
    public final void saveOtpPayload(boolean isOtp, boolean isRegister, int payloadId, String payloadName, String payloadEmail, String payloadPhone,
                               int uid, int otp, String dateTime) {

        editor.putBoolean("isOTP", isOtp);
        editor.putBoolean("isRegister", isRegister);
        editor.putInt("payloadId", payloadId);
        editor.putString("payloadName", payloadName);
        editor.putString("payloadEmail", payloadEmail);
        editor.putString("payloadPhone", payloadPhone);
        editor.putInt("uid", uid);
        editor.putInt("otp", otp);
        editor.putString("otpDateTime", dateTime);

        editor.commit();    // commit changes
    }

    // Ends the session: the stored session and code are cleared and the app starts again from its
    // first screen, in a new task, so the signed-in screens are left
    public final void logOut() {
        editor.clear();
        editor.commit();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // CLEAR_TASK takes effect only together with NEW_TASK, and the pair drops the existing
        // back stack; NEW_TASK also lets a non-Activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * -1 is returned when no id has been saved, for example after logOut has cleared the file.
     */
    public final int getUserId() {
        return prefs.getInt("id", -1);
    }

    public final String getUserName() {
        String string = prefs.getString("name", "");

        // getString gives the "" default when the key is absent, so an absent name returns an
        // empty string rather than throwing.
        if (string == null) {
            throw new NullPointerException();
        }

        return string;
    }

    public final String getUserPhone() {
        String string = prefs.getString("phone", "");

        if (string == null) {
            throw new NullPointerException();
        }

        return string;
    }

    /**
     * No method in this class writes the auth key; when the key is absent the empty default is
     * returned.
     */
    public final String getAuth() {
        return prefs.getString("auth", "");
    }
}

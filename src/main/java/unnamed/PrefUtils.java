/*
 * Wraps one SharedPreferences file for integer reads and writes. Only the "login_prefs" file is
 * cached in the static instance, built on the first request with whatever context is passed then.
 * Any other name gets a new wrapper on every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences store ("login_prefs" unless named otherwise) that keeps the customer id
 * for the code that runs without the session (the push service).
 */
public class PrefUtils {
    public static PrefUtils instance;
    public final SharedPreferences prefs;

    public PrefUtils(Context context) {
        this(context, "login_prefs", Context.MODE_PRIVATE);
    }

    public PrefUtils(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }

    public static PrefUtils getInstance(Context context) {
        return getInstance(context, "login_prefs");
    }

    public static PrefUtils getInstance(Context context, String name) {
        if (!"login_prefs".equals(name)) {
            return new PrefUtils(context, name, Context.MODE_PRIVATE);
        }
        if (instance == null) {
            instance = new PrefUtils(context, name, Context.MODE_PRIVATE);
        }
        return instance;
    }

    public void saveInt(String key, int value) {
        // commit() blocks until the value is written, so it is stored before this returns. Its
        // boolean result is ignored.
        prefs.edit().putInt(key, value).commit();
    }

    public void putInt(String key, int value) {
        saveInt(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}

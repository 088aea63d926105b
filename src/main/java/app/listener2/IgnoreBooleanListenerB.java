/*
 * Success callback that ignores its Boolean result; only the cast runs, and it throws
 * ClassCastException for a non-null value of another type.
 */
package app.listener2;

import com.evvotro.tellotalksdk_rider.listeners.OnSuccessListener;

public final class IgnoreBooleanListenerB implements OnSuccessListener {
    static {
        IgnoreBooleanListenerB ignoreBooleanListener = new IgnoreBooleanListenerB();
        INSTANCE = ignoreBooleanListener;
    }

    @Override
    public final void onSuccess(Object data) {
        Boolean b = (Boolean) data;
    }

    public static final IgnoreBooleanListenerB INSTANCE;
}

/*
 * Static bodies that take the CallBack instance as their first argument, one for clicked and two
 * for action; calling any of them does nothing.
 */
package app.callback;

import com.evvotro.tellotalksdk_rider.listeners.CallBack;

// Empty default implementations of the CallBack methods.
public final class CallBackDefaults {
    public static void $default$clicked(CallBack callBack, Object message) {
    }

    public static void $default$action(CallBack callBack, Object message, Object message1) {
    }

    public static void $default$action(CallBack callBack, Object userData) {
    }
}

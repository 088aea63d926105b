/*
 * EventLogger whose logEvent and logScreen both do nothing, so any events passed to it are
 * discarded.
 */
package app.albevik;

import app.listener.EventLogger;

public final class RatingCallback implements EventLogger {
    // Intentionally empty.
    @Override // app.listener.EventLogger
    public void logEvent(Object... objArr) {
    }

    // Intentionally empty.
    @Override // app.listener.EventLogger
    public void logScreen(Object... objArr) {
    }
}

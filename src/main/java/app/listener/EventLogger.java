/*
 * Callback for logging events and screens with free-form varargs arguments.
 */
package app.listener;

public interface EventLogger {
    void logEvent(Object... args);

    void logScreen(Object... args);
}

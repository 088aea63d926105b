/*
 * Reports success, an error with an int id, or a PendingIntent needing user input.
 */
package com.evvotro.tellotalksdk_rider.listeners;

import android.app.PendingIntent;

public interface UiCallback<T> {
	void success(T result);

	void error(int id, T exc);

	void userInputRequried(PendingIntent pi, T object);

}

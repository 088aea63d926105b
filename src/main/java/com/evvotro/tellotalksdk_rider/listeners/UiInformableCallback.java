/*
 * Extends UiCallback with inform, which passes a text message along.
 */
package com.evvotro.tellotalksdk_rider.listeners;

public interface UiInformableCallback<T> extends UiCallback<T> {
	void inform(String text);
}

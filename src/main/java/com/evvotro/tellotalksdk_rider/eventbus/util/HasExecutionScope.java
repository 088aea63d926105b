package com.evvotro.tellotalksdk_rider.eventbus.util;

/**
 * A simple interface that supports scoping of event executions. Subscribers and/or Events that
 * implement this interface are able to both define a scope during construction and also modify
 * that scope on the fly.
 */
public interface HasExecutionScope {

	Object getExecutionScope();

	void setExecutionScope(Object executionScope);

}

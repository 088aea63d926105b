/*
 * Single-method callback that receives a successful result of type T.
 */
package com.evvotro.tellotalksdk_rider.listeners;

public interface OnSuccessListener<T> {
    void onSuccess(T t);
}

/*
 * Generic callback: a click notice for T, plus actions taking K, or both.
 */
package com.evvotro.tellotalksdk_rider.listeners;

public interface CallBack<T, K> {
    void clicked(T t);
    void action(K k);
    void action(T t,K k);

}

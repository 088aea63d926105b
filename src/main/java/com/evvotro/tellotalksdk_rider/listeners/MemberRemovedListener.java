/*
 * Notified with an int id when a group member is removed.
 */
package com.evvotro.tellotalksdk_rider.listeners;

public interface MemberRemovedListener {
    void onGroupMemberRemoved(int id);
}

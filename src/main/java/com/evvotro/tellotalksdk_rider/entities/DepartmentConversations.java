package com.evvotro.tellotalksdk_rider.entities;

import androidx.room.Embedded;

/** A department with its conversation, if one was started (departments LEFT JOIN conversation). */
public class DepartmentConversations {
    @Embedded
    private Department department;
    @Embedded
    private TTConversation conversation;

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public TTConversation getConversation() {
        return conversation;
    }

    public void setConversation(TTConversation conversation) {
        this.conversation = conversation;
    }
}

/*
 * Room entity for one department, keyed by dptId. With only the empty constructor, Room creates
 * the object and fills each field through its setter.
 */
package com.evvotro.tellotalksdk_rider.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A department the user can chat with, a row of the `departments` table. */
@Entity(tableName = "departments")
public class Department {
    /**
     * Must be set to a non-null value before the row is inserted, because the empty constructor
     * leaves it null.
     */
    @PrimaryKey
    @NonNull
    private String dptId;
    /**
     * DepartmentConversations embeds this class next to TTConversation with no prefix. These field
     * names must therefore stay distinct from TTConversation's, or the joined columns would clash.
     */
    private String dptName;
    private String dptType;
    private String dptImage;
    private String deptTag;
    private String name_u;

    public Department() {
    }

    @NonNull
    public String getDptId() {
        return dptId;
    }

    public void setDptId(@NonNull String dptId) {
        this.dptId = dptId;
    }

    public String getDptName() {
        return dptName;
    }

    public void setDptName(String dptName) {
        this.dptName = dptName;
    }

    public String getDptType() {
        return dptType;
    }

    public void setDptType(String dptType) {
        this.dptType = dptType;
    }

    public String getDptImage() {
        return dptImage;
    }

    public void setDptImage(String dptImage) {
        this.dptImage = dptImage;
    }

    public String getDeptTag() {
        return deptTag;
    }

    public void setDeptTag(String deptTag) {
        this.deptTag = deptTag;
    }

    public String getName_u() {
        return name_u;
    }

    public void setName_u(String name_u) {
        this.name_u = name_u;
    }
}

/*
 * Room DAO declaring the department table's operations: writing one or many Department rows,
 * deleting, updating and clearing them, and reading them as an array, as DepartmentConversations,
 * or as one Department, also by an id string.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import androidx.room.Dao;

import com.evvotro.tellotalksdk_rider.entities.Department;
import com.evvotro.tellotalksdk_rider.entities.DepartmentConversations;

import java.util.List;

@Dao
public interface DepartmentDao {
    void insertDepartment(Department department);

    void insertDepartments(List<Department> departments);

    void deleteDepartments(Department department);

    void updateDepartment(Department department);

    void clearTable();

    Department[] getAllDepartment();

    List<DepartmentConversations> getDepartmentConversation();

    Department getDepartment();

    Department getdepartByID(String deptID);
}

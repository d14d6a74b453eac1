/*
 * Names the user expressions that select users by lists of ids of users, departments, mechanisms,
 * posts, duties or roles.
 */
package com.fentador.base.pojo.wf.constants;

/**
 * Interface fields are implicitly public static final constants.
 */
public interface ExpressionVariable {

    /**
     * 用户表达式-用户id
     */
    String EXPRESS_GET_USER_BY_USER_IDS = "getUserByUserIds";
    /**
     * 用户表达式-部门id
     */
    String EXPRESS_GET_USER_BY_DEPT_IDS = "getUserByDeptIds";
    /**
     * 用户表达式-机构id
     */
    String EXPRESS_GET_USER_BY_MECHANISM_IDS = "getUserByMechanismIds";
    /**
     * 用户表达式-职位
     */
    String EXPRESS_GET_USER_BY_POST_IDS = "getUserByPostIds";
    /**
     * 用户表达式-职务
     */
    String EXPRESS_GET_USER_BY_DUTY_IDS = "getUserByDutyIds";
    /**
     * 用户表达式-角色
     */
    String EXPRESS_GET_USER_BY_ROLE_IDS = "getUserByRoleIds";
}

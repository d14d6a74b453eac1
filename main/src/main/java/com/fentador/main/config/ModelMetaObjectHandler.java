/*
 * Fills the fill-flagged entity fields during MyBatis-Plus inserts and updates: both times, and,
 * when a user is logged in, the creator's id, name and organization taken from the login user.
 */
package com.fentador.main.config;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.util.AppUserUtil;

import java.time.LocalDateTime;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

/**
 * 填充 IModel 的系统字段：创建/修改时间，以及登录用户的创建人信息
 */
@Component
public class ModelMetaObjectHandler implements MetaObjectHandler {

    @Override
    public void insertFill(MetaObject metaObject) {
        // One timestamp is used for both fields, so a new row's createTime equals its updateTime.
        LocalDateTime now = LocalDateTime.now();
        strictInsertFill(metaObject, "createTime", LocalDateTime.class, now);
        strictInsertFill(metaObject, "updateTime", LocalDateTime.class, now);
        LoginAppUser user = AppUserUtil.getLoginAppUser();
        // Without a logged-in user the creator fields are not filled.
        if (user != null) {
            // Strict fill sets only properties declared with an insert fill whose value is still
            // null, so entities without the org fields skip them and values set by the caller
            // stay.
            strictInsertFill(metaObject, "createUserId", Long.class, user.getId());
            strictInsertFill(metaObject, "createUserName", String.class, user.getUserNameCh());
            strictInsertFill(metaObject, "createUserParentOrgId", Long.class, user.getParentOrgId());
            strictInsertFill(metaObject, "createUserParentOrgName", String.class, user.getParentOrgName());
            strictInsertFill(metaObject, "createUserParentDeptId", Long.class, user.getParentDeptId());
            strictInsertFill(metaObject, "createUserParentDeptName", String.class, user.getParentDeptName());
            strictInsertFill(metaObject, "createUserOrgFullId", String.class, user.getOrgFullId());
        }
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        // Unlike strict fill, this overwrites updateTime on every update.
        setFieldValByName("updateTime", LocalDateTime.now(), metaObject);
    }
}

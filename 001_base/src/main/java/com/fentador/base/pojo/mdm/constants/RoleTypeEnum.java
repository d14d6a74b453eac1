/*
 * Integer codes for role state: NORMAL 0, CANCELED 1.
 */
package com.fentador.base.pojo.mdm.constants;

/**
 * 角色类型
 */
public enum RoleTypeEnum {

    NORMAL(0),
    CANCELED(1);

    public final Integer code;

    RoleTypeEnum(Integer code) {
        this.code = code;
    }
}

/*
 * Holds each login kind's name prefix, trailing colon included, in the public final code field.
 */
package com.fentador.base.pojo.common.constants;

/**
 * 登录方式：用户名中带的标记，如 "EMAIL:a@b.cn"
 */
public enum LoginEnum {

    EMAIL("EMAIL:"),
    PHONE("PHONE:"),
    IDNUMBER("IDNUMBER:"),
    VERIFYCODE("VERIFYCODE:");

    public final String code;

    LoginEnum(String code) {
        this.code = code;
    }
}

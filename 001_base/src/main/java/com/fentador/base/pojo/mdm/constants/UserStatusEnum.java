/*
 * Int codes for staff status: ON_JOB is 1, QUIT is 0.
 */
package com.fentador.base.pojo.mdm.constants;

/**
 * 人员状态
 */
public enum UserStatusEnum {

    ON_JOB(1),
    QUIT(0);

    public final int code;

    UserStatusEnum(int code) {
        this.code = code;
    }
}

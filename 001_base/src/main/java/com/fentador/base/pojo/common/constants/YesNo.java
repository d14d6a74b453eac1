/*
 * Yes/no flag as an int code, YES 1 and NO 0, readable directly or via getCode.
 */
package com.fentador.base.pojo.common.constants;

/**
 * 是否
 */
public enum YesNo {

    YES(1),
    NO(0);

    public final int code;

    YesNo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

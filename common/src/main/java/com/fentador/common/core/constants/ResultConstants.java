/*
 * Numeric codes placed in Result.code; SUCCESS and FAIL supply the codes for Result's factory
 * methods.
 */
package com.fentador.common.core.constants;

/**
 * 返回码
 */
public enum ResultConstants {

    SUCCESS(200),
    SC_UNAUTHORIZED(401),
    FAIL(500);

    public final int code;

    ResultConstants(int code) {
        this.code = code;
    }
}

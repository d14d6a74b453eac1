/*
 * Contract for error types that expose a code and a message, both as strings.
 */
package com.fentador.base.pojo.portal.constants;

public interface IError {
    /**
     * 错误编码
     */
    String getCode();

    /**
     * 错误信息
     */
    String getMessage();
}

/*
 * Unchecked business exception whose message GlobalExceptionHandler returns to the client. The
 * varargs constructor formats with SLF4J placeholders, so ("{}长度不能超过{}", "name", 20) gives
 * "name长度不能超过20". A single Throwable argument selects the cause constructor instead.
 */
package com.fentador.common.core.exception;

import org.slf4j.helpers.MessageFormatter;

/**
 * 业务异常，消息以 Result.failed(msg) 返回
 */
public class IncloudException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public IncloudException(String message) {
        super(message);
    }

    /**
     * 消息中的 "{}" 依次由参数替换
     */
    public IncloudException(String message, Object... arguments) {
        super(MessageFormatter.arrayFormat(message, arguments).getMessage());
    }

    public IncloudException(String message, Throwable cause) {
        super(message, cause);
    }
}

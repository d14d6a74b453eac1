/*
 * Unchecked exception for security errors, with an optional SLF4J-style formatted message.
 */
package com.fentador.base.security.provider;

import org.slf4j.helpers.MessageFormatter;

public class IncloudSecurityException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public IncloudSecurityException(String message) {
        super(message);
    }

    /**
     * Fills {} placeholders in order, e.g. ("token {} expired", "abc") gives "token abc expired";
     * a single Throwable argument picks the (String, Throwable) constructor instead.
     */
    public IncloudSecurityException(String message, Object... arguments) {
        super(MessageFormatter.arrayFormat(message, arguments).getMessage());
    }

    public IncloudSecurityException(Throwable cause) {
        super(cause);
    }

    public IncloudSecurityException(String message, Throwable cause) {
        super(message, cause);
    }

    public IncloudSecurityException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public IncloudSecurityException() {
    }
}

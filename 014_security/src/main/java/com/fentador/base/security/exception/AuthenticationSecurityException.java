/*
 * An AuthenticationException subtype that the username/password provider throws for every failed
 * login, optionally wrapping the underlying cause.
 */
package com.fentador.base.security.exception;

import org.springframework.security.core.AuthenticationException;

public class AuthenticationSecurityException extends AuthenticationException {
    public AuthenticationSecurityException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public AuthenticationSecurityException(String msg) {
        super(msg);
    }
}

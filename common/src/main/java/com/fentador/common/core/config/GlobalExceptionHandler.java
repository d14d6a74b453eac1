/*
 * Turns an IncloudException thrown from a controller into an HTTP 500 response whose body is
 * Result.failed carrying the exception message; no other exception type is handled here.
 */
package com.fentador.common.core.config;

import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.Result;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 业务异常以 Result.failed(msg) 返回
 */
@Slf4j
@RestControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(IncloudException.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public Result<Object> handleIncloudException(IncloudException e) {
        // Only the message is logged, not the stack trace.
        log.warn("业务异常:{}", e.getMessage());
        return Result.failed(e.getMessage());
    }
}

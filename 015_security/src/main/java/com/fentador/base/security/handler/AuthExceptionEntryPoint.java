/*
 * Turns authentication failures into a JSON Result body with a matching HTTP status. commence
 * inspects the cause of the failure, picks a message and status by its type, and writes the Result
 * in a finally block, so something is written even if a branch throws. Remote-call failures are
 * unwrapped by parsing their error body. Failures without a cause are classified by
 * exceptionHandler.
 */
package com.fentador.base.security.handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fentador.common.core.constants.ResultConstants;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.JacksonUtil;
import com.fentador.common.core.util.Result;

import feign.FeignException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpStatus;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.InsufficientAuthenticationException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.server.resource.InvalidBearerTokenException;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 * 自定义处理认证失败的情况
 */
@Slf4j
public class AuthExceptionEntryPoint implements AuthenticationEntryPoint {
    /**
     * 未登录或token失效访问API返回
     */
    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException) {
        Throwable cause = authException.getCause();
        response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
        response.setHeader("Content-Type", "application/json;charset=UTF-8");
        // Default status for the branches that do not set their own.
        response.setStatus(ResultConstants.FAIL.code);
        // If no branch matches, for example when the cause is some other exception type, this
        // generic failure is what gets written.
        Result result = Result.failed();
        try {
            // InvalidBearerTokenException and BadCredentialsException are both
            // AuthenticationException subtypes, so they must be tested before the general
            // AuthenticationException branch or they would lose their own handling.
            if (cause instanceof InvalidBearerTokenException) {
                response.setStatus(ResultConstants.SC_UNAUTHORIZED.code);
                result = Result.failed(ResultConstants.SC_UNAUTHORIZED.code, "非法的token，请输入正确的token值！");
            } else if (cause instanceof BadCredentialsException) {
                // Uses the outer exception's message rather than the cause's.
                result = Result.failed(ResultConstants.FAIL.code, authException.getMessage());
            } else if (cause instanceof AuthenticationException) {
                result = Result.failed(ResultConstants.FAIL.code, cause.getMessage());
            } else if (cause instanceof NullPointerException) {
                result = Result.failed(ResultConstants.FAIL.code, cause.getMessage());
            } else if (cause instanceof IncloudException) {
                result = Result.failed(ResultConstants.FAIL.code, cause.getMessage());
            } else if (cause instanceof FeignException) {
                result = this.feignException((FeignException)cause);
            } else if (cause == null) {
                result = this.exceptionHandler(response, authException);
            }
        } finally {
            try {
                // Runs whether or not a branch above threw; an IOException from the writer is
                // rethrown unchecked.
                response.getWriter().write(JacksonUtil.toJSONString(result));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * 远程调用异常
     *
     * @param exception 异常
     */
    public Result feignException(FeignException exception) {
        Result result;
        log.error("feignException:{}", exception);
        try {
            // Decodes the body with the platform default charset; a null body or non-JSON content
            // throws and falls through to the generic message below.
            String content = new String(exception.content());
            ObjectMapper mapper = new ObjectMapper();
            Map<String, Object> map = mapper.readValue(content, Map.class);
            String msg = "";
            // Prefers msg, then message; if neither key exists the text becomes "null". Example:
            // {"message":"timeout"} gives "timeout".
            if (map.containsKey("msg")) {
                msg = "" + map.get("msg");
            } else {
                msg = "" + map.get("message");
            }
            result = Result.failed(msg);
        } catch (Exception ex) {
            result = Result.failed("远程调用失败！");
        }
        return result;
    }

    Result exceptionHandler(HttpServletResponse response, AuthenticationException authException) {
        // Reached only when the failure has no cause; for example, an anonymous request to an
        // authenticated path is answered with the unauthorized code.
        if (authException instanceof InsufficientAuthenticationException) {
            response.setStatus(ResultConstants.SC_UNAUTHORIZED.code);
            return Result.failed(ResultConstants.SC_UNAUTHORIZED.code, "非法或失效的token，请输入正确的token值！");
        } else if (authException instanceof RuntimeException) {
            // Only an exact match on this message marks an expired token and gets the unauthorized
            // code; any other message keeps the general failure code.
            if ("失效的token！".equals(authException.getMessage())) {
                response.setStatus(ResultConstants.SC_UNAUTHORIZED.code);
                return Result.failed(ResultConstants.SC_UNAUTHORIZED.code, authException.getMessage());
            } else {
                response.setStatus(ResultConstants.FAIL.code);
                return Result.failed(ResultConstants.FAIL.code, authException.getMessage());
            }
        } else {
            return Result.failed(ResultConstants.FAIL.code, authException.getMessage());
        }
    }
}

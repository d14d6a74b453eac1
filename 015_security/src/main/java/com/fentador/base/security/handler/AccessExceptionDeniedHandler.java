/*
 * Answers requests rejected for lack of permission with HTTP 403 and a JSON failure result,
 * logging the URI and the reason at warn level.
 */
package com.fentador.base.security.handler;

import com.fentador.common.core.util.JacksonUtil;
import com.fentador.common.core.util.Result;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpStatus;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;

/**
 * 自定义处理权限不足的情况
 */
@Slf4j
public class AccessExceptionDeniedHandler implements AccessDeniedHandler {

    @Override
    public void handle(HttpServletRequest request, HttpServletResponse response, AccessDeniedException accessDeniedException) throws IOException {
        log.warn("拒绝访问:{} {}", request.getRequestURI(), accessDeniedException.getMessage());
        response.setStatus(HttpStatus.FORBIDDEN.value());
        // The header is set before getWriter is called, so the writer uses UTF-8 for the Chinese
        // message. Setting it afterwards would not change the writer's encoding.
        response.setHeader("Content-Type", "application/json;charset=UTF-8");
        response.getWriter().write(JacksonUtil.toJSONString(Result.failed(HttpStatus.FORBIDDEN.value(), "权限不足，拒绝访问！")));
    }
}

/*
 * Servlet filter that attaches data-permission SQL to every request except the permission
 * service's own endpoints. It asks the permission service for a page id using the module path plus
 * the request URI. When the id is positive, it fetches that page's SQL and forwards it downstream
 * as dataPermissionSql, merged into the JSON body for POST via BodyWrapper or into the parameters
 * for GET via ParamWrapper. Other methods, or a missing or non-positive id, continue with the
 * original request. A failed id lookup is only logged, but a failed SQL fetch aborts the request
 * with an exception.
 */
package com.fentador.base.permission.starter.filter;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.extra.servlet.JakartaServletUtil;

import com.fentador.base.permission.starter.feign.PermissionClient;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 数据权限Filter
 *
 */
public class DataPermissionFilter implements Filter {
    private static final Logger log = LoggerFactory.getLogger(DataPermissionFilter.class);

    /**
     * These are exact-match URIs of PermissionClient's endpoints, which bypass the lookup
     * entirely.
     */
    private static final List<String> SKIPURLLIST = new ArrayList<>();

    /**
     * The application name is used only to derive the module path prefix.
     */
    @Value("${spring.application.name}")
    private String SWAGGER_GROUP_NAME;

    @Autowired
    private PermissionClient permissionClient;

    static {
        SKIPURLLIST.add("/api/getPageIdByApiMthPath");
        SKIPURLLIST.add("/api/getDataPermissionSQL");
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        String reqUrl = request.getRequestURI();
        if (SKIPURLLIST.contains(reqUrl)) {
            filterChain.doFilter(servletRequest,servletResponse);
            return;
        }
        String modelPath = getModelPath(SWAGGER_GROUP_NAME);
        String httpMethod = request.getMethod();
        log.info("========================== 数据鉴权Start ==========================");
        log.info("HTTP Method       : {}", httpMethod);
        log.info("HTTP URL          : {},{}", modelPath, reqUrl);
        log.info("Args Param        : {}", JakartaServletUtil.getParamMap(servletRequest));
        // Starting at 0 means a failed lookup leaves the id non-positive, so the request then
        // passes through unchanged.
        Long pageId = 0L;
        try {
            pageId = permissionClient.getPageIdByApiMthPath(modelPath + reqUrl);
        } catch (Exception e) {
            log.warn("权限模块获取数据获取PageId失败:{}", e);
        }
        log.info("========================== 数据鉴权End =============================");
        httpMethod = request.getMethod();
        // The null check comes before pageId > 0 because the comparison unboxes the Long.
        if (JakartaServletUtil.isPostMethod(request) && ObjectUtil.isNotNull(pageId) && pageId > 0) {
            filterChain.doFilter(new BodyWrapper(request, addAttribute(pageId)), servletResponse);
        } else if (JakartaServletUtil.isGetMethod(request) && ObjectUtil.isNotNull(pageId) && pageId > 0) {
            filterChain.doFilter(new ParamWrapper(request, addAttribute(pageId)), servletResponse);
        } else {
            filterChain.doFilter(servletRequest, servletResponse);
        }
    }

    public Map<String, Object> addAttribute(Long pageId) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("dataPermissionSql", permissionClient.getDataPermissionSQL(pageId));
            log.info("数据鉴权得到的语句为:{}", map);
        } catch (Exception e) {
            log.warn("权限模块获取数据SQL失败:{}", e);
            // Rethrowing stops the request instead of letting it continue without its data
            // restriction.
            throw new IllegalStateException("权限模块获取数据SQL失败", e);
        }
        return map;
    }

    public String getModelPath(String swaggerGroupName) {
        // Keeps the text after the last hyphen, for example incloud-base-order gives /order. A
        // name with no hyphen is used whole.
        String[] moduleStr = swaggerGroupName.split("-");
        String moduleName = "/" + moduleStr[moduleStr.length-1];
        return moduleName;
    }

}

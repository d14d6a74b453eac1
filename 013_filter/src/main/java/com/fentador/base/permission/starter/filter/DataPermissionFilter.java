/*
 * Checks each incoming request against a permission service before passing it on. The filter
 * builds a path from the module path plus the request URI and asks PermissionClient for a page id.
 * When a POST or GET gets a positive id, it fetches data-permission SQL for that page and forwards
 * the request wrapped in BodyWrapper or ParamWrapper with a map holding the SQL under
 * "dataPermissionSql". A failed page-id lookup is logged and the request continues unwrapped,
 * while a failed SQL lookup throws IllegalStateException.
 */
package com.fentador.base.permission.starter.filter;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.extra.servlet.ServletUtil;

import com.fentador.base.permission.starter.feign.PermissionClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class DataPermissionFilter implements Filter {

    private static final Logger log = LoggerFactory.getLogger(DataPermissionFilter.class);

    /**
     * URIs here are compared by exact equality with getRequestURI, so a context-path prefix or
     * trailing slash will not match.
     */
    private static final List<String> SKIPURLLIST = new ArrayList<>();

    /**
     * The service name; getModelPath reduces it to its last dash-separated segment.
     */
    @Value("${spring.application.name}")
    private String SWAGGER_GROUP_NAME;

    @Autowired
    private PermissionClient permissionClient;

    // The permission endpoints themselves are passed through unfiltered
    static {
        SKIPURLLIST.add("/api/getPageIdByApiMthPath");
        SKIPURLLIST.add("/api/getDataPermissionSQL");
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws ServletException, IOException {

        HttpServletRequest request = (HttpServletRequest) servletRequest;

        String reqUrl = request.getRequestURI();
        if (SKIPURLLIST.contains(reqUrl)){
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        }
        // For example, a service named "fentador-base-order" gives "/order", so a request to
        // "/list" is looked up as "/order/list".
        String modelPath = getModelPath(SWAGGER_GROUP_NAME);
        log.info("========================== 数据鉴权Start ==========================");
        log.info("HTTP Method       : {}", request.getMethod());
        log.info("HTTP URL          : {},{}", modelPath, reqUrl);
        log.info("Args Param        : {}", ServletUtil.getParamMap(servletRequest));
        // Stays 0 if the client call throws, which sends the request down the unwrapped branch.
        Long pageId = 0L;
        try {
            pageId = permissionClient.getPageIdByApiMthPath(modelPath+reqUrl);
        }catch (Exception e){
            log.warn("权限模块获取数据获取PageId失败:{}",e);
        }
        log.info("========================== 数据鉴权End =============================");
        // A null or non-positive id, or any method other than POST and GET, forwards the original
        // request.
        if (ServletUtil.isPostMethod(request) && ObjectUtil.isNotNull(pageId) && pageId > 0){
            filterChain.doFilter(new BodyWrapper(request,addAttribute(pageId)), servletResponse);
        }else if(ServletUtil.isGetMethod(request) && ObjectUtil.isNotNull(pageId) && pageId > 0){
            filterChain.doFilter(new ParamWrapper(request,addAttribute(pageId)), servletResponse);
        }else{
            filterChain.doFilter(servletRequest, servletResponse);
        }
    }

    /**
     * Unlike the page-id lookup, a failure here is rethrown, so the request fails instead of
     * running without the SQL attribute.
     */
    public Map<String,Object> addAttribute(Long pageId){
        Map<String,Object> map = new HashMap<>();
        try {
            map.put("dataPermissionSql",permissionClient.getDataPermissionSQL(pageId));
            log.info("数据鉴权得到的语句为:{}",map);
        }catch (Exception e){
            log.warn("权限模块获取数据SQL失败:{}",e);
            throw new IllegalStateException("权限模块获取数据SQL失败", e);
        }
        return map;
    }

    public String getModelPath(String swaggerGroupName){
        // A name with no dash yields a one-element array, giving "/" plus the whole name.
        String[] moduleStr = swaggerGroupName.split("-");
        String moduleName = "/"+moduleStr[moduleStr.length-1];
        return moduleName;
    }

}

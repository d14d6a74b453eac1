/*
 * Wires the data permission filter into servlet web applications only, and enables the Feign
 * client that the filter uses to look up rules. With proxyBeanMethods = false, the bean methods
 * are plain factory calls and are not intercepted.
 */
package com.fentador.base.permission.starter.config;

import com.fentador.base.permission.starter.feign.PermissionClient;
import com.fentador.base.permission.starter.filter.DataPermissionFilter;

import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 数据权限自动配置类：数据权限Filter注册为Servlet Filter，启用权限Feign客户端
 *
 */
@ConditionalOnWebApplication
@Configuration(proxyBeanMethods = false)
@EnableFeignClients(clients = PermissionClient.class)
public class PermissionStarterConfig {

    // 作为 Filter 类型的 Bean，由 Spring Boot 注册到 Servlet 容器，拦截全部请求；
    // 未指定顺序，排在 Spring Security 的过滤器之后，请求已完成认证
    @Bean
    public DataPermissionFilter dataPermissionFilter() {
        // Built with the no-argument constructor, so none of its collaborators are passed in here.
        return new DataPermissionFilter();
    }
}

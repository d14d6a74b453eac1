package com.fentador.base.dynamic.feign;

import com.fentador.base.pojo.gateway.dto.RouteDefinition;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>功能描述: 作为动态接口的webClient来访问Gateway的管理接口 </p>
 */
@FeignClient("incloud-base-gateway")
public interface GatewayClient {
    /**
     * 创建动态路由
     * @param routeId
     * @param routeDefinition
     */
    @PostMapping("/actuator/gateway/routes/{routeId}")
    void addRoute(@PathVariable("routeId") String routeId, @RequestBody RouteDefinition routeDefinition);

    /**
     * 删除动态路由
     * @param routeId
     */
    @DeleteMapping("/actuator/gateway/routes/{routeId}")
    void deleteRoute(@PathVariable("routeId") String routeId);

    /**
     * 获取路由接口
     * @param routeId
     */
    @GetMapping("/actuator/gateway/routes/{routeId}")
    RouteDefinition getRoute(@PathVariable("routeId") String routeId);


}

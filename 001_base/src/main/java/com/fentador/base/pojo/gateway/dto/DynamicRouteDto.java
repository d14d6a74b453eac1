/*
 * Carries a route id with its RouteDefinition serialized as JSON text; content stays a raw string,
 * and the all-args constructor takes routeId first, then content.
 */
package com.fentador.base.pojo.gateway.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 动态路由 Dto：路由id 与路由定义（RouteDefinition）的 JSON
 */
@SuppressWarnings("serial")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "动态路由 Dto")
public class DynamicRouteDto implements Serializable {

    @Schema(description = "路由id")
    private String routeId;

    @Schema(description = "路由定义（RouteDefinition）JSON")
    private String content;
}

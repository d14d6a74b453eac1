/*
 * JSON shape of one gateway route: id, ordered predicate and filter lists, target URI, order and
 * free-form metadata.
 */
package com.fentador.base.pojo.gateway.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 网关路由定义：网关管理接口（/actuator/gateway/routes/{id}）收发的 JSON
 */
@SuppressWarnings("serial")
@Data
@Schema(name = "网关路由定义")
public class RouteDefinition implements Serializable {

    @Schema(description = "路由id")
    private String id;

    @Schema(description = "断言，如 Path=/base/userInfo/**")
    private List<PredicateDefinition> predicates = new ArrayList<>();

    @Schema(description = "过滤器，如 RewritePath、AddRequestHeader")
    private List<FilterDefinition> filters = new ArrayList<>();

    @Schema(description = "转发地址，如 lb://incloud-base-main")
    private URI uri;

    @Schema(description = "顺序")
    private int order = 0;

    @Schema(description = "元数据")
    private Map<String, Object> metadata = new HashMap<>();
}

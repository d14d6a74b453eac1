/*
 * Carries a route id and an EntityConfig JSON text as two plain strings; the all-args constructor
 * takes routeId then content, so reordering the fields changes what its arguments mean.
 */
package com.fentador.base.pojo.dynamic.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 动态接口元数据 Dto：路由id 与实体配置（EntityConfig）的 JSON
 */
@SuppressWarnings("serial")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "动态接口元数据 Dto")
public class DynamicMetadataDto implements Serializable {

    @Schema(description = "路由id")
    private String routeId;

    @Schema(description = "实体配置（EntityConfig）JSON")
    private String content;
}

/*
 * Query conditions for paging OpenApi documents by type, request method, summary, path, class
 * name, app code and service code. Unlike most classes here, its equals and hashCode include the
 * fields inherited from IDto.
 */
package com.fentador.base.pojo.openapi.dto;

import com.fentador.base.pojo.common.dto.IDto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * OpenApi文档 Dto（分页查询条件）
 */
@SuppressWarnings("serial")
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(name = "OpenApi文档 Dto")
public class MdmOpenApiDto extends IDto {

    /**
     * This is a free String, so values other than online or offline are not rejected here.
     */
    @Schema(description = "类型；online 在线，offline离线")
    private String type;

    @Schema(description = "请求方式 GET,POST,PUT,DELETE")
    private String method;

    @Schema(description = "接口摘要")
    private String summary;

    @Schema(description = "接口路径")
    private String path;

    @Schema(description = "类名")
    private String className;

    @Schema(description = "应用编码")
    private String appCode;

    @Schema(description = "服务编码")
    private String serviceCode;
}

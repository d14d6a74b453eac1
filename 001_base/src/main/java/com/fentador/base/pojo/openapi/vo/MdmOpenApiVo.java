/*
 * Returns one stored OpenApi document entry: the owning application, route id, method, path,
 * summary, class name and codes, plus the document text for that single interface in contents.
 * equals and hashCode include IVo's inherited fields because callSuper is true.
 */
package com.fentador.base.pojo.openapi.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * OpenApi文档 Vo
 */
@SuppressWarnings("serial")
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(name = "OpenApi文档 Vo")
public class MdmOpenApiVo extends IVo {

    @Schema(description = "应用名称")
    private String applicationName;

    @Schema(description = "类型；online 在线，offline离线")
    private String type;

    @Schema(description = "路由id")
    private String routeId;

    @Schema(description = "请求方式 GET,POST,PUT,DELETE")
    private String method;

    @Schema(description = "接口摘要")
    private String summary;

    @Schema(description = "接口路径")
    private String path;

    /**
     * The value is stored as given, and nothing in this class computes or checks the digest.
     */
    @Schema(description = "operationId：应用名、路径与请求方式的MD5")
    private String operationId;

    @Schema(description = "类名")
    private String className;

    @Schema(description = "应用编码")
    private String appCode;

    @Schema(description = "服务编码")
    private String serviceCode;

    @Schema(description = "单个接口的OpenApi文档内容")
    private String contents;
}

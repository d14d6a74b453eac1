/*
 * Carries one interface's OpenAPI document as a flat message body. It holds only plain string
 * fields, with Lombok generating the accessors, equals, hashCode and toString, and has no logic of
 * its own. Renaming a field changes the message shape that the receiving side sees.
 */
package com.fentador.base.openapi.starter.entitiy;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 单个接口的OpenApi文档：应用启动时经 RocketMQ 发给 mdm 的消息体（属性名与 mdm 的 MdmOpenApi 相同）
 */
@Data
@Schema(name = "OpenApi文档")
public class MdmOpenApi {

    @Schema(description = "路由id")
    private String routeId;

    @Schema(description = "请求方式 GET,POST,PUT,DELETE")
    private String method;

    @Schema(description = "接口摘要")
    private String summary;

    @Schema(description = "接口路径")
    private String path;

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

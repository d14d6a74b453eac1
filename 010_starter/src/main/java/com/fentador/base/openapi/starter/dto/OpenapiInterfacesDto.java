/*
 * Holds one OpenAPI interface entry: the owning subsystem, its controller and method, the HTTP
 * method and media type, status flags, a route id, and the document content with its MD5. Lombok
 * generates the accessors and the no-arg and all-args constructors, and a further constructor
 * passes Args on to the IDto base.
 */
package com.fentador.base.openapi.starter.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "Openapi列表  Dto")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OpenapiInterfacesDto extends IDto {

    @Schema(description = "子系统名称")
    private String sysName;

    @Schema(description = "子系统code")
    private String sysCode;

    @Schema(description = "controller 名称")
    private String ctlName;

    @Schema(description = "controller 类名")
    private String ctlClazz;

    @Schema(description = "controller 路径")
    private String ctlPath;

    @Schema(description = "请求路径")
    private String mthPath;

    /**
     * The HTTP method is kept as plain text, so any string is accepted, including values outside
     * the listed names.
     */
    @Schema(description = "请求方式 GET,HEAD,POST,PUT,PATCH,DELETE,OPTIONS,TRACE")
    private String mthMethod;

    @Schema(description = "数据传输类型")
    private String mthMediaType;

    @Schema(description = "方法名称")
    private String mthOperation;

    @Schema(description = "方法描述")
    private String mthDescription;

    @Schema(description = "接口类型")
    private String isLine;

    @Schema(description = "启用、禁用")
    private String onOff;

    @Schema(description = "openApi 内容")
    private String content;

    @Schema(description = "openApi 内容")
    private String bizType;

    @Schema(description = "路由id")
    private String routeId;

    @Schema(description = "openApi 内容md5")
    private String contentMd5;


    /**
     * Only the base-class state is set up from args; every field declared here starts out null.
     */
    public OpenapiInterfacesDto(Args args) {
        super(args);
    }
}

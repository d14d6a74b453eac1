/*
 * Holds one history record of an OpenAPI interface as plain strings: subsystem, controller,
 * request mapping, on/off flag, content and route id, with Lombok-generated accessors and
 * constructors. Equality is generated with callSuper false, so it compares only these fields and
 * ignores IDto state.
 */
package com.fentador.base.openapi.starter.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Openapi历史列表   Dto
 *
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Schema(name = "Openapi历史列表   Dto")
public class OpenapiInterfacesHisDto extends IDto {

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
     * Free text; nothing here checks the value against the listed verbs.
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

    /**
     * A string, not a boolean, so any value set is kept as is.
     */
    @Schema(description = "启用、禁用")
    private String onOff;

    @Schema(description = "openApi 内容")
    private String content;

    @Schema(description = "openApi 内容")
    private String bizType;

    @Schema(description = "路由id")
    private String routeId;

    /**
     * Passes the Args straight to the IDto constructor; every field declared here stays null.
     */
    public OpenapiInterfacesHisDto(Args args) {
        super(args);
    }

}

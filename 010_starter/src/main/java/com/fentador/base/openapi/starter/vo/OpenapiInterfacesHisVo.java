/*
 * Holds one OpenAPI interface entry as a set of string fields, extending IDto. Lombok generates
 * the accessors, and Swagger annotations describe each field. An instance can be built from Args
 * passed to the parent, from all fifteen field values, or with no arguments.
 */
package com.fentador.base.openapi.starter.vo;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * <p>
 * openapi 接口历史列表
 * </p>
 */
@Data
@Schema(name = "Openapi历史列表  Dto")
public class OpenapiInterfacesHisVo extends IDto {

    /**
     * Hands Args to the IDto constructor and leaves every field of this class null.
     */
    public OpenapiInterfacesHisVo(Args args) {
        super(args);
    }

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

    /**
     * Assigns each field from its same-named parameter. Since there is no explicit super call,
     * Java invokes IDto's no-argument constructor first.
     */
    public OpenapiInterfacesHisVo(String sysName, String sysCode, String ctlName, String ctlClazz,
                                  String ctlPath, String mthPath, String mthMethod, String mthMediaType,
                                  String mthOperation, String mthDescription, String isLine, String onOff, String content, String bizType, String routeId) {
        this.sysName = sysName;
        this.sysCode = sysCode;
        this.ctlName = ctlName;
        this.ctlClazz = ctlClazz;
        this.ctlPath = ctlPath;
        this.mthPath = mthPath;
        this.mthMethod = mthMethod;
        this.mthMediaType = mthMediaType;
        this.mthOperation = mthOperation;
        this.mthDescription = mthDescription;
        this.isLine = isLine;
        this.onOff = onOff;
        this.content = content;
        this.bizType = bizType;
        this.routeId = routeId;
    }

    /**
     * Leaves all fields null. Java invokes IDto's no-argument constructor implicitly.
     */
    public OpenapiInterfacesHisVo() {
    }
}

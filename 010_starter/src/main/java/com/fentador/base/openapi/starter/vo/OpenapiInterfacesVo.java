/*
 * Holds one catalogued HTTP operation as plain strings: its subsystem, its controller, its path,
 * method and media type, its operation name and description, its flags, its route id, and its
 * OpenAPI content with that content's MD5. Lombok generates the accessors, equals/hashCode,
 * toString, a no-arg constructor and an all-field constructor.
 */
package com.fentador.base.openapi.starter.vo;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The all-args constructor takes the sixteen strings in declaration order, from sysName to
 * contentMd5. Lombok's callSuper defaults to false, so the generated equals and hashCode compare
 * only these fields and ignore any IDto state.
 */
@Schema(name = "Openapi列表  Dto")
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class OpenapiInterfacesVo extends IDto {
    /**
     * 子系统名称
     */
    @Schema(description = "子系统名称")
    private String sysName;


    /**
     * 子系统code
     */
    @Schema(description = "子系统code")
    private String sysCode;



    /**
     * controller 名称
     */
    @Schema(description = "controller 名称")
    private String ctlName;



    /**
     * controller 类名
     */
    @Schema(description = "controller 类名")
    private String ctlClazz;



    /**
     * controller 路径
     */
    @Schema(description = "controller 路径")
    private String ctlPath;



    /**
     * 请求路径
     */
    @Schema(description = "请求路径")
    private String mthPath;



    /**
     * 请求方式 GET,HEAD,POST,PUT,PATCH,DELETE,OPTIONS,TRACE
     */
    @Schema(description = "请求方式 GET,HEAD,POST,PUT,PATCH,DELETE,OPTIONS,TRACE")
    private String mthMethod;



    /**
     * 数据传输类型
     */
    @Schema(description = "数据传输类型")
    private String mthMediaType;



    /**
     * 方法名称
     */
    @Schema(description = "方法名称")
    private String mthOperation;



    /**
     * 方法描述
     */
    @Schema(description = "方法描述")
    private String mthDescription;



    /**
     * 接口类型
     */
    @Schema(description = "接口类型")
    private String isLine;



    /**
     * 启用、禁用
     */
    @Schema(description = "启用、禁用")
    private String onOff;



    /**
     * openApi 内容
     */
    @Schema(description = "openApi 内容")
    private String content;

    /**
     * openApi 内容
     */
    @Schema(description = "openApi 内容")
    private String bizType;

    /**
     * 路由id
     */
    @Schema(description = "路由id")
    private String routeId;



    /**
     * openApi 内容md5
     */
    @Schema(description = "openApi 内容md5")
    private String contentMd5;

    /**
     * Hands args to the IDto constructor; every field declared here stays null until set.
     */
    public OpenapiInterfacesVo(Args args) {
        super(args);
    }
}

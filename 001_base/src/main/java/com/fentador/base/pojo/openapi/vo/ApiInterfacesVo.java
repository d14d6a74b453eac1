/*
 * Carries one OpenAPI interface entry (owning system, controller, request path and verb, media
 * type, state flags, raw OpenAPI content and its digest) as a Lombok @Data bean whose Swagger
 * annotations describe each field. The generated equals and hashCode use only these fields, not
 * those inherited from IVo.
 */
package com.fentador.base.pojo.openapi.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(name = "openApi接口列表 Vo")
public class ApiInterfacesVo extends IVo {

    @Schema(description = "系统名称")
    private String sysName;

    @Schema(description = "系统code")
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
     * Plain string, so any verb text is accepted; nothing here checks it against the listed set.
     */
    @Schema(description = "GET,HEAD,POST,PUT,"
            + "PATCH,DELETE,OPTIONS,TRACE")
    private String mthMethod;

    @Schema(description = "1.application/json 2.application/graphql+json 3.application/x-www-form-urlencoded "
            + "4.application/cbor 5.application/atom+xml 6.*/*")
    private String mthMediaType;

    @Schema(description = "方法名称")
    private String mthOperation;

    @Schema(description = "接口描述")
    private String mthDescription;

    @Schema(description = "接口类型；online 在线，offline离线")
    private String isLine;

    @Schema(description = "启用、禁用；on开，off关")
    private String onOff;

    @Schema(description = "openApi 内容")
    private String content;

    @Schema(description = "baseapi普通业务接口   wfeventapi流程事件接口  wfexpapi流程路由表达式接口   "
            + "userexpapi人员表达式接口  msoeventapi编排事件接口  msoexpapi编排路由表达式")
    private String bizType;

    @Schema(description = "路由id")
    private String routeId;

    /**
     * Nothing here computes or checks this digest, so the caller must set it to match content.
     */
    @Schema(description = "openApi 内容md5")
    private String contentMd5;


}

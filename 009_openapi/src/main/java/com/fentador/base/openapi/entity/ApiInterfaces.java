/*
 * Holds one row of the incloud_base_openapi_interfaces table, where each row describes a single
 * HTTP interface. A row records the owning system, the controller class and path, the request
 * path, method, media type and operation name, an online or offline flag, an on or off switch, the
 * stored OpenAPI text with its MD5, a route id and a business type. Lombok's @Data generates the
 * accessors, and MyBatis-Plus reads and writes the fields through the @TableField column names.
 * The @Schema annotations only describe the fields in generated API docs. Every field is a plain
 * nullable String, so nothing in this class checks the value lists named in the descriptions.
 */
package com.fentador.base.openapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Table(value = "incloud_base_openapi_interfaces", comment = "openApi接口列表")
@TableName("incloud_base_openapi_interfaces")
@EqualsAndHashCode(
        callSuper = true
)
@Data
@Schema(name = "openApi接口列表 Entity")
public class ApiInterfaces extends IModel<ApiInterfaces> {

    /**
     * 系统名称
     */
    @Schema(description = "系统名称")
    @TableField("sys_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "系统名称")
    private String sysName;

    /**
     * 系统code
     */
    @Schema(description = "系统code")
    @TableField("sys_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "系统code")
    private String sysCode;

    /**
     * controller 名称
     */
    @Schema(description = "controller 名称")
    @TableField("ctl_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "controller 名称")
    private String ctlName;

    /**
     * controller 类名
     */
    @Schema(description = "controller 类名")
    @TableField("ctl_clazz")
    @Column(type = "varchar", length = 255, isNull = true, comment = "controller 类名")
    private String ctlClazz;

    /**
     * controller 路径
     */
    @Schema(description = "controller 路径")
    @TableField("ctl_path")
    @Column(type = "varchar", length = 255, isNull = true, comment = "controller 路径")
    private String ctlPath;

    /**
     * 请求路径
     */
    @Schema(description = "请求路径")
    @TableField("mth_path")
    @Column(type = "varchar", length = 255, isNull = true, comment = "请求路径")
    private String mthPath;

    /**
     * 请求方法
     */
    @Schema(description = "GET,HEAD,POST,PUT,PATCH,DELETE,OPTIONS,TRACE")
    @TableField("mth_method")
    @Column(type = "varchar", length = 255, isNull = true, comment = "GET,HEAD,POST,PUT,PATCH,DELETE,OPTIONS,TRACE")
    private String mthMethod;

    /**
     * mediaType
     */
    @Schema(description = "1.application/json 2.application/graphql+json 3.application/x-www-form-urlencoded 4.application/cbor 5.application/atom+xml 6.*/*")
    @TableField("mth_media_type")
    @Column(type = "varchar", length = 255, isNull = true, comment = "1.application/json 2.application/graphql+json 3.application/x-www-form-urlencoded 4.application/cbor 5.application/atom+xml 6.*/*")
    private String mthMediaType;

    /**
     * 方法名称
     */
    @Schema(description = "方法名称")
    @TableField("mth_operation")
    @Column(type = "varchar", length = 255, isNull = true, comment = "方法名称")
    private String mthOperation;

    /**
     * 接口描述
     */
    @Schema(description = "接口描述")
    @TableField("mth_description")
    @Column(type = "varchar", length = 255, isNull = true, comment = "接口描述")
    private String mthDescription;

    /**
     * 在线、离线
     */
    @Schema(description = "接口类型；online 在线，offline离线")
    @TableField("is_line")
    @Column(type = "varchar", length = 10, isNull = true, comment = "接口类型；online 在线，offline离线")
    private String isLine;

    /**
     * 启用、禁用
     */
    @Schema(description = "启用、禁用；on开，off关")
    @TableField("on_off")
    @Column(type = "varchar", length = 10, isNull = true, comment = "启用、禁用；on开，off关")
    private String onOff;

    /**
     * 具体内容
     */
    @Schema(description = "openApi 内容")
    @TableField("content")
    @Column(type = "text", isNull = true, comment = "openApi 内容")
    private String content;

    /**
     * 接口类型
     */
    @Schema(description = "接口类型")
    @TableField("biz_type")
    @Column(type = "varchar", length = 20, isNull = true, comment = "接口类型")
    private String bizType;

    /**
     * 路由id
     */
    @Schema(description = "路由id")
    @TableField("route_id")
    @Column(type = "varchar", length = 255, isNull = true, comment = "路由id")
    private String routeId;

    /**
     * openApi 内容md5
     */
    @Schema(description = "openApi 内容md5")
    @TableField("content_md5")
    @Column(type = "varchar", length = 64, isNull = true, comment = "openApi 内容md5")
    private String contentMd5;



}

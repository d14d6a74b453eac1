/*
 * Defines a persistence and API-documentation model for one row of the
 * incloud_base_openapi_interfaces table, describing a single HTTP endpoint of a subsystem. The
 * endpoint is identified by its subsystem name and code, its controller name, class and path, and
 * its request path, request method, media type, operation name and description. The row also holds
 * an on/off flag, a business type, a route id, the OpenAPI content as a text column, and a digest
 * string of that content. Each field carries three parallel mappings: @TableField binds it to a
 * snake_case column for MyBatis-Plus, @Column declares that column's SQL type, length and
 * nullability, and @Schema documents it for OpenAPI. Changing one mapping without the others
 * leaves them out of step.
 */
package com.fentador.base.openapi.starter.entitiy;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates the getters, setters and toString. Because callSuper = true, equals and
 * hashCode also include the state inherited from IModel, so two rows with identical fields here
 * can still differ. Every field is a String and every column is declared nullable. The length
 * limits are 32 for sysName and sysCode, 20 for bizType, 64 for contentMd5 and 255 for the other
 * varchar columns. These limits exist only as annotation metadata, and nothing in this class
 * checks them before a value is set.
 */
@Data
@ToString
@TableName("incloud_base_openapi_interfaces")
@Table(value = "incloud_base_openapi_interfaces", comment = "$Openapi列表")
@EqualsAndHashCode(callSuper = true)
@Schema(name = "$Openapi列表 Entity")
public class OpenapiInterfaces extends IModel<OpenapiInterfaces> {

    /**
     * 子系统名称
     */
    @Schema(description = "子系统名称")
    @TableField("sys_name")
    @Column(type = "varchar", length = 32, isNull = true, comment = "子系统名称")
    private String sysName;

    /**
     * 子系统code
     */
    @Schema(description = "子系统code")
    @TableField("sys_code")
    @Column(type = "varchar", length = 32, isNull = true, comment = "子系统code")
    private String sysCode;

    /**
     * 控制器名称
     */
    @Schema(description = "controller 名称")
    @TableField("ctl_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "controller 名称")
    private String ctlName;

    /**
     * 控制器类名
     */
    @Schema(description = "controller 类名")
    @TableField("ctl_clazz")
    @Column(type = "varchar", length = 255, isNull = true, comment = "controller 类名")
    private String ctlClazz;

    /**
     * 控制器路径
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
     * 请求方式
     */
    @Schema(description = "请求方式 GET,HEAD,POST,PUT,PATCH,DELETE,OPTIONS,TRACE")
    @TableField("mth_method")
    @Column(type = "varchar", length = 255, isNull = true, comment = "请求方式 GET,HEAD,POST,PUT,PATCH,DELETE,OPTIONS,TRACE")
    private String mthMethod;

    /**
     * 数据传输类型
     */
    @Schema(description = "数据传输类型")
    @TableField("mth_media_type")
    @Column(type = "varchar", length = 255, isNull = true, comment = "数据传输类型")
    private String mthMediaType;

    /**
     * 方法名称
     */
    @Schema(description = "方法名称")
    @TableField("mth_operation")
    @Column(type = "varchar", length = 255, isNull = true, comment = "方法名称")
    private String mthOperation;

    /**
     * 方法描述
     */
    @Schema(description = "方法描述")
    @TableField("mth_description")
    @Column(type = "varchar", length = 255, isNull = true, comment = "方法描述")
    private String mthDescription;

    /**
     * 接口类型
     */
    @Schema(description = "接口类型")
    @TableField("is_line")
    @Column(type = "varchar", length = 255, isNull = true, comment = "接口类型")
    private String isLine;

    /**
     * 启用禁用
     */
    @Schema(description = "启用、禁用")
    @TableField("on_off")
    @Column(type = "varchar", length = 255, isNull = true, comment = "启用、禁用")
    private String onOff;

    /**
     * openApi 内容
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
     * openApi 内容 md5
     */
    @Schema(description = "openApi 内容md5")
    @TableField("content_md5")
    @Column(type = "varchar", length = 64, isNull = true, comment = "openApi 内容md5")
    private String contentMd5;

}

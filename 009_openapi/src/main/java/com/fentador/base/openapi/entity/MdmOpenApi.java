/*
 * Describes one stored API operation: the application and route it belongs to, its HTTP method and
 * path, summary, operation id, class name, app and service codes, and its OpenAPI document text.
 * MyBatis-Plus maps it through @TableName, while @Table and @Column give each column's type,
 * length, nullability and comment.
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

@Table(value = "incloud_base_openapi_mdm_open_api", comment = "OpenApi文档")
@TableName("incloud_base_openapi_mdm_open_api")
@EqualsAndHashCode(
        callSuper = true
)
@Data
@Schema(name = "OpenApi文档 Entity")
public class MdmOpenApi extends IModel<MdmOpenApi> {

    /**
     * 应用名称
     */
    @Schema(description = "应用名称")
    @TableField("application_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "应用名称")
    private String applicationName;

    /**
     * 类型
     */
    @Schema(description = "类型；online 在线，offline离线")
    @TableField("type")
    @Column(type = "varchar", length = 10, isNull = true, comment = "类型；online 在线，offline离线")
    private String type;

    /**
     * 路由id
     */
    @Schema(description = "路由id")
    @TableField("route_id")
    @Column(type = "varchar", length = 255, isNull = true, comment = "路由id")
    private String routeId;

    /**
     * 请求方式
     */
    @Schema(description = "请求方式 GET,POST,PUT,DELETE")
    @TableField("method")
    @Column(type = "varchar", length = 10, isNull = true, comment = "请求方式 GET,POST,PUT,DELETE")
    private String method;

    /**
     * 接口摘要
     */
    @Schema(description = "接口摘要")
    @TableField("summary")
    @Column(type = "varchar", length = 255, isNull = true, comment = "接口摘要")
    private String summary;

    /**
     * 接口路径
     */
    @Schema(description = "接口路径")
    @TableField("path")
    @Column(type = "varchar", length = 255, isNull = true, comment = "接口路径")
    private String path;

    /**
     * operationId
     */
    @Schema(description = "operationId：应用名、路径与请求方式的MD5")
    @TableField("operation_id")
    @Column(type = "varchar", length = 64, isNull = true, comment = "operationId：应用名、路径与请求方式的MD5")
    private String operationId;

    /**
     * 类名
     */
    @Schema(description = "类名")
    @TableField("class_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "类名")
    private String className;

    /**
     * 应用编码
     */
    @Schema(description = "应用编码")
    @TableField("app_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "应用编码")
    private String appCode;

    /**
     * 服务编码
     */
    @Schema(description = "服务编码")
    @TableField("service_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "服务编码")
    private String serviceCode;

    /**
     * 文档内容
     */
    @Schema(description = "单个接口的OpenApi文档内容")
    @TableField("contents")
    @Column(type = "longtext", isNull = true, comment = "单个接口的OpenApi文档内容")
    private String contents;
}

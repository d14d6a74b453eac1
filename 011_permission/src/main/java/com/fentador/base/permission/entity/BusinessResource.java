/*
 * Maps one row of incloud_base_permission_business_resource through MyBatis-Plus, tying an app, a
 * role and a business page to a conditional expression and its explanation. Each reference is
 * stored as an id, a code and a name side by side, so one row carries all three without a join.
 * Every column allows null. Lombok's @Data generates the accessors, and callSuper=true makes
 * equals and hashCode include the IModel fields as well.
 */
package com.fentador.base.permission.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 类功能
 * 业务权限源
 */

@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_permission_business_resource")
@Table(value = "incloud_base_permission_business_resource", comment = "业务权限源")
@Schema(name = "业务权限源 Entity")
@Data
public class BusinessResource extends IModel<BusinessResource> {

    @Schema(description = "权限说明")
    @TableField("permission_explain")
    @Column(type = "varchar", length = 500, isNull = true, comment = "权限说明")
    private String permissionExplain;

    @Schema(description = "App")
    @TableField("app_id")
    @Column(type = "bigint", length = 0, isNull = true, comment = "App")
    private Long appId;

    @Schema(description = "App")
    @TableField("app_code")
    @Column(type = "varchar", length = 50, isNull = true, comment = "App")
    private String appCode;

    @Schema(description = "App")
    @TableField("app_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "App")
    private String appName;

    /**
     * roleId, roleCode and roleName together describe one role; all three are nullable, so a row
     * may carry none of them.
     */
    @Schema(description = "角色")
    @TableField("role_id")
    @Column(type = "bigint", length = 0, isNull = true, comment = "角色")
    private Long roleId;

    @Schema(description = "角色")
    @TableField("role_code")
    @Column(type = "varchar", length = 50, isNull = true, comment = "角色")
    private String roleCode;

    @Schema(description = "角色")
    @TableField("role_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "角色")
    private String roleName;

    /**
     * The page reference follows the same id, name and code pattern, though here the name is
     * declared before the code.
     */
    @Schema(description = "业务台账")
    @TableField("page_id")
    @Column(type = "bigint", length = 0, isNull = true, comment = "业务台账")
    private Long pageId;

    @Schema(description = "业务台账")
    @TableField("page_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "业务台账")
    private String pageName;

    @Schema(description = "业务台账")
    @TableField("page_code")
    @Column(type = "varchar", length = 50, isNull = true, comment = "业务台账")
    private String pageCode;

    /**
     * The URL and its method type are stored as free text, up to 255 characters each.
     */
    @Schema(description = "OpenApi")
    @TableField("form_list_url")
    @Column(type = "varchar", length = 255, isNull = true, comment = "OpenApi")
    private String formListUrl;

    @Schema(description = "OpenApi")
    @TableField("form_list_method_type")
    @Column(type = "varchar", length = 255, isNull = true, comment = "OpenApi")
    private String formListMethodType;

    /**
     * At 900 characters, this is the widest column in the entity.
     */
    @Schema(description = "条件表达式")
    @TableField("conditional_expression")
    @Column(type = "varchar", length = 900, isNull = true, comment = "条件表达式")
    private String conditionalExpression;

    @Schema(description = "条件表达式说明")
    @TableField("conditional_expression_explain")
    @Column(type = "varchar", length = 500, isNull = true, comment = "条件表达式说明")
    private String conditionalExpressionExplain;

}

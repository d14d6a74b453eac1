/*
 * Maps one row of the business-permission target table. Each field is bound to its column twice:
 * @TableField for MyBatis-Plus mapping, and @Column describing the type, length and nullability
 * used by the project's table definition. Because of callSuper = true, equality and hashCode also
 * include the fields inherited from the model base class.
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
 * 业务权限目标
 */

@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_permission_business_target")
@Table(value = "incloud_base_permission_business_target", comment = "业务权限目标")
@Schema(name = "业务权限目标 Entity")
@Data
public class BusinessTarget extends IModel<BusinessTarget> {

    /**
     * Links the target to its business permission source by id. The column is nullable, so the
     * database accepts a target row without a source.
     */
    @Schema(description = "业务权限源ID")
    @TableField("resource_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "业务权限源ID")
    private Long resourceId;

    /**
     * Only the numeric code is stored; the Schema description gives the meaning of codes 1 to 6.
     * Nothing in this class rejects other numbers.
     */
    @Schema(description = "目标类型 1字段 2值 3操作符 4运算符 5表达式 6辅助符号")
    @TableField("target_type")
    @Column(type = "int", length = 0, isNull = true, comment = "目标类型")
    private Integer targetType;

    @Schema(description = "目标名称")
    @TableField("target_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "目标名称")
    private String targetName;

    @Schema(description = "目标值")
    @TableField("target_value")
    @Column(type = "varchar", length = 500, isNull = true, comment = "目标值")
    private String targetValue;

    /**
     * Ordering key among targets. Nothing here enforces uniqueness, so targets with equal values
     * come back in whatever order the query leaves them.
     */
    @Schema(description = "排序")
    @TableField("sort")
    @Column(type = "int", length = 0, isNull = true, comment = "排序")
    private Integer sort;

}

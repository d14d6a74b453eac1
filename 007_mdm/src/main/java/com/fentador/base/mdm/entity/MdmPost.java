/*
 * Maps one post (job position) row of table incloud_base_mdm_post to a Java object: MyBatis-Plus
 * binds each field to its column through @TableField, @Column records the column type, length and
 * nullability, and @Schema describes the fields for the API docs. Lombok generates the accessors,
 * and equals/hashCode also compare the fields inherited from IModel.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 岗位信息（MdmPost）实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_post")
@Table(value = "incloud_base_mdm_post", comment = "岗位")
@Schema(name = "岗位 Entity")
public class MdmPost extends IModel<MdmPost> {



    /**
     * Declared nullable, so a post row may carry no organization.
     */
    @Schema(description = "组织ID")
    @TableField("org_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "组织ID")
    /** 组织ID */
    private Long orgId;

    @Schema(description = "组织名称")
    @TableField("org_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "组织名称")
    /** 组织名称 */
    private String orgName;

    /**
     * Declared non-null even though orgId is nullable, so the path must be filled on every insert,
     * at most 4000 characters long.
     */
    @Schema(description = "父级组织全路径ID")
    @TableField("org_full_id")
    @Column(type = "varchar", length = 4000, isNull = false, comment = "父级组织全路径ID")
    /** 父级组织全路径ID */
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    @TableField("org_full_name")
    @Column(type = "varchar", length = 4000, isNull = false, comment = "父级组织全路径名称")
    /** 父级组织全路径名称 */
    private String orgFullName;

    @Schema(description = "岗位名称")
    @TableField("post_name")
    @Column(type = "varchar", length = 255, isNull = false, comment = "岗位名称")
    /** 岗位名称 */
    private String postName;

    @Schema(description = "岗位编号")
    @TableField("post_code")
    @Column(type = "varchar", length = 255, isNull = false, comment = "岗位编号")
    /** 岗位编号 */
    private String postCode;

    @Schema(description = "排序字段")
    @TableField("sort")
    @Column(type = "int", length = 11, isNull = false, comment = "排序字段")
    /** 排序字段 */
    private Integer sort;

    /**
     * A one-digit int column that stores a flag rather than a boolean.
     */
    @Schema(description = "是否被引用")
    @TableField("is_ref")
    @Column(type = "int", length = 1, isNull = false, comment = "是否被引用")
    /** 是否被引用 */
    private Integer isRef;

    @Schema(description = "版本")
    @TableField("version")
    @Column(type = "int", length = 10, isNull = true, comment = "版本")
    /** 版本 */
    private Integer version;

}

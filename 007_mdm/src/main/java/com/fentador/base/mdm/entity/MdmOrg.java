/*
 * Organization tree node persisted through IModelExOrg. Each node stores its parent twice, as
 * parent_org_id/parent_org_name and as parent_id/parent_name. It also stores its path as text
 * (org_full_id and org_full_name, plus the parent org and dept full names), its depth in grade, a
 * has_kids flag, and ordering, status and change details. This class does not check tree
 * consistency, such as grade matching path depth or hasKids matching actual children.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModelExOrg;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * One row of incloud_base_mdm_org per organization version. equals and hashCode include
 * the superclass fields, so two versions with equal fields here still differ if inherited values
 * differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_mdm_org", comment = "组织")
@TableName("incloud_base_mdm_org")
@Schema(name = "组织 Entity")
@NoArgsConstructor
public class MdmOrg extends IModelExOrg<MdmOrg> {
    /**
     * version is nullable, so a row built through the no-arg constructor can be saved without one.
     */
    @Schema(description = "版本")
    @TableField(value = "version")
    @Column(type = "int", length = 10, isNull = true, comment = "版本")
    private Integer version;

    @Schema(description = "组织代码")
    @TableField(value = "org_code")
    @Column(type = "varchar", length = 255, isNull = false, comment = "组织代码")
    private String orgCode;

    @Schema(description = "组织名称")
    @TableField(value = "org_name")
    @Column(type = "varchar", length = 255, isNull = false, comment = "组织名称")
    private String orgName;

    /**
     * orgType is an int(1) node-type code, and this class does not define its values.
     */
    @Schema(description = "组织节点类型")
    @TableField(value = "org_type")
    @Column(type = "int", length = 1, isNull = false, comment = "组织节点类型")
    private Integer orgType;

    /**
     * parentOrgId is NOT NULL, so a top-level node still needs some value here; this class does
     * not fix the value used for a root.
     */
    @Schema(description = "父级ID")
    @TableField(value = "parent_org_id")
    @Column(type = "bigint", length = 20, isNull = false, comment = "父级ID")
    private Long parentOrgId;

    @Schema(description = "父级名称")
    @TableField(value = "parent_org_name")
    @Column(type = "varchar", length = 255, isNull = false, comment = "父级名称")
    private String parentOrgName;

    /**
     * parent_id and parent_name are columns separate from parent_org_id and parent_org_name. All
     * four are NOT NULL, so both pairs must be set before insert.
     */
    @Schema(description = "父级ID")
    @TableField(value = "parent_id")
    @Column(type = "bigint", length = 20, isNull = false, comment = "父级ID")
    private Long parentId;

    @Schema(description = "父级名称")
    @TableField(value = "parent_name")
    @Column(type = "varchar", length = 255, isNull = false, comment = "父级名称")
    private String parentName;

    /**
     * orgFullId and orgFullName are nullable and allow up to 4000 characters, while the two parent
     * full-name columns below allow only 2000.
     */
    @Schema(description = "父级组织全路径ID")
    @TableField(value = "org_full_id")
    @Column(type = "varchar", length = 4000, isNull = true, comment = "父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    @TableField(value = "org_full_name")
    @Column(type = "varchar", length = 4000, isNull = true, comment = "父级组织全路径名称")
    private String orgFullName;

    /**
     * This field shares its schema description with orgFullName but maps to parent_org_full_name,
     * a separate 2000-character column.
     */
    @Schema(description = "父级组织全路径名称")
    @TableField(value = "parent_org_full_name")
    @Column(type = "varchar", length = 2000, isNull = true, comment = "父级组织全路径名称")
    private String parentOrgFullName;

    @Schema(description = "父级部门全路径名称")
    @TableField(value = "parent_dept_full_name")
    @Column(type = "varchar", length = 2000, isNull = true, comment = "父级部门全路径名称")
    private String parentDeptFullName;

    /**
     * grade is NOT NULL and holds the node's level, and nothing here derives it from the path.
     */
    @Schema(description = "层级")
    @TableField(value = "grade")
    @Column(type = "int", length = 11, isNull = false, comment = "层级")
    private Integer grade;

    @Schema(description = "排序字段")
    @TableField(value = "sort")
    @Column(type = "int", length = 11, isNull = false, comment = "排序字段")
    private Integer sort;

    /**
     * hasKids is a stored int(1) value, not computed from children, so it changes only when it is
     * written.
     */
    @Schema(description = "是否有子集")
    @TableField(value = "has_kids")
    @Column(type = "int", length = 1, isNull = false, comment = "是否有子集")
    private Integer hasKids;

    @Schema(description = "状态标识")
    @TableField(value = "status")
    @Column(type = "int", length = 1, isNull = false, comment = "状态标识")
    private Integer status;

    /**
     * modifyTime is a LocalDateTime with no zone, stored in a nullable datetime column.
     */
    @Schema(description = "变更时间")
    @TableField(value = "modify_time")
    @Column(type = "datetime", length = 0, isNull = true, comment = "变更时间")
    private LocalDateTime modifyTime;

    @Schema(description = "变更原因")
    @TableField(value = "modify_reason")
    @Column(type = "varchar", length = 255, isNull = true, comment = "变更原因")
    private String modifyReason;

    /**
     * satrapId is a nullable bigint that is not routed through IdTypeSerializer, and satrapName
     * keeps a copy of the name beside it.
     */
    @Schema(description = "主管人ID")
    @TableField(value = "satrap_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "主管人ID")
    private Long satrapId;

    @Schema(description = "主管人姓名")
    @TableField(value = "satrap_name")
    @Column(type = "varchar", length = 100, isNull = true, comment = "主管人姓名")
    private String satrapName;

    /**
     * Sets only the version. Every other field stays null, including those mapped to NOT NULL
     * columns such as org_code and grade, so they must be filled before this object is inserted.
     */
    public MdmOrg(Integer version) {
        this.version = version;
    }
}

/*
 * Maps one row of incloud_base_mdm_duty, a duty record with a code, name, ordering, reference
 * flag, owning organization with its full path, and status. Most columns are NOT NULL: dutyCode,
 * dutyName, sort, isRef, orgFullId, orgFullName and status must be set before insert. Only
 * version, orgId and orgName may be left null. The no-arg constructor leaves every field null, and
 * the version constructor sets only the version.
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
import lombok.NoArgsConstructor;

/**
 * <p>
 * 职务
 * </p>
 *
 */
@NoArgsConstructor
@Table(value = "incloud_base_mdm_duty", comment = "职务")
@TableName("incloud_base_mdm_duty")
@Schema(name="职务 Entity")
@EqualsAndHashCode(callSuper = true)
@Data
public class MdmDuty extends IModel<MdmDuty> {
    /**
     * Nullable, unlike the duty fields below.
     */
    @Schema(description = "版本")
    @TableField("version")
    @Column(type = "int", length = 10, isNull=true, comment="version")
    private Integer version;

    @Schema(description = "职务编码")
    @TableField("duty_code")
    @Column(type = "varchar", length = 255, isNull=false, comment="职务编码")
    private String dutyCode;

    @Schema(description = "职务名称")
    @TableField("duty_name")
    @Column(type = "varchar", length = 255, isNull=false, comment="职务名称")
    private String dutyName;

    @Schema(description = "排序")
    @TableField("sort")
    @Column(type = "int", length = 11, isNull=false, comment="排序")
    private Integer sort;

    /**
     * isRef is an int(1) flag, and this class does not define its allowed values.
     */
    @Schema(description = "是否被引用")
    @TableField("is_ref")
    @Column(type = "int", length = 1, isNull=false, comment="是否被引用")
    private Integer isRef;

    /**
     * orgId is not written through IdTypeSerializer, unlike the id fields in MdmDutyUser, so it is
     * serialized with Jackson's default Long handling.
     */
    @Schema(description = "所属机构ID")
    @TableField("org_id")
    @Column(type = "bigint", length = 20, isNull=true, comment="所属机构ID")
    private Long orgId;

    @Schema(description = "所属机构名称")
    @TableField("org_name")
    @Column(type = "varchar", length = 255, isNull=true, comment="所属机构名称")
    private String orgName;

    /**
     * Declared non-null even though orgId and orgName may be null, so a row without an owning org
     * still needs a path value here.
     */
    @Schema(description = "父级组织全路径ID")
    @TableField("org_full_id")
    @Column(type = "varchar", length = 4000, isNull=false, comment="父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    @TableField("org_full_name")
    @Column(type = "varchar", length = 4000, isNull=false, comment="父级组织全路径名称")
    private String orgFullName;

    @Schema(description = "状态标识")
    @TableField("status")
    @Column(type = "int", length = 2, isNull=false, comment="状态标识")
    private Integer status;

    /**
     * Fills only version and leaves every NOT NULL field null, so the caller must set those fields
     * before an insert.
     */
    public MdmDuty(Integer version) {
        this.version = version;
    }

}

/*
 * Maps one row of incloud_base_mdm_role_version, holding a role's code, name, type, sort order and
 * status together with a version number and a main-version flag. The layout follows
 * MdmPostVersion: an optional reference ID, version and flag columns, then the required
 * descriptive columns. Lombok generates the accessors and toString, and an equals/hashCode that
 * also covers the inherited IModel state.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 角色(历史表)Entity
 * </p>
 * 
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_mdm_role_version", comment = "角色(历史表)")
@TableName("incloud_base_mdm_role_version")
@Schema(name = "角色(历史表) Entity")
public class MdmRoleVersion extends IModel<MdmRoleVersion> {

	@Schema( description = "原角色id")
    @TableField("old_role_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "原角色id")
    private Long oldRoleId;

	@Schema( description = "版本")
    @TableField("version")
    @Column(type = "int", length = 10, isNull = true, comment = "版本")
    private Integer version;

	/**
	 * Unlike MdmPostVersion, this flag is declared nullable and has no column default.
	 */
	@Schema( description = "是否主版本")
    @TableField("is_main_version")
    @Column(type = "int", length = 1, isNull = true, comment = "是否主版本")
    private Integer isMainVersion;

	@Schema( description = "角色编码")
    @TableField("role_code")
    @Column(type = "varchar", length = 255, isNull = false, comment = "角色编码")
    private String roleCode;

	@Schema( description = "角色名称")
    @TableField("role_name")
    @Column(type = "varchar", length = 255, isNull = false, comment = "角色名称")
    private String roleName;

	@Schema( description = "角色类型")
    @TableField("role_type")
    @Column(type = "int", length = 11, isNull = false, comment = "角色类型")
    private Integer roleType;

	@Schema( description = "排序字段")
    @TableField("sort")
    @Column(type = "int", length = 11, isNull = false, comment = "排序字段")
    private Integer sort;

	/**
	 * Declared as a non-null int of length 2.
	 */
	@Schema( description = "状态标识")
    @TableField("status")
    @Column(type = "int", length = 2, isNull = false, comment = "状态标识")
    private Integer status;

    /**
     * Needed explicitly because the versioned constructor below would otherwise remove Java's
     * implicit no-argument constructor.
     */
    public MdmRoleVersion() {
    }

    /**
     * Fills in only version, so roleCode, roleName and the other non-null columns stay null until
     * set. For example, new MdmRoleVersion(1) carries version 1 and nothing else.
     */
    public MdmRoleVersion(Integer version) {
        this.version = version;
    }

}

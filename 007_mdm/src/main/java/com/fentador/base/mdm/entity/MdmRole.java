/*
 * Maps a role row of incloud_base_mdm_role. Unlike the other entities here, it uses separate
 * Lombok @Getter, @Setter and @ToString in place of @Data, and it declares two constructors.
 * roleCode, roleName, roleType, sort and status are declared not null, while version, appCode and
 * appId may be null. Because of @EqualsAndHashCode(callSuper = true), equality also compares the
 * fields inherited from IModel.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeSerializer;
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
 * 角色Entity
 * </p>
 * 
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_mdm_role", comment = "角色")
@TableName("incloud_base_mdm_role")
@Schema(name = "角色 Entity")
public class MdmRole extends IModel<MdmRole> {
	/**
	 * This version column is declared with length 10, while the version columns of MdmUser and
	 * MdmUserVersion use 11.
	 */
	@Schema( description = "版本")
    @TableField("version")
    @Column(type = "int", length = 10, isNull = true, comment = "版本")
    private Integer version;

	/**
	 * This holds up to 255 characters, wider than the 32-character role_code in the role-resource
	 * table, so a longer code cannot be copied there unchanged.
	 */
	@Schema( description = "角色编码")
    @TableField("role_code")
    @Column(type = "varchar", length = 255, isNull = false, comment = "角色编码")
    private String roleCode;

	/**
	 * roleName is also copied into MdmRolePost and MdmRoleUser. Both use varchar(255), so a name
	 * that fits here also fits there.
	 */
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
	 * Status is stored in an int column of length 2. The class keeps no list of allowed values, so
	 * any Integer can be set.
	 */
	@Schema( description = "状态标识")
    @TableField("status")
    @Column(type = "int", length = 2, isNull = false, comment = "状态标识")
    private Integer status;

    /**
     * Declaring the Integer constructor removes Java's implicit no-argument constructor, so this
     * one has to be written out for new MdmRole() to compile.
     */
    public MdmRole() {
    }

    /**
     * This sets only the version. The not-null columns roleCode, roleName, roleType, sort and
     * status still need values before insert.
     */
    public MdmRole(Integer version) {
        this.version = version;
    }

    /**
     * appCode and appId are declared after the constructors but are still mapped columns with
     * Lombok accessors, because field position in the class does not matter.
     */
    @Schema(description = " 所属应用Code")
    @TableField("app_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = " 所属应用Code")
    private String appCode;

    /**
     * appId and appCode are separate nullable columns, and nothing in this class keeps them
     * consistent with each other.
     */
    @Schema(description = "所属应用id")
    @TableField("app_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "所属应用id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long appId;
}

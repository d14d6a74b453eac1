/*
 * Maps one row of incloud_base_mdm_role_resource, linking a role ID to a resource ID and carrying
 * the role code and business menu code alongside them. All four columns are declared non-null.
 * Lombok supplies accessors and toString, and an equals/hashCode that includes the inherited
 * IModel state.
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
 * 角色与资源关系Entity
 * </p>
 * 
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_mdm_role_resource", comment = "角色与资源关系")
@TableName("incloud_base_mdm_role_resource")
@Schema(name = "角色与资源关系 Entity")
public class MdmRoleResource extends IModel<MdmRoleResource> {

	@Schema( description = "角色ID")
    @TableField("role_id")
    @Column(type = "bigint", length = 20, isNull = false, comment = "角色ID")
    private Long roleId;

	@Schema( description = "资源ID")
    @TableField("resource_id")
    @Column(type = "bigint", length = 20, isNull = false, comment = "资源ID")
    private Long resourceId;

	@Schema( description = "业务菜单编码")
    @TableField("biz_menu_code")
    @Column(type = "varchar", length = 70, isNull = false, comment = "业务菜单编码")
    private String bizMenuCode;

	/**
	 * The role code is declared at 32 characters here, while MdmRoleVersion declares 255 for its
	 * role code.
	 */
	@Schema( description = "角色Code")
    @TableField("role_code")
    @Column(type = "varchar", length = 32, isNull = false, comment = "角色Code")
    private String roleCode;

}

/*
 * Maps a row of incloud_base_mdm_role_user that links one role to one user. It stores both ids
 * plus copied role code and name and copied user name fields. MdmRoleUserService declares methods
 * that rewrite these copies after a user changes and after a role changes, so the copies stay
 * current only through those calls.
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
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色用户（MdmRoleUser）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_role_user")
@Table(value = "incloud_base_mdm_role_user", comment = "角色用户")
@Schema(name = "角色用户 Entity")
public class MdmRoleUser extends IModel<MdmRoleUser> {

    /**
     * Every column is nullable, so a row can be saved with either side of the link missing.
     */
    @Schema(description = "角色ID")
    @TableField("role_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "角色ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long roleId;

    /**
     * The copied role code and name use the same varchar(255) widths as MdmRole.
     */
    @Schema(description = "角色编码")
    @TableField("role_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "角色编码")
    private String roleCode;

    @Schema(description = "角色名称")
    @TableField("role_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "角色名称")
    private String roleName;

    @Schema(description = "用户ID")
    @TableField("user_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "用户ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long userId;

    /**
     * userName and userNameCh match MdmUser's columns of the same name and width, so a copy from
     * MdmUser fits unchanged.
     */
    @Schema(description = "用户名")
    @TableField("user_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户名")
    private String userName;

    @Schema(description = "用户中文姓名")
    @TableField("user_name_ch")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户中文姓名")
    private String userNameCh;
}

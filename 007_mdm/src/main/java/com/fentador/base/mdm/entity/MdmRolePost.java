/*
 * Maps a row of incloud_base_mdm_role_post that links one role to one post. Each row stores both
 * ids along with a copy of each side's code and name. Because those copies are stored on the row,
 * they change only when rewritten. MdmRolePostService declares updates keyed by role id and by
 * post id for that purpose.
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
 * 角色岗位（MdmRolePost）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_role_post")
@Table(value = "incloud_base_mdm_role_post", comment = "角色岗位")
@Schema(name = "角色岗位 Entity")
public class MdmRolePost extends IModel<MdmRolePost> {

    /**
     * Every column here is nullable, and nothing in this class requires roleId to match an
     * existing MdmRole row.
     */
    @Schema(description = "角色ID")
    @TableField("role_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "角色ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long roleId;

    /**
     * The role code uses varchar(255), the same width as MdmRole.roleCode, so a copied code fits
     * without truncation.
     */
    @Schema(description = "角色编码")
    @TableField("role_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "角色编码")
    private String roleCode;

    @Schema(description = "角色名称")
    @TableField("role_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "角色名称")
    private String roleName;

    /**
     * The post code and name are copies of post data kept beside postId. They are not looked up
     * from the post when the row is read.
     */
    @Schema(description = "岗位编号")
    @TableField("post_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "岗位编号")
    private String postCode;

    @Schema(description = "岗位名称")
    @TableField("post_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "岗位名称")
    private String postName;

    /**
     * Like roleId, this id is written to JSON through IdTypeSerializer.
     */
    @Schema(description = "岗位ID")
    @TableField("post_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "岗位ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long postId;
}

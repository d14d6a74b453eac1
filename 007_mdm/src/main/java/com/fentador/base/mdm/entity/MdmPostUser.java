/*
 * Maps one row of incloud_base_mdm_post_user, which links a user to a post with the same layout as
 * the duty-user link. It holds the post id, code, name and org-path text, the user id and names,
 * and a main flag. All of these columns are nullable.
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
 * 岗位用户（MdmPostUser）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_post_user")
@Table(value = "incloud_base_mdm_post_user", comment = "岗位用户")
@Schema(name = "岗位用户 Entity")
public class MdmPostUser extends IModel<MdmPostUser> {

    @Schema(description = "岗位编号")
    @TableField("post_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "岗位编号")
    private String postCode;

    @Schema(description = "岗位名称")
    @TableField("post_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "岗位名称")
    private String postName;

    /**
     * postId and userId go through IdTypeSerializer. postCode, postName and the org-path fields
     * are copies, and nothing in this class keeps them in sync.
     */
    @Schema(description = "岗位ID")
    @TableField("post_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "岗位ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long postId;

    /**
     * Both org-path columns are capped at 255 characters.
     */
    @Schema(description = "组织全路径岗位ID")
    @TableField("org_full_post_id")
    @Column(type = "varchar", length = 255, isNull = true, comment = "组织全路径岗位ID")
    private String orgFullPostId;

    @Schema(description = "组织全路径岗位名称")
    @TableField("org_full_post_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "组织全路径岗位名称")
    private String orgFullPostName;

    @Schema(description = "用户ID")
    @TableField("user_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "用户ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long userId;

    /**
     * isMaster is an int column rather than a boolean, and this class does not define its values.
     */
    @Schema(description = "是否主职务")
    @TableField("is_master")
    @Column(type = "int", length = 11, isNull = true, comment = "是否主职务")
    private Integer isMaster;

    @Schema(description = "用户中文姓名")
    @TableField("user_name_ch")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户中文姓名")
    private String userNameCh;

    @Schema(description = "用户名")
    @TableField("user_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户名")
    private String userName;
}

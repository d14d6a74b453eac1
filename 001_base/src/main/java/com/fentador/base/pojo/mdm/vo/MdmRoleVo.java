/*
 * Describes a role for output together with the posts and users attached to it, held as nested
 * MdmRolePostVo and MdmRoleUserVo lists. It also records the owning application by both code and
 * id. Lombok generates the accessors, and equals and hashCode ignore inherited IVo fields but
 * include the two lists.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 角色 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "角色 Vo")
public class MdmRoleVo extends IVo {

    @Schema(description = "角色名称")
    private String roleName;

    /**
     * Neither list has an initialiser, so each stays null until it is set.
     */
    @Schema(description = "角色的岗位")
    private List<MdmRolePostVo> rolePosts;

    @Schema(description = "角色的人员")
    private List<MdmRoleUserVo> roleUsers;

    @Schema(description = "版本")
    private Integer version;

    @Schema(description = "角色编码")
    private String roleCode;

    @Schema(description = "角色类型")
    private Integer roleType;

    @Schema(description = "排序")
    private Integer sort;

    @Schema(description = "状态 0发送成功，1发送失败")
    private Integer status;

    @Schema(description = " 所属应用Code")
    private String appCode;

    @Schema(description = "所属应用id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long appId;
}

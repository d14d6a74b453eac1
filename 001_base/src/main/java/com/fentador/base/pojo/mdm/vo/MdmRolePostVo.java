/*
 * Pairs a role with a post for API output. It carries the id, code and name of each, plus the ids
 * of the post's parent department and parent organization.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 角色与岗位关系 Vo
 * </p>
 *
 */
@Data
@NoArgsConstructor
@Schema(description = "角色与岗位关系 Vo")
public class MdmRolePostVo extends IVo {

    /**
     * All four Long ids here are serialized through IdTypeSerializer, so clients get whatever form
     * that serializer writes instead of Jackson's default.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "角色ID")
    private Long roleId;

    @Schema(description = "角色编码")
    private String roleCode;

    @Schema(description = "角色名称")
    private String roleName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "岗位ID")
    private Long postId;

    @Schema(description = "岗位code")
    private String postCode;

    @Schema(description = "岗位名称")
    private String postName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属部门ID")
    private Long parentDeptId;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "父级机构ID")
    private Long parentOrgId;

}

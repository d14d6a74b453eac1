/*
 * Pairs one role with one user for output, and carries the id, code and name on the role side and
 * the id, login name and Chinese name on the user side. equals and hashCode cover only the fields
 * declared here, not those from IVo.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色用户 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "角色用户 Vo")
public class MdmRoleUserVo extends IVo {

    /**
     * Both id fields, roleId and userId, are written through IdTypeSerializer.
     */
    @Schema(description = "角色ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long roleId;

    @Schema(description = "角色编码")
    private String roleCode;

    @Schema(description = "角色名称")
    private String roleName;

    @Schema(description = "用户ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long userId;

    @Schema(description = "用户名")
    private String userName;

    @Schema(description = "用户中文姓名")
    private String userNameCh;
}

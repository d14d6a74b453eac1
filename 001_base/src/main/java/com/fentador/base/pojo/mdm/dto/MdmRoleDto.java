/*
 * Request DTO for roles with code, name, type, version, sort, status and the owning app's code and
 * id. Equality ignores IDto fields.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "角色 Dto")
public class MdmRoleDto extends IDto {

    @Schema(description = "角色编码")
    private String roleCode;

    @Schema(description = "角色名称")
    private String roleName;

    /**
     * Integer; RoleTypeEnum defines NORMAL 0 and CANCELED 1 as role type codes.
     */
    @Schema(description = "角色类型")
    private Integer roleType;

    @Schema(description = "版本")
    private Integer version;

    @Schema(description = "排序")
    private Integer sort;

    @Schema(description = "状态 0发送成功，1发送失败")
    private Integer status;

    @Schema(description = " 所属应用Code")
    private String appCode;

    /**
     * The app is referenced by both appCode and this Long id.
     */
    @Schema(description = "所属应用id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long appId;
}

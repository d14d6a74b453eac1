/*
 * Request DTO holding a role id with its post links and user links; elements of both lists carry
 * their own roleId as well.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 角色岗位用户 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "角色岗位用户 Dto")
public class MdmRolePostUserDto extends IDto {

    @Schema(description = "角色ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long roleId;

    /**
     * Null when absent from JSON; equality compares both lists element by element.
     */
    @Schema(description = "角色的岗位")
    private List<MdmRolePostDto> rolePosts;

    @Schema(description = "角色的人员")
    private List<MdmRoleUserDto> roleUsers;
}

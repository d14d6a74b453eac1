/*
 * Request DTO for one role-to-post link, carrying id, code and name for each side; equality
 * ignores IDto fields.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色岗位 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "角色岗位 Dto")
public class MdmRolePostDto extends IDto {

    /**
     * roleId and postId are the Long keys, read through IdTypeDeserializer; codes and names are
     * plain strings.
     */
    @Schema(description = "角色ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long roleId;

    @Schema(description = "角色编码")
    private String roleCode;

    @Schema(description = "角色名称")
    private String roleName;

    @Schema(description = "岗位编号")
    private String postCode;

    @Schema(description = "岗位名称")
    private String postName;

    @Schema(description = "岗位ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long postId;
}

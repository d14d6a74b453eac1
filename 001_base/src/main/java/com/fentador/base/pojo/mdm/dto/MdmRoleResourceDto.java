/*
 * Links a role to resources for JSON binding: one roleId and resourceId pair, the role's code, and
 * a list of ResourceIdsDto entries. The Args constructor passes its argument on to IDto's
 * constructor, and Lombok adds the empty and all-fields constructors beside it. The equals and
 * hashCode methods from @Data compare only the four fields declared here, not any state held in
 * IDto.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 角色与资源关系Dto
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "角色与资源关系 Dto")
public class MdmRoleResourceDto extends IDto {
    /**
     * The fields are declared after this constructor, but Lombok's all-arguments constructor still
     * takes roleId, resourceId, roleCode and resourceIds in that order. It calls IDto's
     * no-argument constructor, not this one.
     */
    public MdmRoleResourceDto(Args args) {
        super(args);
    }

    /**角色id*/
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "角色ID")
    private Long roleId;

    /**资源id*/
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "资源ID")
    private Long resourceId;

    /**角色Code*/
    @Schema(description = "角色Code")
    private String roleCode;

    @Schema(description = "资源IDs")
    private List<ResourceIdsDto> resourceIds;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setResourceIds(List<ResourceIdsDto> resourceIds) {
        this.resourceIds = resourceIds;
    }
}

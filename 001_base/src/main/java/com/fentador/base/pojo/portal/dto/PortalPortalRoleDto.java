/*
 * Links one portal to one role, carrying both ids, the role's code and name, and the portal's
 * name. Both ids are read from JSON through IdTypeDeserializer, and each field carries a Valid
 * length.
 */
package com.fentador.base.pojo.portal.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Schema(name = "门户与数据角色关系 Dto")
public class PortalPortalRoleDto extends IDto {

    /**
     * Jackson reads this id with IdTypeDeserializer instead of its default Long handling; portalId
     * is read the same way.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "角色ID")
    private Long roleId;

    @Valid(length = 255)
    @Schema(description = "角色编码")
    private String roleCode;

    @Valid(length = 255)
    @Schema(description = "角色名称")
    private String roleName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "用户ID")
    private Long portalId;

    @Valid(length = 255)
    @Schema(description = "用户名称")
    private String portalName;

    /**
     * Passes Args to IDto; all five own fields stay null.
     */
    public PortalPortalRoleDto(Args args) {
        super(args);
    }

}

/*
 * Carries one role-to-resource link for API responses, with Lombok generating accessors and both
 * constructors; the two Long ids go through IdTypeSerializer, and per-menu resource groups sit in
 * resourceIds.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "角色与资源关系 Vo")
public class MdmRoleResourceVo extends IVo {

    /**
     * Both ids take their JSON form from IdTypeSerializer rather than Jackson's default Long
     * handling.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "角色ID")
    private Long roleId;
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "资源ID")
    private Long resourceId;
    @Schema(description = "bizMenuCode")
    private String bizMenuCode;
    @Schema(description = "角色Code")
    private String roleCode;
    @Schema(description = "资源IDs")
    private List<ResourceIdsVo> resourceIds;

}

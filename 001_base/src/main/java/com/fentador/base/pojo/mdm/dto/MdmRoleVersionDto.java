/*
 * Holds one entry of the role history: the id of the role it was copied from, a version number
 * with a main-version flag, and the role's code, name, type, sort value and status as they were in
 * that version. Length limits are declared with @Valid on the copied role attributes, but not on
 * oldRoleId, version or isMainVersion. Lombok supplies getters, equals, hashCode, toString and
 * both constructors, and the explicit setters replace the ones @Data would otherwise generate.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 角色(历史表)
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "角色(历史表) Dto")
public class MdmRoleVersionDto extends IDto {
    /**原角色id*/
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "原角色id")
    private Long oldRoleId;

    /**版本*/
    @Schema(description = "版本")
    private Integer version;

    /**是否主版本*/
    @Schema(description = "是否主版本")
    private Integer isMainVersion;

    /**角色编码*/
    @Valid(length = 255)
    @Schema(description = "角色编码")
    private String roleCode;

    /**角色名称*/
    @Valid(length = 255)
    @Schema(description = "角色名称")
    private String roleName;

    /**角色类型*/
    @Valid(length = 11)
    @Schema(description = "角色类型")
    private Integer roleType;

    /**排序字段*/
    @Valid(length = 11)
    @Schema(description = "排序字段")
    private Integer sort;

    /**状态标识*/
    @Valid(length = 2)
    @Schema(description = "状态标识")
    private Integer status;

    /**
     * Jackson deserializes oldRoleId through this setter, so the setter repeats the field's
     * IdTypeDeserializer binding.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setOldRoleId(Long oldRoleId) {
        this.oldRoleId = oldRoleId;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setIsMainVersion(Integer isMainVersion) {
        this.isMainVersion = isMainVersion;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

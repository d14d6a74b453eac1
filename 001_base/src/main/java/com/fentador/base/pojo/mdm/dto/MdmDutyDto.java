/*
 * Request DTO for duties carrying code, name, sort order, version, reference flag, status and the
 * owning org's id, name and full path. Equality uses only these fields, not IDto's.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 职务 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "职务 Dto")
public class MdmDutyDto extends IDto {

    @Schema(description = "版本")
    private Integer version;

    @Schema(description = "职务编码")
    private String dutyCode;

    @Schema(description = "职务名称")
    private String dutyName;

    @Schema(description = "排序")
    private Integer sort;

    /**
     * Integer flag rather than boolean.
     */
    @Schema(description = "是否被引用")
    private Integer isRef;

    @Schema(description = "发送人组织机构ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long orgId;

    @Schema(description = "所属机构名称")
    private String orgName;

    /**
     * Full path kept as a String while orgId is a Long; orgFullName holds the matching names.
     */
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    private String orgFullName;

    @Schema(description = "状态 0发送成功，1发送失败")
    private Integer status;
}

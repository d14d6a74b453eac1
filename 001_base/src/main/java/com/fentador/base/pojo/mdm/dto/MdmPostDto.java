/*
 * Request DTO for posts, mirroring MdmDutyDto's org fields, sort, reference flag and version but
 * with post name and code and no status. Equality covers only the fields declared here.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 岗位 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "岗位 Dto")
public class MdmPostDto extends IDto {

    @Schema(description = "发送人组织机构ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long orgId;

    @Schema(description = "所属机构名称")
    private String orgName;

    /**
     * Both full-path fields are Strings, while orgId is a Long read through IdTypeDeserializer.
     */
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    private String orgFullName;

    @Schema(description = "岗位名称")
    private String postName;

    @Schema(description = "岗位编号")
    private String postCode;

    @Schema(description = "排序")
    private Integer sort;

    @Schema(description = "是否被引用")
    private Integer isRef;

    @Schema(description = "版本")
    private Integer version;
}

/*
 * Holds one versioned record of a duty together with the organization it belongs to, extending
 * IDto. Lombok generates the accessors, equals/hashCode and both constructors, and the Swagger
 * annotations describe each field for the API schema.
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
 * <p>
 * 职务（历史表） Dto
 * </p>
 * 
 * @see IDto
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "职务（历史表） Dto")
public class MdmDutyVersionDto extends IDto {
    /**
     * The all-args constructor takes these fields in declaration order and leaves out inherited
     * IDto fields, so reordering them changes its parameter list.
     */
    @Schema(description = "是否主版本")
    private Integer isMainVersion;
 
    @Schema(description = "version")
    private Integer version;
 
    /**
     * Read through IdTypeDeserializer instead of Jackson's default Long handling, as orgId also
     * is.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "原职务Id")
    private Long oldDutyId;
 
    @Valid(length = 255)
    @Schema(description = "职务编码")
    private String dutyCode;
 
    @Valid(length = 255)
    @Schema(description = "职务名称")
    private String dutyName;
 
    @Valid(length = 11)
    @Schema(description = "排序")
    private Integer sort;
 
    @Valid(length = 1)
    @Schema(description = "是否被引用")
    private Integer isRef;
 
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "所属机构ID")
    private Long orgId;
 
    @Schema(description = "所属机构名称")
    private String orgName;
 
    @Valid(length = 4000)
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;
 
    @Valid(length = 4000)
    @Schema(description = "父级组织全路径名称")
    private String orgFullName;
 
    @Valid(length = 2)
    @Schema(description = "状态标识")
    private Integer status;
}

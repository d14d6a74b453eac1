/*
 * Describes a post within an organization for API responses, with counts of primary and concurrent
 * holders and a version number. Lombok generates the accessors and the no-argument constructor
 * that Jackson and Swagger use.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 岗位 Vo
 *
 */
@Data
@NoArgsConstructor
@Schema(description = "岗位 Vo")
public class MdmPostVo extends IVo {

    /**
     * Only orgId goes through IdTypeSerializer here. The count, sort and version fields use
     * Jackson's default number output.
     */
    @Schema(description = "机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long orgId;
    @Schema(description = "机构名称")
    private String orgName;
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;
    @Schema(description = "父级组织全路径名称")
    private String orgFullName;
    @Schema(description = "岗位名称")
    private String postName;
    @Schema(description = "岗位编号")
    private String postCode;
    @Schema(description = "主岗人数")
    private Integer masterNumber;
    @Schema(description = "兼岗人数")
    private Integer partNumber;
    @Schema(description = "排序字段")
    private Integer sort;
    @Schema(description = "是否被引用")
    private Integer isRef;
    @Schema(description = "版本")
    private Integer version;

}

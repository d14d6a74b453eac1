/*
 * Carries one historical version of a duty as a Lombok data object, so getters, setters, equals,
 * hashCode and toString are generated from these fields on top of whatever IVo supplies. Jackson
 * writes the two Long identifiers through IdTypeSerializer and the other fields with default
 * handling.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 职务（历史表） Vo
 */
@Schema(name = "职务（历史表） Vo")
@Data
public class MdmDutyVersionVo extends IVo {

    @Schema(description = "是否主版本")
    private Integer isMainVersion;

    @Schema(description = "version")
    private Integer version;

    /**
     * Links this version row to the duty it was taken from, and is serialized with the same custom
     * serializer as orgId.
     */
    @Schema(description = "原职务Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long oldDutyId;

    @Schema(description = "职务编码")
    private String dutyCode;

    @Schema(description = "职务名称")
    private String dutyName;

    @Schema(description = "排序")
    private Integer sort;

    @Schema(description = "是否被引用")
    private Integer isRef;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属机构ID")
    private Long orgId;

    @Schema(description = "所属机构名称")
    private String orgName;

    @Schema(description = "父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    private String orgFullName;

    @Schema(description = "状态标识")
    private Integer status;
}

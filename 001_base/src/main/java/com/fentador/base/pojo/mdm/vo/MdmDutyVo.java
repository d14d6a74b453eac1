/*
 * Carries a duty as a Lombok data object, combining its own code, name, ordering and status with
 * its owning organization's id, name and full path. Only orgId goes through IdTypeSerializer when
 * Jackson writes it.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 职务 Vo
 */
@Schema(description = "职务 Vo")
@Data
public class MdmDutyVo extends IVo {

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属机构ID")
    private Long orgId;

    @Schema(description = "所属机构名称")
    private String orgName;

    @Schema(description = "父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    private String orgFullName;

    @Schema(description = "职务名称")
    private String dutyName;

    @Schema(description = "职务编码")
    private String dutyCode;

    /**
     * Headcounts are held separately for primary and concurrent holders, and nothing here derives
     * one from the other.
     */
    @Schema(description = "主岗人数")
    private Integer masterNumber;

    @Schema(description = "兼岗人数")
    private Integer partNumber;

    @Schema(description = "排序字段")
    private Integer sort;

    @Schema(description = "是否被引用")
    private Integer isRef;

    @Schema(description = "状态标识")
    private Integer status;

    @Schema(description = "version")
    private Integer version;


}

/*
 * Response object for a user's duty: duty id, code and name, full-path duty id and name, a master
 * flag and the user's id and names. Equality ignores IVo fields.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 职务用户 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "职务用户 Vo")
public class MdmDutyUserVo extends IVo {

    /**
     * userId and dutyId are Longs written through IdTypeSerializer; orgFullDutyId stays a String.
     */
    @Schema(description = "用户ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long userId;

    @Schema(description = "职务编码")
    private String dutyCode;

    @Schema(description = "职务名称")
    private String dutyName;

    @Schema(description = "职务ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long dutyId;

    @Schema(description = "组织全路径职务ID")
    private String orgFullDutyId;

    @Schema(description = "组织全路径职务名称")
    private String orgFullDutyName;

    /**
     * Integer flag rather than boolean.
     */
    @Schema(description = "是否主职务")
    private Integer isMaster;

    @Schema(description = "用户名")
    private String userName;

    @Schema(description = "用户中文姓名")
    private String userNameCh;
}

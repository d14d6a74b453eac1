package com.fentador.base.pojo.portal.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.wf.dto.WfDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 调整 系统集成类内容发布 Dto
 */
@Schema(name = "调整 系统集成类内容发布 Dto")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PortalContentAdjSysjointsDto extends WfDto {

    /** 主表id */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "主表id")
    private Long linkMainSysjointsId;

    /** 所属门户ID */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "所属门户ID")
    private Long portalId;

    /** 门户名称 */
    @Valid(length = 32)
    @Schema(description = "门户名称")
    private String portalName;

    /** 所属栏目ID */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "所属栏目ID")
    private Long partId;

    /** 所属栏目名称 */
    @Valid(length = 255)
    @Schema(description = "所属栏目名称")
    private String partName;

    /** 所属栏目类型ID */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "所属栏目类型ID")
    private Long partTypeId;

    /** 栏目类型名称 */
    @Valid(length = 32)
    @Schema(description = "栏目类型名称")
    private String partTypeName;

    /** 审批状态 */
    @Schema(description = "审批状态")
    private Integer auditStatus;

    /** 备注 */
    @Schema(description = "备注")
    private String remark;

    /** 审批通过时间 */
    @Schema(description = "审批通过时间")
    private LocalDateTime passTime;

    /** 申请人id */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "申请人id")
    private Long applyUserId;

    /** 申请人name */
    @Schema(description = "申请人name")
    private String applyUserName;

    /** 子表集合 */
    @Schema(description = "子表集合")
    private List<PortalContentAdjSysjointsSonDto> adjSysjointsSons;
}

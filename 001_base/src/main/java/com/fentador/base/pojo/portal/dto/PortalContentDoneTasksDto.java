/*
 * Carries one completed workflow task for the portal: who drafted the request and in which
 * department and organization, the process instance and current node, how and by whom the task was
 * handled, the next node and its assignee, and the calling system's form links and business
 * identifiers. Four extra fields hold start and end bounds for the apply and claim times, so the
 * same type can also describe a time-range filter. Lombok generates accessors, equality and two
 * constructors, and a third constructor hands an Args to the IDto parent.
 */
package com.fentador.base.pojo.portal.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * objects that differ only in IDto state are equal. The generated all-args constructor takes these
 * fields in declaration order, so moving or adding a field changes its parameter list.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "任务集成类内容-已办 Dto")
@EqualsAndHashCode(callSuper = false)
public class PortalContentDoneTasksDto extends IDto {

    @Valid(length = 20)
    @Schema(description = "起草人ID")
    private String starterIdCard;
    @Valid(length = 50)
    @Schema(description = "起草人名称")
    private String starterName;
    @Valid(length = 20)
    @Schema(description = "起草人部门ID")
    private String starterDeptId;
    @Valid(length = 50)
    @Schema(description = "起草人部门名称")
    private String starterDeptName;

    @Valid(length = 20)
    @Schema(description = "起草人机构ID")
    private String starterOrgId;

    @Valid(length = 50)
    @Schema(description = "起草人机构名称")
    private String starterOrgName;

    @Valid(length = 0)
    @Schema(description = "申请时间")
    private LocalDateTime applyTime;

    @Schema(description = "事由")
    private String reason;

    @Schema(description = "流程实例ID")
    private String procinsId;

    @Valid(length = 32)
    @Schema(description = "流程实例名称")
    private String procinsName;

    @Valid(length = 32)
    @Schema(description = "当前节点名称")
    private String currentNodeName;

    @Valid(length = 50)
    @Schema(description = "业务单据号/流水号")
    private String bizKey;

    @Schema(description = "签收时间")
    private LocalDateTime cliamTime;

    ///// 已办任务信息
    @Valid(length = 2)
    @Schema(description = "任务状态1.运行2.挂起/中止3.完成")
    private Integer taskState;
    @Schema(description = "办理开始时间")
    private LocalDateTime handleStartTime;
    @Schema(description = "办理结束时间")
    private LocalDateTime handleEndTime;
    @Schema(description = "任务拥有人/实际委办人 身份证号")
    private String ownnerIdCard;
    @Schema(description = "任务拥有人/实际委办人名称")
    private String ownnerName;
    @Schema(description = "任务办理人ID")
    private String assigneeIdCard;
    @Valid(length = 50)
    @Schema(description = "任务办理人名称")
    private String assigneeName;
    @Schema(description = "下一节点名称")
    private String nextNodeName;
    @Schema(description = "下一节点任务办理人 身份证号")
    private String nextAssigneeId;
    @Schema(description = "下一节点任务办理人名称")
    private String nextAssigneeName;

    /**
     * 调用方系统表单信息
     */
    @Schema(description = "PC业务系统表单详情页面URL")
    private String sysPcBizUrl;
    @Schema(description = "APP 业务系统表单详情页面URL")
    private String sysAppBizUrl;
    @Schema(description = "业务系统系统code")
    private String sysBizCode;
    @Schema(description = "所传数据的系统业务类型(中文)")
    private String sysBizClassify;
    @Valid(length = 64)
    @Schema(description = "所传数据的系统业务id")
    private String sysBizId;

    /**
     * This field and the next three are range bounds, not record values: sApplyTime and eApplyTime
     * bracket applyTime, and sCliamTime and eCliamTime bracket cliamTime.
     */
    @Schema(description = "申请时间范围开始")
    private LocalDateTime sApplyTime;
    @Schema(description = "申请时间范围结束")
    private LocalDateTime eApplyTime;
    @Schema(description = "签收时间范围开始")
    private LocalDateTime sCliamTime;
    @Schema(description = "签收时间范围结束")
    private LocalDateTime eCliamTime;

    /**
     * The Lombok-generated constructors call IDto's no-argument constructor, so this is the
     * constructor here that passes the caller's Args to the parent.
     */
    public PortalContentDoneTasksDto(Args args) {
        super(args);
    }
}

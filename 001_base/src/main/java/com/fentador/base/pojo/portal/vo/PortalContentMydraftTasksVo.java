/*
 * Carries one workflow process that a user started, for a list of their own drafted tasks: who
 * started it, when and why, the process instance, and the URLs and ids that link it back to the
 * business system holding the form.
 */
package com.fentador.base.pojo.portal.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * Lombok generates accessors, equals, hashCode and toString; equals and hashCode compare only the
 * fields declared below, not those inherited from IVo.
 */
@Data
@Schema(name="任务集成类-我发起的任务 Vo")
public class PortalContentMydraftTasksVo extends IVo {

    @Schema(description="起草人 身份证")
    private String starterIdCard;

    @Schema(description="起草人名称")
    private String starterName;

    private String starterDeptId;

    @Schema(description="起草人部门名称")
    private String starterDeptName;

    @Schema(description="起草人机构ID")
    private String starterOrgId;

    @Schema(description="起草人机构名称")
    private String starterOrgName;

    /**
     * LocalDateTime has no zone or offset, so producer and reader must agree on which time zone it
     * means.
     */
    @Schema(description="申请时间")
    private LocalDateTime applyTime;

    @Schema(description="事由")
    private String reason;

    @Schema(description="流程实例ID")
    private String procinsId;

    @Schema(description="流程实例名称/标题")
    private String procinsName;

    @Schema(description="业务单据号/流水号")
    private String bizKey;

    @Schema(description="PC业务系统表单详情页面URL")
    private String sysPcBizUrl;

    @Schema(description="APP 业务系统表单详情页面URL")
    private String sysAppBizUrl;

    @Schema(description = "所传数据的系统业务id-用来和业务系统做一对一关系使用")
    private String sysBizId;

    @Schema(description = "业务系统code")
    private String sysBizCode;

    @Schema(description = "所传数据的系统业务类型(中文)")
    private String sysBizClassify;


}

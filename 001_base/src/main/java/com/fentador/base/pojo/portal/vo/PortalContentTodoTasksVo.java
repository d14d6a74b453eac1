/*
 * A view object holding one pending to-do task: who drafted it, the process instance and current
 * node, who owns and handles it, and the links back to the source business system. Jackson
 * serializes it to JSON, and Swagger reads its schema annotations for the API docs.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * <p>
 * 任务集成类内容-待办 Vo
 * </p>
 *
 */
@Schema(name = "任务集成类内容-待办 Vo")
@Data
@EqualsAndHashCode(callSuper = false)
public class PortalContentTodoTasksVo extends IVo {

    @Schema(description =  "起草人 身份证号" )
    private String starterIdCard;

    @Schema(description =  "起草人名称" )
    private String starterName;

    @Schema(description =  "起草人部门ID" )
    private String starterDeptId;

    @Schema(description =  "起草人部门名称" )
    private String starterDeptName;

    @Schema(description =  "起草人机构ID" )
    private String starterOrgId;

    @Schema(description =  "起草人机构名称" )
    private String starterOrgName;

    @Schema(description =  "申请时间" )
    private LocalDateTime applyTime;

    @Schema(description =  "事由" )
    private String reason;

    @Schema(description =  "流程实例ID" )
    private String procinsId;

    @Schema(description =  "流程实例名称" )
    private String procinsName;

    @Schema(description =  "当前节点名称" )
    private String currentNodeName;

    @Schema(description =  "业务单据号/流水号" )
    private String bizKey;

    /**
     * Jackson takes the JSON property name from the field name as spelled, so renaming cliamTime
     * changes the payload key that clients send and receive.
     */
    @Schema(description =  "签收时间" )
    private LocalDateTime cliamTime;

    /**
     * This is a boxed Integer, so it can be null when unset. Per the schema, 1 means running and 2
     * means suspended or stopped.
     */
    @Schema(description =  "任务状态1.运行2.挂起/中止" )
    private Integer taskState;

    @Schema(description =  "办理开始时间" )
    private LocalDateTime handleStartTime;

    /**
     * The same naming rule applies here: renaming ownnerIdCard or ownnerName changes their JSON
     * keys.
     */
    @Schema(description =  "任务拥有人/实际委办人id" )
    private String ownnerIdCard;

    @Schema(description =  "任务拥有人/实际委办人名称" )
    private String ownnerName;

    @Schema(description =  "任务办理人 身份证号" )
    private String assigneeIdCard;

    @Schema(description =  "任务办理人名称" )
    private String assigneeName;

    /**
     * This is a nullable Integer flag: 0 means not a draft and 1 means draft.
     */
    @Schema(description =  "是否草稿数据 0否 1是" )
    private Integer isDraft;

    @Schema(description =  "PC业务系统表单详情页面URL" )
    private String sysPcBizUrl;

    @Schema(description =  "APP 业务系统表单详情页面URL" )
    private String sysAppBizUrl;

    @Schema(description =  "所传数据的系统业务id-用来和业务系统做一对一关系使用" )
    private String sysBizId;

    @Schema(description =  "业务系统code" )
    private String sysBizCode;

    @Schema(description =  "所传数据的系统业务类型(中文)" )
    private String sysBizClassify;

    /**
     * Jackson reads and writes msgId through IdTypeDeserializer and IdTypeSerializer instead of
     * its default Long handling.
     */
    @Schema(description =  "消息id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long msgId;
}

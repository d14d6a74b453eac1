/*
 * Carries one circulated-task record for API responses, pairing Camunda engine identifiers with
 * the application's own process, drafter and reader fields. Lombok generates the accessors,
 * toString and equals/hashCode; because callSuper is false, equality ignores any state inherited
 * from IVo.
 */
package com.fentador.base.pojo.wf.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * 传阅任务Vo
 */
@Schema(description = "传阅任务 Vo")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class WfDuplicateTaskVo extends IVo {

    /**
     * The Camunda identifiers are Strings taken from the engine, while procinsId and procdefId
     * below are separate Long keys; the two sets should not be mixed up when mapping.
     */
    @Schema(description = "camunda流程定义ID")
    private String camundaProcdefId;

    @Schema(description = "camunda流程定义key")
    private String camundaProcdefKey;

    @Schema(description = "camunda流程定义版本")
    private Integer camundaProcdefVersion;

    @Schema(description = "camunda流程实例ID")
    private String camundaProcinsId;

    /**
     * The task ID, node key, node name and node type describe the task that started the
     * circulation, not the reader's own task.
     */
    @Schema(description = "camunda流程任务ID——来自传阅发起任务")
    private String camundaTaskId;

    @Schema(description = "camunda流程节点key——来自传阅发起任务")
    private String camundaNodeKey;

    @Schema(description = "camunda流程节点name——来自传阅发起任务")
    private String camundaNodeName;

    @Schema(description = "发起传阅的任务节点类型")
    private Integer camundaNodeType;

    /**
     * Every Long ID field here is written to JSON through IdTypeSerializer; the String Camunda IDs
     * keep default serialization, so a new Long ID field needs the same annotation to match.
     */
    @Schema(description = "流程实例ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long procinsId;

    @Schema(description = "流程实例名称")
    private String procinsName;

    /**
     * The "ownner" spelling is part of the getter, setter and JSON property names, so renaming it
     * changes the serialized field.
     */
    @Schema(description = "发起传阅人")
    private String ownner;

    @Schema(description = "发起传阅人名称")
    private String ownnerName;

    @Schema(description = "传阅办理人")
    private String assignee;

    @Schema(description = "传阅办理人名称")
    private String assigneeName;

    @Schema(description = "流程定义ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long procdefId;

    @Schema(description = "流程定义名称")
    private String procdefName;

    @Schema(description = "流程分类ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long procdefTypeId;

    @Schema(description = "流程分类名称")
    private String procdefTypeName;

    @Schema(description = "签收时间")
    private LocalDateTime cliamTime;

    @Schema(description = "任务挂起状态")
    private Integer state;

    @Schema(description = "事由")
    private String reason;

    @Schema(description = "申请时间")
    private LocalDateTime applyTime;

    @Schema(description = "开始起草人ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long starterId;

    @Schema(description = "起草人名称")
    private String starterName;

    @Schema(description = "起草人部门ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long starterDeptId;

    @Schema(description = "起草人部门名称")
    private String starterDeptName;

    @Schema(description = "起草人机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long starterOrgId;

    @Schema(description = "起草人机构名称")
    private String starterOrgName;

    @Schema(description = "业务key")
    private String bizKey;

    @Schema(description = "是否已阅")
    private Integer isDuplicated;

    /**
     * Despite its name, this field holds the reader's circulation opinion text, not a description
     * of the task.
     */
    @Schema(description = "传阅意见")
    private String description;

}

/*
 * Carries one received notify task of a workflow: the engine's identifiers for process definition,
 * instance, task and node, the platform's own Long IDs and names, the starter's person, department
 * and organization, and the current activity with its assignee. Lombok generates the accessors,
 * equals, hashCode, toString and two constructors, so the type only holds data; the Swagger
 * annotations describe each field in the OpenAPI schema.
 */
package com.fentador.base.pojo.wf.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * Because of AllArgsConstructor, the constructor's parameters follow field declaration order, so
 * adding, removing or reordering fields changes that signature for every caller that uses it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "我收到的知会 Dto")
public class WfReceiveNotifyTaskDto extends IDto {

    @Schema(description = "camunda流程定义ID")
    @Valid(length = 64)
    private String camundaProcdefId;

    @Schema(description = "camunda流程定义key")
    @Valid(length = 50)
    private String camundaProcdefKey;

    @Schema(description = "camunda流程定义版本")
    @Valid(length = 2)
    private Integer camundaProcdefVersion;

    @Schema(description = "camunda流程实例ID")
    @Valid(length = 64)
    private String camundaProcinsId;

    @Schema(description = "camunda流程任务ID")
    @Valid(length = 64)
    private String camundaTaskId;

    @Schema(description = "camunda流程节点key")
    @Valid(length = 50)
    private String camundaNodeKey;

    @Schema(description = "camunda流程节点name")
    @Valid(length = 255)
    private String camundaNodeName;

    @Schema(description = "任务节点类型")
    @Valid(length = 2)
    private Integer camundaNodeType;

    /**
     * Jackson reads this field through IdTypeDeserializer instead of its default Long handling;
     * each Long ID field below uses the same deserializer, so a new Long ID field needs it too to
     * be parsed the same way.
     */
    @Schema(description = "流程实例ID")
    @Valid(length = 20)
    @JsonDeserialize(using=IdTypeDeserializer.class)
    private Long procinsId;

    @Schema(description = "流程实例名称")
    @Valid(length = 255)
    private String procinsName;

    @Schema(description = "发起知会人")
    private String ownner;

    @Schema(description = "发起知会人名称")
    private String ownnerName;

    @Schema(description = "知会办理人")
    private String assignee;

    @Schema(description = "知会办理人名称")
    private String assigneeName;

    @Schema(description = "流程定义ID")
    @Valid(length = 20)
    @JsonDeserialize(using=IdTypeDeserializer.class)
    private Long procdefId;

    @Schema(description = "流程定义名称")
    @Valid(length = 50)
    private String procdefName;

    @Schema(description = "流程分类ID")
    @Valid(length = 20)
    @JsonDeserialize(using=IdTypeDeserializer.class)
    private Long procdefTypeId;

    @Schema(description = "流程分类名称")
    @Valid(length = 50)
    private String procdefTypeName;

    /**
     * Stored as a LocalDateTime, so the value has no zone or offset.
     */
    @Schema(description = "签收时间")
    private LocalDateTime cliamTime;

    @Schema(description = "任务状态")
    private Integer state;

    @Schema(description = "事由")
    private String reason;

    @Schema(description = "申请开始时间")
    private LocalDateTime applyStartTime;

    @Schema(description = "申请结束时间")
    private LocalDateTime applyEndTime;

    @Schema(description = "开始起草人ID")
    @Valid(length = 20)
    @JsonDeserialize(using=IdTypeDeserializer.class)
    private Long starterId;

    @Schema(description = "起草人名称")
    @Valid(length = 50)
    private String starterName;

    @Schema(description = "起草人部门ID")
    @Valid(length = 32)
    @JsonDeserialize(using=IdTypeDeserializer.class)
    private Long starterDeptId;

    @Schema(description = "起草人部门名称")
    @Valid(length = 50)
    private String starterDeptName;

    @Schema(description = "起草人机构ID")
    @Valid(length = 20)
    @JsonDeserialize(using=IdTypeDeserializer.class)
    private Long starterOrgId;

    @Schema(description = "起草人机构名称")
    @Valid(length = 50)
    private String starterOrgName;

    @Schema(description = "业务key")
    private String bizKey;

    @Schema(description = "当前用户ID")
    private String currentUserId;

    /**
     * The flag fields are Integer, so null is possible alongside whatever numeric codes callers
     * use.
     */
    @Schema(description = "是否已阅")
    private Integer isDuplicated;

    @Schema(description = "是否子流程")
    private Integer isCallActivity;

    /**
     * Only the no-args constructor keeps this 0 default; the all-args constructor assigns whatever
     * is passed, including null.
     */
    @Schema(description = "是否clone")
    private Integer isClone=0;

    @Schema(description = "camunda 父流程实例ID")
    private String camundaParentProcinsId;

    /**
     * Unlike the other Long IDs, this one has no Valid length limit, though it uses the same
     * deserializer.
     */
    @Schema(description = "父流程实例ID")
    @JsonDeserialize(using=IdTypeDeserializer.class)
    private Long parentProcinsId;

    @Schema(description = "如果被clone的话，记录被clone的流程定义ID")
    private String isClonedByCamundaProcdefId;

    @Schema(description = "当前活动ID")
    private String currentActivityId;

    @Schema(description = "当前活动名称")
    private String currentActivityName;

    @Schema(description = "当前活动办理人")
    private String currentActivityAssignee;

    @Schema(description = "当前活动办理人名称")
    private String currentActivityAssigneeName;

    @Schema(description = "知会的意见")
    private String notifyOpinion;

    @Schema(description = "提交参数")
    private String submitParam;

    @Schema(description = "重要程度")
    private Integer priority;

    /**
     * This field and priority are separate, with different types (String here, Integer there), and
     * no code in this class links them.
     */
    @Schema(description = "优先级")
    private String bizPriority;
}

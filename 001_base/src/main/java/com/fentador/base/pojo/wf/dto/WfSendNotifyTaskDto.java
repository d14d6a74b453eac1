/*
 * Carries one notification task sent by a user in the workflow module. It holds Camunda engine
 * identifiers (definition, instance, task, node) beside the module's own numeric process,
 * category, starter and creator identifiers and names. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString. The two Lombok constructors give an empty instance and one taking
 * every field in declaration order, so adding, removing or moving a field changes that all-args
 * signature and every caller of it. Each Long identifier is read from JSON through
 * IdTypeDeserializer, and many fields carry a length attribute on @Valid. A third constructor
 * forwards an Args to IDto.
 */
package com.fentador.base.pojo.wf.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * <p>
 * 我发出的知会任务表 Dto
 * </p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "我发出的知会 Dto")
public class WfSendNotifyTaskDto extends IDto {
    
    
    /**
     * 流程定义ID
     */
    @Schema(description = "camunda流程定义ID")
    @Valid(length = 64)
    private String camundaProcdefId;
    
    /**
     * camunda流程定义key
     */
    @Schema(description = "camunda流程定义key")
    @Valid(length = 50)
    private String camundaProcdefKey;
    
    /**
     * camunda流程定义版本
     */
    @Schema(description = "camunda流程定义版本")
    @Valid(length = 10)
    private Integer camundaProcdefVersion;
    
    /**
     * camunda流程实例ID
     */
    @Schema(description = "camunda流程实例ID")
    @Valid(length = 64)
    private String camundaProcinsId;
    
    /**
     * 流程任务ID
     */
    @Schema(description = "camunda流程任务ID")
    @Valid(length = 64)
    private String camundaTaskId;
    
    /**
     * 流程节点key
     */
    @Schema(description = "camunda流程节点key")
    @Valid(length = 50)
    private String camundaNodeKey;
    
    /**
     * 节点名称
     */
    @Schema(description = "camunda流程节点name")
    @Valid(length = 255)
    private String camundaNodeName;
    
    /**
     * 知会任务节点类型
     */
    @Schema(description = "发起知会的任务节点类型")
    @Valid(length = 10)
    private Integer camundaNodeType;
    
    /**
     * 流程实例ID
     */
    @Schema(description = "流程实例ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    private Long procinsId;
    
    /**
     * 流程实例名称
     */
    @Schema(description = "流程实例名称")
    @Valid(length = 255)
    private String procinsName;
    
    /**
     * 发起知会人
     */
    @Schema(description = "发起知会人")
    @Valid(length = 20)
    private String ownner;
    
    /**
     * 发起知会人名称
     */
    @Schema(description = "发起知会人名称")
    private String ownnerName;
    
    /**
     * 知会办理人
     */
    @Schema(description = "知会办理人")
    @Valid(length = 20)
    private String assignee;
    
    /**
     * 知会办理人名称
     */
    @Schema(description = "知会办理人名称")
    private String assigneeName;
    
    /**
     * 流程定义ID
     */
    @Schema(description = "流程定义ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    private Long procdefId;
    
    /**
     * 流程定义名称
     */
    @Schema(description = "流程定义名称")
    @Valid(length = 50)
    private String procdefName;
    
    /**
     * 流程分类ID
     */
    @Schema(description = "流程分类ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    private Long procdefTypeId;
    
    /**
     * 流程分类名称
     */
    @Schema(description = "流程分类名称")
    @Valid(length = 50)
    private String procdefTypeName;
    
    /**
     * 签收时间
     */
    @Schema(description = "签收时间")
    private LocalDateTime cliamTime;
    
    /**
     * 状态
     */
    @Schema(description = "状态")
    private Integer state;
    
    /**
     * 事由
     */
    @Schema(description = "事由")
    private String reason;
    
    /**
     * 申请时间
     */
    @Schema(description = "申请时间")
    private LocalDateTime applyTime;
    
    /**
     * 开始起草人ID
     */
    @Schema(description = "开始起草人ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    private Long starterId;
    
    /**
     * 起草人名称
     */
    @Schema(description = "起草人名称")
    @Valid(length = 50)
    private String starterName;
    
    /**
     * 起草人部门ID
     */
    @Schema(description = "起草人部门ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    private Long starterDeptId;
    
    /**
     * 起草人部门名称
     */
    @Schema(description = "起草人部门名称")
    @Valid(length = 50)
    private String starterDeptName;
    
    /**
     * 起草人机构ID
     */
    @Schema(description = "起草人机构ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    private Long starterOrgId;
    
    /**
     * 起草人机构名称
     */
    @Schema(description = "起草人机构名称")
    @Valid(length = 50)
    private String starterOrgName;
    
    /**
     * 业务key
     */
    @Schema(description = "业务key")
    private String bizKey;
    
    /**
     * 是否子流程
     */
    @Schema(description = "是否子流程")
    @Valid(length = 10)
    private Integer isCallActivity;
    
    /**
     * 是否clone
     */
    @Schema(description = "是否clone")
    private Integer isClone;
    
    /**
     * camunda父流程实例ID
     */
    @Schema(description = "camunda 父流程实例ID")
    private String camundaParentProcinsId;
    
    /**
     * 父流程实例ID
     */
    @Schema(description = "父流程实例ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long parentProcinsId;
    
    /**
     * 如果被clone的话，记录被clone的流程定义ID
     */
    @Schema(description = "如果被clone的话，记录被clone的流程定义ID")
    private String isClonedByCamundaProcdefId;
    
    /**
     * 当前活动ID
     */
    @Schema(description = "当前活动ID")
    private String currentActivityId;
    
    /**
     * 当前活动名称
     */
    @Schema(description = "当前活动名称")
    private String currentActivityName;
    
    /**
     * 当前活动办理人
     */
    @Schema(description = "当前活动办理人")
    private String currentActivityAssignee;
    
    /**
     * 当前活动办理人名称
     */
    @Schema(description = "当前活动办理人名称")
    private String currentActivityAssigneeName;
    
    /**
     * 知会的意见
     */
    @Schema(description = "知会的意见")
    private String notifyOpinion;
    
    /**
     * 创建人ID
     */
    @Schema(description = "创建人ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long createUserId;
    
    /**
     * 创建人名称
     */
    @Schema(description = "创建人名称")
    private String createUserName;
    
    /**
     * 创建人父级机构ID
     */
    @Schema(description = "创建人父级机构ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long createUserParentOrgId;
    
    /**
     * 创建人父级机构名称
     */
    @Schema(description = "创建人父级机构名称")
    private String createUserParentOrgName;
    
    /**
     * 创建人父级部门ID
     */
    @Schema(description = "创建人父级部门ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long createUserParentDeptId;
    
    /**
     * 创建人父级部门名称
     */
    @Schema(description = "创建人父级部门名称")
    private String createUserParentDeptName;
    
    /**
     * 创建人父级组织全路径ID
     */
    @Schema(description = "创建人父级组织全路径ID")
    private String createUserOrgFullId;
    
    @Schema(description = "重要程度")
    private Integer priority;
    
    /**
     * Kept as free text rather than a number, so if it is ever sorted or compared as a string the
     * order is lexical, for example "10" comes before "9".
     */
    @Schema(description = "优先级")
    private String bizPriority;
    
    /**
     * Start of an application-time span, kept apart from the single applyTime of the record.
     * Nothing here checks that it is not after applyEndTime, and either end may be null.
     */
    @Schema(description = "申请开始时间")
    private LocalDateTime applyStartTime;
    
    /**
     * End of that span; as a LocalDateTime it carries no zone, so comparing it with applyStartTime
     * or applyTime compares wall-clock values only.
     */
    @Schema(description = "申请结束时间")
    private LocalDateTime applyEndTime;

    /**
     * Hands args straight to the IDto constructor and assigns no field declared in this class
     * itself, so each of them keeps its default of null until a setter runs. Unlike the generated
     * all-args constructor, this signature stays the same when fields are added or reordered.
     */
    public WfSendNotifyTaskDto(Args args) {
        super(args);
    }
}

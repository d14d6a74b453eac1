/*
 * Carries one workflow task that the current user forwarded to someone else, for exchange over the
 * API. It pairs the Camunda engine's string identifiers with the application's own numeric ids and
 * display names. Lombok generates the accessors and both constructors, Swagger reads the schema
 * annotations, and Jackson reads incoming JSON through the field annotations. The class holds no
 * logic, so every behaviour comes from those annotations and from IDto.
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
 * 我发出的转办
 *
 **/
@NoArgsConstructor
@AllArgsConstructor
@Data
@Schema(name = "我发出的转办 Dto")
public class WfForwardedTaskDto extends IDto {

    /**
     * Only the Args value is passed on, to IDto, and every field here stays null until set.
     * Lombok's generated equals and hashCode use only the fields declared in this class, so two
     * instances that differ only in IDto state compare equal.
     */
    public WfForwardedTaskDto(Args args) {
        super(args);
    }

    @Valid(length = 64)
    @Schema(description = "camunda流程定义ID")
    private String camundaProcdefId;

    @Valid(length = 50)
    @Schema(description = "camunda流程定义key")
    private String camundaProcdefKey;

    @Valid(length = 10)
    @Schema(description = "camunda流程定义版本")
    private Integer camundaProcdefVersion;

    @Valid(length = 64)
    @Schema(description = "camunda流程实例ID")
    private String camundaProcinsId;

    @Valid(length = 64)
    @Schema(description = "camunda流程任务ID")
    private String camundaTaskId;

    @Valid(length = 50)
    @Schema(description = "camunda流程节点key")
    private String camundaNodeKey;

    @Valid(length = 255)
    @Schema(description = "camunda流程节点name")
    private String camundaNodeName;

    @Valid(length = 10)
    @Schema(description = "任务节点类型")
    private Integer camundaNodeType;

    /**
     * Every Long id in this class is read through IdTypeDeserializer rather than Jackson's default
     * Long handling. The length of 19 is the digit count of Long.MAX_VALUE, 9223372036854775807.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    @Schema(description = "流程实例ID")
    private Long procinsId;

    @Valid(length = 255)
    @Schema(description = "流程实例名称")
    private String procinsName;

    /**
     * The accessors derive from the field name, for example getOwnner, so Jackson exposes the JSON
     * property "ownner". Renaming the field changes the wire format.
     */
    @Schema(description = "发送人")
    private String ownner;

    @Schema(description = "发送人名称")
    private String ownnerName;

    @Schema(description = "办理人")
    private String assignee;

    @Schema(description = "办理人")
    private String assigneeName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    @Schema(description = "流程定义ID")
    private Long procdefId;

    @Valid(length = 50)
    @Schema(description = "流程定义名称")
    private String procdefName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    @Schema(description = "流程分类ID")
    private Long procdefTypeId;

    @Valid(length = 50)
    @Schema(description = "流程分类名称")
    private String procdefTypeName;

    @Schema(description = "签收时间")
    private LocalDateTime cliamTime;

    @Schema(description = "状态")
    private Integer state;

    @Schema(description = "事由")
    private String reason;

    @Schema(description = "申请时间")
    private LocalDateTime applyTime;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    @Schema(description = "开始起草人ID")
    private Long starterId;

    @Valid(length = 50)
    @Schema(description = "起草人名称")
    private String starterName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    @Schema(description = "起草人部门ID")
    private Long starterDeptId;

    @Valid(length = 50)
    @Schema(description = "起草人部门名称")
    private String starterDeptName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 19)
    @Schema(description = "起草人机构ID")
    private Long starterOrgId;

    @Valid(length = 50)
    @Schema(description = "起草人机构名称")
    private String starterOrgName;

    @Schema(description = "业务key")
    private String bizKey;

    /**
     * Lombok drops the "is" prefix only for primitive boolean fields. Integer flags such as this
     * one therefore get getIsDuplicated, and the JSON property stays "isDuplicated".
     */
    @Schema(description = "是否已阅")
    private Integer isDuplicated;

    @Valid(length = 10)
    @Schema(description = "是否子流程")
    private Integer isCallActivity;

    @Schema(description = "是否clone")
    private Integer isClone;

    /**
     * This is the engine's string id of the parent instance. The Long parentProcinsId below refers
     * to the same parent in the application's own id space.
     */
    @Schema(description = "camunda 父流程实例ID")
    private String camundaParentProcinsId;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "父流程实例ID")
    private Long parentProcinsId;

    /**
     * Despite its "is" prefix, this holds a process definition id string rather than a flag.
     */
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

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "创建人ID")
    private Long createUserId;

    @Schema(description = "创建人名称")
    private String createUserName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "创建人父级机构ID")
    private Long createUserParentOrgId;

    @Schema(description = "创建人父级机构名称")
    private String createUserParentOrgName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "创建人父级部门ID")
    private Long createUserParentDeptId;

    @Schema(description = "创建人父级部门名称")
    private String createUserParentDeptName;

    @Schema(description = "创建人父级组织全路径ID")
    private String createUserOrgFullId;

    /**
     * priority is numeric while bizPriority is free text, and nothing here links the two.
     */
    @Schema(description = "重要程度")
    private Integer priority;

    @Schema(description = "优先级")
    private String bizPriority;

    /**
     * The all-args constructor takes its parameters in declaration order, so these two come last.
     * Inserting or reordering fields shifts every positional call to it.
     */
    @Schema(description = "申请开始时间")
    private LocalDateTime applyStartTime;

    @Schema(description = "申请结束时间")
    private LocalDateTime applyEndTime;
}

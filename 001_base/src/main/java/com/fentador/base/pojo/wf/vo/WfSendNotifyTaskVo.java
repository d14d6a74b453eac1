/*
 * Carries one notification ("知会") sent by the current user as a flat response object. It pairs
 * Camunda engine identifiers, held as strings, with the application's own numeric IDs and display
 * names for the process, starter, creator and current activity. Lombok's @Data generates the
 * accessors, and Jackson writes each field under its own name.
 */
package com.fentador.base.pojo.wf.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;

@Schema(name = "我发出的知会 Vo")
@Data
public class WfSendNotifyTaskVo extends IVo {


    /**
     * Camunda identifiers here and below are Strings, while the application's own IDs such as
     * procinsId and procdefId are Longs; both kinds are kept side by side.
     */
    @Schema(description = "camunda流程定义ID")
    private String camundaProcdefId;

    @Schema(description = "camunda流程定义key")
    private String camundaProcdefKey;

    @Schema(description = "camunda流程定义版本")
    private Integer camundaProcdefVersion;

    @Schema(description = "camunda流程实例ID")
    private String camundaProcinsId;

    @Schema(description = "camunda流程任务ID")
    private String camundaTaskId;

    @Schema(description = "camunda流程节点key")
    private String camundaNodeKey;

    @Schema(description = "camunda流程节点name")
    private String camundaNodeName;

    @Schema(description = "发起知会的任务节点类型")
    private Integer camundaNodeType;

    /**
     * Every Long ID field in this class has this annotation, so their JSON form is decided by
     * IdTypeSerializer rather than by Jackson's default number output.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "流程实例ID")
    private Long procinsId;

    @Schema(description = "流程实例名称")
    private String procinsName;

    /**
     * JSON property names follow the field names as spelled, so renaming ownner (or cliamTime
     * below) changes the field that clients receive.
     */
    @Schema(description = "发起知会人")
    private String ownner;

    @Schema(description = "发起知会人名称")
    private String ownnerName;

    @Schema(description = "知会办理人")
    private String assignee;

    @Schema(description = "知会办理人名称")
    private String assigneeName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "流程定义ID")
    private Long procdefId;

    @Schema(description = "流程定义名称")
    private String procdefName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "流程分类ID")
    private Long procdefTypeId;

    @Schema(description = "流程分类名称")
    private String procdefTypeName;

    /**
     * LocalDateTime holds no time zone, so how it is written depends on the ObjectMapper's
     * java.time settings.
     */
    @Schema(description = "签收时间")
    private LocalDateTime cliamTime;

    @Schema(description = "状态")
    private Integer state;

    @Schema(description = "事由")
    private String reason;

    @Schema(description = "申请时间")
    private LocalDateTime applyTime;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "开始起草人ID")
    private Long starterId;

    @Schema(description = "起草人名称")
    private String starterName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "起草人部门ID")
    private Long starterDeptId;

    @Schema(description = "起草人部门名称")
    private String starterDeptName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "起草人机构ID")
    private Long starterOrgId;

    @Schema(description = "起草人机构名称")
    private String starterOrgName;

    @Schema(description = "业务key")
    private String bizKey;

    /**
     * isCallActivity and isClone are Integer flags rather than booleans, so they can also be null
     * when unset.
     */
    @Schema(description = "是否子流程")
    private Integer isCallActivity;

    @Schema(description = "是否clone")
    private Integer isClone;

    @Schema(description = "camunda 父流程实例ID")
    private String camundaParentProcinsId;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "父流程实例ID")
    private Long parentProcinsId;

    /**
     * This holds a Camunda process definition ID, so it is a String without IdTypeSerializer,
     * unlike the Long ID fields.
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

    @Schema(description = "知会的意见")
    private String notifyOpinion;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "创建人ID")
    private Long createUserId;

    @Schema(description = "创建人名称")
    private String createUserName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "创建人父级机构ID")
    private Long createUserParentOrgId;

    @Schema(description = "创建人父级机构名称")
    private String createUserParentOrgName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "创建人父级部门ID")
    private Long createUserParentDeptId;

    @Schema(description = "创建人父级部门名称")
    private String createUserParentDeptName;

    @Schema(description = "创建人父级组织全路径ID")
    private String createUserOrgFullId;
    
    /**
     * priority and bizPriority are separate fields of different types, Integer and String, and
     * setting one does not fill the other.
     */
    @Schema(description ="重要程度")
    private Integer priority;

    @Schema(description ="优先级")
    private String bizPriority;
}

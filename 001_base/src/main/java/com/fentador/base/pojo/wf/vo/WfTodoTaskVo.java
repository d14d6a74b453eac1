/*
 * Holds one pending workflow task as a flat bean: the process engine's own identifiers as Strings,
 * the application's Long identifiers for process instance, definition, category and starter, and
 * display data such as names, times and flags. Callers fill it through the setters and read it
 * through the getters. equals, hashCode and toString also read through those getters, so all three
 * cover the same 43 fields declared here and never consult anything inherited from IVo. Each Long
 * identifier carries an IdTypeSerializer annotation for Jackson output, and each field carries a
 * Schema description for the generated API documentation. Nothing is validated or derived here;
 * only isClone starts with a value (0), and every other field starts null.
 */
package com.fentador.base.pojo.wf.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

/**
 * @apiNote 待办任务 Vo
 */
@Schema(description = "待办任务 Vo")
public class WfTodoTaskVo extends IVo implements WfTaskVo {
    /**
     * The camunda-prefixed fields keep the engine's identifiers as Strings beside the
     * application's Long ids further down. No code here links a camunda id to its Long
     * counterpart, so whoever fills the bean has to set both sides; a bean with only one side set
     * still compares and hashes normally.
     */
    @Schema(description = "camunda流程定义ID")
    private String camundaProcdefId;

    @Schema(description = "camunda流程定义key")
    private String camundaProcdefKey;

    /**
     * An Integer rather than an int, so an unset version stays null. equals treats null as a value
     * of its own, so a null version never matches a set one.
     */
    @Schema(description = "camunda流程定义版本")
    private Integer camundaProcdefVersion;

    @Schema(description = "camunda流程实例ID")
    private String camundaProcinsId;

    @Schema(description = "camunda任务ID")
    private String camundaTaskId;

    /**
     * The misspelling is part of the accessor names, and Jackson derives the JSON property name
     * from them by default. Renaming the field together with its getter and setter would rename
     * the property that clients read and send.
     */
    @Schema(description = "camunda exection实例ID")
    private String camundaExectionId;

    @Schema(description = "camunda节点实例id")
    private String camundaActInsId;

    /**
     * This holds the engine-side parent id, and parentProcinsId below holds the application-side
     * one. Both stay null for a task whose process has no parent, and nothing here keeps the two
     * in step.
     */
    @Schema(description = "camunda 父流程实例ID")
    private String camundaParentProcinsId;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "父流程实例ID")
    private Long parentProcinsId;

    /**
     * Declared public, unlike every other field, so it can also be assigned without setProcinsId.
     * Jackson merges the field with the getter and setter into a single procinsId property. The
     * two annotations are in reverse order compared with the other Long ids, which changes
     * nothing.
     */
    @Schema(description = "流程实例ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    public Long procinsId;

    @Schema(description = "流程实例名称")
    private String procinsName;

    @Schema(description = "任务名称")
    private String taskName;

    /**
     * A String key, compared in equals by exact content, so case or whitespace differences make
     * two tasks unequal.
     */
    @Schema(description = "节点定义key，ID")
    private String nodeKey;

    @Schema(description = "节点名称")
    private String nodeName;

    /**
     * An Integer code whose values are not defined or checked in this class; null means unset.
     */
    @Schema(description = "节点类型")
    private Integer nodeType;

    /**
     * Free String; no set of allowed decision values is enforced here.
     */
    @Schema(description = "流程决策标识")
    private String decision;

    /**
     * Kept as an Integer rather than a Boolean, so any number, or null, can be stored. Callers
     * interpret the value; no range is checked here.
     */
    @Schema(description = "是否同意")
    private Integer isAgree;

    @Schema(description = "处理意见")
    private String description;

    /**
     * The spelling reaches JSON through the getter name, so "ownner" is the property name clients
     * see.
     */
    @Schema(description = "任务拥有人")
    private String ownner;

    /**
     * The id and the display name (assigneeName below) are separate fields. Setting one never
     * updates the other, so a stale name can sit beside a new assignee.
     */
    @Schema(description = "任务办理人")
    private String assignee;

    @Schema(description = "任务办理人名称")
    private String assigneeName;

    /**
     * An Integer priority. bizPriority at the end of the class is a separate String with its own
     * setter, and neither is derived from the other.
     */
    @Schema(description = "重要程度")
    private Integer priority;

    /**
     * LocalDateTime carries no zone or offset, so the value is only meaningful in whatever zone
     * the filler assumed. Its JSON form depends on Jackson's date configuration, not on this
     * class.
     */
    @Schema(description = "任务过期日期")
    private LocalDateTime dueDate;

    /**
     * Another application-side id written through IdTypeSerializer. The paired procdefName is
     * filled independently.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "流程定义ID")
    private Long procdefId;

    @Schema(description = "流程定义名称")
    private String procdefName;

    /**
     * Category id, serialized the same way as the other Long ids; procdefTypeName next to it is
     * not looked up from it.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "流程分类ID")
    private Long procdefTypeId;

    @Schema(description = "流程分类名称")
    private String procdefTypeName;

    /**
     * The misspelled name reaches JSON as "cliamTime" through the accessor names, the same as
     * camundaExectionId and ownner.
     */
    @Schema(description = "签收时间")
    private LocalDateTime cliamTime;

    /**
     * An Integer state code with no values defined here; null and each number are distinct for
     * equals.
     */
    @Schema(description = "任务挂起状态")
    private Integer state;

    @Schema(description = "事由")
    private String reason;

    @Schema(description = "申请时间")
    private LocalDateTime applyTime;

    /**
     * The starter, starter department and starter organization each come as a Long id written
     * through IdTypeSerializer plus a separate name String. Each pair must be filled together by
     * the caller.
     */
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

    /**
     * A plain String key; equals compares it by exact content.
     */
    @Schema(description = "业务key")
    private String bizKey;

    /**
     * A single String, not a collection, so any separator format is whatever the filler chose.
     * equals compares the whole string, so the same candidates listed in another order make two
     * tasks unequal.
     */
    @Schema(description = "候选人集合")
    private String candidates;

    /**
     * Integer flag with no range check; null, 0 and 1 are three different values for equals and
     * hashCode.
     */
    @Schema(description = "是否草稿数据")
    private Integer isDraft;

    /**
     * Same Integer flag pattern as isDraft: any number or null may be stored.
     */
    @Schema(description = "是否子流程")
    private Integer isCallActivity;

    /**
     * The only field with an initial value. A fresh bean has isClone 0, not null, so two freshly
     * constructed beans are equal, while one that received setIsClone(null) is not equal to them.
     */
    @Schema(description = "是否clone")
    private Integer isClone = 0;

    /**
     * String priority kept apart from the Integer priority field. Both take part in equals and
     * hashCode independently.
     */
    @Schema(description = "优先级")
    private String bizPriority;

    /**
     * The getters return the stored references with no copying or checks. The String and
     * LocalDateTime values held here are immutable, so a caller cannot change the bean through a
     * returned value.
     */
    public String getCamundaProcdefId() {
        return this.camundaProcdefId;
    }

    public String getCamundaProcdefKey() {
        return this.camundaProcdefKey;
    }

    public Integer getCamundaProcdefVersion() {
        return this.camundaProcdefVersion;
    }

    public String getCamundaProcinsId() {
        return this.camundaProcinsId;
    }

    public String getCamundaTaskId() {
        return this.camundaTaskId;
    }

    public String getCamundaExectionId() {
        return this.camundaExectionId;
    }

    public String getCamundaActInsId() {
        return this.camundaActInsId;
    }

    public String getCamundaParentProcinsId() {
        return this.camundaParentProcinsId;
    }

    public Long getParentProcinsId() {
        return this.parentProcinsId;
    }

    public Long getProcinsId() {
        return this.procinsId;
    }

    public String getProcinsName() {
        return this.procinsName;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getNodeKey() {
        return this.nodeKey;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public Integer getNodeType() {
        return this.nodeType;
    }

    public String getDecision() {
        return this.decision;
    }

    public Integer getIsAgree() {
        return this.isAgree;
    }

    public String getDescription() {
        return this.description;
    }

    public String getOwnner() {
        return this.ownner;
    }

    public String getAssignee() {
        return this.assignee;
    }

    public String getAssigneeName() {
        return this.assigneeName;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public LocalDateTime getDueDate() {
        return this.dueDate;
    }

    public Long getProcdefId() {
        return this.procdefId;
    }

    public String getProcdefName() {
        return this.procdefName;
    }

    public Long getProcdefTypeId() {
        return this.procdefTypeId;
    }

    public String getProcdefTypeName() {
        return this.procdefTypeName;
    }

    public LocalDateTime getCliamTime() {
        return this.cliamTime;
    }

    public Integer getState() {
        return this.state;
    }

    public String getReason() {
        return this.reason;
    }

    public LocalDateTime getApplyTime() {
        return this.applyTime;
    }

    public Long getStarterId() {
        return this.starterId;
    }

    public String getStarterName() {
        return this.starterName;
    }

    public Long getStarterDeptId() {
        return this.starterDeptId;
    }

    public String getStarterDeptName() {
        return this.starterDeptName;
    }

    public Long getStarterOrgId() {
        return this.starterOrgId;
    }

    public String getStarterOrgName() {
        return this.starterOrgName;
    }

    public String getBizKey() {
        return this.bizKey;
    }

    public String getCandidates() {
        return this.candidates;
    }

    public Integer getIsDraft() {
        return this.isDraft;
    }

    public Integer getIsCallActivity() {
        return this.isCallActivity;
    }

    public Integer getIsClone() {
        return this.isClone;
    }

    public String getBizPriority() {
        return this.bizPriority;
    }

    /**
     * Each setter stores its argument as given, with no null or range check. For example,
     * setIsClone(null) replaces the default 0 with null, and setState(-1) is accepted.
     */
    public void setCamundaProcdefId(final String camundaProcdefId) {
        this.camundaProcdefId = camundaProcdefId;
    }

    public void setCamundaProcdefKey(final String camundaProcdefKey) {
        this.camundaProcdefKey = camundaProcdefKey;
    }

    public void setCamundaProcdefVersion(final Integer camundaProcdefVersion) {
        this.camundaProcdefVersion = camundaProcdefVersion;
    }

    public void setCamundaProcinsId(final String camundaProcinsId) {
        this.camundaProcinsId = camundaProcinsId;
    }

    public void setCamundaTaskId(final String camundaTaskId) {
        this.camundaTaskId = camundaTaskId;
    }

    public void setCamundaExectionId(final String camundaExectionId) {
        this.camundaExectionId = camundaExectionId;
    }

    public void setCamundaActInsId(final String camundaActInsId) {
        this.camundaActInsId = camundaActInsId;
    }

    public void setCamundaParentProcinsId(final String camundaParentProcinsId) {
        this.camundaParentProcinsId = camundaParentProcinsId;
    }

    public void setParentProcinsId(final Long parentProcinsId) {
        this.parentProcinsId = parentProcinsId;
    }

    public void setProcinsId(final Long procinsId) {
        this.procinsId = procinsId;
    }

    public void setProcinsName(final String procinsName) {
        this.procinsName = procinsName;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    public void setNodeKey(final String nodeKey) {
        this.nodeKey = nodeKey;
    }

    public void setNodeName(final String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeType(final Integer nodeType) {
        this.nodeType = nodeType;
    }

    public void setDecision(final String decision) {
        this.decision = decision;
    }

    public void setIsAgree(final Integer isAgree) {
        this.isAgree = isAgree;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setOwnner(final String ownner) {
        this.ownner = ownner;
    }

    public void setAssignee(final String assignee) {
        this.assignee = assignee;
    }

    public void setAssigneeName(final String assigneeName) {
        this.assigneeName = assigneeName;
    }

    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    public void setDueDate(final LocalDateTime dueDate) {
        this.dueDate = dueDate;
    }

    public void setProcdefId(final Long procdefId) {
        this.procdefId = procdefId;
    }

    public void setProcdefName(final String procdefName) {
        this.procdefName = procdefName;
    }

    public void setProcdefTypeId(final Long procdefTypeId) {
        this.procdefTypeId = procdefTypeId;
    }

    public void setProcdefTypeName(final String procdefTypeName) {
        this.procdefTypeName = procdefTypeName;
    }

    public void setCliamTime(final LocalDateTime cliamTime) {
        this.cliamTime = cliamTime;
    }

    public void setState(final Integer state) {
        this.state = state;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setApplyTime(final LocalDateTime applyTime) {
        this.applyTime = applyTime;
    }

    public void setStarterId(final Long starterId) {
        this.starterId = starterId;
    }

    public void setStarterName(final String starterName) {
        this.starterName = starterName;
    }

    public void setStarterDeptId(final Long starterDeptId) {
        this.starterDeptId = starterDeptId;
    }

    public void setStarterDeptName(final String starterDeptName) {
        this.starterDeptName = starterDeptName;
    }

    public void setStarterOrgId(final Long starterOrgId) {
        this.starterOrgId = starterOrgId;
    }

    public void setStarterOrgName(final String starterOrgName) {
        this.starterOrgName = starterOrgName;
    }

    public void setBizKey(final String bizKey) {
        this.bizKey = bizKey;
    }

    public void setCandidates(final String candidates) {
        this.candidates = candidates;
    }

    public void setIsDraft(final Integer isDraft) {
        this.isDraft = isDraft;
    }

    public void setIsCallActivity(final Integer isCallActivity) {
        this.isCallActivity = isCallActivity;
    }

    public void setIsClone(final Integer isClone) {
        this.isClone = isClone;
    }

    public void setBizPriority(final String bizPriority) {
        this.bizPriority = bizPriority;
    }

    /**
     * Two tasks are equal only when all 43 fields declared here match pairwise, with null matching
     * only null. IVo's equals is never called, so nothing inherited takes part.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true for the same instance before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof WfTodoTaskVo)) return false;
        final WfTodoTaskVo other = (WfTodoTaskVo) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain WfTodoTaskVo. The result then stays the same whichever side equals
        // is called on.
        if (!other.canEqual((Object) this)) return false;
        // The numeric wrapper fields are checked first, then the Strings and dates. The order
        // changes only how soon a mismatch returns false, never the result.
        final Object this$camundaProcdefVersion = this.getCamundaProcdefVersion();
        final Object other$camundaProcdefVersion = other.getCamundaProcdefVersion();
        // Null-safe comparison: if this side is null, the fields match only when the other is also
        // null; otherwise Integer.equals decides. For example, 3 against 3 passes, 3 against null
        // fails, and null against null passes.
        if (this$camundaProcdefVersion == null ? other$camundaProcdefVersion != null : !this$camundaProcdefVersion.equals(other$camundaProcdefVersion))
            return false;
        final Object this$parentProcinsId = this.getParentProcinsId();
        final Object other$parentProcinsId = other.getParentProcinsId();
        if (this$parentProcinsId == null ? other$parentProcinsId != null : !this$parentProcinsId.equals(other$parentProcinsId))
            return false;
        final Object this$procinsId = this.getProcinsId();
        final Object other$procinsId = other.getProcinsId();
        // Long.equals compares values, so two distinct Long objects both holding 10 count as equal
        // here, unlike a == comparison.
        if (this$procinsId == null ? other$procinsId != null : !this$procinsId.equals(other$procinsId)) return false;
        final Object this$nodeType = this.getNodeType();
        final Object other$nodeType = other.getNodeType();
        if (this$nodeType == null ? other$nodeType != null : !this$nodeType.equals(other$nodeType)) return false;
        final Object this$isAgree = this.getIsAgree();
        final Object other$isAgree = other.getIsAgree();
        if (this$isAgree == null ? other$isAgree != null : !this$isAgree.equals(other$isAgree)) return false;
        final Object this$priority = this.getPriority();
        final Object other$priority = other.getPriority();
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        final Object this$procdefId = this.getProcdefId();
        final Object other$procdefId = other.getProcdefId();
        if (this$procdefId == null ? other$procdefId != null : !this$procdefId.equals(other$procdefId)) return false;
        final Object this$procdefTypeId = this.getProcdefTypeId();
        final Object other$procdefTypeId = other.getProcdefTypeId();
        if (this$procdefTypeId == null ? other$procdefTypeId != null : !this$procdefTypeId.equals(other$procdefTypeId))
            return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$starterId = this.getStarterId();
        final Object other$starterId = other.getStarterId();
        if (this$starterId == null ? other$starterId != null : !this$starterId.equals(other$starterId)) return false;
        final Object this$starterDeptId = this.getStarterDeptId();
        final Object other$starterDeptId = other.getStarterDeptId();
        if (this$starterDeptId == null ? other$starterDeptId != null : !this$starterDeptId.equals(other$starterDeptId))
            return false;
        final Object this$starterOrgId = this.getStarterOrgId();
        final Object other$starterOrgId = other.getStarterOrgId();
        if (this$starterOrgId == null ? other$starterOrgId != null : !this$starterOrgId.equals(other$starterOrgId))
            return false;
        final Object this$isDraft = this.getIsDraft();
        final Object other$isDraft = other.getIsDraft();
        if (this$isDraft == null ? other$isDraft != null : !this$isDraft.equals(other$isDraft)) return false;
        final Object this$isCallActivity = this.getIsCallActivity();
        final Object other$isCallActivity = other.getIsCallActivity();
        if (this$isCallActivity == null ? other$isCallActivity != null : !this$isCallActivity.equals(other$isCallActivity))
            return false;
        final Object this$isClone = this.getIsClone();
        final Object other$isClone = other.getIsClone();
        // Because isClone defaults to 0, a bean left at the default and one set to null differ at
        // this check.
        if (this$isClone == null ? other$isClone != null : !this$isClone.equals(other$isClone)) return false;
        // From here on the String fields are compared by exact content, case included.
        final Object this$camundaProcdefId = this.getCamundaProcdefId();
        final Object other$camundaProcdefId = other.getCamundaProcdefId();
        if (this$camundaProcdefId == null ? other$camundaProcdefId != null : !this$camundaProcdefId.equals(other$camundaProcdefId))
            return false;
        final Object this$camundaProcdefKey = this.getCamundaProcdefKey();
        final Object other$camundaProcdefKey = other.getCamundaProcdefKey();
        if (this$camundaProcdefKey == null ? other$camundaProcdefKey != null : !this$camundaProcdefKey.equals(other$camundaProcdefKey))
            return false;
        final Object this$camundaProcinsId = this.getCamundaProcinsId();
        final Object other$camundaProcinsId = other.getCamundaProcinsId();
        if (this$camundaProcinsId == null ? other$camundaProcinsId != null : !this$camundaProcinsId.equals(other$camundaProcinsId))
            return false;
        final Object this$camundaTaskId = this.getCamundaTaskId();
        final Object other$camundaTaskId = other.getCamundaTaskId();
        if (this$camundaTaskId == null ? other$camundaTaskId != null : !this$camundaTaskId.equals(other$camundaTaskId))
            return false;
        final Object this$camundaExectionId = this.getCamundaExectionId();
        final Object other$camundaExectionId = other.getCamundaExectionId();
        if (this$camundaExectionId == null ? other$camundaExectionId != null : !this$camundaExectionId.equals(other$camundaExectionId))
            return false;
        final Object this$camundaActInsId = this.getCamundaActInsId();
        final Object other$camundaActInsId = other.getCamundaActInsId();
        if (this$camundaActInsId == null ? other$camundaActInsId != null : !this$camundaActInsId.equals(other$camundaActInsId))
            return false;
        final Object this$camundaParentProcinsId = this.getCamundaParentProcinsId();
        final Object other$camundaParentProcinsId = other.getCamundaParentProcinsId();
        if (this$camundaParentProcinsId == null ? other$camundaParentProcinsId != null : !this$camundaParentProcinsId.equals(other$camundaParentProcinsId))
            return false;
        final Object this$procinsName = this.getProcinsName();
        final Object other$procinsName = other.getProcinsName();
        if (this$procinsName == null ? other$procinsName != null : !this$procinsName.equals(other$procinsName))
            return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$nodeKey = this.getNodeKey();
        final Object other$nodeKey = other.getNodeKey();
        if (this$nodeKey == null ? other$nodeKey != null : !this$nodeKey.equals(other$nodeKey)) return false;
        final Object this$nodeName = this.getNodeName();
        final Object other$nodeName = other.getNodeName();
        if (this$nodeName == null ? other$nodeName != null : !this$nodeName.equals(other$nodeName)) return false;
        final Object this$decision = this.getDecision();
        final Object other$decision = other.getDecision();
        if (this$decision == null ? other$decision != null : !this$decision.equals(other$decision)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$ownner = this.getOwnner();
        final Object other$ownner = other.getOwnner();
        if (this$ownner == null ? other$ownner != null : !this$ownner.equals(other$ownner)) return false;
        final Object this$assignee = this.getAssignee();
        final Object other$assignee = other.getAssignee();
        if (this$assignee == null ? other$assignee != null : !this$assignee.equals(other$assignee)) return false;
        final Object this$assigneeName = this.getAssigneeName();
        final Object other$assigneeName = other.getAssigneeName();
        if (this$assigneeName == null ? other$assigneeName != null : !this$assigneeName.equals(other$assigneeName))
            return false;
        // LocalDateTime.equals requires the same date and time down to the nanosecond, so values
        // that differ only in fractions of a second are unequal.
        final Object this$dueDate = this.getDueDate();
        final Object other$dueDate = other.getDueDate();
        if (this$dueDate == null ? other$dueDate != null : !this$dueDate.equals(other$dueDate)) return false;
        final Object this$procdefName = this.getProcdefName();
        final Object other$procdefName = other.getProcdefName();
        if (this$procdefName == null ? other$procdefName != null : !this$procdefName.equals(other$procdefName))
            return false;
        final Object this$procdefTypeName = this.getProcdefTypeName();
        final Object other$procdefTypeName = other.getProcdefTypeName();
        if (this$procdefTypeName == null ? other$procdefTypeName != null : !this$procdefTypeName.equals(other$procdefTypeName))
            return false;
        final Object this$cliamTime = this.getCliamTime();
        final Object other$cliamTime = other.getCliamTime();
        if (this$cliamTime == null ? other$cliamTime != null : !this$cliamTime.equals(other$cliamTime)) return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        final Object this$applyTime = this.getApplyTime();
        final Object other$applyTime = other.getApplyTime();
        if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime)) return false;
        final Object this$starterName = this.getStarterName();
        final Object other$starterName = other.getStarterName();
        if (this$starterName == null ? other$starterName != null : !this$starterName.equals(other$starterName))
            return false;
        final Object this$starterDeptName = this.getStarterDeptName();
        final Object other$starterDeptName = other.getStarterDeptName();
        if (this$starterDeptName == null ? other$starterDeptName != null : !this$starterDeptName.equals(other$starterDeptName))
            return false;
        final Object this$starterOrgName = this.getStarterOrgName();
        final Object other$starterOrgName = other.getStarterOrgName();
        if (this$starterOrgName == null ? other$starterOrgName != null : !this$starterOrgName.equals(other$starterOrgName))
            return false;
        final Object this$bizKey = this.getBizKey();
        final Object other$bizKey = other.getBizKey();
        if (this$bizKey == null ? other$bizKey != null : !this$bizKey.equals(other$bizKey)) return false;
        final Object this$candidates = this.getCandidates();
        final Object other$candidates = other.getCandidates();
        // candidates is compared as one string, so the same names in a different order fail here.
        if (this$candidates == null ? other$candidates != null : !this$candidates.equals(other$candidates))
            return false;
        final Object this$bizPriority = this.getBizPriority();
        final Object other$bizPriority = other.getBizPriority();
        if (this$bizPriority == null ? other$bizPriority != null : !this$bizPriority.equals(other$bizPriority))
            return false;
        // Reached only after every one of the 43 checks has passed.
        return true;
    }

    /**
     * A subclass adding its own state would override this to accept only its own type, which is
     * what the call in equals relies on to stay symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WfTodoTaskVo;
    }

    /**
     * Combines the same 43 getters that equals compares, so equal beans always hash alike. A field
     * added to equals must also be added here, and the other way round, or that guarantee breaks.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, so the
        // same values in different fields give different results.
        final int PRIME = 59;
        // Seeding with 1 rather than 0 means the first multiplication still contributes. For
        // example, 1 * 59 + 43 = 102 when camundaProcdefVersion is null.
        int result = 1;
        final Object $camundaProcdefVersion = this.getCamundaProcdefVersion();
        // Worked start: version 3 gives 1 * 59 + 3 = 62, and a null version gives 1 * 59 + 43 =
        // 102.
        result = result * PRIME + ($camundaProcdefVersion == null ? 43 : $camundaProcdefVersion.hashCode());
        final Object $parentProcinsId = this.getParentProcinsId();
        // Continuing with version 3 and a null parentProcinsId gives 62 * 59 + 43 = 3658 + 43 =
        // 3701.
        result = result * PRIME + ($parentProcinsId == null ? 43 : $parentProcinsId.hashCode());
        final Object $procinsId = this.getProcinsId();
        // Long.hashCode folds the high and low 32 bits with XOR, so a small id such as 5
        // contributes 5.
        result = result * PRIME + ($procinsId == null ? 43 : $procinsId.hashCode());
        final Object $nodeType = this.getNodeType();
        result = result * PRIME + ($nodeType == null ? 43 : $nodeType.hashCode());
        final Object $isAgree = this.getIsAgree();
        result = result * PRIME + ($isAgree == null ? 43 : $isAgree.hashCode());
        final Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        final Object $procdefId = this.getProcdefId();
        result = result * PRIME + ($procdefId == null ? 43 : $procdefId.hashCode());
        final Object $procdefTypeId = this.getProcdefTypeId();
        result = result * PRIME + ($procdefTypeId == null ? 43 : $procdefTypeId.hashCode());
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $starterId = this.getStarterId();
        result = result * PRIME + ($starterId == null ? 43 : $starterId.hashCode());
        final Object $starterDeptId = this.getStarterDeptId();
        result = result * PRIME + ($starterDeptId == null ? 43 : $starterDeptId.hashCode());
        final Object $starterOrgId = this.getStarterOrgId();
        result = result * PRIME + ($starterOrgId == null ? 43 : $starterOrgId.hashCode());
        final Object $isDraft = this.getIsDraft();
        result = result * PRIME + ($isDraft == null ? 43 : $isDraft.hashCode());
        final Object $isCallActivity = this.getIsCallActivity();
        result = result * PRIME + ($isCallActivity == null ? 43 : $isCallActivity.hashCode());
        final Object $isClone = this.getIsClone();
        // A default isClone of 0 contributes Integer 0's hash, which is 0, not the 43 used for
        // null. The default and null states therefore usually hash differently, matching equals.
        result = result * PRIME + ($isClone == null ? 43 : $isClone.hashCode());
        final Object $camundaProcdefId = this.getCamundaProcdefId();
        result = result * PRIME + ($camundaProcdefId == null ? 43 : $camundaProcdefId.hashCode());
        final Object $camundaProcdefKey = this.getCamundaProcdefKey();
        result = result * PRIME + ($camundaProcdefKey == null ? 43 : $camundaProcdefKey.hashCode());
        final Object $camundaProcinsId = this.getCamundaProcinsId();
        result = result * PRIME + ($camundaProcinsId == null ? 43 : $camundaProcinsId.hashCode());
        final Object $camundaTaskId = this.getCamundaTaskId();
        result = result * PRIME + ($camundaTaskId == null ? 43 : $camundaTaskId.hashCode());
        final Object $camundaExectionId = this.getCamundaExectionId();
        result = result * PRIME + ($camundaExectionId == null ? 43 : $camundaExectionId.hashCode());
        final Object $camundaActInsId = this.getCamundaActInsId();
        result = result * PRIME + ($camundaActInsId == null ? 43 : $camundaActInsId.hashCode());
        final Object $camundaParentProcinsId = this.getCamundaParentProcinsId();
        result = result * PRIME + ($camundaParentProcinsId == null ? 43 : $camundaParentProcinsId.hashCode());
        final Object $procinsName = this.getProcinsName();
        // String.hashCode depends only on content, so equal names from different instances
        // contribute the same amount.
        result = result * PRIME + ($procinsName == null ? 43 : $procinsName.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $nodeKey = this.getNodeKey();
        result = result * PRIME + ($nodeKey == null ? 43 : $nodeKey.hashCode());
        final Object $nodeName = this.getNodeName();
        result = result * PRIME + ($nodeName == null ? 43 : $nodeName.hashCode());
        final Object $decision = this.getDecision();
        result = result * PRIME + ($decision == null ? 43 : $decision.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $ownner = this.getOwnner();
        result = result * PRIME + ($ownner == null ? 43 : $ownner.hashCode());
        final Object $assignee = this.getAssignee();
        result = result * PRIME + ($assignee == null ? 43 : $assignee.hashCode());
        final Object $assigneeName = this.getAssigneeName();
        result = result * PRIME + ($assigneeName == null ? 43 : $assigneeName.hashCode());
        final Object $dueDate = this.getDueDate();
        // LocalDateTime.hashCode depends on the date and time values, consistent with its equals
        // check above.
        result = result * PRIME + ($dueDate == null ? 43 : $dueDate.hashCode());
        final Object $procdefName = this.getProcdefName();
        result = result * PRIME + ($procdefName == null ? 43 : $procdefName.hashCode());
        final Object $procdefTypeName = this.getProcdefTypeName();
        result = result * PRIME + ($procdefTypeName == null ? 43 : $procdefTypeName.hashCode());
        final Object $cliamTime = this.getCliamTime();
        result = result * PRIME + ($cliamTime == null ? 43 : $cliamTime.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        final Object $applyTime = this.getApplyTime();
        result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
        final Object $starterName = this.getStarterName();
        result = result * PRIME + ($starterName == null ? 43 : $starterName.hashCode());
        final Object $starterDeptName = this.getStarterDeptName();
        result = result * PRIME + ($starterDeptName == null ? 43 : $starterDeptName.hashCode());
        final Object $starterOrgName = this.getStarterOrgName();
        result = result * PRIME + ($starterOrgName == null ? 43 : $starterOrgName.hashCode());
        final Object $bizKey = this.getBizKey();
        result = result * PRIME + ($bizKey == null ? 43 : $bizKey.hashCode());
        final Object $candidates = this.getCandidates();
        result = result * PRIME + ($candidates == null ? 43 : $candidates.hashCode());
        final Object $bizPriority = this.getBizPriority();
        // This is the 43rd and last term; the int arithmetic has wrapped silently many times by
        // now, which Java defines and which keeps the result deterministic.
        result = result * PRIME + ($bizPriority == null ? 43 : $bizPriority.hashCode());
        // The same field values always give the same int, but different beans may still collide,
        // so hash-based collections fall back to equals.
        return result;
    }

    /**
     * Lists all 43 fields in declaration order through the getters, with nulls printed as "null"
     * and dates in LocalDateTime's ISO text. Free-text values such as description, reason and
     * candidates are inserted as they are, so a comma or parenthesis inside them is not escaped.
     */
    public String toString() {
        return "WfTodoTaskVo(camundaProcdefId=" + this.getCamundaProcdefId() + ", camundaProcdefKey=" + this.getCamundaProcdefKey() + ", camundaProcdefVersion=" + this.getCamundaProcdefVersion() + ", camundaProcinsId=" + this.getCamundaProcinsId() + ", camundaTaskId=" + this.getCamundaTaskId() + ", camundaExectionId=" + this.getCamundaExectionId() + ", camundaActInsId=" + this.getCamundaActInsId() + ", camundaParentProcinsId=" + this.getCamundaParentProcinsId() + ", parentProcinsId=" + this.getParentProcinsId() + ", procinsId=" + this.getProcinsId() + ", procinsName=" + this.getProcinsName() + ", taskName=" + this.getTaskName() + ", nodeKey=" + this.getNodeKey() + ", nodeName=" + this.getNodeName() + ", nodeType=" + this.getNodeType() + ", decision=" + this.getDecision() + ", isAgree=" + this.getIsAgree() + ", description=" + this.getDescription() + ", ownner=" + this.getOwnner() + ", assignee=" + this.getAssignee() + ", assigneeName=" + this.getAssigneeName() + ", priority=" + this.getPriority() + ", dueDate=" + this.getDueDate() + ", procdefId=" + this.getProcdefId() + ", procdefName=" + this.getProcdefName() + ", procdefTypeId=" + this.getProcdefTypeId() + ", procdefTypeName=" + this.getProcdefTypeName() + ", cliamTime=" + this.getCliamTime() + ", state=" + this.getState() + ", reason=" + this.getReason() + ", applyTime=" + this.getApplyTime() + ", starterId=" + this.getStarterId() + ", starterName=" + this.getStarterName() + ", starterDeptId=" + this.getStarterDeptId() + ", starterDeptName=" + this.getStarterDeptName() + ", starterOrgId=" + this.getStarterOrgId() + ", starterOrgName=" + this.getStarterOrgName() + ", bizKey=" + this.getBizKey() + ", candidates=" + this.getCandidates() + ", isDraft=" + this.getIsDraft() + ", isCallActivity=" + this.getIsCallActivity() + ", isClone=" + this.getIsClone() + ", bizPriority=" + this.getBizPriority() + ")";
    }
}

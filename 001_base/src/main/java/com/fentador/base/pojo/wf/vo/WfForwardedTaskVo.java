/*
 * Holds one record for a list of forwarded workflow tasks; the Schema annotations describe it for
 * OpenAPI, and Jackson, through the JsonSerialize field annotations, writes it out. It has no
 * behavior beyond holding values. Each record pairs Camunda engine identifiers, kept as Strings,
 * with the application's own numeric Long ids for the same process instance, definition, category,
 * starter and creator. Three accessor pairs override IVo, so code that works through the IVo type
 * reads and writes the fields declared here. equals, hashCode and toString each cover every field
 * declared in this class, so a new field must be added to all three as well as given a getter and
 * setter.
 */
package com.fentador.base.pojo.wf.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A plain mutable bean: it has only the implicit no-argument constructor, and every field starts
 * as null until a setter fills it. Nothing in the class checks that related fields agree with each
 * other; whoever fills the object is responsible for that.
 */
@Schema(name = "我发出的转办 Vo")
public class WfForwardedTaskVo extends IVo {

    /**
     * Camunda's String id of the process definition. The numeric procdefId further down is a
     * separate value, and nothing here keeps the two in step, so a caller must set both when both
     * are needed.
     */
    @Schema(description = "camunda流程定义ID")
    private String camundaProcdefId;
    @Schema(description = "camunda流程定义key")
    private String camundaProcdefKey;
    /**
     * Boxed rather than int, so an unset version stays null instead of reading as 0. Both equals
     * and hashCode treat two nulls as a match.
     */
    @Schema(description = "camunda流程定义版本")
    private Integer camundaProcdefVersion;
    @Schema(description = "camunda流程实例ID")
    private String camundaProcinsId;
    /**
     * The Camunda task id is kept as a String because Camunda issues ids as strings. It takes part
     * in equals like every other field, so two records for the same task still differ if any other
     * field differs.
     */
    @Schema(description = "camunda流程任务ID")
    private String camundaTaskId;
    @Schema(description = "camunda流程节点key")
    private String camundaNodeKey;
    @Schema(description = "camunda流程节点name")
    private String camundaNodeName;

    /**
     * An Integer code. The class does not define which numbers are valid, and it accepts any value
     * including null.
     */
    @Schema(description = "任务节点类型")
    private Integer camundaNodeType;

    /**
     * The application's own numeric instance id. Every Long field in this class carries this same
     * IdTypeSerializer annotation, so a new Long id field needs it too if it is to be written the
     * same way as the others.
     */
    @Schema(description = "流程实例ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long procinsId;
    @Schema(description = "流程实例名称")
    private String procinsName;
    /**
     * The sender is held as a String id with a separate display name. The name is not looked up
     * from the id here; both must be set by the caller.
     */
    @Schema(description = "发送人")
    private String ownner;
    @Schema(description = "发送人名称")
    private String ownnerName;
    /**
     * The same pattern as the sender fields. assigneeName carries the same Schema description as
     * assignee, but it holds the display text rather than the id.
     */
    @Schema(description = "办理人")
    private String assignee;
    @Schema(description = "办理人")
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
    /**
     * LocalDateTime carries no zone or offset. equals compares the stored date and time down to
     * the nanosecond, so two values that differ only by a fraction of a second make the records
     * unequal.
     */
    @Schema(description = "签收时间")
    private java.time.LocalDateTime cliamTime;
    /**
     * An Integer status code. Its allowed values are not defined or checked in this class.
     */
    @Schema(description = "状态")
    private Integer state;
    @Schema(description = "事由")
    private String reason;
    @Schema(description = "申请时间")
    private java.time.LocalDateTime applyTime;
    /**
     * The starter block mirrors the creator block further down: each id is a Long with
     * IdTypeSerializer and each name is a separate String. Nothing derives one from the other.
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
     * A free-form String key. It is compared by text in equals, so the comparison is
     * case-sensitive and exact.
     */
    @Schema(description = "业务key")
    private String bizKey;
    /**
     * isDuplicated, isCallActivity and isClone are Integers rather than booleans, so each has null
     * as a third state besides its numeric values. The class does not fix which number means yes.
     */
    @Schema(description = "是否已阅")
    private Integer isDuplicated;
    @Schema(description = "是否子流程")
    private Integer isCallActivity;
    @Schema(description = "是否clone")
    private Integer isClone;
    /**
     * The parent instance appears in both id spaces, Camunda String and application Long, just as
     * the current instance does. Each is set and compared independently.
     */
    @Schema(description = "camunda 父流程实例ID")
    private String camundaParentProcinsId;
    @Schema(description = "父流程实例ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentProcinsId;
    /**
     * Unlike the Integer flags beside it, this field is a String and is compared by text.
     */
    @Schema(description = "如果被clone的话，记录被clone的流程定义ID")
    private String isClonedByCamundaProcdefId;

    /**
     * These four Strings describe the activity the instance is at now. They are separate from the
     * camundaNode fields, and nothing here keeps the two groups consistent.
     */
    @Schema(description = "当前活动ID")
    private String currentActivityId;
    @Schema(description = "当前活动名称")
    private String currentActivityName;
    @Schema(description = "当前活动办理人")
    private String currentActivityAssignee;
    @Schema(description = "当前活动办理人名称")
    private String currentActivityAssigneeName;

    /**
     * createUserId, createUserName and createUserOrgFullId have accessors that override IVo, so
     * IVo-typed code reaches these fields. The parent org and dept fields have plain accessors
     * only.
     */
    @Schema(description = "创建人ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long createUserId;
    @Schema(description = "创建人名称")
    private String createUserName;
    @Schema(description = "创建人父级机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long createUserParentOrgId;
    @Schema(description = "创建人父级机构名称")
    private String createUserParentOrgName;
    @Schema(description = "创建人父级部门ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long createUserParentDeptId;
    @Schema(description = "创建人父级部门名称")
    private String createUserParentDeptName;
    /**
     * A single String path. Its format is neither parsed nor checked here.
     */
    @Schema(description = "创建人父级组织全路径ID")
    private String createUserOrgFullId;

    /**
     * priority is an Integer, while bizPriority below is a String. The two are independent fields,
     * and both take part in equals and hashCode.
     */
    @Schema(description = "重要程度")
    private Integer priority;

    @Schema(description = "优先级")
    private String bizPriority;

    /**
     * The getters return the stored reference directly. Every field type here (String, the boxed
     * numbers, LocalDateTime) is immutable, so a caller cannot change this object's state through
     * a returned value.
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

    public String getCamundaNodeKey() {
        return this.camundaNodeKey;
    }

    public String getCamundaNodeName() {
        return this.camundaNodeName;
    }

    public Integer getCamundaNodeType() {
        return this.camundaNodeType;
    }

    public Long getProcinsId() {
        return this.procinsId;
    }

    public String getProcinsName() {
        return this.procinsName;
    }

    public String getOwnner() {
        return this.ownner;
    }

    public String getOwnnerName() {
        return this.ownnerName;
    }

    public String getAssignee() {
        return this.assignee;
    }

    public String getAssigneeName() {
        return this.assigneeName;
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

    public java.time.LocalDateTime getCliamTime() {
        return this.cliamTime;
    }

    public Integer getState() {
        return this.state;
    }

    public String getReason() {
        return this.reason;
    }

    public java.time.LocalDateTime getApplyTime() {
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

    public Integer getIsDuplicated() {
        return this.isDuplicated;
    }

    public Integer getIsCallActivity() {
        return this.isCallActivity;
    }

    public Integer getIsClone() {
        return this.isClone;
    }

    public String getCamundaParentProcinsId() {
        return this.camundaParentProcinsId;
    }

    public Long getParentProcinsId() {
        return this.parentProcinsId;
    }

    public String getIsClonedByCamundaProcdefId() {
        return this.isClonedByCamundaProcdefId;
    }

    public String getCurrentActivityId() {
        return this.currentActivityId;
    }

    public String getCurrentActivityName() {
        return this.currentActivityName;
    }

    public String getCurrentActivityAssignee() {
        return this.currentActivityAssignee;
    }

    public String getCurrentActivityAssigneeName() {
        return this.currentActivityAssigneeName;
    }

    /**
     * Because this overrides IVo's getter, a call made through an IVo reference returns this
     * class's createUserId field.
     */
    @Override
    public Long getCreateUserId() {
        return this.createUserId;
    }

    @Override
    public String getCreateUserName() {
        return this.createUserName;
    }

    public Long getCreateUserParentOrgId() {
        return this.createUserParentOrgId;
    }

    public String getCreateUserParentOrgName() {
        return this.createUserParentOrgName;
    }

    public Long getCreateUserParentDeptId() {
        return this.createUserParentDeptId;
    }

    public String getCreateUserParentDeptName() {
        return this.createUserParentDeptName;
    }

    /**
     * Same override pattern as createUserId: IVo-typed callers get this class's
     * createUserOrgFullId.
     */
    @Override
    public String getCreateUserOrgFullId() {
        return this.createUserOrgFullId;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public String getBizPriority() {
        return this.bizPriority;
    }

    /**
     * The setters assign without checks, and null is accepted everywhere. None of them touches a
     * related field; for example, setting procinsId leaves camundaProcinsId unchanged.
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

    public void setCamundaNodeKey(final String camundaNodeKey) {
        this.camundaNodeKey = camundaNodeKey;
    }

    public void setCamundaNodeName(final String camundaNodeName) {
        this.camundaNodeName = camundaNodeName;
    }

    public void setCamundaNodeType(final Integer camundaNodeType) {
        this.camundaNodeType = camundaNodeType;
    }

    public void setProcinsId(final Long procinsId) {
        this.procinsId = procinsId;
    }

    public void setProcinsName(final String procinsName) {
        this.procinsName = procinsName;
    }

    public void setOwnner(final String ownner) {
        this.ownner = ownner;
    }

    public void setOwnnerName(final String ownnerName) {
        this.ownnerName = ownnerName;
    }

    public void setAssignee(final String assignee) {
        this.assignee = assignee;
    }

    public void setAssigneeName(final String assigneeName) {
        this.assigneeName = assigneeName;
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

    public void setCliamTime(final java.time.LocalDateTime cliamTime) {
        this.cliamTime = cliamTime;
    }

    public void setState(final Integer state) {
        this.state = state;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setApplyTime(final java.time.LocalDateTime applyTime) {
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

    public void setIsDuplicated(final Integer isDuplicated) {
        this.isDuplicated = isDuplicated;
    }

    public void setIsCallActivity(final Integer isCallActivity) {
        this.isCallActivity = isCallActivity;
    }

    public void setIsClone(final Integer isClone) {
        this.isClone = isClone;
    }

    public void setCamundaParentProcinsId(final String camundaParentProcinsId) {
        this.camundaParentProcinsId = camundaParentProcinsId;
    }

    public void setParentProcinsId(final Long parentProcinsId) {
        this.parentProcinsId = parentProcinsId;
    }

    public void setIsClonedByCamundaProcdefId(final String isClonedByCamundaProcdefId) {
        this.isClonedByCamundaProcdefId = isClonedByCamundaProcdefId;
    }

    public void setCurrentActivityId(final String currentActivityId) {
        this.currentActivityId = currentActivityId;
    }

    public void setCurrentActivityName(final String currentActivityName) {
        this.currentActivityName = currentActivityName;
    }

    public void setCurrentActivityAssignee(final String currentActivityAssignee) {
        this.currentActivityAssignee = currentActivityAssignee;
    }

    public void setCurrentActivityAssigneeName(final String currentActivityAssigneeName) {
        this.currentActivityAssigneeName = currentActivityAssigneeName;
    }

    /**
     * The setter override means IVo-typed code that writes createUserId stores the value in this
     * class's field, the same one the overriding getter and equals read.
     */
    @Override
    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    @Override
    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateUserParentOrgId(final Long createUserParentOrgId) {
        this.createUserParentOrgId = createUserParentOrgId;
    }

    public void setCreateUserParentOrgName(final String createUserParentOrgName) {
        this.createUserParentOrgName = createUserParentOrgName;
    }

    public void setCreateUserParentDeptId(final Long createUserParentDeptId) {
        this.createUserParentDeptId = createUserParentDeptId;
    }

    public void setCreateUserParentDeptName(final String createUserParentDeptName) {
        this.createUserParentDeptName = createUserParentDeptName;
    }

    /**
     * As with createUserId, writes made through IVo land here.
     */
    @Override
    public void setCreateUserOrgFullId(final String createUserOrgFullId) {
        this.createUserOrgFullId = createUserOrgFullId;
    }

    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    public void setBizPriority(final String bizPriority) {
        this.bizPriority = bizPriority;
    }

    /**
     * Two records are equal only when all 48 fields declared in this class match pairwise. There
     * is no call to IVo's equals, so only these fields decide the result.
     */
    @Override
    public boolean equals(final Object o) {
        // An identity shortcut: an object always equals itself, and this skips all 48 comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any null check.
        // It also rejects objects of any other type.
        if (!(o instanceof WfForwardedTaskVo)) return false;
        final WfForwardedTaskVo other = (WfForwardedTaskVo) o;
        // The other object is asked whether it accepts this one. A subclass that overrides
        // canEqual to require its own type will then refuse a plain WfForwardedTaskVo, so
        // a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        // Each pair is compared null-safely: both null counts as a match, exactly one null is a
        // mismatch, and otherwise the value's own equals decides. The first mismatch returns
        // false, and later fields are not read.
        final Object this$camundaProcdefVersion = this.getCamundaProcdefVersion();
        final Object other$camundaProcdefVersion = other.getCamundaProcdefVersion();
        if (this$camundaProcdefVersion == null ? other$camundaProcdefVersion != null : !this$camundaProcdefVersion.equals(other$camundaProcdefVersion))
            return false;
        final Object this$camundaNodeType = this.getCamundaNodeType();
        final Object other$camundaNodeType = other.getCamundaNodeType();
        if (this$camundaNodeType == null ? other$camundaNodeType != null : !this$camundaNodeType.equals(other$camundaNodeType))
            return false;
        // Long.equals compares numeric values, so two distinct Long objects holding the same id
        // match here, where == could fail.
        final Object this$procinsId = this.getProcinsId();
        final Object other$procinsId = other.getProcinsId();
        if (this$procinsId == null ? other$procinsId != null : !this$procinsId.equals(other$procinsId)) return false;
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
        final Object this$isDuplicated = this.getIsDuplicated();
        final Object other$isDuplicated = other.getIsDuplicated();
        if (this$isDuplicated == null ? other$isDuplicated != null : !this$isDuplicated.equals(other$isDuplicated))
            return false;
        final Object this$isCallActivity = this.getIsCallActivity();
        final Object other$isCallActivity = other.getIsCallActivity();
        if (this$isCallActivity == null ? other$isCallActivity != null : !this$isCallActivity.equals(other$isCallActivity))
            return false;
        final Object this$isClone = this.getIsClone();
        final Object other$isClone = other.getIsClone();
        if (this$isClone == null ? other$isClone != null : !this$isClone.equals(other$isClone)) return false;
        final Object this$parentProcinsId = this.getParentProcinsId();
        final Object other$parentProcinsId = other.getParentProcinsId();
        if (this$parentProcinsId == null ? other$parentProcinsId != null : !this$parentProcinsId.equals(other$parentProcinsId))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserParentOrgId = this.getCreateUserParentOrgId();
        final Object other$createUserParentOrgId = other.getCreateUserParentOrgId();
        if (this$createUserParentOrgId == null ? other$createUserParentOrgId != null : !this$createUserParentOrgId.equals(other$createUserParentOrgId))
            return false;
        final Object this$createUserParentDeptId = this.getCreateUserParentDeptId();
        final Object other$createUserParentDeptId = other.getCreateUserParentDeptId();
        if (this$createUserParentDeptId == null ? other$createUserParentDeptId != null : !this$createUserParentDeptId.equals(other$createUserParentDeptId))
            return false;
        final Object this$priority = this.getPriority();
        final Object other$priority = other.getPriority();
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        // From here on the String and date fields are compared. This follows the grouping of
        // non-String types first rather than declaration order; the order changes nothing but
        // which mismatch is found first.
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
        final Object this$camundaNodeKey = this.getCamundaNodeKey();
        final Object other$camundaNodeKey = other.getCamundaNodeKey();
        if (this$camundaNodeKey == null ? other$camundaNodeKey != null : !this$camundaNodeKey.equals(other$camundaNodeKey))
            return false;
        final Object this$camundaNodeName = this.getCamundaNodeName();
        final Object other$camundaNodeName = other.getCamundaNodeName();
        if (this$camundaNodeName == null ? other$camundaNodeName != null : !this$camundaNodeName.equals(other$camundaNodeName))
            return false;
        final Object this$procinsName = this.getProcinsName();
        final Object other$procinsName = other.getProcinsName();
        if (this$procinsName == null ? other$procinsName != null : !this$procinsName.equals(other$procinsName))
            return false;
        final Object this$ownner = this.getOwnner();
        final Object other$ownner = other.getOwnner();
        if (this$ownner == null ? other$ownner != null : !this$ownner.equals(other$ownner)) return false;
        final Object this$ownnerName = this.getOwnnerName();
        final Object other$ownnerName = other.getOwnnerName();
        if (this$ownnerName == null ? other$ownnerName != null : !this$ownnerName.equals(other$ownnerName))
            return false;
        final Object this$assignee = this.getAssignee();
        final Object other$assignee = other.getAssignee();
        if (this$assignee == null ? other$assignee != null : !this$assignee.equals(other$assignee)) return false;
        final Object this$assigneeName = this.getAssigneeName();
        final Object other$assigneeName = other.getAssigneeName();
        if (this$assigneeName == null ? other$assigneeName != null : !this$assigneeName.equals(other$assigneeName))
            return false;
        final Object this$procdefName = this.getProcdefName();
        final Object other$procdefName = other.getProcdefName();
        if (this$procdefName == null ? other$procdefName != null : !this$procdefName.equals(other$procdefName))
            return false;
        final Object this$procdefTypeName = this.getProcdefTypeName();
        final Object other$procdefTypeName = other.getProcdefTypeName();
        if (this$procdefTypeName == null ? other$procdefTypeName != null : !this$procdefTypeName.equals(other$procdefTypeName))
            return false;
        // LocalDateTime.equals compares the full date and time; an isEqual-style instant
        // comparison is not involved because no zone is stored.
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
        final Object this$camundaParentProcinsId = this.getCamundaParentProcinsId();
        final Object other$camundaParentProcinsId = other.getCamundaParentProcinsId();
        if (this$camundaParentProcinsId == null ? other$camundaParentProcinsId != null : !this$camundaParentProcinsId.equals(other$camundaParentProcinsId))
            return false;
        final Object this$isClonedByCamundaProcdefId = this.getIsClonedByCamundaProcdefId();
        final Object other$isClonedByCamundaProcdefId = other.getIsClonedByCamundaProcdefId();
        if (this$isClonedByCamundaProcdefId == null ? other$isClonedByCamundaProcdefId != null : !this$isClonedByCamundaProcdefId.equals(other$isClonedByCamundaProcdefId))
            return false;
        final Object this$currentActivityId = this.getCurrentActivityId();
        final Object other$currentActivityId = other.getCurrentActivityId();
        if (this$currentActivityId == null ? other$currentActivityId != null : !this$currentActivityId.equals(other$currentActivityId))
            return false;
        final Object this$currentActivityName = this.getCurrentActivityName();
        final Object other$currentActivityName = other.getCurrentActivityName();
        if (this$currentActivityName == null ? other$currentActivityName != null : !this$currentActivityName.equals(other$currentActivityName))
            return false;
        final Object this$currentActivityAssignee = this.getCurrentActivityAssignee();
        final Object other$currentActivityAssignee = other.getCurrentActivityAssignee();
        if (this$currentActivityAssignee == null ? other$currentActivityAssignee != null : !this$currentActivityAssignee.equals(other$currentActivityAssignee))
            return false;
        final Object this$currentActivityAssigneeName = this.getCurrentActivityAssigneeName();
        final Object other$currentActivityAssigneeName = other.getCurrentActivityAssigneeName();
        if (this$currentActivityAssigneeName == null ? other$currentActivityAssigneeName != null : !this$currentActivityAssigneeName.equals(other$currentActivityAssigneeName))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createUserParentOrgName = this.getCreateUserParentOrgName();
        final Object other$createUserParentOrgName = other.getCreateUserParentOrgName();
        if (this$createUserParentOrgName == null ? other$createUserParentOrgName != null : !this$createUserParentOrgName.equals(other$createUserParentOrgName))
            return false;
        final Object this$createUserParentDeptName = this.getCreateUserParentDeptName();
        final Object other$createUserParentDeptName = other.getCreateUserParentDeptName();
        if (this$createUserParentDeptName == null ? other$createUserParentDeptName != null : !this$createUserParentDeptName.equals(other$createUserParentDeptName))
            return false;
        final Object this$createUserOrgFullId = this.getCreateUserOrgFullId();
        final Object other$createUserOrgFullId = other.getCreateUserOrgFullId();
        if (this$createUserOrgFullId == null ? other$createUserOrgFullId != null : !this$createUserOrgFullId.equals(other$createUserOrgFullId))
            return false;
        final Object this$bizPriority = this.getBizPriority();
        final Object other$bizPriority = other.getBizPriority();
        if (this$bizPriority == null ? other$bizPriority != null : !this$bizPriority.equals(other$bizPriority))
            return false;
        // Reached only when every one of the 48 pairs matched.
        return true;
    }

    /**
     * A match requires WfForwardedTaskVo or a subclass. A subclass that adds fields would override
     * this to narrow the match, which keeps the check in equals symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof WfForwardedTaskVo;
    }

    /**
     * Consistent with equals: it hashes the same 48 fields, in the same order and with the same
     * null handling, so equal records get equal hashes. Because every field is mutable, a record's
     * hash changes after any setter call, so it must not be changed while it is a key in a HashMap
     * or a member of a HashSet.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash, so a swap
        // of values between two fields usually changes the result.
        final int PRIME = 59;
        // The running value starts at 1. With every field null, the first two steps give 1*59+43 =
        // 102 and then 102*59+43 = 6061.
        int result = 1;
        final Object $camundaProcdefVersion = this.getCamundaProcdefVersion();
        // A null field adds 43 rather than 0, so a null contributes differently from a value whose
        // own hash is 0. For example, camundaProcdefVersion = 1 gives 1*59+1 = 60 at this step,
        // while null gives 102.
        result = result * PRIME + ($camundaProcdefVersion == null ? 43 : $camundaProcdefVersion.hashCode());
        final Object $camundaNodeType = this.getCamundaNodeType();
        result = result * PRIME + ($camundaNodeType == null ? 43 : $camundaNodeType.hashCode());
        final Object $procinsId = this.getProcinsId();
        result = result * PRIME + ($procinsId == null ? 43 : $procinsId.hashCode());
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
        final Object $isDuplicated = this.getIsDuplicated();
        result = result * PRIME + ($isDuplicated == null ? 43 : $isDuplicated.hashCode());
        final Object $isCallActivity = this.getIsCallActivity();
        result = result * PRIME + ($isCallActivity == null ? 43 : $isCallActivity.hashCode());
        final Object $isClone = this.getIsClone();
        result = result * PRIME + ($isClone == null ? 43 : $isClone.hashCode());
        final Object $parentProcinsId = this.getParentProcinsId();
        result = result * PRIME + ($parentProcinsId == null ? 43 : $parentProcinsId.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserParentOrgId = this.getCreateUserParentOrgId();
        result = result * PRIME + ($createUserParentOrgId == null ? 43 : $createUserParentOrgId.hashCode());
        final Object $createUserParentDeptId = this.getCreateUserParentDeptId();
        result = result * PRIME + ($createUserParentDeptId == null ? 43 : $createUserParentDeptId.hashCode());
        final Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        final Object $camundaProcdefId = this.getCamundaProcdefId();
        result = result * PRIME + ($camundaProcdefId == null ? 43 : $camundaProcdefId.hashCode());
        final Object $camundaProcdefKey = this.getCamundaProcdefKey();
        result = result * PRIME + ($camundaProcdefKey == null ? 43 : $camundaProcdefKey.hashCode());
        final Object $camundaProcinsId = this.getCamundaProcinsId();
        result = result * PRIME + ($camundaProcinsId == null ? 43 : $camundaProcinsId.hashCode());
        final Object $camundaTaskId = this.getCamundaTaskId();
        result = result * PRIME + ($camundaTaskId == null ? 43 : $camundaTaskId.hashCode());
        final Object $camundaNodeKey = this.getCamundaNodeKey();
        result = result * PRIME + ($camundaNodeKey == null ? 43 : $camundaNodeKey.hashCode());
        final Object $camundaNodeName = this.getCamundaNodeName();
        result = result * PRIME + ($camundaNodeName == null ? 43 : $camundaNodeName.hashCode());
        final Object $procinsName = this.getProcinsName();
        result = result * PRIME + ($procinsName == null ? 43 : $procinsName.hashCode());
        final Object $ownner = this.getOwnner();
        result = result * PRIME + ($ownner == null ? 43 : $ownner.hashCode());
        final Object $ownnerName = this.getOwnnerName();
        result = result * PRIME + ($ownnerName == null ? 43 : $ownnerName.hashCode());
        final Object $assignee = this.getAssignee();
        result = result * PRIME + ($assignee == null ? 43 : $assignee.hashCode());
        final Object $assigneeName = this.getAssigneeName();
        result = result * PRIME + ($assigneeName == null ? 43 : $assigneeName.hashCode());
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
        final Object $camundaParentProcinsId = this.getCamundaParentProcinsId();
        result = result * PRIME + ($camundaParentProcinsId == null ? 43 : $camundaParentProcinsId.hashCode());
        final Object $isClonedByCamundaProcdefId = this.getIsClonedByCamundaProcdefId();
        result = result * PRIME + ($isClonedByCamundaProcdefId == null ? 43 : $isClonedByCamundaProcdefId.hashCode());
        final Object $currentActivityId = this.getCurrentActivityId();
        result = result * PRIME + ($currentActivityId == null ? 43 : $currentActivityId.hashCode());
        final Object $currentActivityName = this.getCurrentActivityName();
        result = result * PRIME + ($currentActivityName == null ? 43 : $currentActivityName.hashCode());
        final Object $currentActivityAssignee = this.getCurrentActivityAssignee();
        result = result * PRIME + ($currentActivityAssignee == null ? 43 : $currentActivityAssignee.hashCode());
        final Object $currentActivityAssigneeName = this.getCurrentActivityAssigneeName();
        result = result * PRIME + ($currentActivityAssigneeName == null ? 43 : $currentActivityAssigneeName.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createUserParentOrgName = this.getCreateUserParentOrgName();
        result = result * PRIME + ($createUserParentOrgName == null ? 43 : $createUserParentOrgName.hashCode());
        final Object $createUserParentDeptName = this.getCreateUserParentDeptName();
        result = result * PRIME + ($createUserParentDeptName == null ? 43 : $createUserParentDeptName.hashCode());
        final Object $createUserOrgFullId = this.getCreateUserOrgFullId();
        result = result * PRIME + ($createUserOrgFullId == null ? 43 : $createUserOrgFullId.hashCode());
        final Object $bizPriority = this.getBizPriority();
        result = result * PRIME + ($bizPriority == null ? 43 : $bizPriority.hashCode());
        // With 48 fields the products exceed the int range long before the end. Java int
        // arithmetic wraps silently, so the result can be negative, which hashCode permits.
        return result;
    }

    /**
     * Prints every field in declaration order, unlike the grouped order of equals. It reads each
     * value through its getter, and string concatenation renders a null as the text null.
     */
    @Override
    public String toString() {
        // Adding or renaming a field needs a matching edit here too. Otherwise the printed form
        // silently omits the field or shows the old label.
        return "WfForwardedTaskVo(camundaProcdefId=" + this.getCamundaProcdefId() + ", camundaProcdefKey=" + this.getCamundaProcdefKey() + ", camundaProcdefVersion=" + this.getCamundaProcdefVersion() + ", camundaProcinsId=" + this.getCamundaProcinsId() + ", camundaTaskId=" + this.getCamundaTaskId() + ", camundaNodeKey=" + this.getCamundaNodeKey() + ", camundaNodeName=" + this.getCamundaNodeName() + ", camundaNodeType=" + this.getCamundaNodeType() + ", procinsId=" + this.getProcinsId() + ", procinsName=" + this.getProcinsName() + ", ownner=" + this.getOwnner() + ", ownnerName=" + this.getOwnnerName() + ", assignee=" + this.getAssignee() + ", assigneeName=" + this.getAssigneeName() + ", procdefId=" + this.getProcdefId() + ", procdefName=" + this.getProcdefName() + ", procdefTypeId=" + this.getProcdefTypeId() + ", procdefTypeName=" + this.getProcdefTypeName() + ", cliamTime=" + this.getCliamTime() + ", state=" + this.getState() + ", reason=" + this.getReason() + ", applyTime=" + this.getApplyTime() + ", starterId=" + this.getStarterId() + ", starterName=" + this.getStarterName() + ", starterDeptId=" + this.getStarterDeptId() + ", starterDeptName=" + this.getStarterDeptName() + ", starterOrgId=" + this.getStarterOrgId() + ", starterOrgName=" + this.getStarterOrgName() + ", bizKey=" + this.getBizKey() + ", isDuplicated=" + this.getIsDuplicated() + ", isCallActivity=" + this.getIsCallActivity() + ", isClone=" + this.getIsClone() + ", camundaParentProcinsId=" + this.getCamundaParentProcinsId() + ", parentProcinsId=" + this.getParentProcinsId() + ", isClonedByCamundaProcdefId=" + this.getIsClonedByCamundaProcdefId() + ", currentActivityId=" + this.getCurrentActivityId() + ", currentActivityName=" + this.getCurrentActivityName() + ", currentActivityAssignee=" + this.getCurrentActivityAssignee() + ", currentActivityAssigneeName=" + this.getCurrentActivityAssigneeName() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", createUserParentOrgId=" + this.getCreateUserParentOrgId() + ", createUserParentOrgName=" + this.getCreateUserParentOrgName() + ", createUserParentDeptId=" + this.getCreateUserParentDeptId() + ", createUserParentDeptName=" + this.getCreateUserParentDeptName() + ", createUserOrgFullId=" + this.getCreateUserOrgFullId() + ", priority=" + this.getPriority() + ", bizPriority=" + this.getBizPriority() + ")";
    }
}

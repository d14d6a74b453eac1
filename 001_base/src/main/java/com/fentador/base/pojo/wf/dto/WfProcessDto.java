/*
 * Holds one workflow process instance as a mutable bean: engine-side identifiers, the internal
 * definition and category, the starter and the starter's department and organisation, application
 * times, state flags and the step currently active. It is filled either by the no-argument
 * constructor followed by setters, or by the all-arguments constructor that takes the 35 values in
 * field declaration order. Jackson's JsonDeserialize annotations send every Long id property
 * through IdTypeDeserializer, Schema annotations supply OpenAPI descriptions, and Valid
 * annotations attach length limits for whatever code reads them. toString, equals and hashCode
 * walk the same 35 fields through their getters, so a field added here must also be added to the
 * constructor and to all three methods to keep them in step.
 */
package com.fentador.base.pojo.wf.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

@Schema(name="流程实例 Dto")
public class WfProcessDto extends IDto {

    @Schema(description = "camunda流程定义ID")
    @Valid(length = 64)
    private String camundaProcdefId;

    /**
     * Engine-side definition key as free text with a declared limit of 50. It is compared
     * case-sensitively by String.equals, so keys that differ only in letter case make two DTOs
     * unequal.
     */
    @Schema(description = "camunda流程定义key")
    @Valid(length = 50)
    private  String camundaProcdefKey;

    /**
     * Boxed Integer, so it may be null. equals treats null as a value of its own rather than as
     * zero, and hashCode gives a null version the constant 43 in place of the Integer hash.
     */
    @Schema(description = "camunda流程定义版本")
    @Valid(length = 2)
    private Integer camundaProcdefVersion;

    @Schema(description = "camunda流程实例ID")
    @Valid(length = 64)
    private String camundaProcinsId;

    @Schema(description = "camunda 父流程实例ID")
    private String camundaParentProcinsId;

    @Schema(description = "camunda callActivity定义ID")
    private String camundaCallActivityDefId;

    @Schema(description = "camunda父节点实例ID")
    private String camundaParentActInsId;

    /**
     * Internal Long id of the parent instance, distinct from the String camundaParentProcinsId
     * above. The same deserializer is named here and on setParentProcinsId, so Jackson applies it
     * to this property whether it binds through the field or through the setter.
     */
    @Schema(description = "父流程实例ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long parentProcinsId;


    /**
     * Display name of the instance, with the widest declared limit in the class (255).
     */
    @Schema(description = "流程实例名称")
    @Valid(length = 255)
    private String procinsName;

    @Schema(description = "业务key")
    private String bizKey;

    /**
     * startTime and endTime hold LocalDateTime values with no zone or offset. The class does not
     * check that endTime comes after startTime; any pair, including nulls, is stored as given.
     */
    @Schema(description = "流程启动时间")
    private LocalDateTime startTime;

    @Schema(description = "流程结束时间")
    private LocalDateTime endTime;

    @Schema(description = "流程定义ID")
    @Valid(length = 20)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long procdefId;

    /**
     * Definition name stored next to procdefId. Nothing here derives one from the other; callers
     * set both.
     */
    @Schema(description = "流程定义名称")
    @Valid(length = 50)
    private String procdefName;

    /**
     * Category id built the same way as procdefId: a Long with a length annotation and the id
     * deserializer on both field and setter.
     */
    @Schema(description = "流程分类ID")
    @Valid(length = 20)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long procdefTypeId;

    /**
     * Category name kept beside procdefTypeId and set independently of it.
     */
    @Schema(description = "流程分类名称")
    @Valid(length = 50)
    private String procdefTypeName;

    /**
     * Free-text reason with no length limit attached. Its content is included in toString, so it
     * appears wherever the DTO is printed.
     */
    @Schema(description = "事由")
    private String reason;

    /**
     * Priority is held as a String, not a number, so equality is textual: "1" and "01" count as
     * different priorities.
     */
    @Schema(description = "优先级")
    private String bizPriority;

    /**
     * The three application times are stored as given with no ordering check. For example, an
     * applyEndTime earlier than applyStartTime is accepted by the setters and the constructor
     * alike.
     */
    @Schema(description = "申请开始时间")
    private LocalDateTime applyStartTime;

    @Schema(description = "申请结束时间")
    private LocalDateTime applyEndTime;

    /**
     * Time of application, separate from startTime; the class does not copy one into the other.
     */
    @Schema(description = "申请时间")
    private LocalDateTime applyTime;

    /**
     * Starter id; the department and organisation ids below follow the same pattern. Each Long id
     * goes through IdTypeDeserializer on both field and setter, while the matching names are plain
     * Strings.
     */
    @Schema(description = "开始起草人ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long starterId;

    @Schema(description = "起草人名称")
    private String starterName;

    /**
     * Starter's department id, deserialized the same way as starterId.
     */
    @Schema(description = "起草人部门ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long starterDeptId;

    @Schema(description = "起草人部门名称")
    private String starterDeptName;

    /**
     * Starter's organisation id; it and starterOrgName are compared field by field in equals like
     * all others.
     */
    @Schema(description = "起草人机构ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long starterOrgId;

    @Schema(description = "起草人机构名称")
    private String starterOrgName;

    /**
     * Instance state as a boxed Integer with a declared length of 2. This class gives its values
     * no meaning; it stores whatever Integer or null is set.
     */
    @Schema(description = "流程状态")
    @Valid(length = 2)
    private Integer state;

    /**
     * Flag held as an Integer rather than a boolean, with no default, so it is null until set and
     * a null flag is unequal to 0 in equals.
     */
    @Schema(description = "是否子流程")
    private Integer isCallActivity;

    /**
     * The only field with an initializer. A DTO made by the no-argument constructor starts with 0
     * here, while the full constructor overwrites it with its argument, which may be null. So new
     * WfProcessDto() and the full constructor called with all nulls give objects that are not
     * equal: 0 versus null.
     */
    @Schema(description = "是否clone")
    private Integer isClone = 0;

    /**
     * Engine-side definition id the instance was cloned from. Nothing here ties it to isClone;
     * either can be set without the other.
     */
    @Schema(description = "如果被clone的话，记录被clone的流程定义ID")
    private String beClonedFromCamundaProcdefId;

    @Schema(description = "当前活动ID")
    private String currentActivityId;
    @Schema(description = "当前活动名称")
    private String currentActivityName;
    /**
     * Assignee id and display name are separate Strings, and each is set on its own.
     */
    @Schema(description = "当前活动办理人")
    private String currentActivityAssignee;
    @Schema(description = "当前活动办理人名称")
    private String currentActivityAssigneeName;

    /**
     * Takes every field in declaration order. Long runs of same-typed parameters (for example the
     * seven leading Strings and Integer mixes) mean swapped arguments still compile and silently
     * land in the wrong field. Passing null for isClone replaces the 0 default.
     */
    public WfProcessDto(String camundaProcdefId, String camundaProcdefKey, Integer camundaProcdefVersion, String camundaProcinsId, String camundaParentProcinsId, String camundaCallActivityDefId, String camundaParentActInsId, Long parentProcinsId, String procinsName, String bizKey, LocalDateTime startTime, LocalDateTime endTime, Long procdefId, String procdefName, Long procdefTypeId, String procdefTypeName, String reason, String bizPriority, LocalDateTime applyStartTime, LocalDateTime applyEndTime, LocalDateTime applyTime, Long starterId, String starterName, Long starterDeptId, String starterDeptName, Long starterOrgId, String starterOrgName, Integer state, Integer isCallActivity, Integer isClone, String beClonedFromCamundaProcdefId, String currentActivityId, String currentActivityName, String currentActivityAssignee, String currentActivityAssigneeName) {
        // Plain assignments with no checks. The LocalDateTime arguments are immutable, so sharing
        // them with the caller cannot let later changes leak in.
        this.camundaProcdefId = camundaProcdefId;
        this.camundaProcdefKey = camundaProcdefKey;
        this.camundaProcdefVersion = camundaProcdefVersion;
        this.camundaProcinsId = camundaProcinsId;
        this.camundaParentProcinsId = camundaParentProcinsId;
        this.camundaCallActivityDefId = camundaCallActivityDefId;
        this.camundaParentActInsId = camundaParentActInsId;
        this.parentProcinsId = parentProcinsId;
        this.procinsName = procinsName;
        this.bizKey = bizKey;
        this.startTime = startTime;
        this.endTime = endTime;
        this.procdefId = procdefId;
        this.procdefName = procdefName;
        this.procdefTypeId = procdefTypeId;
        this.procdefTypeName = procdefTypeName;
        this.reason = reason;
        this.bizPriority = bizPriority;
        this.applyStartTime = applyStartTime;
        this.applyEndTime = applyEndTime;
        this.applyTime = applyTime;
        this.starterId = starterId;
        this.starterName = starterName;
        this.starterDeptId = starterDeptId;
        this.starterDeptName = starterDeptName;
        this.starterOrgId = starterOrgId;
        this.starterOrgName = starterOrgName;
        this.state = state;
        this.isCallActivity = isCallActivity;
        this.isClone = isClone;
        this.beClonedFromCamundaProcdefId = beClonedFromCamundaProcdefId;
        this.currentActivityId = currentActivityId;
        this.currentActivityName = currentActivityName;
        this.currentActivityAssignee = currentActivityAssignee;
        this.currentActivityAssigneeName = currentActivityAssigneeName;
    }

    /**
     * Leaves every field null except isClone, which keeps its initializer value of 0. This form
     * suits code that creates the bean first and fills it through setters.
     */
    public WfProcessDto() {
    }

    /**
     * Getters return the field as stored. toString, equals and hashCode read fields through these
     * getters, so a subclass that overrides a getter also changes what those three methods see.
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

    public String getCamundaParentProcinsId() {
        return this.camundaParentProcinsId;
    }

    public String getCamundaCallActivityDefId() {
        return this.camundaCallActivityDefId;
    }

    public String getCamundaParentActInsId() {
        return this.camundaParentActInsId;
    }

    /**
     * Returns the internal Long parent id, which may be null when no parent is set.
     */
    public Long getParentProcinsId() {
        return this.parentProcinsId;
    }

    public String getProcinsName() {
        return this.procinsName;
    }

    public String getBizKey() {
        return this.bizKey;
    }

    public LocalDateTime getStartTime() {
        return this.startTime;
    }

    public LocalDateTime getEndTime() {
        return this.endTime;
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

    public String getReason() {
        return this.reason;
    }

    public String getBizPriority() {
        return this.bizPriority;
    }

    public LocalDateTime getApplyStartTime() {
        return this.applyStartTime;
    }

    public LocalDateTime getApplyEndTime() {
        return this.applyEndTime;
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

    public Integer getState() {
        return this.state;
    }

    public Integer getIsCallActivity() {
        return this.isCallActivity;
    }

    /**
     * May return null if setIsClone(null) was called or the full constructor received null;
     * otherwise it is 0 from the initializer or the value last set.
     */
    public Integer getIsClone() {
        return this.isClone;
    }

    public String getBeClonedFromCamundaProcdefId() {
        return this.beClonedFromCamundaProcdefId;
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

    public void setCamundaParentProcinsId(final String camundaParentProcinsId) {
        this.camundaParentProcinsId = camundaParentProcinsId;
    }

    public void setCamundaCallActivityDefId(final String camundaCallActivityDefId) {
        this.camundaCallActivityDefId = camundaCallActivityDefId;
    }

    public void setCamundaParentActInsId(final String camundaParentActInsId) {
        this.camundaParentActInsId = camundaParentActInsId;
    }

    /**
     * The deserializer annotation is repeated on this setter to match the field, so the two stay
     * the same for this property.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setParentProcinsId(final Long parentProcinsId) {
        this.parentProcinsId = parentProcinsId;
    }

    public void setProcinsName(final String procinsName) {
        this.procinsName = procinsName;
    }

    public void setBizKey(final String bizKey) {
        this.bizKey = bizKey;
    }

    public void setStartTime(final LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final LocalDateTime endTime) {
        this.endTime = endTime;
    }

    /**
     * Same repeated deserializer annotation as on the procdefId field.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setProcdefId(final Long procdefId) {
        this.procdefId = procdefId;
    }

    public void setProcdefName(final String procdefName) {
        this.procdefName = procdefName;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setProcdefTypeId(final Long procdefTypeId) {
        this.procdefTypeId = procdefTypeId;
    }

    public void setProcdefTypeName(final String procdefTypeName) {
        this.procdefTypeName = procdefTypeName;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setBizPriority(final String bizPriority) {
        this.bizPriority = bizPriority;
    }

    public void setApplyStartTime(final LocalDateTime applyStartTime) {
        this.applyStartTime = applyStartTime;
    }

    public void setApplyEndTime(final LocalDateTime applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public void setApplyTime(final LocalDateTime applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Same repeated deserializer annotation as on the starterId field; the department and
     * organisation id setters below follow the pattern.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setStarterId(final Long starterId) {
        this.starterId = starterId;
    }

    public void setStarterName(final String starterName) {
        this.starterName = starterName;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setStarterDeptId(final Long starterDeptId) {
        this.starterDeptId = starterDeptId;
    }

    public void setStarterDeptName(final String starterDeptName) {
        this.starterDeptName = starterDeptName;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setStarterOrgId(final Long starterOrgId) {
        this.starterOrgId = starterOrgId;
    }

    public void setStarterOrgName(final String starterOrgName) {
        this.starterOrgName = starterOrgName;
    }

    public void setState(final Integer state) {
        this.state = state;
    }

    public void setIsCallActivity(final Integer isCallActivity) {
        this.isCallActivity = isCallActivity;
    }

    /**
     * Accepts null, which replaces the 0 default and changes how equals and hashCode see this
     * object.
     */
    public void setIsClone(final Integer isClone) {
        this.isClone = isClone;
    }

    public void setBeClonedFromCamundaProcdefId(final String beClonedFromCamundaProcdefId) {
        this.beClonedFromCamundaProcdefId = beClonedFromCamundaProcdefId;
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
     * Prints the class name and every field in declaration order as name=value pairs through the
     * getters. Null fields appear as the text null, and LocalDateTime values appear in their
     * ISO-8601 form.
     */
    @Override
    public String toString() {
        // For a fresh no-argument DTO the result lists every name with null except isClone=0, for
        // example "WfProcessDto(camundaProcdefId=null, ... isClone=0, ...)". Superclass state is
        // not included.
        return "WfProcessDto(camundaProcdefId=" + this.getCamundaProcdefId() + ", camundaProcdefKey=" + this.getCamundaProcdefKey() + ", camundaProcdefVersion=" + this.getCamundaProcdefVersion() + ", camundaProcinsId=" + this.getCamundaProcinsId() + ", camundaParentProcinsId=" + this.getCamundaParentProcinsId() + ", camundaCallActivityDefId=" + this.getCamundaCallActivityDefId() + ", camundaParentActInsId=" + this.getCamundaParentActInsId() + ", parentProcinsId=" + this.getParentProcinsId() + ", procinsName=" + this.getProcinsName() + ", bizKey=" + this.getBizKey() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", procdefId=" + this.getProcdefId() + ", procdefName=" + this.getProcdefName() + ", procdefTypeId=" + this.getProcdefTypeId() + ", procdefTypeName=" + this.getProcdefTypeName() + ", reason=" + this.getReason() + ", bizPriority=" + this.getBizPriority() + ", applyStartTime=" + this.getApplyStartTime() + ", applyEndTime=" + this.getApplyEndTime() + ", applyTime=" + this.getApplyTime() + ", starterId=" + this.getStarterId() + ", starterName=" + this.getStarterName() + ", starterDeptId=" + this.getStarterDeptId() + ", starterDeptName=" + this.getStarterDeptName() + ", starterOrgId=" + this.getStarterOrgId() + ", starterOrgName=" + this.getStarterOrgName() + ", state=" + this.getState() + ", isCallActivity=" + this.getIsCallActivity() + ", isClone=" + this.getIsClone() + ", beClonedFromCamundaProcdefId=" + this.getBeClonedFromCamundaProcdefId() + ", currentActivityId=" + this.getCurrentActivityId() + ", currentActivityName=" + this.getCurrentActivityName() + ", currentActivityAssignee=" + this.getCurrentActivityAssignee() + ", currentActivityAssigneeName=" + this.getCurrentActivityAssigneeName() + ")";
    }

    /**
     * Compares field by field and returns false at the first field that differs. The boxed numeric
     * ids and flags are checked first, then the Strings and times, and the last of the 35
     * comparisons is currentActivityAssigneeName.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof WfProcessDto)) {
            return false;
        } else {
            // The cast is safe because the instanceof test above already rejected anything that is
            // not a WfProcessDto, including null.
            WfProcessDto other = (WfProcessDto)o;
            // Asks the other object, not this one, whether it accepts the comparison. A subclass
            // that overrides canEqual to require its own type will refuse here, which keeps
            // a.equals(b) and b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Labelled block form: breaking out of the block means the field matched, and
                // falling through to the return false below means it did not. It gives the same
                // result as the plain if form used for other fields.
                checkCamundaProcdefVersion: {
                    Object this$camundaProcdefVersion = this.getCamundaProcdefVersion();
                    Object other$camundaProcdefVersion = other.getCamundaProcdefVersion();
                    // Two nulls count as a match; a null on only one side falls through to the
                    // mismatch.
                    if (this$camundaProcdefVersion == null) {
                        if (other$camundaProcdefVersion == null) {
                            break checkCamundaProcdefVersion;
                        }
                    } else if (this$camundaProcdefVersion.equals(other$camundaProcdefVersion)) {
                        break checkCamundaProcdefVersion;
                    }

                    // Reached only when exactly one side is null or the two non-null values
                    // differ.
                    return false;
                }

                // Plain form of the same null-safe test: false if only one side is null or the
                // values are not equal, otherwise go on to the next field.
                Object this$parentProcinsId = this.getParentProcinsId();
                Object other$parentProcinsId = other.getParentProcinsId();
                if (this$parentProcinsId == null) {
                    if (other$parentProcinsId != null) {
                        return false;
                    }
                } else if (!this$parentProcinsId.equals(other$parentProcinsId)) {
                    return false;
                }

                Object this$procdefId = this.getProcdefId();
                Object other$procdefId = other.getProcdefId();
                if (this$procdefId == null) {
                    if (other$procdefId != null) {
                        return false;
                    }
                } else if (!this$procdefId.equals(other$procdefId)) {
                    return false;
                }

                checkProcdefTypeId: {
                    Object this$procdefTypeId = this.getProcdefTypeId();
                    Object other$procdefTypeId = other.getProcdefTypeId();
                    if (this$procdefTypeId == null) {
                        if (other$procdefTypeId == null) {
                            break checkProcdefTypeId;
                        }
                    } else if (this$procdefTypeId.equals(other$procdefTypeId)) {
                        break checkProcdefTypeId;
                    }

                    return false;
                }

                checkStarterId: {
                    Object this$starterId = this.getStarterId();
                    Object other$starterId = other.getStarterId();
                    if (this$starterId == null) {
                        if (other$starterId == null) {
                            break checkStarterId;
                        }
                    } else if (this$starterId.equals(other$starterId)) {
                        break checkStarterId;
                    }

                    return false;
                }

                Object this$starterDeptId = this.getStarterDeptId();
                Object other$starterDeptId = other.getStarterDeptId();
                if (this$starterDeptId == null) {
                    if (other$starterDeptId != null) {
                        return false;
                    }
                } else if (!this$starterDeptId.equals(other$starterDeptId)) {
                    return false;
                }

                checkStarterOrgId: {
                    Object this$starterOrgId = this.getStarterOrgId();
                    Object other$starterOrgId = other.getStarterOrgId();
                    if (this$starterOrgId == null) {
                        if (other$starterOrgId == null) {
                            break checkStarterOrgId;
                        }
                    } else if (this$starterOrgId.equals(other$starterOrgId)) {
                        break checkStarterOrgId;
                    }

                    return false;
                }

                checkState: {
                    Object this$state = this.getState();
                    Object other$state = other.getState();
                    if (this$state == null) {
                        if (other$state == null) {
                            break checkState;
                        }
                    } else if (this$state.equals(other$state)) {
                        break checkState;
                    }

                    return false;
                }

                Object this$isCallActivity = this.getIsCallActivity();
                Object other$isCallActivity = other.getIsCallActivity();
                if (this$isCallActivity == null) {
                    if (other$isCallActivity != null) {
                        return false;
                    }
                } else if (!this$isCallActivity.equals(other$isCallActivity)) {
                    return false;
                }

                // isClone takes part like every other field. For example, 0 from the no-argument
                // constructor against null from the full constructor returns false here.
                Object this$isClone = this.getIsClone();
                Object other$isClone = other.getIsClone();
                if (this$isClone == null) {
                    if (other$isClone != null) {
                        return false;
                    }
                } else if (!this$isClone.equals(other$isClone)) {
                    return false;
                }

                // Strings are compared with String.equals: exact, case-sensitive and without
                // trimming, so "abc" and "abc " differ.
                Object this$camundaProcdefId = this.getCamundaProcdefId();
                Object other$camundaProcdefId = other.getCamundaProcdefId();
                if (this$camundaProcdefId == null) {
                    if (other$camundaProcdefId != null) {
                        return false;
                    }
                } else if (!this$camundaProcdefId.equals(other$camundaProcdefId)) {
                    return false;
                }

                Object this$camundaProcdefKey = this.getCamundaProcdefKey();
                Object other$camundaProcdefKey = other.getCamundaProcdefKey();
                if (this$camundaProcdefKey == null) {
                    if (other$camundaProcdefKey != null) {
                        return false;
                    }
                } else if (!this$camundaProcdefKey.equals(other$camundaProcdefKey)) {
                    return false;
                }

                Object this$camundaProcinsId = this.getCamundaProcinsId();
                Object other$camundaProcinsId = other.getCamundaProcinsId();
                if (this$camundaProcinsId == null) {
                    if (other$camundaProcinsId != null) {
                        return false;
                    }
                } else if (!this$camundaProcinsId.equals(other$camundaProcinsId)) {
                    return false;
                }

                checkCamundaParentProcinsId: {
                    Object this$camundaParentProcinsId = this.getCamundaParentProcinsId();
                    Object other$camundaParentProcinsId = other.getCamundaParentProcinsId();
                    if (this$camundaParentProcinsId == null) {
                        if (other$camundaParentProcinsId == null) {
                            break checkCamundaParentProcinsId;
                        }
                    } else if (this$camundaParentProcinsId.equals(other$camundaParentProcinsId)) {
                        break checkCamundaParentProcinsId;
                    }

                    return false;
                }

                Object this$camundaCallActivityDefId = this.getCamundaCallActivityDefId();
                Object other$camundaCallActivityDefId = other.getCamundaCallActivityDefId();
                if (this$camundaCallActivityDefId == null) {
                    if (other$camundaCallActivityDefId != null) {
                        return false;
                    }
                } else if (!this$camundaCallActivityDefId.equals(other$camundaCallActivityDefId)) {
                    return false;
                }

                checkCamundaParentActInsId: {
                    Object this$camundaParentActInsId = this.getCamundaParentActInsId();
                    Object other$camundaParentActInsId = other.getCamundaParentActInsId();
                    if (this$camundaParentActInsId == null) {
                        if (other$camundaParentActInsId == null) {
                            break checkCamundaParentActInsId;
                        }
                    } else if (this$camundaParentActInsId.equals(other$camundaParentActInsId)) {
                        break checkCamundaParentActInsId;
                    }

                    return false;
                }

                checkProcinsName: {
                    Object this$procinsName = this.getProcinsName();
                    Object other$procinsName = other.getProcinsName();
                    if (this$procinsName == null) {
                        if (other$procinsName == null) {
                            break checkProcinsName;
                        }
                    } else if (this$procinsName.equals(other$procinsName)) {
                        break checkProcinsName;
                    }

                    return false;
                }

                checkBizKey: {
                    Object this$bizKey = this.getBizKey();
                    Object other$bizKey = other.getBizKey();
                    if (this$bizKey == null) {
                        if (other$bizKey == null) {
                            break checkBizKey;
                        }
                    } else if (this$bizKey.equals(other$bizKey)) {
                        break checkBizKey;
                    }

                    return false;
                }

                // LocalDateTime equality needs the same date and the same time down to the
                // nanosecond. A value with a different fraction of a second makes the objects
                // unequal.
                Object this$startTime = this.getStartTime();
                Object other$startTime = other.getStartTime();
                if (this$startTime == null) {
                    if (other$startTime != null) {
                        return false;
                    }
                } else if (!this$startTime.equals(other$startTime)) {
                    return false;
                }

                Object this$endTime = this.getEndTime();
                Object other$endTime = other.getEndTime();
                if (this$endTime == null) {
                    if (other$endTime != null) {
                        return false;
                    }
                } else if (!this$endTime.equals(other$endTime)) {
                    return false;
                }

                Object this$procdefName = this.getProcdefName();
                Object other$procdefName = other.getProcdefName();
                if (this$procdefName == null) {
                    if (other$procdefName != null) {
                        return false;
                    }
                } else if (!this$procdefName.equals(other$procdefName)) {
                    return false;
                }

                checkProcdefTypeName: {
                    Object this$procdefTypeName = this.getProcdefTypeName();
                    Object other$procdefTypeName = other.getProcdefTypeName();
                    if (this$procdefTypeName == null) {
                        if (other$procdefTypeName == null) {
                            break checkProcdefTypeName;
                        }
                    } else if (this$procdefTypeName.equals(other$procdefTypeName)) {
                        break checkProcdefTypeName;
                    }

                    return false;
                }

                Object this$reason = this.getReason();
                Object other$reason = other.getReason();
                if (this$reason == null) {
                    if (other$reason != null) {
                        return false;
                    }
                } else if (!this$reason.equals(other$reason)) {
                    return false;
                }

                checkBizPriority: {
                    Object this$bizPriority = this.getBizPriority();
                    Object other$bizPriority = other.getBizPriority();
                    if (this$bizPriority == null) {
                        if (other$bizPriority == null) {
                            break checkBizPriority;
                        }
                    } else if (this$bizPriority.equals(other$bizPriority)) {
                        break checkBizPriority;
                    }

                    return false;
                }

                Object this$applyStartTime = this.getApplyStartTime();
                Object other$applyStartTime = other.getApplyStartTime();
                if (this$applyStartTime == null) {
                    if (other$applyStartTime != null) {
                        return false;
                    }
                } else if (!this$applyStartTime.equals(other$applyStartTime)) {
                    return false;
                }

                Object this$applyEndTime = this.getApplyEndTime();
                Object other$applyEndTime = other.getApplyEndTime();
                if (this$applyEndTime == null) {
                    if (other$applyEndTime != null) {
                        return false;
                    }
                } else if (!this$applyEndTime.equals(other$applyEndTime)) {
                    return false;
                }

                Object this$applyTime = this.getApplyTime();
                Object other$applyTime = other.getApplyTime();
                if (this$applyTime == null) {
                    if (other$applyTime != null) {
                        return false;
                    }
                } else if (!this$applyTime.equals(other$applyTime)) {
                    return false;
                }

                checkStarterName: {
                    Object this$starterName = this.getStarterName();
                    Object other$starterName = other.getStarterName();
                    if (this$starterName == null) {
                        if (other$starterName == null) {
                            break checkStarterName;
                        }
                    } else if (this$starterName.equals(other$starterName)) {
                        break checkStarterName;
                    }

                    return false;
                }

                Object this$starterDeptName = this.getStarterDeptName();
                Object other$starterDeptName = other.getStarterDeptName();
                if (this$starterDeptName == null) {
                    if (other$starterDeptName != null) {
                        return false;
                    }
                } else if (!this$starterDeptName.equals(other$starterDeptName)) {
                    return false;
                }

                checkStarterOrgName: {
                    Object this$starterOrgName = this.getStarterOrgName();
                    Object other$starterOrgName = other.getStarterOrgName();
                    if (this$starterOrgName == null) {
                        if (other$starterOrgName == null) {
                            break checkStarterOrgName;
                        }
                    } else if (this$starterOrgName.equals(other$starterOrgName)) {
                        break checkStarterOrgName;
                    }

                    return false;
                }

                Object this$beClonedFromCamundaProcdefId = this.getBeClonedFromCamundaProcdefId();
                Object other$beClonedFromCamundaProcdefId = other.getBeClonedFromCamundaProcdefId();
                if (this$beClonedFromCamundaProcdefId == null) {
                    if (other$beClonedFromCamundaProcdefId != null) {
                        return false;
                    }
                } else if (!this$beClonedFromCamundaProcdefId.equals(other$beClonedFromCamundaProcdefId)) {
                    return false;
                }

                Object this$currentActivityId = this.getCurrentActivityId();
                Object other$currentActivityId = other.getCurrentActivityId();
                if (this$currentActivityId == null) {
                    if (other$currentActivityId != null) {
                        return false;
                    }
                } else if (!this$currentActivityId.equals(other$currentActivityId)) {
                    return false;
                }

                Object this$currentActivityName = this.getCurrentActivityName();
                Object other$currentActivityName = other.getCurrentActivityName();
                if (this$currentActivityName == null) {
                    if (other$currentActivityName != null) {
                        return false;
                    }
                } else if (!this$currentActivityName.equals(other$currentActivityName)) {
                    return false;
                }

                Object this$currentActivityAssignee = this.getCurrentActivityAssignee();
                Object other$currentActivityAssignee = other.getCurrentActivityAssignee();
                if (this$currentActivityAssignee == null) {
                    if (other$currentActivityAssignee != null) {
                        return false;
                    }
                } else if (!this$currentActivityAssignee.equals(other$currentActivityAssignee)) {
                    return false;
                }

                Object this$currentActivityAssigneeName = this.getCurrentActivityAssigneeName();
                Object other$currentActivityAssigneeName = other.getCurrentActivityAssigneeName();
                if (this$currentActivityAssigneeName == null) {
                    if (other$currentActivityAssigneeName != null) {
                        return false;
                    }
                } else if (!this$currentActivityAssigneeName.equals(other$currentActivityAssigneeName)) {
                    return false;
                }

                // Reached only when all 35 fields have matched.
                return true;
            }
        }
    }

    /**
     * Returns true for any WfProcessDto or subclass instance. equals calls it on the other object
     * so that a subclass can narrow it.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof WfProcessDto;
    }

    /**
     * Hashes the same 35 fields that equals compares, using the same getters, so equal objects
     * always get equal hash codes.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // The fold starts at 1. Each field multiplies the running value by 59 and adds the field's
        // hashCode, or 43 when the field is null.
        int result = 1;
        Object $camundaProcdefVersion = this.getCamundaProcdefVersion();
        // Worked step: a version of 2 gives 1*59+2 = 61, since Integer hashes to its value, while
        // a null version gives 1*59+43 = 102. If the next field, parentProcinsId, is also null,
        // 102 becomes 102*59+43 = 6061.
        result = result * 59 + ($camundaProcdefVersion == null ? 43 : $camundaProcdefVersion.hashCode());
        Object $parentProcinsId = this.getParentProcinsId();
        result = result * 59 + ($parentProcinsId == null ? 43 : $parentProcinsId.hashCode());
        Object $procdefId = this.getProcdefId();
        result = result * 59 + ($procdefId == null ? 43 : $procdefId.hashCode());
        Object $procdefTypeId = this.getProcdefTypeId();
        result = result * 59 + ($procdefTypeId == null ? 43 : $procdefTypeId.hashCode());
        Object $starterId = this.getStarterId();
        result = result * 59 + ($starterId == null ? 43 : $starterId.hashCode());
        Object $starterDeptId = this.getStarterDeptId();
        result = result * 59 + ($starterDeptId == null ? 43 : $starterDeptId.hashCode());
        Object $starterOrgId = this.getStarterOrgId();
        result = result * 59 + ($starterOrgId == null ? 43 : $starterOrgId.hashCode());
        Object $state = this.getState();
        result = result * 59 + ($state == null ? 43 : $state.hashCode());
        Object $isCallActivity = this.getIsCallActivity();
        result = result * 59 + ($isCallActivity == null ? 43 : $isCallActivity.hashCode());
        Object $isClone = this.getIsClone();
        // An isClone of 0 adds 0 because Integer 0 hashes to 0, while a null isClone adds 43. The
        // two objects from the isClone example above therefore usually hash differently as well as
        // being unequal.
        result = result * 59 + ($isClone == null ? 43 : $isClone.hashCode());
        Object $camundaProcdefId = this.getCamundaProcdefId();
        result = result * 59 + ($camundaProcdefId == null ? 43 : $camundaProcdefId.hashCode());
        Object $camundaProcdefKey = this.getCamundaProcdefKey();
        result = result * 59 + ($camundaProcdefKey == null ? 43 : $camundaProcdefKey.hashCode());
        Object $camundaProcinsId = this.getCamundaProcinsId();
        result = result * 59 + ($camundaProcinsId == null ? 43 : $camundaProcinsId.hashCode());
        Object $camundaParentProcinsId = this.getCamundaParentProcinsId();
        result = result * 59 + ($camundaParentProcinsId == null ? 43 : $camundaParentProcinsId.hashCode());
        Object $camundaCallActivityDefId = this.getCamundaCallActivityDefId();
        result = result * 59 + ($camundaCallActivityDefId == null ? 43 : $camundaCallActivityDefId.hashCode());
        Object $camundaParentActInsId = this.getCamundaParentActInsId();
        result = result * 59 + ($camundaParentActInsId == null ? 43 : $camundaParentActInsId.hashCode());
        Object $procinsName = this.getProcinsName();
        result = result * 59 + ($procinsName == null ? 43 : $procinsName.hashCode());
        Object $bizKey = this.getBizKey();
        result = result * 59 + ($bizKey == null ? 43 : $bizKey.hashCode());
        Object $startTime = this.getStartTime();
        result = result * 59 + ($startTime == null ? 43 : $startTime.hashCode());
        Object $endTime = this.getEndTime();
        result = result * 59 + ($endTime == null ? 43 : $endTime.hashCode());
        Object $procdefName = this.getProcdefName();
        result = result * 59 + ($procdefName == null ? 43 : $procdefName.hashCode());
        Object $procdefTypeName = this.getProcdefTypeName();
        result = result * 59 + ($procdefTypeName == null ? 43 : $procdefTypeName.hashCode());
        Object $reason = this.getReason();
        result = result * 59 + ($reason == null ? 43 : $reason.hashCode());
        Object $bizPriority = this.getBizPriority();
        result = result * 59 + ($bizPriority == null ? 43 : $bizPriority.hashCode());
        Object $applyStartTime = this.getApplyStartTime();
        result = result * 59 + ($applyStartTime == null ? 43 : $applyStartTime.hashCode());
        Object $applyEndTime = this.getApplyEndTime();
        result = result * 59 + ($applyEndTime == null ? 43 : $applyEndTime.hashCode());
        Object $applyTime = this.getApplyTime();
        result = result * 59 + ($applyTime == null ? 43 : $applyTime.hashCode());
        Object $starterName = this.getStarterName();
        result = result * 59 + ($starterName == null ? 43 : $starterName.hashCode());
        Object $starterDeptName = this.getStarterDeptName();
        result = result * 59 + ($starterDeptName == null ? 43 : $starterDeptName.hashCode());
        Object $starterOrgName = this.getStarterOrgName();
        result = result * 59 + ($starterOrgName == null ? 43 : $starterOrgName.hashCode());
        Object $beClonedFromCamundaProcdefId = this.getBeClonedFromCamundaProcdefId();
        result = result * 59 + ($beClonedFromCamundaProcdefId == null ? 43 : $beClonedFromCamundaProcdefId.hashCode());
        Object $currentActivityId = this.getCurrentActivityId();
        result = result * 59 + ($currentActivityId == null ? 43 : $currentActivityId.hashCode());
        Object $currentActivityName = this.getCurrentActivityName();
        result = result * 59 + ($currentActivityName == null ? 43 : $currentActivityName.hashCode());
        Object $currentActivityAssignee = this.getCurrentActivityAssignee();
        result = result * 59 + ($currentActivityAssignee == null ? 43 : $currentActivityAssignee.hashCode());
        Object $currentActivityAssigneeName = this.getCurrentActivityAssigneeName();
        result = result * 59 + ($currentActivityAssigneeName == null ? 43 : $currentActivityAssigneeName.hashCode());
        // The int arithmetic wraps on overflow without error, so the result can be negative.
        // Because each step multiplies by 59, the field order matters: the same values in other
        // fields give a different hash.
        return result;
    }
}

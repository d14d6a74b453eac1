/*
 * Holds one finished task as a mutable bean of 35 private fields, each with a plain getter and
 * setter, plus an all-arguments constructor and an empty one. Jackson can bind an instance from
 * JSON through the empty constructor and the setters, and it sends the annotated Long values
 * through IdTypeDeserializer rather than its default Long handling. Callers can instead build one
 * positionally through the all-arguments constructor, which takes its parameters in field
 * declaration order. equals, hashCode and toString read every field through the getters in a fixed
 * order, and none of them consults the superclass. Per-function details hang off doneList, so
 * list-level equality and hashing rest on DoneFunDto's own methods.
 */
package com.fentador.base.pojo.center.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

@Schema(description = "已办任务  Dto")
public class DoneDto extends IDto {
    /**
     * taskType and the other Integer code fields hold raw numbers: null, a documented code or any
     * other value is accepted, and equals compares whatever is stored.
     */
    @Schema(description = "任务类型1系统2人工")
    private Integer taskType;
    /**
     * Start and end are zone-less LocalDateTime values; nothing here requires the end to follow
     * the start, and equals compares them down to the nanosecond, so two records differing only in
     * sub-second parts are unequal.
     */
    @Schema(description = "任务发起时间")
    private LocalDateTime taskStartTime;
    @Schema(description = "任务结束日期")
    private LocalDateTime taskEndTime;
    @Schema(description = "日程类型1我的日程2他人日程")
    private Integer scheduleType;
    /**
     * Code and name pairs such as taskClassifyDictCode/taskClassifyDictName and sysCode/sysName
     * are stored independently; setting one never updates the other, so a caller changing a code
     * must also set the matching name.
     */
    @Schema(description = "任务分类")
    private String taskClassifyDictCode;
    @Schema(description = "任务分类")
    private String taskClassifyDictName;
    @Schema(description = "优先级")
    private String priority;
    @Schema(description = "任务名称")
    private String taskName;
    @Schema(description = "任务发起人")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskStartUserid;
    @Schema(description = "任务发起人")
    private String taskStartUserName;
    /**
     * The receiver is given as a type code plus a String id and a String name; unlike
     * taskTodoPersonId, the receiver id is a String without IdTypeDeserializer, so it is bound
     * with Jackson's default String handling.
     */
    @Schema(description = "任务接受人类型 1人2角色3职位4岗位")
    private Integer taskReceivePersonType;
    @Schema(description = "任务接受人")
    private String taskReceivePersonId;
    @Schema(description = "任务接受人")
    private String taskReceivePersonName;
    /**
     * The handler person, organisation and department are each kept as a Long id plus a separate
     * display name, and nothing here keeps an id and its name in agreement.
     */
    @Schema(description = "任务办理人")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskTodoPersonId;
    @Schema(description = "任务办理人")
    private String taskTodoPersonName;
    @Schema(description = "任务办理机构")
    private String taskTodoOrgName;
    /**
     * taskTodoOrgName and taskTodoOrgId are declared name-first, the reverse of the usual
     * id-then-name order, and the constructor follows this same order, so positional callers must
     * match it exactly.
     */
    @Schema(description = "任务办理机构")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskTodoOrgId;
    @Schema(description = "任务办理部门")
    private String taskTodoDeptName;
    @Schema(description = "任务办理部门")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskTodoDeptId;
    /**
     * Participants are held as one String of ids and one String of names; this class never splits,
     * counts or pairs them, so the format for several participants is decided by whoever fills
     * them.
     */
    @Schema(description = "参与人")
    private String participantPersonIds;
    @Schema(description = "参与人")
    private String participantPersonNames;
    /**
     * The actual handling times are separate from taskStartTime and taskEndTime, and taskMinute is
     * not derived from them here; setting either time leaves taskMinute unchanged.
     */
    @Schema(description = "任务实际办理开始时间")
    private LocalDateTime taskHandleStartTime;
    @Schema(description = "任务实际办理结束时间")
    private LocalDateTime taskHandleEndTime;
    /**
     * taskMinute is a Long that also passes through IdTypeDeserializer during JSON binding, in the
     * same way as the identifier fields.
     */
    @Schema(description = "办理时长")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskMinute;
    /**
     * The state is a boxed Integer rather than an enum; equals uses Integer.equals, so two
     * separately boxed values of 2 match, while null and 0 stay distinct.
     */
    @Schema(description = "任务状态 0.未开始1处理中2完成3.超期")
    private Integer taskState;
    @Schema(description = "子系统")
    private String sysCode;
    @Schema(description = "子系统")
    private String sysName;
    /**
     * isMainTask is an Integer rather than a boolean, so null, 0, 1 and any other number are all
     * distinct values for equals and hashCode.
     */
    @Schema(description = "是否是主任务")
    private Integer isMainTask;
    @Schema(description = "节点级别")
    private Integer taskLevel;
    @Schema(description = "任务来源")
    private String taskSource;
    /**
     * taskInstId and taskNodeInstId are both Long and both deserialized through
     * IdTypeDeserializer; they sit next to each other in the constructor, so swapping them still
     * compiles.
     */
    @Schema(description = "任务实例Id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskInstId;
    @Schema(description = "任务节点Id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskNodeInstId;
    @Schema(description = "申请单号")
    private String applyCode;
    @Schema(description = "申请说明")
    private String applyReason;
    /**
     * The list reference is kept as given: the constructor and setDoneList assign it directly and
     * getDoneList returns that same object, so edits made through either reference change this
     * object's equals and hashCode. Null is allowed and differs from an empty list.
     */
    @Schema(description = "已办功能详情")
    private List<DoneFunDto> doneList;

    /**
     * Every getter returns the field as stored, with no default; on an instance from the empty
     * constructor, getTaskType() returns null rather than 0, and the same holds for every other
     * field.
     */
    public Integer getTaskType() {
        return this.taskType;
    }

    public LocalDateTime getTaskStartTime() {
        return this.taskStartTime;
    }

    public LocalDateTime getTaskEndTime() {
        return this.taskEndTime;
    }

    public Integer getScheduleType() {
        return this.scheduleType;
    }

    public String getTaskClassifyDictCode() {
        return this.taskClassifyDictCode;
    }

    public String getTaskClassifyDictName() {
        return this.taskClassifyDictName;
    }

    public String getPriority() {
        return this.priority;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public Long getTaskStartUserid() {
        return this.taskStartUserid;
    }

    public String getTaskStartUserName() {
        return this.taskStartUserName;
    }

    public Integer getTaskReceivePersonType() {
        return this.taskReceivePersonType;
    }

    public String getTaskReceivePersonId() {
        return this.taskReceivePersonId;
    }

    public String getTaskReceivePersonName() {
        return this.taskReceivePersonName;
    }

    public Long getTaskTodoPersonId() {
        return this.taskTodoPersonId;
    }

    public String getTaskTodoPersonName() {
        return this.taskTodoPersonName;
    }

    public String getTaskTodoOrgName() {
        return this.taskTodoOrgName;
    }

    public Long getTaskTodoOrgId() {
        return this.taskTodoOrgId;
    }

    public String getTaskTodoDeptName() {
        return this.taskTodoDeptName;
    }

    public Long getTaskTodoDeptId() {
        return this.taskTodoDeptId;
    }

    public String getParticipantPersonIds() {
        return this.participantPersonIds;
    }

    public String getParticipantPersonNames() {
        return this.participantPersonNames;
    }

    public LocalDateTime getTaskHandleStartTime() {
        return this.taskHandleStartTime;
    }

    public LocalDateTime getTaskHandleEndTime() {
        return this.taskHandleEndTime;
    }

    public Long getTaskMinute() {
        return this.taskMinute;
    }

    public Integer getTaskState() {
        return this.taskState;
    }

    public String getSysCode() {
        return this.sysCode;
    }

    public String getSysName() {
        return this.sysName;
    }

    public Integer getIsMainTask() {
        return this.isMainTask;
    }

    public Integer getTaskLevel() {
        return this.taskLevel;
    }

    public String getTaskSource() {
        return this.taskSource;
    }

    public Long getTaskInstId() {
        return this.taskInstId;
    }

    public Long getTaskNodeInstId() {
        return this.taskNodeInstId;
    }

    public String getApplyCode() {
        return this.applyCode;
    }

    public String getApplyReason() {
        return this.applyReason;
    }

    /**
     * Returns the live list, not a snapshot, so a caller that adds to or removes from the result
     * changes this object.
     */
    public List<DoneFunDto> getDoneList() {
        return this.doneList;
    }

    /**
     * Setters assign without checks: null and out-of-range codes are stored as passed, and a later
     * call simply overwrites the earlier value.
     */
    public void setTaskType(final Integer taskType) {
        this.taskType = taskType;
    }

    public void setTaskStartTime(final LocalDateTime taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public void setTaskEndTime(final LocalDateTime taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public void setScheduleType(final Integer scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setTaskClassifyDictCode(final String taskClassifyDictCode) {
        this.taskClassifyDictCode = taskClassifyDictCode;
    }

    public void setTaskClassifyDictName(final String taskClassifyDictName) {
        this.taskClassifyDictName = taskClassifyDictName;
    }

    public void setPriority(final String priority) {
        this.priority = priority;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    /**
     * The repeated annotation on this setter names the same IdTypeDeserializer as the field; six
     * more setters (taskTodoPersonId, taskTodoOrgId, taskTodoDeptId, taskMinute, taskInstId,
     * taskNodeInstId) follow the same pattern.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setTaskStartUserid(final Long taskStartUserid) {
        this.taskStartUserid = taskStartUserid;
    }

    public void setTaskStartUserName(final String taskStartUserName) {
        this.taskStartUserName = taskStartUserName;
    }

    public void setTaskReceivePersonType(final Integer taskReceivePersonType) {
        this.taskReceivePersonType = taskReceivePersonType;
    }

    public void setTaskReceivePersonId(final String taskReceivePersonId) {
        this.taskReceivePersonId = taskReceivePersonId;
    }

    public void setTaskReceivePersonName(final String taskReceivePersonName) {
        this.taskReceivePersonName = taskReceivePersonName;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setTaskTodoPersonId(final Long taskTodoPersonId) {
        this.taskTodoPersonId = taskTodoPersonId;
    }

    public void setTaskTodoPersonName(final String taskTodoPersonName) {
        this.taskTodoPersonName = taskTodoPersonName;
    }

    public void setTaskTodoOrgName(final String taskTodoOrgName) {
        this.taskTodoOrgName = taskTodoOrgName;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setTaskTodoOrgId(final Long taskTodoOrgId) {
        this.taskTodoOrgId = taskTodoOrgId;
    }

    public void setTaskTodoDeptName(final String taskTodoDeptName) {
        this.taskTodoDeptName = taskTodoDeptName;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setTaskTodoDeptId(final Long taskTodoDeptId) {
        this.taskTodoDeptId = taskTodoDeptId;
    }

    public void setParticipantPersonIds(final String participantPersonIds) {
        this.participantPersonIds = participantPersonIds;
    }

    public void setParticipantPersonNames(final String participantPersonNames) {
        this.participantPersonNames = participantPersonNames;
    }

    public void setTaskHandleStartTime(final LocalDateTime taskHandleStartTime) {
        this.taskHandleStartTime = taskHandleStartTime;
    }

    public void setTaskHandleEndTime(final LocalDateTime taskHandleEndTime) {
        this.taskHandleEndTime = taskHandleEndTime;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setTaskMinute(final Long taskMinute) {
        this.taskMinute = taskMinute;
    }

    public void setTaskState(final Integer taskState) {
        this.taskState = taskState;
    }

    public void setSysCode(final String sysCode) {
        this.sysCode = sysCode;
    }

    public void setSysName(final String sysName) {
        this.sysName = sysName;
    }

    public void setIsMainTask(final Integer isMainTask) {
        this.isMainTask = isMainTask;
    }

    public void setTaskLevel(final Integer taskLevel) {
        this.taskLevel = taskLevel;
    }

    public void setTaskSource(final String taskSource) {
        this.taskSource = taskSource;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setTaskInstId(final Long taskInstId) {
        this.taskInstId = taskInstId;
    }

    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setTaskNodeInstId(final Long taskNodeInstId) {
        this.taskNodeInstId = taskNodeInstId;
    }

    public void setApplyCode(final String applyCode) {
        this.applyCode = applyCode;
    }

    public void setApplyReason(final String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * Stores the caller's list itself; passing null clears the details, which equals then treats
     * as different from an empty list.
     */
    public void setDoneList(final List<DoneFunDto> doneList) {
        this.doneList = doneList;
    }

    /**
     * Builds the text from all 35 getters in declaration order, printing null fields as "null" and
     * doneList through List.toString, which calls each DoneFunDto's toString; no field is left out
     * or shortened, so names and applyReason appear in full wherever this string is logged.
     */
    @Override
    public String toString() {
        return
            "DoneDto(taskType=" + this.getTaskType() + ", taskStartTime=" + this.getTaskStartTime() + ", taskEndTime=" + this.getTaskEndTime() + ", scheduleType=" + this.getScheduleType() + ", taskClassifyDictCode=" + this.getTaskClassifyDictCode() + ", taskClassifyDictName=" + this.getTaskClassifyDictName() + ", priority=" + this.getPriority() + ", taskName=" + this.getTaskName() + ", taskStartUserid=" + this.getTaskStartUserid() + ", taskStartUserName=" + this.getTaskStartUserName() + ", taskReceivePersonType=" + this.getTaskReceivePersonType() + ", taskReceivePersonId=" + this.getTaskReceivePersonId() + ", taskReceivePersonName=" + this.getTaskReceivePersonName() + ", taskTodoPersonId=" + this.getTaskTodoPersonId() + ", taskTodoPersonName=" + this.getTaskTodoPersonName() + ", taskTodoOrgName=" + this.getTaskTodoOrgName() + ", taskTodoOrgId=" + this.getTaskTodoOrgId() + ", taskTodoDeptName=" + this.getTaskTodoDeptName() + ", taskTodoDeptId=" + this.getTaskTodoDeptId() + ", participantPersonIds=" + this.getParticipantPersonIds() + ", participantPersonNames=" + this.getParticipantPersonNames() + ", taskHandleStartTime=" + this.getTaskHandleStartTime() + ", taskHandleEndTime=" + this.getTaskHandleEndTime() + ", taskMinute=" + this.getTaskMinute() + ", taskState=" + this.getTaskState() + ", sysCode=" + this.getSysCode() + ", sysName=" + this.getSysName() + ", isMainTask=" + this.getIsMainTask() + ", taskLevel=" + this.getTaskLevel() + ", taskSource=" + this.getTaskSource() + ", taskInstId=" + this.getTaskInstId() + ", taskNodeInstId=" + this.getTaskNodeInstId() + ", applyCode=" + this.getApplyCode() + ", applyReason=" + this.getApplyReason() + ", doneList=" + this.getDoneList() + ")";
    }

    /**
     * Assigns each of the 35 arguments straight to its field in declaration order, with no
     * validation or copying. Many neighbouring parameters share a type, for example
     * taskTodoPersonName and taskTodoOrgName are both Strings, so a misordered call compiles and
     * silently stores values in the wrong fields.
     */
    public DoneDto(final Integer taskType, final LocalDateTime taskStartTime, final LocalDateTime taskEndTime, final Integer scheduleType, final String taskClassifyDictCode, final String taskClassifyDictName, final String priority, final String taskName, final Long taskStartUserid, final String taskStartUserName, final Integer taskReceivePersonType, final String taskReceivePersonId, final String taskReceivePersonName, final Long taskTodoPersonId, final String taskTodoPersonName, final String taskTodoOrgName, final Long taskTodoOrgId, final String taskTodoDeptName, final Long taskTodoDeptId, final String participantPersonIds, final String participantPersonNames, final LocalDateTime taskHandleStartTime, final LocalDateTime taskHandleEndTime, final Long taskMinute, final Integer taskState, final String sysCode, final String sysName, final Integer isMainTask, final Integer taskLevel, final String taskSource, final Long taskInstId, final Long taskNodeInstId, final String applyCode, final String applyReason, final List<DoneFunDto> doneList) {
        this.taskType = taskType;
        this.taskStartTime = taskStartTime;
        this.taskEndTime = taskEndTime;
        this.scheduleType = scheduleType;
        this.taskClassifyDictCode = taskClassifyDictCode;
        this.taskClassifyDictName = taskClassifyDictName;
        this.priority = priority;
        this.taskName = taskName;
        this.taskStartUserid = taskStartUserid;
        this.taskStartUserName = taskStartUserName;
        this.taskReceivePersonType = taskReceivePersonType;
        this.taskReceivePersonId = taskReceivePersonId;
        this.taskReceivePersonName = taskReceivePersonName;
        this.taskTodoPersonId = taskTodoPersonId;
        this.taskTodoPersonName = taskTodoPersonName;
        this.taskTodoOrgName = taskTodoOrgName;
        this.taskTodoOrgId = taskTodoOrgId;
        this.taskTodoDeptName = taskTodoDeptName;
        this.taskTodoDeptId = taskTodoDeptId;
        this.participantPersonIds = participantPersonIds;
        this.participantPersonNames = participantPersonNames;
        this.taskHandleStartTime = taskHandleStartTime;
        this.taskHandleEndTime = taskHandleEndTime;
        this.taskMinute = taskMinute;
        this.taskState = taskState;
        this.sysCode = sysCode;
        this.sysName = sysName;
        this.isMainTask = isMainTask;
        this.taskLevel = taskLevel;
        this.taskSource = taskSource;
        this.taskInstId = taskInstId;
        this.taskNodeInstId = taskNodeInstId;
        this.applyCode = applyCode;
        this.applyReason = applyReason;
        // doneList is stored as the caller's own list, so later changes the caller makes to it
        // show up in this object.
        this.doneList = doneList;
    }

    /**
     * Leaves all 35 fields null. Jackson's default bean binding needs a no-argument constructor
     * when no other creator is annotated, and then fills the fields through the setters.
     */
    public DoneDto() {
    }

    /**
     * Returns true at once for the same reference and false for anything that is not a DoneDto. It
     * then lets the other object veto through canEqual, and finally compares the 35 fields
     * null-safely, stopping at the first mismatch: boxed numbers first, then date-times, strings
     * and the list last.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DoneDto)) return false;
        final DoneDto other = (DoneDto) o;
        // Asking other.canEqual(this) keeps equality symmetric: if a subclass overrides canEqual
        // to accept only its own type, a plain DoneDto compared with it returns false here,
        // matching what the subclass's own equals returns.
        if (!other.canEqual((Object) this)) return false;
        Object this$taskType = this.getTaskType();
        Object other$taskType = other.getTaskType();
        // Each field comparison follows one rule: two nulls match, a null and a non-null differ,
        // and otherwise the value's own equals decides, so two distinct Long objects both holding
        // 5 are equal.
        if (this$taskType == null ? other$taskType != null : !this$taskType.equals(other$taskType)) return false;
        Object this$scheduleType = this.getScheduleType();
        Object other$scheduleType = other.getScheduleType();
        if (this$scheduleType == null ? other$scheduleType != null : !this$scheduleType.equals(other$scheduleType))
            return false;
        Object this$taskStartUserid = this.getTaskStartUserid();
        Object other$taskStartUserid = other.getTaskStartUserid();
        if (this$taskStartUserid == null ? other$taskStartUserid != null : !this$taskStartUserid.equals(other$taskStartUserid))
            return false;
        Object this$taskReceivePersonType = this.getTaskReceivePersonType();
        Object other$taskReceivePersonType = other.getTaskReceivePersonType();
        if (this$taskReceivePersonType == null ? other$taskReceivePersonType != null : !this$taskReceivePersonType.equals(other$taskReceivePersonType))
            return false;
        Object this$taskTodoPersonId = this.getTaskTodoPersonId();
        Object other$taskTodoPersonId = other.getTaskTodoPersonId();
        if (this$taskTodoPersonId == null ? other$taskTodoPersonId != null : !this$taskTodoPersonId.equals(other$taskTodoPersonId))
            return false;
        Object this$taskTodoOrgId = this.getTaskTodoOrgId();
        Object other$taskTodoOrgId = other.getTaskTodoOrgId();
        if (this$taskTodoOrgId == null ? other$taskTodoOrgId != null : !this$taskTodoOrgId.equals(other$taskTodoOrgId))
            return false;
        Object this$taskTodoDeptId = this.getTaskTodoDeptId();
        Object other$taskTodoDeptId = other.getTaskTodoDeptId();
        if (this$taskTodoDeptId == null ? other$taskTodoDeptId != null : !this$taskTodoDeptId.equals(other$taskTodoDeptId))
            return false;
        Object this$taskMinute = this.getTaskMinute();
        Object other$taskMinute = other.getTaskMinute();
        if (this$taskMinute == null ? other$taskMinute != null : !this$taskMinute.equals(other$taskMinute))
            return false;
        Object this$taskState = this.getTaskState();
        Object other$taskState = other.getTaskState();
        if (this$taskState == null ? other$taskState != null : !this$taskState.equals(other$taskState)) return false;
        Object this$isMainTask = this.getIsMainTask();
        Object other$isMainTask = other.getIsMainTask();
        if (this$isMainTask == null ? other$isMainTask != null : !this$isMainTask.equals(other$isMainTask))
            return false;
        Object this$taskLevel = this.getTaskLevel();
        Object other$taskLevel = other.getTaskLevel();
        if (this$taskLevel == null ? other$taskLevel != null : !this$taskLevel.equals(other$taskLevel)) return false;
        Object this$taskInstId = this.getTaskInstId();
        Object other$taskInstId = other.getTaskInstId();
        if (this$taskInstId == null ? other$taskInstId != null : !this$taskInstId.equals(other$taskInstId))
            return false;
        Object this$taskNodeInstId = this.getTaskNodeInstId();
        Object other$taskNodeInstId = other.getTaskNodeInstId();
        if (this$taskNodeInstId == null ? other$taskNodeInstId != null : !this$taskNodeInstId.equals(other$taskNodeInstId))
            return false;
        Object this$taskStartTime = this.getTaskStartTime();
        Object other$taskStartTime = other.getTaskStartTime();
        if (this$taskStartTime == null ? other$taskStartTime != null : !this$taskStartTime.equals(other$taskStartTime))
            return false;
        Object this$taskEndTime = this.getTaskEndTime();
        Object other$taskEndTime = other.getTaskEndTime();
        if (this$taskEndTime == null ? other$taskEndTime != null : !this$taskEndTime.equals(other$taskEndTime))
            return false;
        Object this$taskClassifyDictCode = this.getTaskClassifyDictCode();
        Object other$taskClassifyDictCode = other.getTaskClassifyDictCode();
        if (this$taskClassifyDictCode == null ? other$taskClassifyDictCode != null : !this$taskClassifyDictCode.equals(other$taskClassifyDictCode))
            return false;
        Object this$taskClassifyDictName = this.getTaskClassifyDictName();
        Object other$taskClassifyDictName = other.getTaskClassifyDictName();
        if (this$taskClassifyDictName == null ? other$taskClassifyDictName != null : !this$taskClassifyDictName.equals(other$taskClassifyDictName))
            return false;
        Object this$priority = this.getPriority();
        Object other$priority = other.getPriority();
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        Object this$taskName = this.getTaskName();
        Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        Object this$taskStartUserName = this.getTaskStartUserName();
        Object other$taskStartUserName = other.getTaskStartUserName();
        if (this$taskStartUserName == null ? other$taskStartUserName != null : !this$taskStartUserName.equals(other$taskStartUserName))
            return false;
        Object this$taskReceivePersonId = this.getTaskReceivePersonId();
        Object other$taskReceivePersonId = other.getTaskReceivePersonId();
        if (this$taskReceivePersonId == null ? other$taskReceivePersonId != null : !this$taskReceivePersonId.equals(other$taskReceivePersonId))
            return false;
        Object this$taskReceivePersonName = this.getTaskReceivePersonName();
        Object other$taskReceivePersonName = other.getTaskReceivePersonName();
        if (this$taskReceivePersonName == null ? other$taskReceivePersonName != null : !this$taskReceivePersonName.equals(other$taskReceivePersonName))
            return false;
        Object this$taskTodoPersonName = this.getTaskTodoPersonName();
        Object other$taskTodoPersonName = other.getTaskTodoPersonName();
        if (this$taskTodoPersonName == null ? other$taskTodoPersonName != null : !this$taskTodoPersonName.equals(other$taskTodoPersonName))
            return false;
        Object this$taskTodoOrgName = this.getTaskTodoOrgName();
        Object other$taskTodoOrgName = other.getTaskTodoOrgName();
        if (this$taskTodoOrgName == null ? other$taskTodoOrgName != null : !this$taskTodoOrgName.equals(other$taskTodoOrgName))
            return false;
        Object this$taskTodoDeptName = this.getTaskTodoDeptName();
        Object other$taskTodoDeptName = other.getTaskTodoDeptName();
        if (this$taskTodoDeptName == null ? other$taskTodoDeptName != null : !this$taskTodoDeptName.equals(other$taskTodoDeptName))
            return false;
        Object this$participantPersonIds = this.getParticipantPersonIds();
        Object other$participantPersonIds = other.getParticipantPersonIds();
        if (this$participantPersonIds == null ? other$participantPersonIds != null : !this$participantPersonIds.equals(other$participantPersonIds))
            return false;
        Object this$participantPersonNames = this.getParticipantPersonNames();
        Object other$participantPersonNames = other.getParticipantPersonNames();
        if (this$participantPersonNames == null ? other$participantPersonNames != null : !this$participantPersonNames.equals(other$participantPersonNames))
            return false;
        Object this$taskHandleStartTime = this.getTaskHandleStartTime();
        Object other$taskHandleStartTime = other.getTaskHandleStartTime();
        if (this$taskHandleStartTime == null ? other$taskHandleStartTime != null : !this$taskHandleStartTime.equals(other$taskHandleStartTime))
            return false;
        Object this$taskHandleEndTime = this.getTaskHandleEndTime();
        Object other$taskHandleEndTime = other.getTaskHandleEndTime();
        if (this$taskHandleEndTime == null ? other$taskHandleEndTime != null : !this$taskHandleEndTime.equals(other$taskHandleEndTime))
            return false;
        Object this$sysCode = this.getSysCode();
        Object other$sysCode = other.getSysCode();
        if (this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode)) return false;
        Object this$sysName = this.getSysName();
        Object other$sysName = other.getSysName();
        if (this$sysName == null ? other$sysName != null : !this$sysName.equals(other$sysName)) return false;
        Object this$taskSource = this.getTaskSource();
        Object other$taskSource = other.getTaskSource();
        if (this$taskSource == null ? other$taskSource != null : !this$taskSource.equals(other$taskSource))
            return false;
        Object this$applyCode = this.getApplyCode();
        Object other$applyCode = other.getApplyCode();
        if (this$applyCode == null ? other$applyCode != null : !this$applyCode.equals(other$applyCode)) return false;
        Object this$applyReason = this.getApplyReason();
        Object other$applyReason = other.getApplyReason();
        if (this$applyReason == null ? other$applyReason != null : !this$applyReason.equals(other$applyReason))
            return false;
        // List.equals compares element by element in order using DoneFunDto.equals, so the same
        // details in a different order, or a null list against an empty one, make the records
        // unequal.
        Object this$doneList = this.getDoneList();
        Object other$doneList = other.getDoneList();
        if (this$doneList == null ? other$doneList != null : !this$doneList.equals(other$doneList)) return false;
        // Reaching this line means all 35 fields matched; inherited IDto fields are never
        // compared, so two DoneDto instances that differ only in inherited values are still equal.
        return true;
    }

    /**
     * Accepts any DoneDto, subclasses included; a subclass that adds its own fields to equals must
     * also override this method, otherwise a plain DoneDto and an instance of that subclass can
     * compare equal in one direction only.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DoneDto;
    }

    /**
     * Folds the same 35 fields in the same order as equals, so equal objects always give equal
     * hashes. Each step multiplies the running value by 59 and adds the field's hash, or 43 for
     * null, and int overflow wraps around. For example, with taskType 1 and scheduleType null, the
     * running value goes 1, then 1*59+1 = 60, then 60*59+43 = 3583, and continues through the
     * remaining fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $taskType = this.getTaskType();
        // Integer.hashCode is the number itself, so a taskType of 1 adds 1; a null adds 43, the
        // same as a stored 43, and that collision is harmless because equals still tells the two
        // apart.
        result = result * 59 + ($taskType == null ? 43 : $taskType.hashCode());
        Object $scheduleType = this.getScheduleType();
        result = result * 59 + ($scheduleType == null ? 43 : $scheduleType.hashCode());
        Object $taskStartUserid = this.getTaskStartUserid();
        result = result * 59 + ($taskStartUserid == null ? 43 : $taskStartUserid.hashCode());
        Object $taskReceivePersonType = this.getTaskReceivePersonType();
        result = result * 59 + ($taskReceivePersonType == null ? 43 : $taskReceivePersonType.hashCode());
        Object $taskTodoPersonId = this.getTaskTodoPersonId();
        result = result * 59 + ($taskTodoPersonId == null ? 43 : $taskTodoPersonId.hashCode());
        Object $taskTodoOrgId = this.getTaskTodoOrgId();
        result = result * 59 + ($taskTodoOrgId == null ? 43 : $taskTodoOrgId.hashCode());
        Object $taskTodoDeptId = this.getTaskTodoDeptId();
        result = result * 59 + ($taskTodoDeptId == null ? 43 : $taskTodoDeptId.hashCode());
        Object $taskMinute = this.getTaskMinute();
        result = result * 59 + ($taskMinute == null ? 43 : $taskMinute.hashCode());
        Object $taskState = this.getTaskState();
        result = result * 59 + ($taskState == null ? 43 : $taskState.hashCode());
        Object $isMainTask = this.getIsMainTask();
        result = result * 59 + ($isMainTask == null ? 43 : $isMainTask.hashCode());
        Object $taskLevel = this.getTaskLevel();
        result = result * 59 + ($taskLevel == null ? 43 : $taskLevel.hashCode());
        Object $taskInstId = this.getTaskInstId();
        result = result * 59 + ($taskInstId == null ? 43 : $taskInstId.hashCode());
        Object $taskNodeInstId = this.getTaskNodeInstId();
        result = result * 59 + ($taskNodeInstId == null ? 43 : $taskNodeInstId.hashCode());
        Object $taskStartTime = this.getTaskStartTime();
        result = result * 59 + ($taskStartTime == null ? 43 : $taskStartTime.hashCode());
        Object $taskEndTime = this.getTaskEndTime();
        result = result * 59 + ($taskEndTime == null ? 43 : $taskEndTime.hashCode());
        Object $taskClassifyDictCode = this.getTaskClassifyDictCode();
        result = result * 59 + ($taskClassifyDictCode == null ? 43 : $taskClassifyDictCode.hashCode());
        Object $taskClassifyDictName = this.getTaskClassifyDictName();
        result = result * 59 + ($taskClassifyDictName == null ? 43 : $taskClassifyDictName.hashCode());
        Object $priority = this.getPriority();
        result = result * 59 + ($priority == null ? 43 : $priority.hashCode());
        Object $taskName = this.getTaskName();
        result = result * 59 + ($taskName == null ? 43 : $taskName.hashCode());
        Object $taskStartUserName = this.getTaskStartUserName();
        result = result * 59 + ($taskStartUserName == null ? 43 : $taskStartUserName.hashCode());
        Object $taskReceivePersonId = this.getTaskReceivePersonId();
        result = result * 59 + ($taskReceivePersonId == null ? 43 : $taskReceivePersonId.hashCode());
        Object $taskReceivePersonName = this.getTaskReceivePersonName();
        result = result * 59 + ($taskReceivePersonName == null ? 43 : $taskReceivePersonName.hashCode());
        Object $taskTodoPersonName = this.getTaskTodoPersonName();
        result = result * 59 + ($taskTodoPersonName == null ? 43 : $taskTodoPersonName.hashCode());
        Object $taskTodoOrgName = this.getTaskTodoOrgName();
        result = result * 59 + ($taskTodoOrgName == null ? 43 : $taskTodoOrgName.hashCode());
        Object $taskTodoDeptName = this.getTaskTodoDeptName();
        result = result * 59 + ($taskTodoDeptName == null ? 43 : $taskTodoDeptName.hashCode());
        Object $participantPersonIds = this.getParticipantPersonIds();
        result = result * 59 + ($participantPersonIds == null ? 43 : $participantPersonIds.hashCode());
        Object $participantPersonNames = this.getParticipantPersonNames();
        result = result * 59 + ($participantPersonNames == null ? 43 : $participantPersonNames.hashCode());
        Object $taskHandleStartTime = this.getTaskHandleStartTime();
        result = result * 59 + ($taskHandleStartTime == null ? 43 : $taskHandleStartTime.hashCode());
        Object $taskHandleEndTime = this.getTaskHandleEndTime();
        result = result * 59 + ($taskHandleEndTime == null ? 43 : $taskHandleEndTime.hashCode());
        Object $sysCode = this.getSysCode();
        result = result * 59 + ($sysCode == null ? 43 : $sysCode.hashCode());
        Object $sysName = this.getSysName();
        result = result * 59 + ($sysName == null ? 43 : $sysName.hashCode());
        Object $taskSource = this.getTaskSource();
        result = result * 59 + ($taskSource == null ? 43 : $taskSource.hashCode());
        Object $applyCode = this.getApplyCode();
        result = result * 59 + ($applyCode == null ? 43 : $applyCode.hashCode());
        Object $applyReason = this.getApplyReason();
        result = result * 59 + ($applyReason == null ? 43 : $applyReason.hashCode());
        Object $doneList = this.getDoneList();
        // List.hashCode folds in each DoneFunDto's hash, so changing the list after this object
        // has gone into a HashSet or become a HashMap key changes its hash, and that entry can no
        // longer be found.
        result = result * 59 + ($doneList == null ? 43 : $doneList.hashCode());
        // The result can be any int, including a negative one once the multiplications overflow.
        return result;
    }
}

/*
 * Holds one row of the incloud_base_center_done table as a mutable Java object. Each private field
 * is bound to a column three ways: by MyBatis-Plus @TableField for reads and writes, by the
 * project's @Column for the table definition, and by Swagger @Schema for API docs. Data enters and
 * leaves only through plain getters and setters, which neither validate nor derive anything, so
 * coded ranges such as task types, receiver types and states are kept by callers. toString, equals
 * and hashCode read every field through the getters. equals and hashCode also fold in the IModel
 * superclass result, so two instances match only when the superclass agrees and all fields
 * declared here are equal.
 */
package com.fentador.base.center.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

/**
 * 已办任务  Entity
 */
@Table(value = "incloud_base_center_done", comment = "已办任务")
@TableName("incloud_base_center_done")
@Schema(description = "已办任务  Entity")
public class Done extends IModel<Done> {

    // ===================字段区===================

    @Schema(description = "任务类型1系统2人工")
    @TableField("task_type")
    @Column(type = "int", length = 10, isNull = true, comment = "任务类型1系统2人工")
    private Integer taskType;

    /**
     * Planned start of the task, as opposed to the actual handling start in taskHandleStartTime.
     * LocalDateTime carries no zone or offset, so the stored wall-clock value is read back as-is;
     * the column length of 0 means no fractional-second digits are declared for the datetime
     * column.
     */
    @Schema(description = "任务发起时间")
    @TableField("task_start_time")
    @Column(type = "datetime", length = 0, isNull = true, comment = "任务发起时间")
    private LocalDateTime taskStartTime;

    /**
     * Although the description says date, the type is LocalDateTime, so a time of day is kept as
     * well. Nothing here checks that it falls after taskStartTime.
     */
    @Schema(description = "任务结束日期")
    @TableField("task_end_time")
    @Column(type = "datetime", length = 0, isNull = true, comment = "任务结束日期")
    private LocalDateTime taskEndTime;

    /**
     * The column comment lists 1 and 2 as the meaningful codes, but the field is a plain nullable
     * Integer. Any other value, or null, is stored unchanged.
     */
    @Schema(description = "日程类型1我的日程2他人日程")
    @TableField("schedule_type")
    @Column(type = "int", length = 10, isNull = true, comment = "日程类型1我的日程2他人日程")
    private Integer scheduleType;

    /**
     * This code and taskClassifyDictName below form a code/name pair kept in separate columns.
     * Setting one never updates the other, so callers that change the classification must set
     * both, or readers will see a mismatched pair.
     */
    @Schema(description = "任务分类")
    @TableField("task_classify_dict_code")
    @Column(type = "varchar", length = 50, isNull = true, comment = "任务分类")
    private String taskClassifyDictCode;

    @Schema(description = "任务分类")
    @TableField("task_classify_dict_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "任务分类")
    private String taskClassifyDictName;

    /**
     * Priority is kept as text, not as a number. equals compares it with String.equals, so it is
     * case-sensitive and "1" and "01" count as different priorities.
     */
    @Schema(description = "优先级")
    @TableField("priority")
    @Column(type = "varchar", length = 50, isNull = true, comment = "优先级")
    private String priority;

    @Schema(description = "任务名称")
    @TableField("task_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "任务名称")
    private String taskName;

    /**
     * The initiator is stored twice, as a numeric id here and as a display name in
     * taskStartUserName. The two are independent columns with no link enforced by this class.
     */
    @Schema(description = "任务发起人")
    @TableField("task_start_userid")
    @Column(type = "bigint", length = 19, isNull = true, comment = "任务发起人")
    private Long taskStartUserid;

    @Schema(description = "任务发起人")
    @TableField("task_start_user_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "任务发起人")
    private String taskStartUserName;

    /**
     * Selects how taskReceivePersonId is read: per the column comment, 1 means a person and 2 to 4
     * mean a role, title or post. Nothing ties the two fields together on set.
     */
    @Schema(description = "任务接受人类型 1人2角色3职位4岗位")
    @TableField("task_receive_person_type")
    @Column(type = "int", length = 10, isNull = true, comment = "任务接收人类型 1人2角色3职位4岗位")
    private Integer taskReceivePersonType;

    /**
     * A String rather than a Long because, for receiver types other than a person, the column
     * comment says a code is stored instead of a numeric id. Both forms must fit in 50 characters.
     */
    @Schema(description = "任务接受人")
    @TableField("task_receive_person_id")
    @Column(type = "varchar", length = 50, isNull = true, comment = "任务接收人,角色、职位、岗位存储的是Code码")
    private String taskReceivePersonId;

    @Schema(description = "任务接受人")
    @TableField("task_receive_person_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "任务接收人")
    private String taskReceivePersonName;

    /**
     * Unlike the receiver, the handler is a single numeric id, so a task received by a role still
     * records the one person who handled it here.
     */
    @Schema(description = "任务办理人")
    @TableField("task_todo_person_id")
    @Column(type = "bigint", length = 19, isNull = true, comment = "任务办理人")
    private Long taskTodoPersonId;

    @Schema(description = "任务办理人")
    @TableField("task_todo_person_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "任务办理人")
    private String taskTodoPersonName;

    /**
     * The organisation and department of the handler each come as a name and a numeric id in
     * separate columns. None of these four fields is derived from another.
     */
    @Schema(description = "任务办理机构")
    @TableField("task_todo_org_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "任务办理机构")
    private String taskTodoOrgName;

    @Schema(description = "任务办理机构")
    @TableField("task_todo_org_id")
    @Column(type = "bigint", length = 19, isNull = true, comment = "任务办理机构")
    private Long taskTodoOrgId;

    @Schema(description = "任务办理部门")
    @TableField("task_todo_dept_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "任务办理部门")
    private String taskTodoDeptName;

    @Schema(description = "任务办理部门")
    @TableField("task_todo_dept_id")
    @Column(type = "bigint", length = 19, isNull = true, comment = "任务办理部门")
    private Long taskTodoDeptId;

    /**
     * Several participants share this one string of at most 255 characters, and the separator
     * format is not fixed by this class. Because equals compares the whole string, the same ids
     * listed in a different order make two otherwise identical rows unequal.
     */
    @Schema(description = "参与人")
    @TableField("participant_person_ids")
    @Column(type = "varchar", length = 255, isNull = true, comment = "参与人")
    private String participantPersonIds;

    @Schema(description = "参与人")
    @TableField("participant_person_names")
    @Column(type = "varchar", length = 255, isNull = true, comment = "参与人")
    private String participantPersonNames;

    /**
     * Actual handling window, kept apart from the planned taskStartTime and taskEndTime. Either
     * end may be null, for instance while the handling end is not yet known.
     */
    @Schema(description = "任务实际办理开始时间")
    @TableField("task_handle_start_time")
    @Column(type = "datetime", length = 0, isNull = true, comment = "任务实际办理开始时间")
    private LocalDateTime taskHandleStartTime;

    @Schema(description = "任务实际办理结束时间")
    @TableField("task_handle_end_time")
    @Column(type = "datetime", length = 0, isNull = true, comment = "任务实际办理结束时间")
    private LocalDateTime taskHandleEndTime;

    /**
     * Handling duration is a stored value. Nothing in this class computes it from
     * taskHandleStartTime and taskHandleEndTime, so a 09:00 to 10:30 window leaves this field null
     * until a caller sets it.
     */
    @Schema(description = "办理时长")
    @TableField("task_minute")
    @Column(type = "bigint", length = 19, isNull = true, comment = "办理时长")
    private Long taskMinute;

    /**
     * The column default of 0 lives only in the table definition. A new Done() holds null here, so
     * the 0 can only appear if the insert leaves this column out; the Java object never sees it
     * until the row is read back.
     */
    @Schema(description = "任务状态 0.未开始1处理中2完成3.超期")
    @TableField("task_state")
    @Column(type = "int", length = 10, defaultValue = "0", isNull = true, comment = "任务状态 0.未开始1处理中2完成3.超期")
    private Integer taskState;

    @Schema(description = "子系统")
    @TableField("sys_code")
    @Column(type = "varchar", length = 50, isNull = true, comment = "子系统")
    private String sysCode;

    @Schema(description = "子系统")
    @TableField("sys_name")
    @Column(type = "varchar", length = 50, isNull = true, comment = "子系统")
    private String sysName;

    /**
     * Kept as a nullable Integer flag with a column default of 0, so a fresh object reports null
     * rather than 0 until it is set or reloaded.
     */
    @Schema(description = "是否是主任务")
    @TableField("is_main_task")
    @Column(type = "bigint", length = 19, defaultValue = "0", isNull = true, comment = "是否是主任务")
    private Integer isMainTask;

    /**
     * Nullable Integer with a column default of 0, in the same way as isMainTask. No range or
     * ordering of levels is enforced here.
     */
    @Schema(description = "节点级别")
    @TableField("task_level")
    @Column(type = "bigint", length = 19, defaultValue = "0", isNull = true, comment = "节点级别")
    private Integer taskLevel;

    @Schema(description = "任务来源")
    @TableField("task_source")
    @Column(type = "varchar", length = 255, isNull = true, comment = "任务来源")
    private String taskSource;

    /**
     * The instance id and the node-instance id below are independent Longs. Neither is checked
     * against the other or against any other table by this class.
     */
    @Schema(description = "任务实例Id")
    @TableField("task_inst_id")
    @Column(type = "bigint", length = 19, isNull = true, comment = "任务实例Id")
    private Long taskInstId;

    @Schema(description = "任务节点Id")
    @TableField("task_node_inst_id")
    @Column(type = "bigint", length = 19, isNull = true, comment = "任务节点Id")
    private Long taskNodeInstId;

    @Schema(description = "申请单号")
    @TableField("apply_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "申请单号")
    private String applyCode;

    /**
     * Longest text column in the row at 1024 characters. The Java String has no length limit, so
     * an over-long value is not caught until the database write.
     */
    @Schema(description = "申请说明")
    @TableField("apply_reason")
    @Column(type = "varchar", length = 1024, isNull = true, comment = "申请说明")
    private String applyReason;


    // ===================方法区===================
    public Done() {
    }

    /**
     * Each getter returns the field as stored, including null. The other methods here call these
     * getters rather than the fields, so a subclass overriding a getter also changes what
     * toString, equals and hashCode see.
     */
    public Integer getTaskType() {
        return taskType;
    }

    /**
     * LocalDateTime is immutable, so returning the stored reference lets no caller alter this
     * object's timestamps.
     */
    public LocalDateTime getTaskStartTime() {
        return taskStartTime;
    }

    public LocalDateTime getTaskEndTime() {
        return taskEndTime;
    }

    public Integer getScheduleType() {
        return scheduleType;
    }

    public String getTaskClassifyDictCode() {
        return taskClassifyDictCode;
    }

    public String getTaskClassifyDictName() {
        return taskClassifyDictName;
    }

    public String getPriority() {
        return priority;
    }

    public String getTaskName() {
        return taskName;
    }

    public Long getTaskStartUserid() {
        return taskStartUserid;
    }

    public String getTaskStartUserName() {
        return taskStartUserName;
    }

    public Integer getTaskReceivePersonType() {
        return taskReceivePersonType;
    }

    /**
     * Returns a String because the column may hold a code rather than a numeric id. Callers must
     * check getTaskReceivePersonType before parsing it as a number.
     */
    public String getTaskReceivePersonId() {
        return taskReceivePersonId;
    }

    public String getTaskReceivePersonName() {
        return taskReceivePersonName;
    }

    public Long getTaskTodoPersonId() {
        return taskTodoPersonId;
    }

    public String getTaskTodoPersonName() {
        return taskTodoPersonName;
    }

    public String getTaskTodoOrgName() {
        return taskTodoOrgName;
    }

    public Long getTaskTodoOrgId() {
        return taskTodoOrgId;
    }

    public String getTaskTodoDeptName() {
        return taskTodoDeptName;
    }

    public Long getTaskTodoDeptId() {
        return taskTodoDeptId;
    }

    /**
     * Returns the raw combined string. Splitting it into individual participant ids is left to the
     * caller.
     */
    public String getParticipantPersonIds() {
        return participantPersonIds;
    }

    public String getParticipantPersonNames() {
        return participantPersonNames;
    }

    public LocalDateTime getTaskHandleStartTime() {
        return taskHandleStartTime;
    }

    public LocalDateTime getTaskHandleEndTime() {
        return taskHandleEndTime;
    }

    /**
     * Returns whatever duration was last set. It is not recomputed from the handling times on
     * read.
     */
    public Long getTaskMinute() {
        return taskMinute;
    }

    /**
     * May return null for a new object even though the column defaults to 0, as described on the
     * field.
     */
    public Integer getTaskState() {
        return taskState;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getSysName() {
        return sysName;
    }

    public Integer getIsMainTask() {
        return isMainTask;
    }

    public Integer getTaskLevel() {
        return taskLevel;
    }

    public String getTaskSource() {
        return taskSource;
    }

    public Long getTaskInstId() {
        return taskInstId;
    }

    public Long getTaskNodeInstId() {
        return taskNodeInstId;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public String getApplyReason() {
        return applyReason;
    }

    /**
     * Setters assign directly, with no null check, range check or length check. A value longer
     * than its column, or a code outside the documented set, is accepted here and only fails, if
     * at all, at the database.
     */
    public void setTaskType(final Integer taskType) {
        this.taskType = taskType;
    }

    /**
     * Does not compare the value with taskEndTime, so a start after the end is stored without
     * complaint.
     */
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

    public void setTaskStartUserid(final Long taskStartUserid) {
        this.taskStartUserid = taskStartUserid;
    }

    public void setTaskStartUserName(final String taskStartUserName) {
        this.taskStartUserName = taskStartUserName;
    }

    public void setTaskReceivePersonType(final Integer taskReceivePersonType) {
        this.taskReceivePersonType = taskReceivePersonType;
    }

    /**
     * Any text is accepted whatever taskReceivePersonType holds, so callers keep the id form
     * consistent with the type themselves.
     */
    public void setTaskReceivePersonId(final String taskReceivePersonId) {
        this.taskReceivePersonId = taskReceivePersonId;
    }

    public void setTaskReceivePersonName(final String taskReceivePersonName) {
        this.taskReceivePersonName = taskReceivePersonName;
    }

    public void setTaskTodoPersonId(final Long taskTodoPersonId) {
        this.taskTodoPersonId = taskTodoPersonId;
    }

    public void setTaskTodoPersonName(final String taskTodoPersonName) {
        this.taskTodoPersonName = taskTodoPersonName;
    }

    public void setTaskTodoOrgName(final String taskTodoOrgName) {
        this.taskTodoOrgName = taskTodoOrgName;
    }

    public void setTaskTodoOrgId(final Long taskTodoOrgId) {
        this.taskTodoOrgId = taskTodoOrgId;
    }

    public void setTaskTodoDeptName(final String taskTodoDeptName) {
        this.taskTodoDeptName = taskTodoDeptName;
    }

    public void setTaskTodoDeptId(final Long taskTodoDeptId) {
        this.taskTodoDeptId = taskTodoDeptId;
    }

    /**
     * Overwrites the whole participant list at once. There is no method to add or remove one
     * participant.
     */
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

    /**
     * Stores the given duration as-is and leaves taskHandleStartTime and taskHandleEndTime
     * untouched, so the two can disagree.
     */
    public void setTaskMinute(final Long taskMinute) {
        this.taskMinute = taskMinute;
    }

    /**
     * Any Integer is accepted, including values beyond the codes named in the column comment.
     */
    public void setTaskState(final Integer taskState) {
        this.taskState = taskState;
    }

    public void setSysCode(final String sysCode) {
        this.sysCode = sysCode;
    }

    public void setSysName(final String sysName) {
        this.sysName = sysName;
    }

    /**
     * Setting this, like any setter, changes hashCode, so an instance should not be mutated while
     * it sits in a HashSet or serves as a HashMap key.
     */
    public void setIsMainTask(final Integer isMainTask) {
        this.isMainTask = isMainTask;
    }

    public void setTaskLevel(final Integer taskLevel) {
        this.taskLevel = taskLevel;
    }

    public void setTaskSource(final String taskSource) {
        this.taskSource = taskSource;
    }

    public void setTaskInstId(final Long taskInstId) {
        this.taskInstId = taskInstId;
    }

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
     * Lists every field declared here, in declaration order, as name=value pairs wrapped in
     * "Done(...)"; null fields print as the text null. State held by the IModel superclass is not
     * included.
     */
    @Override
    public String toString() {
        // String concatenation calls toString on each non-null value. A task with taskType 1 and
        // no start time begins "Done(taskType=1, taskStartTime=null, …".
        return "Done(taskType=" + this.getTaskType() + ", taskStartTime=" + this.getTaskStartTime() + ", taskEndTime=" + this.getTaskEndTime() + ", scheduleType=" + this.getScheduleType() + ", taskClassifyDictCode=" + this.getTaskClassifyDictCode() + ", taskClassifyDictName=" + this.getTaskClassifyDictName() + ", priority=" + this.getPriority() + ", taskName=" + this.getTaskName() + ", taskStartUserid=" + this.getTaskStartUserid() + ", taskStartUserName=" + this.getTaskStartUserName() + ", taskReceivePersonType=" + this.getTaskReceivePersonType() + ", taskReceivePersonId=" + this.getTaskReceivePersonId() + ", taskReceivePersonName=" + this.getTaskReceivePersonName() + ", taskTodoPersonId=" + this.getTaskTodoPersonId() + ", taskTodoPersonName=" + this.getTaskTodoPersonName() + ", taskTodoOrgName=" + this.getTaskTodoOrgName() + ", taskTodoOrgId=" + this.getTaskTodoOrgId() + ", taskTodoDeptName=" + this.getTaskTodoDeptName() + ", taskTodoDeptId=" + this.getTaskTodoDeptId() + ", participantPersonIds=" + this.getParticipantPersonIds() + ", participantPersonNames=" + this.getParticipantPersonNames() + ", taskHandleStartTime=" + this.getTaskHandleStartTime() + ", taskHandleEndTime=" + this.getTaskHandleEndTime() + ", taskMinute=" + this.getTaskMinute() + ", taskState=" + this.getTaskState() + ", sysCode=" + this.getSysCode() + ", sysName=" + this.getSysName() + ", isMainTask=" + this.getIsMainTask() + ", taskLevel=" + this.getTaskLevel() + ", taskSource=" + this.getTaskSource() + ", taskInstId=" + this.getTaskInstId() + ", taskNodeInstId=" + this.getTaskNodeInstId() + ", applyCode=" + this.getApplyCode() + ", applyReason=" + this.getApplyReason() + ")";
    }

    /**
     * Lets a subclass refuse equality with plain Done instances. equals calls canEqual on the
     * other object, so if a subclass overrides it to demand its own type, equality fails in both
     * directions and symmetry is kept.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Done;
    }

    /**
     * Runs the checks from cheapest to costliest: identity first, then type, then canEqual, then
     * superclass state, then the fields. The Integer and Long fields come before the date-times
     * and strings, so a numeric mismatch returns before any string is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is equal without reading any field. This also covers an object compared
        // with itself while its fields are null.
        if (o == this) return true;
        // A null argument fails instanceof, so equals(null) returns false here rather than
        // throwing.
        if (!(o instanceof Done)) return false;
        final Done other = (Done) o;
        // The check is called on other, passing this, so that a subclass instance on the other
        // side gets to veto the comparison.
        if (!other.canEqual((Object) this)) return false;
        // Superclass equality must also hold. Two Done objects with identical fields here can
        // still be unequal if IModel reports them different.
        if (!super.equals(o)) return false;
        final Object this$taskType = this.getTaskType();
        final Object other$taskType = other.getTaskType();
        // Null-safe pattern used for every field: two nulls are equal, null against a value is
        // unequal, otherwise the value's own equals decides. For example, taskType null against 1
        // returns false.
        if (this$taskType == null ? other$taskType != null : !this$taskType.equals(other$taskType)) return false;
        final Object this$scheduleType = this.getScheduleType();
        final Object other$scheduleType = other.getScheduleType();
        if (this$scheduleType == null ? other$scheduleType != null : !this$scheduleType.equals(other$scheduleType))
            return false;
        final Object this$taskStartUserid = this.getTaskStartUserid();
        final Object other$taskStartUserid = other.getTaskStartUserid();
        if (this$taskStartUserid == null ? other$taskStartUserid != null : !this$taskStartUserid.equals(other$taskStartUserid))
            return false;
        final Object this$taskReceivePersonType = this.getTaskReceivePersonType();
        final Object other$taskReceivePersonType = other.getTaskReceivePersonType();
        if (this$taskReceivePersonType == null ? other$taskReceivePersonType != null : !this$taskReceivePersonType.equals(other$taskReceivePersonType))
            return false;
        final Object this$taskTodoPersonId = this.getTaskTodoPersonId();
        final Object other$taskTodoPersonId = other.getTaskTodoPersonId();
        if (this$taskTodoPersonId == null ? other$taskTodoPersonId != null : !this$taskTodoPersonId.equals(other$taskTodoPersonId))
            return false;
        final Object this$taskTodoOrgId = this.getTaskTodoOrgId();
        final Object other$taskTodoOrgId = other.getTaskTodoOrgId();
        if (this$taskTodoOrgId == null ? other$taskTodoOrgId != null : !this$taskTodoOrgId.equals(other$taskTodoOrgId))
            return false;
        final Object this$taskTodoDeptId = this.getTaskTodoDeptId();
        final Object other$taskTodoDeptId = other.getTaskTodoDeptId();
        if (this$taskTodoDeptId == null ? other$taskTodoDeptId != null : !this$taskTodoDeptId.equals(other$taskTodoDeptId))
            return false;
        final Object this$taskMinute = this.getTaskMinute();
        final Object other$taskMinute = other.getTaskMinute();
        if (this$taskMinute == null ? other$taskMinute != null : !this$taskMinute.equals(other$taskMinute))
            return false;
        final Object this$taskState = this.getTaskState();
        final Object other$taskState = other.getTaskState();
        // Integer.equals compares numeric value, not identity, so two separately boxed states of 2
        // compare equal even outside the small-integer cache.
        if (this$taskState == null ? other$taskState != null : !this$taskState.equals(other$taskState)) return false;
        final Object this$isMainTask = this.getIsMainTask();
        final Object other$isMainTask = other.getIsMainTask();
        if (this$isMainTask == null ? other$isMainTask != null : !this$isMainTask.equals(other$isMainTask))
            return false;
        final Object this$taskLevel = this.getTaskLevel();
        final Object other$taskLevel = other.getTaskLevel();
        if (this$taskLevel == null ? other$taskLevel != null : !this$taskLevel.equals(other$taskLevel)) return false;
        final Object this$taskInstId = this.getTaskInstId();
        final Object other$taskInstId = other.getTaskInstId();
        if (this$taskInstId == null ? other$taskInstId != null : !this$taskInstId.equals(other$taskInstId))
            return false;
        final Object this$taskNodeInstId = this.getTaskNodeInstId();
        final Object other$taskNodeInstId = other.getTaskNodeInstId();
        if (this$taskNodeInstId == null ? other$taskNodeInstId != null : !this$taskNodeInstId.equals(other$taskNodeInstId))
            return false;
        // LocalDateTime.equals compares down to the nanosecond, so 10:00:00.000 and 10:00:00.001
        // are unequal even though both show as 10:00:00 to the minute.
        final Object this$taskStartTime = this.getTaskStartTime();
        final Object other$taskStartTime = other.getTaskStartTime();
        if (this$taskStartTime == null ? other$taskStartTime != null : !this$taskStartTime.equals(other$taskStartTime))
            return false;
        final Object this$taskEndTime = this.getTaskEndTime();
        final Object other$taskEndTime = other.getTaskEndTime();
        if (this$taskEndTime == null ? other$taskEndTime != null : !this$taskEndTime.equals(other$taskEndTime))
            return false;
        final Object this$taskClassifyDictCode = this.getTaskClassifyDictCode();
        final Object other$taskClassifyDictCode = other.getTaskClassifyDictCode();
        if (this$taskClassifyDictCode == null ? other$taskClassifyDictCode != null : !this$taskClassifyDictCode.equals(other$taskClassifyDictCode))
            return false;
        final Object this$taskClassifyDictName = this.getTaskClassifyDictName();
        final Object other$taskClassifyDictName = other.getTaskClassifyDictName();
        if (this$taskClassifyDictName == null ? other$taskClassifyDictName != null : !this$taskClassifyDictName.equals(other$taskClassifyDictName))
            return false;
        final Object this$priority = this.getPriority();
        final Object other$priority = other.getPriority();
        // String comparison is exact and case-sensitive, so "High" and "high" are different
        // priorities here.
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$taskStartUserName = this.getTaskStartUserName();
        final Object other$taskStartUserName = other.getTaskStartUserName();
        if (this$taskStartUserName == null ? other$taskStartUserName != null : !this$taskStartUserName.equals(other$taskStartUserName))
            return false;
        final Object this$taskReceivePersonId = this.getTaskReceivePersonId();
        final Object other$taskReceivePersonId = other.getTaskReceivePersonId();
        if (this$taskReceivePersonId == null ? other$taskReceivePersonId != null : !this$taskReceivePersonId.equals(other$taskReceivePersonId))
            return false;
        final Object this$taskReceivePersonName = this.getTaskReceivePersonName();
        final Object other$taskReceivePersonName = other.getTaskReceivePersonName();
        if (this$taskReceivePersonName == null ? other$taskReceivePersonName != null : !this$taskReceivePersonName.equals(other$taskReceivePersonName))
            return false;
        final Object this$taskTodoPersonName = this.getTaskTodoPersonName();
        final Object other$taskTodoPersonName = other.getTaskTodoPersonName();
        if (this$taskTodoPersonName == null ? other$taskTodoPersonName != null : !this$taskTodoPersonName.equals(other$taskTodoPersonName))
            return false;
        final Object this$taskTodoOrgName = this.getTaskTodoOrgName();
        final Object other$taskTodoOrgName = other.getTaskTodoOrgName();
        if (this$taskTodoOrgName == null ? other$taskTodoOrgName != null : !this$taskTodoOrgName.equals(other$taskTodoOrgName))
            return false;
        final Object this$taskTodoDeptName = this.getTaskTodoDeptName();
        final Object other$taskTodoDeptName = other.getTaskTodoDeptName();
        if (this$taskTodoDeptName == null ? other$taskTodoDeptName != null : !this$taskTodoDeptName.equals(other$taskTodoDeptName))
            return false;
        // Whole-string comparison: "1,2" and "2,1" differ, as do values that differ only by
        // spaces.
        final Object this$participantPersonIds = this.getParticipantPersonIds();
        final Object other$participantPersonIds = other.getParticipantPersonIds();
        if (this$participantPersonIds == null ? other$participantPersonIds != null : !this$participantPersonIds.equals(other$participantPersonIds))
            return false;
        final Object this$participantPersonNames = this.getParticipantPersonNames();
        final Object other$participantPersonNames = other.getParticipantPersonNames();
        if (this$participantPersonNames == null ? other$participantPersonNames != null : !this$participantPersonNames.equals(other$participantPersonNames))
            return false;
        final Object this$taskHandleStartTime = this.getTaskHandleStartTime();
        final Object other$taskHandleStartTime = other.getTaskHandleStartTime();
        if (this$taskHandleStartTime == null ? other$taskHandleStartTime != null : !this$taskHandleStartTime.equals(other$taskHandleStartTime))
            return false;
        final Object this$taskHandleEndTime = this.getTaskHandleEndTime();
        final Object other$taskHandleEndTime = other.getTaskHandleEndTime();
        if (this$taskHandleEndTime == null ? other$taskHandleEndTime != null : !this$taskHandleEndTime.equals(other$taskHandleEndTime))
            return false;
        // The subsystem code and name are compared separately, so a row with a matching code but a
        // renamed sysName is not equal.
        final Object this$sysCode = this.getSysCode();
        final Object other$sysCode = other.getSysCode();
        if (this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode)) return false;
        final Object this$sysName = this.getSysName();
        final Object other$sysName = other.getSysName();
        if (this$sysName == null ? other$sysName != null : !this$sysName.equals(other$sysName)) return false;
        final Object this$taskSource = this.getTaskSource();
        final Object other$taskSource = other.getTaskSource();
        if (this$taskSource == null ? other$taskSource != null : !this$taskSource.equals(other$taskSource))
            return false;
        final Object this$applyCode = this.getApplyCode();
        final Object other$applyCode = other.getApplyCode();
        if (this$applyCode == null ? other$applyCode != null : !this$applyCode.equals(other$applyCode)) return false;
        final Object this$applyReason = this.getApplyReason();
        final Object other$applyReason = other.getApplyReason();
        if (this$applyReason == null ? other$applyReason != null : !this$applyReason.equals(other$applyReason))
            return false;
        // Reached only when the superclass and all fields compared above match.
        return true;
    }

    /**
     * Combines the superclass hash with every field compared in equals, in the same order, so
     * equal objects produce equal hashes. Because all fields are mutable, the hash changes
     * whenever a setter changes a value.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the same values in different fields give different totals.
        final int PRIME = 59;
        // Starts from the IModel hash so that superclass state counts, matching the super.equals
        // check in equals.
        int result = super.hashCode();
        final Object $taskType = this.getTaskType();
        // A null field adds 43 rather than 0, so taskType null and taskType 0, which hashes to 0,
        // differ. If the superclass hash were 1, taskType 1 would give 1*59+1 = 60, and a null
        // scheduleType would then give 60*59+43 = 3583.
        result = result * PRIME + ($taskType == null ? 43 : $taskType.hashCode());
        final Object $scheduleType = this.getScheduleType();
        result = result * PRIME + ($scheduleType == null ? 43 : $scheduleType.hashCode());
        final Object $taskStartUserid = this.getTaskStartUserid();
        result = result * PRIME + ($taskStartUserid == null ? 43 : $taskStartUserid.hashCode());
        final Object $taskReceivePersonType = this.getTaskReceivePersonType();
        result = result * PRIME + ($taskReceivePersonType == null ? 43 : $taskReceivePersonType.hashCode());
        final Object $taskTodoPersonId = this.getTaskTodoPersonId();
        result = result * PRIME + ($taskTodoPersonId == null ? 43 : $taskTodoPersonId.hashCode());
        final Object $taskTodoOrgId = this.getTaskTodoOrgId();
        result = result * PRIME + ($taskTodoOrgId == null ? 43 : $taskTodoOrgId.hashCode());
        final Object $taskTodoDeptId = this.getTaskTodoDeptId();
        result = result * PRIME + ($taskTodoDeptId == null ? 43 : $taskTodoDeptId.hashCode());
        final Object $taskMinute = this.getTaskMinute();
        result = result * PRIME + ($taskMinute == null ? 43 : $taskMinute.hashCode());
        final Object $taskState = this.getTaskState();
        result = result * PRIME + ($taskState == null ? 43 : $taskState.hashCode());
        final Object $isMainTask = this.getIsMainTask();
        result = result * PRIME + ($isMainTask == null ? 43 : $isMainTask.hashCode());
        final Object $taskLevel = this.getTaskLevel();
        result = result * PRIME + ($taskLevel == null ? 43 : $taskLevel.hashCode());
        final Object $taskInstId = this.getTaskInstId();
        result = result * PRIME + ($taskInstId == null ? 43 : $taskInstId.hashCode());
        final Object $taskNodeInstId = this.getTaskNodeInstId();
        result = result * PRIME + ($taskNodeInstId == null ? 43 : $taskNodeInstId.hashCode());
        final Object $taskStartTime = this.getTaskStartTime();
        // LocalDateTime.hashCode depends on the full date and time, so the nanosecond differences
        // that break equals also usually change the hash.
        result = result * PRIME + ($taskStartTime == null ? 43 : $taskStartTime.hashCode());
        final Object $taskEndTime = this.getTaskEndTime();
        result = result * PRIME + ($taskEndTime == null ? 43 : $taskEndTime.hashCode());
        final Object $taskClassifyDictCode = this.getTaskClassifyDictCode();
        result = result * PRIME + ($taskClassifyDictCode == null ? 43 : $taskClassifyDictCode.hashCode());
        final Object $taskClassifyDictName = this.getTaskClassifyDictName();
        result = result * PRIME + ($taskClassifyDictName == null ? 43 : $taskClassifyDictName.hashCode());
        final Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $taskStartUserName = this.getTaskStartUserName();
        result = result * PRIME + ($taskStartUserName == null ? 43 : $taskStartUserName.hashCode());
        final Object $taskReceivePersonId = this.getTaskReceivePersonId();
        result = result * PRIME + ($taskReceivePersonId == null ? 43 : $taskReceivePersonId.hashCode());
        final Object $taskReceivePersonName = this.getTaskReceivePersonName();
        result = result * PRIME + ($taskReceivePersonName == null ? 43 : $taskReceivePersonName.hashCode());
        final Object $taskTodoPersonName = this.getTaskTodoPersonName();
        result = result * PRIME + ($taskTodoPersonName == null ? 43 : $taskTodoPersonName.hashCode());
        final Object $taskTodoOrgName = this.getTaskTodoOrgName();
        result = result * PRIME + ($taskTodoOrgName == null ? 43 : $taskTodoOrgName.hashCode());
        final Object $taskTodoDeptName = this.getTaskTodoDeptName();
        result = result * PRIME + ($taskTodoDeptName == null ? 43 : $taskTodoDeptName.hashCode());
        final Object $participantPersonIds = this.getParticipantPersonIds();
        // Hashes the combined participant string as a whole, consistent with the whole-string
        // comparison in equals.
        result = result * PRIME + ($participantPersonIds == null ? 43 : $participantPersonIds.hashCode());
        final Object $participantPersonNames = this.getParticipantPersonNames();
        result = result * PRIME + ($participantPersonNames == null ? 43 : $participantPersonNames.hashCode());
        final Object $taskHandleStartTime = this.getTaskHandleStartTime();
        result = result * PRIME + ($taskHandleStartTime == null ? 43 : $taskHandleStartTime.hashCode());
        final Object $taskHandleEndTime = this.getTaskHandleEndTime();
        result = result * PRIME + ($taskHandleEndTime == null ? 43 : $taskHandleEndTime.hashCode());
        final Object $sysCode = this.getSysCode();
        result = result * PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
        final Object $sysName = this.getSysName();
        result = result * PRIME + ($sysName == null ? 43 : $sysName.hashCode());
        final Object $taskSource = this.getTaskSource();
        result = result * PRIME + ($taskSource == null ? 43 : $taskSource.hashCode());
        final Object $applyCode = this.getApplyCode();
        result = result * PRIME + ($applyCode == null ? 43 : $applyCode.hashCode());
        final Object $applyReason = this.getApplyReason();
        result = result * PRIME + ($applyReason == null ? 43 : $applyReason.hashCode());
        // Int arithmetic wraps silently on overflow, so with this many fields the result is often
        // negative. That is still a valid hash, since only consistency with equals matters.
        return result;
    }
}

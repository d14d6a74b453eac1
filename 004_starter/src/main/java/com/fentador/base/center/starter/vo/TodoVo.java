package com.fentador.base.center.starter.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 待办任务
 */
@Schema(name = "待办任务  Vo")
public class TodoVo extends IVo {

    /**
     * 子系统编码
     */
    @Schema(description = "子系统")
    private String sysCode;

    /**
     * 子系统名称
     */
    @Schema(description = "子系统")
    private String sysName;

    /**
     * 任务来源
     */
    @Schema(description = "任务来源")
    private String taskSource;

    /**
     * 任务发起人ID
     */
    @Schema(description = "任务发起人")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskStartUserid;

    /**
     * 任务发起人名称
     */
    @Schema(description = "任务发起人")
    private String taskStartUserName;

    /**
     * 任务发起时间
     */
    @Schema(description = "任务发起时间")
    private LocalDateTime taskStartTime;

    /**
     * 任务节点名称
     */
    @Schema(description = "任务节点名称")
    private String taskName;

    /**
     * 任务接受人类型 1人2角色3职位4岗位
     */
    @Schema(description = "任务接受人类型 1人2角色3职位4岗位")
    private Integer taskReceivePersonType;

    /**
     * 任务接受人ID
     */
    @Schema(description = "任务接受人")
    private String taskReceivePersonId;

    /**
     * 任务接受人名称
     */
    @Schema(description = "任务接受人")
    private String taskReceivePersonName;

    /**
     * 是否是主任务
     */
    @Schema(description = "是否是主任务")
    private Integer isMainTask;

    /**
     * 节点级别
     */
    @Schema(description = "节点级别")
    private Integer taskLevel;

    /**
     * 任务实例ID
     */
    @Schema(description = "任务实例Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskInstId;

    /**
     * 任务节点ID
     */
    @Schema(description = "任务节点Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskNodeInstId;

    /**
     * 任务状态 0.未开始1处理中2已完成3.超期
     */
    @Schema(description = "任务状态 0.未开始1处理中2完成3.超期")
    private Integer taskState;

    /**
     * 单据编码
     */
    @Schema(description = "申请单号")
    private String applyCode;

    /**
     * 申请说明
     */
    @Schema(description = "申请说明")
    private String applyReason;

    /**
     * 办理人
     */
    @Schema(description = "办理人")
    private String personName;

    /**
     * 是否已办理
     */
    @Schema(description = "是否办理")
    private Integer isTodo;

    /**
     * The nested details have no default and stay null until set. equals and hashCode keep null
     * apart from an empty list: in hashCode a null list adds 43, while an empty list adds its own
     * hashCode, which is 1 for standard List implementations.
     */
    @Schema(description = "待办功能详情")
    private List<TodoFunVo> todoFunList;

    /**
     * Every getter returns the stored value or reference as it is, with no default and no
     * conversion, so a field that was never set comes back as null.
     */
    public String getSysCode() {
        return this.sysCode;
    }

    public String getSysName() {
        return this.sysName;
    }

    public String getTaskSource() {
        return this.taskSource;
    }

    /**
     * The getter returns the raw Long. Jackson merges field and getter annotations for the same
     * property, so the IdTypeSerializer on the field still shapes this value in JSON output, but
     * not in toString.
     */
    public Long getTaskStartUserid() {
        return this.taskStartUserid;
    }

    public String getTaskStartUserName() {
        return this.taskStartUserName;
    }

    public LocalDateTime getTaskStartTime() {
        return this.taskStartTime;
    }

    public String getTaskName() {
        return this.taskName;
    }

    /**
     * The field comment codes this as 1 person, 2 role, 3 position and 4 post. Nothing here checks
     * the range, so any Integer, including null, passes through.
     */
    public Integer getTaskReceivePersonType() {
        return this.taskReceivePersonType;
    }

    public String getTaskReceivePersonId() {
        return this.taskReceivePersonId;
    }

    public String getTaskReceivePersonName() {
        return this.taskReceivePersonName;
    }

    public Integer getIsMainTask() {
        return this.isMainTask;
    }

    public Integer getTaskLevel() {
        return this.taskLevel;
    }

    public Long getTaskInstId() {
        return this.taskInstId;
    }

    public Long getTaskNodeInstId() {
        return this.taskNodeInstId;
    }

    /**
     * Per the field comment, the state runs from 0 (not started) through 3 (overdue). The getter
     * and setter accept any value, so callers that switch on it must handle unknown codes and
     * null.
     */
    public Integer getTaskState() {
        return this.taskState;
    }

    public String getApplyCode() {
        return this.applyCode;
    }

    public String getApplyReason() {
        return this.applyReason;
    }

    public String getPersonName() {
        return this.personName;
    }

    public Integer getIsTodo() {
        return this.isTodo;
    }

    /**
     * Returns the same list instance this object holds, not a copy. Adding or removing elements
     * through it changes this object's equality, hash and printed form.
     */
    public List<TodoFunVo> getTodoFunList() {
        return this.todoFunList;
    }

    /**
     * The setters assign their argument directly, with no validation, trimming or copying. They
     * can be called in any order, and null is accepted for every field.
     */
    public void setSysCode(final String sysCode) {
        this.sysCode = sysCode;
    }

    public void setSysName(final String sysName) {
        this.sysName = sysName;
    }

    public void setTaskSource(final String taskSource) {
        this.taskSource = taskSource;
    }

    /**
     * The id is kept as a Long here; its JSON form is decided only when Jackson serializes the
     * object.
     */
    public void setTaskStartUserid(final Long taskStartUserid) {
        this.taskStartUserid = taskStartUserid;
    }

    public void setTaskStartUserName(final String taskStartUserName) {
        this.taskStartUserName = taskStartUserName;
    }

    public void setTaskStartTime(final LocalDateTime taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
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

    public void setIsMainTask(final Integer isMainTask) {
        this.isMainTask = isMainTask;
    }

    public void setTaskLevel(final Integer taskLevel) {
        this.taskLevel = taskLevel;
    }

    public void setTaskInstId(final Long taskInstId) {
        this.taskInstId = taskInstId;
    }

    public void setTaskNodeInstId(final Long taskNodeInstId) {
        this.taskNodeInstId = taskNodeInstId;
    }

    public void setTaskState(final Integer taskState) {
        this.taskState = taskState;
    }

    public void setApplyCode(final String applyCode) {
        this.applyCode = applyCode;
    }

    public void setApplyReason(final String applyReason) {
        this.applyReason = applyReason;
    }

    public void setPersonName(final String personName) {
        this.personName = personName;
    }

    public void setIsTodo(final Integer isTodo) {
        this.isTodo = isTodo;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * by this object, including by hashCode while the object sits in a hash-based collection.
     */
    public void setTodoFunList(final List<TodoFunVo> todoFunList) {
        this.todoFunList = todoFunList;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, which skips all the field reads.
        if (o == this) return true;
        // instanceof is false for null, so a null argument or an object of an unrelated type
        // returns false without any cast.
        if (!(o instanceof TodoVo)) return false;
        final TodoVo other = (TodoVo) o;
        if (!other.canEqual((Object) this)) return false;
        // Each pair follows the same null-safe pattern: two nulls count as equal, while one null
        // and one value differ. For example, taskStartUserid null versus 7 returns false, and null
        // versus null moves on to the next field.
        final Object this$taskStartUserid = this.getTaskStartUserid();
        final Object other$taskStartUserid = other.getTaskStartUserid();
        if (this$taskStartUserid == null ? other$taskStartUserid != null : !this$taskStartUserid.equals(other$taskStartUserid))
            return false;
        final Object this$taskReceivePersonType = this.getTaskReceivePersonType();
        final Object other$taskReceivePersonType = other.getTaskReceivePersonType();
        if (this$taskReceivePersonType == null ? other$taskReceivePersonType != null : !this$taskReceivePersonType.equals(other$taskReceivePersonType))
            return false;
        final Object this$isMainTask = this.getIsMainTask();
        final Object other$isMainTask = other.getIsMainTask();
        if (this$isMainTask == null ? other$isMainTask != null : !this$isMainTask.equals(other$isMainTask))
            return false;
        final Object this$taskLevel = this.getTaskLevel();
        final Object other$taskLevel = other.getTaskLevel();
        if (this$taskLevel == null ? other$taskLevel != null : !this$taskLevel.equals(other$taskLevel))
            return false;
        final Object this$taskInstId = this.getTaskInstId();
        final Object other$taskInstId = other.getTaskInstId();
        if (this$taskInstId == null ? other$taskInstId != null : !this$taskInstId.equals(other$taskInstId))
            return false;
        final Object this$taskNodeInstId = this.getTaskNodeInstId();
        final Object other$taskNodeInstId = other.getTaskNodeInstId();
        if (this$taskNodeInstId == null ? other$taskNodeInstId != null : !this$taskNodeInstId.equals(other$taskNodeInstId))
            return false;
        final Object this$taskState = this.getTaskState();
        final Object other$taskState = other.getTaskState();
        if (this$taskState == null ? other$taskState != null : !this$taskState.equals(other$taskState))
            return false;
        final Object this$isTodo = this.getIsTodo();
        final Object other$isTodo = other.getIsTodo();
        // Integer.equals compares by value, so two separately boxed 1 values match here even
        // though they may be different objects.
        if (this$isTodo == null ? other$isTodo != null : !this$isTodo.equals(other$isTodo)) return false;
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
        final Object this$taskStartUserName = this.getTaskStartUserName();
        final Object other$taskStartUserName = other.getTaskStartUserName();
        if (this$taskStartUserName == null ? other$taskStartUserName != null : !this$taskStartUserName.equals(other$taskStartUserName))
            return false;
        // LocalDateTime.equals compares the full date and time down to the nanosecond, so two
        // start times that differ only in fractions of a second are not equal.
        final Object this$taskStartTime = this.getTaskStartTime();
        final Object other$taskStartTime = other.getTaskStartTime();
        if (this$taskStartTime == null ? other$taskStartTime != null : !this$taskStartTime.equals(other$taskStartTime))
            return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName))
            return false;
        final Object this$taskReceivePersonId = this.getTaskReceivePersonId();
        final Object other$taskReceivePersonId = other.getTaskReceivePersonId();
        if (this$taskReceivePersonId == null ? other$taskReceivePersonId != null : !this$taskReceivePersonId.equals(other$taskReceivePersonId))
            return false;
        final Object this$taskReceivePersonName = this.getTaskReceivePersonName();
        final Object other$taskReceivePersonName = other.getTaskReceivePersonName();
        if (this$taskReceivePersonName == null ? other$taskReceivePersonName != null : !this$taskReceivePersonName.equals(other$taskReceivePersonName))
            return false;
        final Object this$applyCode = this.getApplyCode();
        final Object other$applyCode = other.getApplyCode();
        if (this$applyCode == null ? other$applyCode != null : !this$applyCode.equals(other$applyCode))
            return false;
        final Object this$applyReason = this.getApplyReason();
        final Object other$applyReason = other.getApplyReason();
        if (this$applyReason == null ? other$applyReason != null : !this$applyReason.equals(other$applyReason))
            return false;
        final Object this$personName = this.getPersonName();
        final Object other$personName = other.getPersonName();
        if (this$personName == null ? other$personName != null : !this$personName.equals(other$personName))
            return false;
        final Object this$todoFunList = this.getTodoFunList();
        final Object other$todoFunList = other.getTodoFunList();
        if (this$todoFunList == null ? other$todoFunList != null : !this$todoFunList.equals(other$todoFunList))
            return false;
        // Reached only when every one of the twenty fields matched.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TodoVo;
    }

    /**
     * Mixes the same twenty fields that equals compares, so two objects that are equal always get
     * the same hash. As in equals, inherited IVo fields take no part.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. The int arithmetic wraps silently on overflow, and the result stays
        // consistent.
        final int PRIME = 59;
        int result = 1;
        final Object $taskStartUserid = this.getTaskStartUserid();
        // Worked step: result starts at 1. If taskStartUserid is null, result becomes 1*59+43=102.
        // If it is 5L, Long.hashCode gives 5 and result becomes 64. The next field then multiplies
        // that by 59 again.
        result = result * PRIME + ($taskStartUserid == null ? 43 : $taskStartUserid.hashCode());
        final Object $taskReceivePersonType = this.getTaskReceivePersonType();
        result = result * PRIME + ($taskReceivePersonType == null ? 43 : $taskReceivePersonType.hashCode());
        final Object $isMainTask = this.getIsMainTask();
        result = result * PRIME + ($isMainTask == null ? 43 : $isMainTask.hashCode());
        final Object $taskLevel = this.getTaskLevel();
        result = result * PRIME + ($taskLevel == null ? 43 : $taskLevel.hashCode());
        final Object $taskInstId = this.getTaskInstId();
        result = result * PRIME + ($taskInstId == null ? 43 : $taskInstId.hashCode());
        final Object $taskNodeInstId = this.getTaskNodeInstId();
        result = result * PRIME + ($taskNodeInstId == null ? 43 : $taskNodeInstId.hashCode());
        final Object $taskState = this.getTaskState();
        result = result * PRIME + ($taskState == null ? 43 : $taskState.hashCode());
        final Object $isTodo = this.getIsTodo();
        result = result * PRIME + ($isTodo == null ? 43 : $isTodo.hashCode());
        final Object $sysCode = this.getSysCode();
        result = result * PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
        final Object $sysName = this.getSysName();
        result = result * PRIME + ($sysName == null ? 43 : $sysName.hashCode());
        final Object $taskSource = this.getTaskSource();
        result = result * PRIME + ($taskSource == null ? 43 : $taskSource.hashCode());
        final Object $taskStartUserName = this.getTaskStartUserName();
        result = result * PRIME + ($taskStartUserName == null ? 43 : $taskStartUserName.hashCode());
        final Object $taskStartTime = this.getTaskStartTime();
        // LocalDateTime.hashCode derives from both the date and the time, matching the exact
        // comparison in equals.
        result = result * PRIME + ($taskStartTime == null ? 43 : $taskStartTime.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $taskReceivePersonId = this.getTaskReceivePersonId();
        result = result * PRIME + ($taskReceivePersonId == null ? 43 : $taskReceivePersonId.hashCode());
        final Object $taskReceivePersonName = this.getTaskReceivePersonName();
        result = result * PRIME + ($taskReceivePersonName == null ? 43 : $taskReceivePersonName.hashCode());
        final Object $applyCode = this.getApplyCode();
        result = result * PRIME + ($applyCode == null ? 43 : $applyCode.hashCode());
        final Object $applyReason = this.getApplyReason();
        result = result * PRIME + ($applyReason == null ? 43 : $applyReason.hashCode());
        final Object $personName = this.getPersonName();
        result = result * PRIME + ($personName == null ? 43 : $personName.hashCode());
        // List.hashCode combines its elements in order, so changing the list contents while this
        // object is a key in a HashMap or HashSet strands it under its old hash.
        final Object $todoFunList = this.getTodoFunList();
        result = result * PRIME + ($todoFunList == null ? 43 : $todoFunList.hashCode());
        return result;
    }

    /**
     * Builds a debug string naming all twenty fields in declaration order.
     */
    @Override
    public String toString() {
        return "TodoVo(sysCode=" + this.getSysCode() + ", sysName=" + this.getSysName() + ", taskSource=" + this.getTaskSource() + ", taskStartUserid=" + this.getTaskStartUserid() + ", taskStartUserName=" + this.getTaskStartUserName() + ", taskStartTime=" + this.getTaskStartTime() + ", taskName=" + this.getTaskName() + ", taskReceivePersonType=" + this.getTaskReceivePersonType() + ", taskReceivePersonId=" + this.getTaskReceivePersonId() + ", taskReceivePersonName=" + this.getTaskReceivePersonName() + ", isMainTask=" + this.getIsMainTask() + ", taskLevel=" + this.getTaskLevel() + ", taskInstId=" + this.getTaskInstId() + ", taskNodeInstId=" + this.getTaskNodeInstId() + ", taskState=" + this.getTaskState() + ", applyCode=" + this.getApplyCode() + ", applyReason=" + this.getApplyReason() + ", personName=" + this.getPersonName() + ", isTodo=" + this.getIsTodo() + ", todoFunList=" + this.getTodoFunList() + ")";
    }
}

/*
 * Holds one to-do task's fields as a plain data object: Lombok generates getters, setters, equals,
 * hashCode and toString, Swagger annotations describe each field for the API schema, and Jackson
 * serializes it. The user and task identifiers go through a custom serializer, and the two child
 * lists start out empty.
 */
package com.fentador.base.pojo.center.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Because callSuper is false, equals and hashCode use only the fields declared here, so two
 * objects that differ only in fields inherited from IVo compare equal.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@Schema(description = "待办任务 Vo")
public class TodoVo extends IVo {


    /**
     * No range check exists for this or the other coded Integer fields, so any number can be
     * stored.
     */
    @Schema(description = "任务类型1系统2人工")
    private Integer taskType;

    @Schema(description = "任务发起时间")
    private LocalDateTime taskStartTime;

    @Schema(description = "任务结束日期")
    private LocalDateTime taskEndTime;

    @Schema(description = "日程类型1我的日程2他人日程")
    private Integer scheduleType;

    @Schema(description = "任务分类")
    private String taskClassifyDictCode;

    @Schema(description = "任务分类")
    private String taskClassifyDictName;

    @Schema(description = "优先级")
    private String priority;

    @Schema(description = "任务名称")
    private String taskName;

    /**
     * Jackson writes this Long through IdTypeSerializer instead of its default number output, and
     * so do taskInstId and taskNodeInstId.
     */
    @Schema(description = "任务发起人")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskStartUserid;

    @Schema(description = "任务发起人")
    private String taskStartUserName;

    @Schema(description = "任务来源")
    private String taskSource;

    @Schema(description = "任务接受人类型 1人2角色3职位4岗位")
    private Integer taskReceivePersonType;

    @Schema(description = "任务接受人")
    private String taskReceivePersonId;

    @Schema(description = "任务接受人")
    private String taskReceivePersonName;

    @Schema(description = "参与人")
    private String participantPersonIds;

    @Schema(description = "参与人")
    private String participantPersonNames;

    @Schema(description = "任务状态 0.未开始1处理中2完成3.超期")
    private Integer taskState;

    @Schema(description = "子系统")
    private String sysCode;

    @Schema(description = "子系统")
    private String sysName;

    @Schema(description = "是否是主任务")
    private Integer isMainTask;

    @Schema(description = "节点级别")
    private Integer taskLevel;

    @Schema(description = "任务实例Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskInstId;

    @Schema(description = "任务节点Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskNodeInstId;

    @Schema(description = "申请单号")
    private String applyCode;

    @Schema(description = "申请说明")
    private String applyReason;

    @Schema(description = "完成说明")
    private String finishExplain;

    /**
     * Starts as an empty list, so a new object serializes an empty array instead of null, though
     * the setter can still replace it with null.
     */
    @Schema(description = "待办功能详情")
    private List<TodoFunVo> todoFunList = new ArrayList<TodoFunVo>();

    @Schema(description = "待办提醒")
    private List<TodoReminderVo> todoReminderList = new ArrayList<TodoReminderVo>();

}

/*
 * Holds one to-do task for JSON exchange and API schema docs. It carries the task's timing,
 * classification, initiator, receiver, participants, state, subsystem and workflow ids, plus
 * nested function-detail and reminder lists. Lombok generates the accessors, both constructors,
 * equals, hashCode and toString.
 */
package com.fentador.base.pojo.center.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.center.constants.TodoTaskReceivePersonType;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "待办任务  Dto")
public class TodoDto extends IDto {
    @Schema(description = "任务类型1人工2系统")
    private Integer taskType;
    @Schema(description = "任务发起时间")
    private LocalDateTime taskStartTime;
    @Schema(description = "任务结束日期")
    private LocalDateTime taskEndTime;
    /**
     * 日程类型1我的日程2他人日程
     */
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
     * The Long id fields taskStartUserid, taskInstId and taskNodeInstId are all read from JSON
     * through IdTypeDeserializer rather than Jackson's default Long handling.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "任务发起人")
    private Long taskStartUserid;
    @Schema(description = "任务发起人")
    private String taskStartUserName;
    @Schema(description = "任务来源")
    private String taskSource;
    @Schema(description = "任务接受人类型 1人2角色3职位4岗位")
    private Integer taskReceivePersonType = TodoTaskReceivePersonType.USER.getType();
    @Schema(description = "任务接受人")
    private String taskReceivePersonId;
    @Schema(description = "任务接受人")
    private String taskReceivePersonName;
    /**
     * 参与人
     */
    @Schema(description = "参与人")
    private String participantPersonIds;
    /**
     * 参与人
     */
    @Schema(description = "参与人")
    private String participantPersonNames;
    /**
     * 任务状态 0.未开始1处理中2完成3.超期
     */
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

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "任务实例Id")
    private Long taskInstId;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "任务节点Id")
    private Long taskNodeInstId;
    @Schema(description = "申请单号")
    private String applyCode;
    @Schema(description = "申请说明")
    private String applyReason;

    @Schema(description = "完成说明")
    private String finishExplain;

    @Schema(description = "是否我创建的")
    private Integer isYourCreate;

    @Schema(description = "userId")
    private String userId;

    @Schema(description = "taskStates")
    private List<Integer> taskStates;

    @Schema(description = "startTime")
    private String startTime;

    @Schema(description = "endTime")
    private String endTime;

    @Schema(description = "taskTime")
    private String taskTime;

    /**
     * 待办功能详情
     */
    @Schema(description = "待办功能详情")
    private List<TodoFunDto> todoFunList = new ArrayList<>();

    /**
     * 待办提醒
     */
    @Schema(description = "待办提醒")
    private List<TodoReminderDto> todoReminderList = new ArrayList<>();

}

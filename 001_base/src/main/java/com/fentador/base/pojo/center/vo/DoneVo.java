/*
 * Carries one completed task's details to API clients, pairing codes and ids with their display
 * names, and nests the related completed function entries. Lombok's @Data generates the accessors,
 * and its equals and hashCode cover only the fields declared here, not those inherited from IVo.
 * Several Long ids are written through IdTypeSerializer rather than Jackson's default number
 * output.
 */
package com.fentador.base.pojo.center.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

/**
 * @Description: 已办任务 Vo
 */
@Data
@Schema(description = "已办任务 Vo")
public class DoneVo extends IVo {

    /**
     * A numeric code, not an enum, so an unlisted value passes through unchecked.
     */
    @Schema(description = "任务类型1系统2人工")
    private Integer taskType;

    @Schema(description = "任务发起时间")
    private LocalDateTime taskStartTime;

    @Schema(description = "任务结束日期")
    private LocalDateTime taskEndTime;

    @Schema(description = "日程类型1我的日程2他人日程")
    private Integer scheduleType;

    /**
     * The dictionary code and the following name are separate fields, so nothing here keeps the
     * two consistent.
     */
    @Schema(description = "任务分类")
    private String taskClassifyDictCode;

    @Schema(description = "任务分类")
    private String taskClassifyDictName;

    @Schema(description = "优先级")
    private String priority;

    @Schema(description = "任务名称")
    private String taskName;

    // 任务发起人
    @Schema(description = "任务发起人")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskStartUserid;

    @Schema(description = "任务发起人")
    private String taskStartUserName;

    /**
     * This type decides how taskReceivePersonId below is read, for example as a person or as a
     * role.
     */
    @Schema(description = "任务接受人类型 1人2角色3职位4岗位")
    private Integer taskReceivePersonType;

    /**
     * Kept as a String with no IdTypeSerializer, unlike the other ids, since it can name a
     * non-person receiver.
     */
    @Schema(description = "任务接受人")
    private String taskReceivePersonId;

    @Schema(description = "任务接受人")
    private String taskReceivePersonName;

    @Schema(description = "任务办理人")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskTodoPersonId;

    @Schema(description = "任务办理人")
    private String taskTodoPersonName;

    @Schema(description = "任务办理机构")
    private String taskTodoOrgName;

    @Schema(description = "任务办理机构")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskTodoOrgId;

    @Schema(description = "任务办理部门")
    private String taskTodoDeptName;

    @Schema(description = "任务办理部门")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskTodoDeptId;

    /**
     * Plain strings with no serializer; ids and names are kept in two parallel fields.
     */
    @Schema(description = "参与人")
    private String participantPersonIds;

    @Schema(description = "参与人")
    private String participantPersonNames;

    @Schema(description = "任务实际办理开始时间")
    private LocalDateTime taskHandleStartTime;

    @Schema(description = "任务实际办理结束时间")
    private LocalDateTime taskHandleEndTime;

    /**
     * A duration, not an id, yet it uses the same serializer as the ids.
     */
    @Schema(description = "办理时长")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskMinute;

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

    @Schema(description = "任务来源")
    private String taskSource;

    /**
     * 任务实例id
     */
    @Schema(description = "任务实例Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskInstId;

    /**
     * 任务节点id
     */
    @Schema(description = "任务节点Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskNodeInstId;

    @Schema(description = "申请单号")
    private String applyCode;

    @Schema(description = "申请说明")
    private String applyReason;

    /**
     * Can be null when no completed function entries were loaded.
     */
    @Schema(description = "已办功能详情")
    private List<DoneFunVo> doneList;
}

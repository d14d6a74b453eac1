/*
 * Describes a reminder for a pending task: who is reminded, by which channel, when, and the id of
 * the scheduled job. Lombok generates the accessors and constructors, and the three Long ids are
 * written through IdTypeSerializer.
 */
package com.fentador.base.pojo.center.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * 描述：待办任务提醒 Vo
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "待办任务提醒 Vo")
public class TodoReminderVo extends IVo {


    @Schema(description = "待办任务id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskTodoId;

    /**
     * Kept as a string code, for example "2" for SMS, while the time type below is an Integer.
     */
    @Schema(description = "提醒方式1即时通2短信")
    private String reminderMethod;

    @Schema(description = "提醒时间类型1开始时提醒2十分钟之前3一小时之前4一天之前5自定义")
    private Integer reminderTimeType;

    @Schema(description = "提醒时间")
    private LocalDateTime reminderTime;

    @Schema(description = "提醒人")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long reminderUserid;

    @Schema(description = "提醒人")
    private String reminderUserName;

    @Schema(description = "定时调度Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long jobId;



}

package com.fentador.base.pojo.center.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * Description: 待办任务提醒  Dto
 * ClassName: TodoReminderDto
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "待办任务提醒  Dto")
public class TodoReminderDto extends IDto {

    /**
     * 待办任务id
     */
    @Schema(description = "待办任务id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskTodoId;

    /**
     * 提醒方式1即时通2短信
     */
    @Schema(description = "提醒方式1即时通2短信")
    private String reminderMethod;

    /**
     * 提醒时间类型1开始时提醒2十分钟之前3一小时之前4一天之前5自定义
     */
    @Schema(description = "提醒时间类型1开始时提醒2十分钟之前3一小时之前4一天之前5自定义")
    private Integer reminderTimeType;

    /**
     * 提醒时间
     */
    @Schema(description = "提醒时间")
    private LocalDateTime reminderTime;

    /**
     * 提醒人
     */
    @Schema(description = "提醒人")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long reminderUserid;

    /**
     * 提醒人
     */
    @Schema(description = "提醒人")
    private String reminderUserName;

    /**
     * 定时调度Id
     */
    @Schema(description = "定时调度Id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long jobId;
}

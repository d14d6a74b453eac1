/*
 * Carries a scheduled job's definition: target type and target string, cron expression, misfire
 * policy, concurrency and status flags, a date window, cleanup periods, and an optional message
 * producer with message parameters. It also holds a job log id and log start and end times in
 * milliseconds. Lombok builds the getters, setters, toString and both constructors, and equals
 * leaves out IDto fields.
 */
package com.fentador.base.pojo.task.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 定时任务调度 Dto，也是任务通知与回调消息的内容
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "定时任务调度 Dto")
public class SysJobDto extends IDto {

    /**
     * The log Vo spells this field bizSysCode, so the two names do not match.
     */
    @Schema(description = "子系统")
    private String bizSysCodes;

    @Schema(description = "任务名称")
    @Valid(nullMsg = "任务名称为空")
    private String jobName;

    @Schema(description = "任务组名")
    private String jobGroup;

    @Schema(description = "目标类型")
    @Valid(nullMsg = "目标类型为空")
    private String invokeTargetType;

    @Schema(description = "调用目标字符串")
    private String invokeTarget;

    @Schema(description = "cron执行表达式")
    private String cronExpression;

    @Schema(description = "补偿策略")
    @Valid(nullMsg = "补偿策略为空")
    private Integer misfirePolicy;

    @Schema(description = "并发执行0=允许,1=禁止")
    @Valid(nullMsg = "并发执行为空")
    private Integer concurrent;

    @Schema(description = "任务状态（0正常 1暂停）")
    @Valid(nullMsg = "任务状态为空")
    private Integer status;

    @Schema(description = "备注")
    private String remark;

    /**
     * startTime and endTime are Dates, while logStartTime and logEndTime further down are Long
     * millisecond values.
     */
    @Schema(description = "开始日期")
    private Date startTime;

    @Schema(description = "结束日期")
    private Date endTime;

    @Schema(description = "调度过期天数清除")
    private Integer jobExpiredDayClean;

    @Schema(description = "调度日志过期天数清除")
    private Integer jobLogExpiredDayClean;

    /**
     * producerId and jobLogId are read through IdTypeDeserializer.
     */
    @Schema(description = "生产者Id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long producerId;

    @Schema(description = "生产者组名")
    private String producerGroupName;

    @Schema(description = "消息内容参数")
    private String msgParams;

    @Schema(description = "调度日志Id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long jobLogId;

    /**
     * The all-args constructor takes the fields in declaration order, so adding or moving a field
     * changes its signature.
     */
    @Schema(description = "日志开始时间（毫秒）")
    private Long logStartTime;

    @Schema(description = "日志结束时间（毫秒）")
    private Long logEndTime;
}

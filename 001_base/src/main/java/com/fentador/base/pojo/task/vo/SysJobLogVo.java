/*
 * Output row for one job run: job id and name, subsystem, target string, log message, run status,
 * start and end times, and the log cleanup period. Under plain @Data, equals and hashCode use only
 * these fields and not IVo's.
 */
package com.fentador.base.pojo.task.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 定时任务调度日志 Vo
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "定时任务调度日志 Vo")
public class SysJobLogVo extends IVo {

    @Schema(description = "任务Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long jobId;

    @Schema(description = "子系统")
    private String bizSysCode;

    @Schema(description = "任务名称")
    private String jobName;

    @Schema(description = "调用目标字符串")
    private String invokeTarget;

    @Schema(description = "日志信息")
    private String jobMessage;

    @Schema(description = "执行状态（0正常 1失败）")
    private Integer status;

    /**
     * Times here are Long values, unlike the Date startTime in SysJobDto.
     */
    @Schema(description = "开始日期")
    private Long startTime;

    @Schema(description = "结束日期")
    private Long endTime;

    @Schema(description = "调度日志过期天数清除")
    private Integer jobLogExpiredDayClean;
}

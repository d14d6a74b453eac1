/*
 * Query conditions for paging job run logs by job id, job name and run status. jobId is read
 * through IdTypeDeserializer.
 */
package com.fentador.base.pojo.task.dto;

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

/**
 * 定时任务调度日志 Dto（分页查询条件）
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "定时任务调度日志 Dto")
public class SysJobLogDto extends IDto {

    /**
     * The all-args constructor takes jobId, jobName and status in that order, so reordering these
     * fields changes what each argument means.
     */
    @Schema(description = "任务Id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long jobId;

    @Schema(description = "任务名称")
    private String jobName;

    @Schema(description = "执行状态（0正常 1失败）")
    private Integer status;
}

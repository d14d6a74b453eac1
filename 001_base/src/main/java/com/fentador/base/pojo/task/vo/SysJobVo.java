/*
 * Holds one scheduled job's settings for exchange with callers: the target to invoke, its cron
 * expression, misfire policy, concurrency and status flags, active date window, day counts for
 * cleaning up expired jobs and their logs, producer fields, message parameters and next run time.
 * Lombok generates the accessors, equality, toString and both constructors, and the Schema
 * annotations describe each field for OpenAPI documentation.
 */
package com.fentador.base.pojo.task.vo;

import cn.hutool.core.util.ObjectUtil;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 定时任务调度Vo
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "定时任务调度 Vo")
public class SysJobVo extends IVo {

    /**
     * 子系统
     */
    @Schema(description = "子系统")
    private String bizSysCodes;

    /**
     * 任务名称
     */
    @Schema(description = "任务名称")
    private String jobName;

    /**
     * 任务组名
     */
    @Schema(description = "任务组名")
    private String jobGroup;

    /**
     * 目标类型
     */
    @Schema(description = "目标类型")
    private String invokeTargetType;

    /**
     * 调用目标字符串
     */
    @Schema(description = "调用目标字符串")
    private String invokeTarget;

    /**
     * cron执行表达式
     */
    @Schema(description = "cron执行表达式")
    private String cronExpression;

    /**
     * 补偿策略
     */
    @Schema(description = "补偿策略")
    private Integer misfirePolicy;

    /**
     * 并发执行0=允许,1=禁止
     */
    @Schema(description = "并发执行0=允许,1=禁止")
    private Integer concurrent;

    /**
     * 任务状态（0正常 1暂停）
     */
    @Schema(description = "任务状态（0正常 1暂停）")
    private Integer status;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

    /**
     * 开始日期
     */
    @Schema(description = "开始日期")
    private Date startTime;

    /**
     * 结束日期
     */
    @Schema(description = "结束日期")
    private Date endTime;

    /**
     * 调度过期天数清除
     */
    @Schema(description = "调度过期天数清除")
    private Integer jobExpiredDayClean;

    /**
     * 调度日志过期天数清除
     */
    @Schema(description = "调度日志过期天数清除")
    private Integer jobLogExpiredDayClean;

    /**
     * 生产者id
     */
    @Schema(description = "生产者Id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long producerId = 0L;

    /**
     * 生产者组名
     */
    @Schema(description = "生产者组名")
    private String producerGroupName;

    /**
     * 消息内容参数
     */
    @Schema(description = "消息内容参数")
    private String msgParams;

    /**
     * 下一次执行时间
     */
    @Schema(description = "下一次执行时间")
    private Date nextValidTime;

    /**
     * Replaces the getter Lombok would generate, so callers never receive null even though the
     * all-args constructor, the setter or JSON input can store null over the 0L initializer.
     */
    public Long getProducerId() {
        // A null field yields 0L, and any other value comes back unchanged, so a stored 42 returns
        // 42; longValue then autoboxing rebuilds an equal Long.
        return ObjectUtil.isNull(producerId) ? 0L : producerId.longValue();
    }

}

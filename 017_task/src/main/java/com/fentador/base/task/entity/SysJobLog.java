/*
 * Entity for the job log table, one row for each recorded run of a scheduled job, mapped to its
 * columns by MyBatis-Plus. The Column annotations describe each column's type, length and default.
 * Lombok generates accessors, both constructors, toString, and an equals/hashCode that also
 * compares the fields of the IModel superclass.
 */
package com.fentador.base.task.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

 /**
 * <p>
 * 定时任务调度日志表实体
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(name = "定时任务调度日志表 Entity")
@Table(value = "incloud_base_task_sys_job_log", comment = "定时任务调度日志表")
@TableName("incloud_base_task_sys_job_log")
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class SysJobLog extends IModel<SysJob> {

    /**
     * Links the row to its job; deleteJobLogByJobId, cleanJobLog and queryPageList all filter on
     * this column.
     */
    @Schema(description = "任务Id")
    @TableField("job_id")
    @Column(type = "bigint",length = 20, comment = "任务Id")
    private Long jobId;

    @Schema(description = "子系统")
    @TableField("biz_sys_code")
    @Column(length = 256, comment = "子系统")
    private String bizSysCode;

    @Schema(description = "任务名称")
    @TableField("job_name")
    @Column(length = 100, comment = "任务名称")
    private String jobName;

    @Schema(description = "调用目标字符串")
    @TableField("invoke_target")
    @Column(length = 100, comment = "调用目标字符串")
    private String invokeTarget;

    @Schema(description = "日志信息")
    @TableField("job_message")
    @Column(length = 1024, comment = "日志信息")
    private String jobMessage;

    /**
     * Filtered by exact match in queryPageList when given; the column defaults to 0.
     */
    @Schema(description = "执行状态（0正常 1失败）")
    @TableField("status")
    @Column(length = 1, type = "int", defaultValue = "0", comment = "执行状态（0正常 1失败）")
    private Integer status;

    /**
     * Start and end are kept as bigint values with length 13, not as date columns.
     */
    @Schema(description = "开始日期")
    @TableField("start_time")
    @Column(type = "bigint",length = 13,comment = "开始日期")
    public Long startTime;

    @Schema(description = "结束日期")
    @TableField("end_time")
    @Column(type = "bigint",length = 13,comment = "结束日期")
    public Long endTime;

}

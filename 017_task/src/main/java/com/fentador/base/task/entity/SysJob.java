/*
 * Maps one row of the scheduled-job table through MyBatis-Plus, with Lombok generating the
 * accessors and the Column/Table annotations describing column sizes and types. Besides the
 * scheduling fields (cron expression, invoke target, misfire and concurrency flags, status, start
 * and end dates), it carries retention days for jobs and their logs, plus producer and message
 * fields. The only derived value, nextValidTime, is not stored; its getter combines endTime,
 * status and the cron expression on every call.
 */
package com.fentador.base.task.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.base.task.util.CronUtils;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 定时任务调度表 实体类。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_task_sys_job", comment = "定时任务调度")
@Schema(name = "定时任务调度 Entity")
@TableName("incloud_base_task_sys_job")
@AllArgsConstructor
@NoArgsConstructor
public class SysJob extends IModel<SysJob> {
	
	@Schema(description = "子系统")
	@TableField("biz_sys_codes")
	@Column(length = 1024L, comment = "子系统")
	private String bizSysCodes;

	@Schema(description = "任务名称")
	@TableField("job_name")
	@Column(length = 100L, comment = "任务名称")
	private String jobName;
	
	@Schema(description = "任务组名")
	@TableField("job_group")
	@Column(length = 100L, comment = "任务组名,DEFAULT、SYSTEM")
	private String jobGroup;

	@Schema(description = "目标类型")
	@TableField("invoke_target_type")
	@Column(length = 100L, comment = "目标类型")
	private String invokeTargetType;

	@Schema(description = "调用目标字符串")
	@TableField("invoke_target")
	@Column(length = 100L, comment = "调用目标字符串")
	private String invokeTarget;

	@Schema(description = "cron执行表达式")
	@TableField("cron_expression")
	@Column(length = 100L, comment = "cron执行表达式")
	private String cronExpression;

	@Schema(description = "补偿策略")
	@TableField("misfire_policy")
	@Column(length = 1L, type = "int", comment = "补偿策略-1、1、2")
	private Integer misfirePolicy;

	@Schema(description = "并发执行0=允许,1=禁止")
	@TableField("concurrent")
	@Column(length = 1L, type = "int", comment = "并发执行0=允许,1=禁止")
	private Integer concurrent;

	/**
	 * Read by getNextValidTime: the value 1 makes it return null, while 0, null or any other value
	 * leaves the cron computation in place.
	 */
	@Schema(description = "任务状态（0正常 1暂停）")
	@TableField("status")
	@Column(length = 1L, type = "int", comment = "任务状态（0正常 1暂停）")
	private Integer status;

	@Schema(description = "备注")
	@TableField("remark")
	@Column(length = 1024L, comment = "备注")
	private String remark;
	
	/**
	 * Defaults to the time the object is created. With the ALWAYS update strategy, an update
	 * writes this column even when the value is null.
	 */
	@Schema(description = "开始日期")
	@TableField(value = "start_time", updateStrategy = FieldStrategy.ALWAYS)
	@Column(type = "datetime", length = 0L, comment = "开始日期")
	private Date startTime = new Date();
	
	/**
	 * Null means the job has no end; when set, getNextValidTime returns null once the current time
	 * is after it. The ALWAYS update strategy lets an update clear a previously set end date back
	 * to null.
	 */
	@Schema(description = "结束日期")
	@TableField(value = "end_time", updateStrategy = FieldStrategy.ALWAYS)
	@Column(type = "datetime", length = 0L, comment = "结束日期")
	private Date endTime;
	
	@Schema(description = "调度过期天数清除")
	@TableField("job_expired_day_clean")
	@Column(length = 1L, type = "int", comment = "过期天数清除")
	private Integer jobExpiredDayClean;
	
	@Schema(description = "调度日志过期天数清除")
	@TableField("job_log_expired_day_clean")
	@Column(length = 1L, type = "int", comment = "过期天数清除")
	private Integer jobLogExpiredDayClean;
	
	
	@Schema(description = "生产者Id")
	@TableField("producer_id")
	@Column(type="bigint",length = 20L, comment = "生产者Id")
	private Long producerId;
	
	@Schema(description = "生产者组名")
	@TableField("producer_group_name")
	@Column(length = 100L, comment = "生产者组名")
	private String producerGroupName;
	
	@Schema(description = "消息内容参数")
	@TableField("msg_params")
	@Column(length = 1024L, comment = "消息内容参数")
	private String msgParams;
	
	/**
	 * exist = false keeps this field out of SQL. The explicit getter below replaces the Lombok
	 * one, so a value assigned through the setter is never returned.
	 */
	@Schema(description = "下一次执行时间")
	@TableField(exist = false)
	private Date nextValidTime;
	
	/**
	 * With endTime set to yesterday, or with status 1, the result is null whatever the cron says.
	 * With endTime null and status 0, the result is the cron's next firing time. startTime is not
	 * consulted.
	 */
	public Date getNextValidTime() {
		//已过期
		if (getEndTime()!=null &&new Date().after(getEndTime())) {
			return null;
		}
		//如果已暂停
		if (Integer.valueOf(1).equals(getStatus())) {
			return null;
		}
		return CronUtils.getNextExecution(getCronExpression());

	}

}

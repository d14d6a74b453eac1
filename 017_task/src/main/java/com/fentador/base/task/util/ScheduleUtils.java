/*
 * Registers SysJob records with a Quartz scheduler. createScheduleJob checks the dates and cron
 * expression and picks the concurrent or non-concurrent job class. It then builds a job detail and
 * a cron trigger keyed by job id and group, and stores the SysJob in the job data map for
 * AbstractQuartzJob to read. Any existing job with the same key is replaced. AbstractQuartzJob
 * also uses getJobKey to delete expired jobs, so the key format must stay the same in both places.
 */
package com.fentador.base.task.util;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.fentador.base.pojo.task.constants.TaskEnum;
import com.fentador.base.task.entity.SysJob;
import com.fentador.common.core.exception.IncloudException;

import java.util.Date;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;

/**
 * @Description: 定时任务工具类
 */
public class ScheduleUtils {
    /**
     * 获取quartz 调度器的计划任务类
     * @param sysJob 调度信息
     * @return  class
     */
    private static Class<? extends Job> getQuartzJobClass(SysJob sysJob){
        // Concurrent 0 selects QuartzJobExecution; any other value selects the class annotated to
        // forbid overlapping runs.
        boolean isConcurrent = 0 == sysJob.getConcurrent();
        return isConcurrent ? QuartzJobExecution.class : QuartzDisallowConcurrentExecution.class;
    }

    /*
     * 获取TriggerKey
     */
    public static TriggerKey getTriggerKey(Long jobId, String jobGroup){
        // Trigger and job names are the task properties code followed by the job id, within the
        // job group.
        return TriggerKey.triggerKey(TaskEnum.TASK_PROPERTIES.getCode() + jobId,jobGroup);
    }

    /**
     * 获取JobKey
     */
    public static JobKey getJobKey(Long jobId, String jobGroup){
        return JobKey.jobKey(TaskEnum.TASK_PROPERTIES.getCode() + jobId, jobGroup);
    }

    public static void createScheduleJob(Scheduler scheduler, SysJob job) throws SchedulerException {

        // A missing start time means start now, and a missing end time leaves the trigger without
        // an end.
        Date startTime = ObjectUtil.isNull(job.getStartTime()) ? new Date() : DateUtil.date(job.getStartTime());
        DateTime endTime = ObjectUtil.isNull(job.getEndTime()) ? null : DateUtil.date(job.getEndTime());
        if (endTime != null && new Date().after(endTime)) {
            throw new IncloudException("已过结束日期");
        }
        if (!CronUtils.isValid(job.getCronExpression())) {
            throw new IncloudException("Cron表达式错误");

        }
        if(startTime != null && endTime != null && (startTime.after(endTime)) ){
            throw new IncloudException("开始时间晚于结束时间");

        }
        //处理类
        Class<? extends Job> jobClass = getQuartzJobClass(job);
        //id
        Long jobId = job.getId();
        //job组名
        String jobGroup = job.getJobGroup();
        //创建任务详情
        JobDetail jobDetail = JobBuilder.newJob(jobClass).withIdentity(getJobKey(jobId,jobGroup)).build();
        //表达式调度构建器
        CronScheduleBuilder cronScheduleBuilder = CronScheduleBuilder.cronSchedule(job.getCronExpression());
        cronScheduleBuilder = handleCronScheduleMisfirePolicy(job,cronScheduleBuilder);
        //按照cron表达式构建一个新的trigger
        CronTrigger trigger = TriggerBuilder.newTrigger().withIdentity(getTriggerKey(jobId,jobGroup))
                .withSchedule(cronScheduleBuilder).startAt(startTime).endAt(endTime).build();
        //放入参数，运行时的方法都可以获取
        jobDetail.getJobDataMap().put(TaskEnum.TASK_PROPERTIES.getCode(),job);

        //判断是否存在
        if(scheduler.checkExists(getJobKey(jobId,jobGroup)) ) {
            //如果存在删除
            scheduler.deleteJob(getJobKey(jobId,jobGroup));
        }
        // The old job and its triggers are deleted first because Quartz rejects scheduling a job
        // whose key already exists. scheduleJob then stores the new detail, with the SysJob in its
        // data map, together with its trigger.
        scheduler.scheduleJob(jobDetail,trigger);
        //暂停任务
        if(1 ==job.getStatus()){
            // Status 1 means paused: the job is scheduled and then paused at once, so it stays
            // registered without firing.
            scheduler.pauseJob(getJobKey(jobId,jobGroup));
        }
    }

    //设置定时任务策略
    public static CronScheduleBuilder handleCronScheduleMisfirePolicy(SysJob job, CronScheduleBuilder cb)
            throws IncloudException {
        // Policy -1 ignores misfires, 0 keeps the Quartz default smart policy, 1 fires once now
        // and continues, and 2 skips missed fires. Any other value throws.
        switch (job.getMisfirePolicy()) {
            case -1:
                return cb.withMisfireHandlingInstructionIgnoreMisfires();
            case 0:
                return cb;
            case 1:
                return cb.withMisfireHandlingInstructionFireAndProceed();
            case 2:
                return cb.withMisfireHandlingInstructionDoNothing();
            default:
                throw new IncloudException("This Job Task Error");
        }
    }


}

/*
 * Base Quartz job that turns a stored SysJob into one run per subsystem code and writes a log row
 * for each run. execute copies the SysJob from the merged job data map and splits its
 * comma-separated subsystem codes. For each code it calls before, then the subclass doExecute,
 * then after. before and after share a start time and log id through two ThreadLocals, so before
 * must run first and after clears them. When every code has run, a job whose end time has passed
 * is removed from the scheduler.
 */
package com.fentador.base.task.util;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.fentador.base.pojo.task.constants.TaskEnum;
import com.fentador.base.task.entity.SysJob;
import com.fentador.base.task.entity.SysJobLog;
import com.fentador.base.task.service.SysJobLogService;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.SpringUtils;

import java.time.LocalDateTime;
import java.util.Date;

import lombok.SneakyThrows;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: quart基类
 */
public abstract class AbstractQuartzJob implements Job {
    private static final Logger log = LoggerFactory.getLogger(AbstractQuartzJob.class);
    /**
     * Per-thread start time in epoch milliseconds and generated log id: set in before, passed to
     * doExecute, then read and removed in after.
     */
    private static ThreadLocal<Long> threadDateLocal = new ThreadLocal<>();//开始时间
    private static ThreadLocal<Long> threadLongLocal = new ThreadLocal<>();//id

    /**
     * Pattern filled by getInvokeTarget for message-producer jobs, with the producer id first and
     * the message params second.
     */
    private final String PRODUCER_SEND_URL = "task.producerSend('{}','{}')";

    @Override
    @SneakyThrows
    public void execute(JobExecutionContext context) {
        SysJob sysJob = new SysJob();
        BeanUtil.copyProperties(context
        .getMergedJobDataMap().get(TaskEnum.TASK_PROPERTIES.getCode()), sysJob);
        log.info("任务开始执行：时间:{},任务Id:{},任务名称:{},任务表达式:{},子系统,{},执行方法{}",
                LocalDateTime.now(), sysJob.getId(),sysJob.getJobName(),sysJob.getCronExpression(),sysJob.getBizSysCodes(),sysJob.getInvokeTarget());
        // Each code runs in turn, so "app-a,app-b" gives two runs and two log rows. An empty
        // string still gives one run with an empty code.
        for (String appName:sysJob.getBizSysCodes().split(",") ) {
            boolean executed = false;
            try {
                before();
                doExecute(getInvokeTarget(sysJob),appName,threadLongLocal.get(),threadDateLocal.get());
                executed = true;
                after(sysJob,appName,null);
            } catch (Exception e){
                log.error("任务执行异常:{}",e);
                // If doExecute succeeded but after itself threw, executed is already true, so no
                // second log row is written for the same run.
                if (!executed) {
                    after(sysJob,appName,e);
                }
            }
        }

        // Past the end time the job is deleted so Quartz will not fire it again; the check only
        // happens after a run.
        if(null!=sysJob.getEndTime()){
            if(new Date().after(sysJob.getEndTime())){
                JobKey jobKey = ScheduleUtils.getJobKey(sysJob.getId(),sysJob.getJobGroup());
                Scheduler scheduler = SpringUtils.getBean(Scheduler.class);
                if(scheduler.checkExists(jobKey)){
                    scheduler.deleteJob(jobKey);
                }
            }
        }
    }

    protected void before(){
        threadDateLocal.set(new Date().getTime());
        threadLongLocal.set(IdGenerator.getIdGenerator());
    }

    /**
     * 执行后
     *
     * @param sysJob  系统计划任务
     * @param appName 程序名称
     * @param e       异常信息
     */
    protected void after(SysJob sysJob, String appName,  Exception e)
    {
        Long startTime = threadDateLocal.get();
        threadDateLocal.remove();
        Long jobLogId = threadLongLocal.get();
        threadLongLocal.remove();


        SysJobLog sysJobLog = new SysJobLog();
        sysJobLog.setId(jobLogId);
        sysJobLog.setJobId(sysJob.getId());
        sysJobLog.setJobName(sysJob.getJobName());
        sysJobLog.setInvokeTarget(sysJob.getInvokeTarget());
        sysJobLog.setStartTime(startTime);
        sysJobLog.setBizSysCode(appName);

        sysJobLog.setEndTime(new Date().getTime());
        // Duration comes from the start time saved by before, e.g. start 1000 and end 1250 gives
        // 250 milliseconds in the message.
        long runMs = sysJobLog.getEndTime() - sysJobLog.getStartTime();
        sysJobLog.setJobMessage(sysJobLog.getJobName() + " 总共耗时：" + runMs + "毫秒");
        // Status 1 marks a run that threw and 0 one that returned normally.
        if (e != null)
        {
            sysJobLog.setStatus(1);
        }
        else
        {
            sysJobLog.setStatus( 0);
        }
        // 写入数据库当中
        SysJobLogService jobLogService = SpringUtils.getBean(SysJobLogService.class);
        jobLogService.addJobLog(sysJobLog);
    }

    /**
     * 执行方法，由子类重载
     *
     * @param invokeTarget 目标字符串
     * @param appName 程序名称
     * @param jobLogId 日志id
     * @param startTime 开始时间
     * @throws Exception 执行过程中的异常
     */
    protected abstract void doExecute(String invokeTarget,String appName,Long jobLogId,Long startTime) throws Exception;

    private String getInvokeTarget(SysJob sysJob){
        String invokeTarget = "";
        // class and springbean targets are used as stored. mqproducer builds a producer call, e.g.
        // producer id p1 and params x give task.producerSend('p1','x'). Any other type throws
        // inside execute's try, so the run is logged as failed.
        switch (sysJob.getInvokeTargetType()){
            case "class":
            case "springbean":
                invokeTarget = sysJob.getInvokeTarget();
                break;//已封装好的bean
            case "mqproducer":
                invokeTarget = StrUtil.format(PRODUCER_SEND_URL,sysJob.getProducerId(),sysJob.getMsgParams());
                break;
            default:
                throw new IncloudException("未知的执行目标");
        }
        return invokeTarget;
    }


}

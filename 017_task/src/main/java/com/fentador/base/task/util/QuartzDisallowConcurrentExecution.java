/*
 * Quartz job class for jobs that must not overlap: the DisallowConcurrentExecution annotation
 * stops Quartz from running two instances of the same job detail at once.
 */
package com.fentador.base.task.util;

import com.fentador.base.util.JobInvokeUtil;
import com.fentador.common.core.util.SpringUtils;

import org.quartz.DisallowConcurrentExecution;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

/**
 * 定时任务处理（禁止并发执行）
 */
@DisallowConcurrentExecution
public class QuartzDisallowConcurrentExecution extends AbstractQuartzJob
{
    private static final Logger log = LoggerFactory.getLogger(QuartzDisallowConcurrentExecution.class);


    @Override
    protected void doExecute(String invokeTarget,String appName,Long jobLogId,Long startTime) throws Exception{
        // The target runs in this process only when the subsystem code equals this application's
        // spring.application.name; otherwise it is published over RocketMQ.
        if(appName.equals(SpringUtils.getBean(Environment.class).getProperty("spring.application.name"))){
            JobInvokeUtil.invokeMethod(invokeTarget);
        } else {
            TaskRocketMqUtil.send(invokeTarget,appName,jobLogId,startTime);
        }
    }
}

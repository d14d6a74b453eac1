/*
 * Starts the log-cleanup and job-cleanup background threads once Spring Boot has finished
 * starting, through the ApplicationRunner callback.
 */
package com.fentador.base.task.executor;

import com.fentador.base.task.thread.JobCleanThread;
import com.fentador.base.task.thread.JobLogCleanThread;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

/**
 * @Description 用于清除任务调度日志及任务的执行器
 */
@Component
public class JobCleanExecutor implements ApplicationRunner {

    private static final Logger log = LoggerFactory.getLogger(JobCleanExecutor.class);


    /**
     * Both threads are single instances taken from getInstance, and the log thread is started
     * first.
     */
    @Override
    public void run(ApplicationArguments args) {
        // 开启定时清除日志线程
        JobLogCleanThread.getInstance().start();
        // 开启定时清除任务线程
        JobCleanThread.getInstance().start();

    }

}

/*
 * Runs a daemon loop that calls the job log service's timed clean-up once a day, looking the
 * service up from Spring on each pass.
 */
package com.fentador.base.task.thread;

import com.fentador.base.task.service.SysJobLogService;
import com.fentador.common.core.util.SpringUtils;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

/**
 * 定时清块过时日志
 */
@Slf4j
public class JobLogCleanThread {

  private static JobLogCleanThread instance = new JobLogCleanThread();

  public static JobLogCleanThread getInstance() {
    return instance;
  }

  private Thread localThread;


  public void start() {
    localThread = new Thread(() -> {
      while (true) {
        try {
          try {
            // A failed clean-up is only logged, so the daily sleep still follows and the loop
            // keeps running.
            SpringUtils.getBean(SysJobLogService.class).timerCleanSysJobLogs();
          } catch (RuntimeException e) {
            log.error("Job log cleanup failed", e);
          }
          TimeUnit.DAYS.sleep(1);
        } catch (InterruptedException e) {
          // 忽略休眠异常 等待下次休眠处理
        }
      }
    });
    localThread.setDaemon(true);
    localThread.setName("Task JobLog Clean");
    localThread.start();
  }
}

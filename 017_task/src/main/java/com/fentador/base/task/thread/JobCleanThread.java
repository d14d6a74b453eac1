/*
 * Runs a background daemon loop that removes expired scheduled jobs once a day from Quartz, the
 * job table and the job log table. The jobs to remove come from getCleanSysJobs, and the loop is
 * started through start on the single shared instance.
 */
package com.fentador.base.task.thread;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fentador.base.task.entity.SysJob;
import com.fentador.base.task.entity.SysJobLog;
import com.fentador.base.task.service.SysJobLogService;
import com.fentador.base.task.service.SysJobService;
import com.fentador.base.task.util.ScheduleUtils;
import com.fentador.common.core.util.SpringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;

/**
 * 定时清块过时Job
 */
@Slf4j
public class JobCleanThread {

  /**
   * Created eagerly as the single instance; callers reach it through getInstance.
   */
  private static JobCleanThread instance = new JobCleanThread();

  public static JobCleanThread getInstance() {
    return instance;
  }

  private Thread localThread;


  public void start() {
    // Each call to start builds and launches a new thread and replaces the stored reference.
    localThread = new Thread(() -> {
      while (true) {
        try {
          log.info("清除日志、清除调度、清楚quartz里面的Job Start");
          // 这里需要通过bean的方式取到，否则无法使用
          final Scheduler scheduler = SpringUtils.getBean(Scheduler.class);
          final SysJobService sysJobService = SpringUtils.getBean(SysJobService.class);
          final SysJobLogService sysJobLogService = SpringUtils.getBean(SysJobLogService.class);
          // Services are looked up again on every pass, so the Spring context has to be available
          // whenever a pass begins.
          final List<SysJob> sysJobs = sysJobService.getCleanSysJobs();
          // For each job, the Quartz job is deleted first, then the row, then its logs. On a Quartz
          // error the job is kept for the next pass and the remaining jobs are still processed.
          sysJobs.forEach(x -> {
            // 从定时任务列表中删除此任务
            final JobKey jobKey = ScheduleUtils.getJobKey(x.getId(), x.getJobGroup());
            try {
              if (scheduler.checkExists(jobKey)) {
                scheduler.deleteJob(jobKey);
              }
            } catch (SchedulerException e) {
              // quartz出错时保留该任务，下次再清理
              log.error("删除quartz中的Job失败: {}", jobKey, e);
              return;
            }
            // 从数据库中删除任务
            sysJobService.removeById(x.getId());
            // 从数据库中删除任务日志
            sysJobLogService.remove(Wrappers.<SysJobLog>lambdaQuery().eq(SysJobLog::getJobId, x.getId()));
          });
          log.info("清除日志、清除调度、清楚quartz里面的Job End");
          // An interrupt ends this sleep early, the catch below swallows it, and the next pass
          // starts at once.
          TimeUnit.DAYS.sleep(1);
        } catch (InterruptedException e) {
          // 忽略休眠异常 等待下次休眠处理
        } catch (RuntimeException e) {
          // Any runtime failure aborts the rest of this pass; after logging, the thread waits a
          // day before it tries again.
          log.error("清除Job失败", e);
          try {
            TimeUnit.DAYS.sleep(1);
          } catch (InterruptedException ie) {
            // 忽略休眠异常 等待下次休眠处理
          }
        }
      }
    });
    // The daemon flag lets the JVM exit without stopping this loop.
    localThread.setDaemon(true);
    localThread.setName("Task Job Clean");
    localThread.start();
  }
}

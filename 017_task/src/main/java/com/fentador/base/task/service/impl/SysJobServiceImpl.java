/*
 * Manages scheduled job rows in the database and keeps the Quartz scheduler in step with them.
 * Each write method changes the row first and touches Quartz only when the database call reports
 * success, using a job key built from the row id and job group. Status 0 leads to the Quartz job
 * being resumed or created, and status 1 leads to it being paused. getCleanSysJobs selects rows
 * whose end time passed long enough ago to be purged, for the background clean-up thread to
 * remove.
 */
package com.fentador.base.task.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.pojo.task.constants.TaskEnum;
import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.base.pojo.task.vo.SysJobVo;
import com.fentador.base.task.entity.SysJob;
import com.fentador.base.task.mapper.SysJobMapper;
import com.fentador.base.task.service.SysJobLogService;
import com.fentador.base.task.service.SysJobService;
import com.fentador.base.task.util.CronUtils;
import com.fentador.base.task.util.ScheduleUtils;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.db.data.IModel;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.quartz.JobDataMap;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 定时任务调度表 服务实现类
 * </p>
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class SysJobServiceImpl extends ServiceImpl<SysJobMapper, SysJob> implements SysJobService {

  /**
   * Injected from the Spring property; buildSysJobDto stores it as the business system codes of
   * message-producer jobs.
   */
  @Value("${spring.application.name}")
  private String applicationName;
  private final Mapper dozerMapper;
  private final Scheduler scheduler;
  private final SysJobLogService sysJobLogService;

  @Override
  public IPage<SysJobVo> queryPageList(final SysJobDto sysJobDto) {
    // 有bizSysCodes， 根据bizSysCodes查询
    final List<String> sysCodesArr = StrUtil.split(sysJobDto.getBizSysCodes(), ",");
    // Each filter is added only when its input is present, so an empty DTO pages over all rows,
    // newest first by creation time.
    final Page<SysJob> page =
        this.page(
            sysJobDto.getPage(),
            Wrappers.<SysJob>lambdaQuery()
                .in(
                    CollectionUtil.isNotEmpty(sysCodesArr),
                    SysJob::getBizSysCodes,
                    sysCodesArr)
                .like(
                    StrUtil.isNotEmpty(sysJobDto.getJobName()),
                    SysJob::getJobName,
                    sysJobDto.getJobName())
                .eq(
                    StrUtil.isNotEmpty(sysJobDto.getJobGroup()),
                    SysJob::getJobGroup,
                    sysJobDto.getJobGroup())
                .eq(
                    ObjectUtil.isNotNull(sysJobDto.getStatus()),
                    SysJob::getStatus,
                    sysJobDto.getStatus())
                .orderByDesc(IModel::getCreateTime));
    return DozerUtils.mapPage(dozerMapper, page, SysJobVo.class);
  }

  @Override
  @Transactional(rollbackFor = Exception.class)
  public boolean addSysJob(final SysJobDto sysJobDto) throws SchedulerException {
    // The DTO may be changed in place by buildSysJobDto before it is mapped to the entity.
    final SysJob job = dozerMapper.map(this.buildSysJobDto(sysJobDto), SysJob.class);
    final boolean save = this.save(job);
    if (save) {
      // Runs inside a transaction that rolls back on any exception, so a scheduler failure here
      // also undoes the insert.
      ScheduleUtils.createScheduleJob(scheduler, job);
    }
    return save;
  }

  @Override
  @Transactional
  public boolean delSysJob(final Long id) throws SchedulerException {
    final SysJob sysJob = Optional.ofNullable(this.getById(id))
        .orElseThrow(() -> new IncloudException("未找到要删除的信息"));
    final boolean remove = this.removeById(id);
    if (remove) {
      scheduler.deleteJob(ScheduleUtils.getJobKey(sysJob.getId(), sysJob.getJobGroup()));
    }
    // Logs for the job are deleted whether or not the row delete reported success.
    sysJobLogService.deleteJobLogByJobId(id);
    return remove;
  }

  @Override
  @Transactional
  public boolean changeStatus(final Long id) throws SchedulerException {
    final SysJob sysJob = Optional.ofNullable(this.getById(id))
        .orElseThrow(() -> new IncloudException("未找到任务调度信息"));
    // Flips the status: 0 becomes 1 and any other non-null value becomes 0.
    final Integer state = sysJob.getStatus() == 0 ? 1 : 0;
    // Switching to 0 is refused once the end time has passed, for example an end time of
    // yesterday, while switching to 1 is always allowed.
    if (state == 0 && sysJob.getEndTime() != null && new Date().after(sysJob.getEndTime())) {
      throw new IncloudException("请检查结束日期");
    }
    sysJob.setStatus(state);
    final boolean update = this.updateById(sysJob);
    if (update && state == 0) {
      final JobKey jobKey = ScheduleUtils.getJobKey(sysJob.getId(), sysJob.getJobGroup());
      // If Quartz no longer holds the job, it is rebuilt from the row instead of resumed.
      if (scheduler.checkExists(jobKey)) {
        scheduler.resumeJob(ScheduleUtils.getJobKey(sysJob.getId(), sysJob.getJobGroup()));
      } else {
        ScheduleUtils.createScheduleJob(scheduler, sysJob);
      }
    } else if (update && state == 1) {
      scheduler.pauseJob(ScheduleUtils.getJobKey(sysJob.getId(), sysJob.getJobGroup()));
    }
    return update;
  }

  @Override
  public boolean run(final Long jobId) throws SchedulerException {
    final SysJob sysJob = Optional.ofNullable(this.getById(jobId))
        .orElseThrow(() -> new IncloudException("未找到任务调度信息"));
    final JobKey jobKey = ScheduleUtils.getJobKey(sysJob.getId(), sysJob.getJobGroup());
    // A manual run needs the job to still exist in Quartz; the row alone is not enough.
    if (!scheduler.checkExists(jobKey)) {
      throw new IncloudException("调度信息不存在，请检查结束日期");
    }
    // 参数
    final JobDataMap dataMap = new JobDataMap();
    // The entity travels in the trigger's data map under the task properties key, and neither the
    // status nor the row is changed by a manual run.
    dataMap.put(TaskEnum.TASK_PROPERTIES.getCode(), sysJob);
    scheduler.triggerJob(jobKey, dataMap);
    return true;
  }

  @Override
  @Transactional
  public boolean editSysJob(final SysJobDto sysJobDto) throws SchedulerException {
    final SysJob job = dozerMapper.map(this.buildSysJobDto(sysJobDto), SysJob.class);
    // The update is keyed on the DTO's id, and the Quartz job is then rebuilt from the mapped
    // entity so changed schedule settings take effect.
    final boolean update = this.updateById(job);
    if (update) {
      final JobKey jobKey = ScheduleUtils.getJobKey(job.getId(), job.getJobGroup());
      if (scheduler.checkExists(jobKey)) {
        // 防止创建时存在数据问题 先移除，然后在执行创建操作
        scheduler.deleteJob(jobKey);
      }
      ScheduleUtils.createScheduleJob(scheduler, job);
    }
    return update;
  }

  @Override
  public boolean checkCronExpressionIsValid(final String cronExpression) {
    return CronUtils.isValid(cronExpression);
  }

  @Override
  public SysJobVo getSysJob(final Long id) {
    final SysJob sysJob = Optional.ofNullable(this.getById(id))
        .orElseThrow(() -> new IncloudException("未找到任务调度信息"));
    return ObjectUtil.isNull(sysJob) ? null : dozerMapper.map(sysJob, SysJobVo.class);
  }

  @Override
  public List<SysJob> getCleanSysJobs() {
    log.info("获取过期要清除的Job");
    // 获取已经过期
    return this.baseMapper.selectList(Wrappers.<SysJob>lambdaQuery()
        .isNotNull(SysJob::getEndTime)
        .le(SysJob::getEndTime, new Date())
        .gt(SysJob::getJobExpiredDayClean, 0)
    ).stream().filter((sysJob) -> {
      // The query already keeps only rows ending at or before now with a positive clean-day
      // setting; elapsed days are truncated to whole days and increased by one, so an end time 2.5
      // days ago gives 3, and a setting of 3 selects the row.
      long between = DateUtil.between(new Date(), sysJob.getEndTime(), DateUnit.DAY) + 1;
      return (between >= sysJob.getJobExpiredDayClean());
    }).toList();
  }

  private SysJobDto buildSysJobDto(final SysJobDto sysJobDto) {
    // Message-producer jobs get this application's name as their business system codes, replacing
    // any value that was sent.
    if ("mqproducer".equals(sysJobDto.getInvokeTargetType())) {
      sysJobDto.setBizSysCodes(this.applicationName);
    }
    return sysJobDto;
  }
}

/*
 * Prepares a job request and hands it to SysJobService. addSysJob settles the cron expression,
 * validates it, copies the DTO and fixes its id, group and status before delegating. deleteSysJob
 * first confirms that the job exists.
 */
package com.fentador.base.task.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.base.task.entity.SysJob;
import com.fentador.base.task.mapper.SysJobMapper;
import com.fentador.base.task.service.SysJobApiService;
import com.fentador.base.task.service.SysJobService;
import com.fentador.base.task.util.CronUtils;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;

import org.quartz.SchedulerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 定时任务调度表 服务实现类
 * </p>
 */
@Service
public class SysJobApiServiceImpl extends ServiceImpl<SysJobMapper, SysJob> implements SysJobApiService {

    private static final Logger log = LoggerFactory.getLogger(SysJobApiServiceImpl.class);

    private SysJobService sysJobService;

    private Mapper dozerMapper;

    @Transactional
    @Override
    public Long addSysJob(SysJobDto sysJobDto) throws SchedulerException {
        log.info("创建系统任务:{}", sysJobDto);
        // An empty cronExpression is built from startTime by CronUtils.getCron, so callers may
        // give either a cron string or a start time.
        String cronExpression = StrUtil.isEmpty(sysJobDto.getCronExpression()) ? CronUtils.getCron(sysJobDto.getStartTime()) : sysJobDto.getCronExpression();
        // A built expression is validated as well; a bad one throws before anything is written.
        if (!CronUtils.isValid(cronExpression)) {
            throw new IncloudException("Cron表达式错误");
        }
        // Dozer maps into a new DTO, so the id, group and status set below land on the copy and
        // not on the caller's object.
        SysJobDto sysJob = dozerMapper.map(sysJobDto, SysJobDto.class);
        sysJob.setId(IdGenerator.getIdGenerator());
        // 任务类型：系统任务
        sysJob.setJobGroup("SYSTEM");
        // 状态
        sysJob.setStatus(0);
        sysJob.setCronExpression(cronExpression);
        sysJobService.addSysJob(sysJob);
        // The id comes from IdGenerator rather than the database, so it can be returned although
        // the delegate's boolean result is ignored.
        return sysJob.getId();
    }

    @Override
    public Boolean deleteSysJob(Long id) throws SchedulerException {
        log.info("删除任务:{}", id);
        // A missing id returns false here instead of reaching delSysJob.
        if (ObjectUtil.isNull(sysJobService.getById(id))) {
            return false;
        }
        return sysJobService.delSysJob(id);

    }

    /**
     * Both dependencies are injected through this constructor.
     */
    public SysJobApiServiceImpl(final SysJobService sysJobService, final Mapper dozerMapper) {
        this.sysJobService = sysJobService;
        this.dozerMapper = dozerMapper;
    }
}

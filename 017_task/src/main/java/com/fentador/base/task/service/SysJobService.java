/*
 * Job management contract: paging, create, edit, delete, status change, immediate run, cron
 * checking and lookup. Each method that acts on the Quartz scheduler declares SchedulerException.
 */
package com.fentador.base.task.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.base.pojo.task.vo.SysJobVo;
import com.fentador.base.task.entity.SysJob;

import java.util.List;

import org.quartz.SchedulerException;

/**
 * <p>
 * 定时任务调度表 服务类
 * </p>
 */
public interface SysJobService extends IService<SysJob> {

    IPage<SysJobVo> queryPageList(SysJobDto sysJobDto);

    boolean addSysJob(SysJobDto sysJobDto) throws SchedulerException;

    boolean delSysJob(Long id) throws SchedulerException;

    /**
     * Takes only the id, so the new status is worked out by the implementation.
     */
    boolean changeStatus(Long id) throws SchedulerException;

    boolean run(Long id) throws SchedulerException;

    boolean editSysJob(SysJobDto sysJobDto) throws SchedulerException;

    /**
     * Lets callers test a cron string before saving it.
     */
    boolean checkCronExpressionIsValid(String cronExpression);

    SysJobVo getSysJob(Long id);

    /**
     * Supplies the jobs that the cleanup process works on.
     */
    List<SysJob> getCleanSysJobs();
}

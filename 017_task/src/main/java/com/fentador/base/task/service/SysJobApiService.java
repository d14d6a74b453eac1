/*
 * Contract for adding and removing jobs on top of the generic MyBatis-Plus service.
 */
package com.fentador.base.task.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.base.task.entity.SysJob;

import org.quartz.SchedulerException;

/**
 * <p>
 * 定时任务调度表 服务类
 * </p>
 */
public interface SysJobApiService  extends IService<SysJob> {
    /**
     * Returns the id of the new job.
     */
    Long addSysJob(SysJobDto sysJobDto) throws SchedulerException;

    /**
     * Returns false when no job has this id.
     */
    Boolean deleteSysJob(Long id) throws SchedulerException;

}

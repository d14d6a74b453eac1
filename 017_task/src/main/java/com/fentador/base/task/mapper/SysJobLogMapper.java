/*
 * MyBatis mapper for the job log table that inherits basic CRUD from BaseMapper and adds one
 * custom query.
 */
package com.fentador.base.task.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.pojo.task.vo.SysJobLogVo;
import com.fentador.base.task.entity.SysJobLog;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 定时任务调度日志表 Mapper 接口
 * </p>
 */
@Mapper
public interface SysJobLogMapper extends BaseMapper<SysJobLog> {

    /**
     * Returns log rows that each carry their retention days in jobLogExpiredDayClean, which
     * timerCleanSysJobLogs reads to choose rows to delete.
     */
    List<SysJobLogVo> getJobLogExpiredDayList();
}

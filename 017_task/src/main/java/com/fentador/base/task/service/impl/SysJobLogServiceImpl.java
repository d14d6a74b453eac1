/*
 * Service over the job log table. It pages logs into VOs, inserts logs, deletes them by job, by id
 * list or in bulk, and runs the timed cleanup, which deletes each log older than its own retention
 * days.
 */
package com.fentador.base.task.service.impl;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.base.pojo.task.dto.SysJobLogDto;
import com.fentador.base.pojo.task.vo.SysJobLogVo;
import com.fentador.base.task.entity.SysJobLog;
import com.fentador.base.task.mapper.SysJobLogMapper;
import com.fentador.base.task.service.SysJobLogService;
import com.fentador.common.core.util.DozerUtils;

import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SysJobLogServiceImpl extends ServiceImpl<SysJobLogMapper, SysJobLog> implements SysJobLogService {

    private static final Logger log = LoggerFactory.getLogger(SysJobLogServiceImpl.class);

    private final Mapper dozerMapper;

    @Override
    public IPage<SysJobLogVo> queryPageList(SysJobLogDto sysJobLogDto) {
        // Each filter is added only when its field is set: jobId and status by exact match,
        // jobName as a LIKE substring; DozerUtils.mapPage turns the page of entities into
        // SysJobLogVo.
        return DozerUtils.mapPage(dozerMapper,
                page(sysJobLogDto.getPage(),
                        Wrappers.lambdaQuery(SysJobLog.class)
                                .eq(ObjectUtil.isNotNull(sysJobLogDto.getJobId()),SysJobLog::getJobId, sysJobLogDto.getJobId())
                                .like(StrUtil.isNotEmpty(sysJobLogDto.getJobName()),SysJobLog::getJobName, sysJobLogDto.getJobName())
                                .eq(ObjectUtil.isNotNull(sysJobLogDto.getStatus()),SysJobLog::getStatus, sysJobLogDto.getStatus())
                ),
                SysJobLogVo.class
        );
    }

    /**
     * 添加任务日志
     *
     */
    @Override
    public boolean addJobLog(SysJobLog jobLog) {
        return save(jobLog);
    }


    /**
     * 批量删除调度通知日志信息
     *
     * @param jobId 任务Id
     * @return 结果
     */
    @Override
    public boolean deleteJobLogByJobId(Long jobId) {
        return remove(Wrappers.lambdaQuery(SysJobLog.class).eq(SysJobLog::getJobId, jobId));
    }

    /**
     * 批量删除调度通知日志信息
     *
     * @param ids 需要删除的数据Id
     * @return 结果
     */
    @Override
    public boolean deleteJobLogByIds(String ids) {
        // An input such as "3,7" becomes ["3","7"]; the pieces are not trimmed.
        return removeByIds(Arrays.asList(ids.split(",")));
    }


    /**
     * 直接清除已有的日志信息
     *
     * @param jobId 任务Id，为空时不按任务过滤
     * @return 结果
     */
    @Override
    public boolean cleanJobLog(Long jobId) {
        // With a null jobId the condition is skipped, so the wrapper has no filter and every log
        // row is removed.
        return remove(Wrappers.lambdaQuery(SysJobLog.class).eq(ObjectUtil.isNotNull(jobId),SysJobLog::getJobId, jobId));
    }


    /**
     * 自动清除定时任务日志
     */
    @Override
    public void timerCleanSysJobLogs(){
        log.info("定时清除日志Start");
        // The retention period comes with each row from the custom query, so different jobs can
        // keep their logs for different lengths of time.
        List<SysJobLogVo> jobLogExpiredDayList = baseMapper.getJobLogExpiredDayList();
        List<Long> clearLogIdList = jobLogExpiredDayList
                .stream()
                .filter(sysJobLogVo -> {
                    // ChronoUnit.DAYS counts whole days, cutting off any part day, and then one is
                    // added; a log created 2.5 days ago counts as 3.
                    long between = LocalDateTimeUtil.between(sysJobLogVo.getCreateTime(), LocalDateTimeUtil.now(), ChronoUnit.DAYS) + 1;
                    // With a retention of 3, a count of 3 is kept and the row is deleted once the
                    // count reaches 4, that is, after three full days.
                    return between > sysJobLogVo.getJobLogExpiredDayClean();
                })
                .map(IVo::getId).toList();
        // Deletes all the chosen rows in one call by id.
        this.removeByIds(clearLogIdList);
        log.info("定时清除日志End");
    }

    public SysJobLogServiceImpl(final Mapper dozerMapper) {
        this.dozerMapper = dozerMapper;
    }
}

package com.fentador.base.task.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.pojo.task.dto.SysJobLogDto;
import com.fentador.base.pojo.task.vo.SysJobLogVo;
import com.fentador.base.task.entity.SysJobLog;

/**
 * <p>
 * 定时任务调度日志表 服务类
 * </p>
 */
public interface SysJobLogService extends IService<SysJobLog> {

    /**
     * jobId and status filter only when non-null, jobName only when non-empty, as a substring
     * match.
     */
    IPage<SysJobLogVo> queryPageList(SysJobLogDto sysJobLogDto);

    /**
     * 添加任务日志
     *
     */
    boolean addJobLog(SysJobLog jobLog);

    /**
     * 批量删除调度通知日志信息
     *
     * @param jobId 任务Id
     * @return 结果
     */
    boolean deleteJobLogByJobId(Long jobId);

    /**
     * 批量删除调度通知日志信息
     *
     * @param ids 需要删除的数据Id
     * @return 结果
     */
    boolean deleteJobLogByIds(String ids);

    /**
     * 直接清除已有的日志信息
     *
     * @param jobId 任务Id，为空时不按任务过滤
     * @return 结果
     */
    boolean cleanJobLog(Long jobId);

    /**
     * 自动清除定时任务日志
     */
    void timerCleanSysJobLogs();
}

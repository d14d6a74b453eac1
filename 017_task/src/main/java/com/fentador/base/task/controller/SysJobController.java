/*
 * REST endpoints under /job for managing scheduled jobs. Each endpoint delegates to SysJobService
 * and wraps the return value with Result.success. Add, delete, status change, run-now and edit
 * declare SchedulerException and let it propagate from the service. The two cron endpoints support
 * editing: one reports whether an expression is valid, and the other lists upcoming trigger times,
 * but only after that same validity check passes.
 */
package com.fentador.base.task.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.base.pojo.task.vo.SysJobVo;
import com.fentador.base.task.service.SysJobService;
import com.fentador.base.task.util.CronUtils;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.Result;
import com.fentador.common.log.annotation.SysLog;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.quartz.SchedulerException;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 调度任务 Controller
 */
@RestController
@AllArgsConstructor
@RequestMapping("/job")
@Tag(name = "Job", description = "调度任务 Controller")
@Slf4j
public class SysJobController {
    /**
     * The only collaborator, injected through the constructor that Lombok generates for all final
     * fields.
     */
    private final SysJobService sysJobService;

    @SysLog("调度任务分页查询")
    @PostMapping("/page")
    @Operation(summary = "调度任务分页查询")
    public Result<IPage<SysJobVo>> page(@RequestBody SysJobDto sysJobDto) {
        return Result.success(sysJobService.queryPageList(sysJobDto));
    }

    @SysLog(value = "调度任务新增", operateType = "OPERATE_TYPE_ADD")
    @PostMapping
    @Operation(summary = "调度任务新增")
    public Result addSysJob(@Validation @RequestBody SysJobDto sysJobDto) throws SchedulerException {
        return Result.success(sysJobService.addSysJob(sysJobDto));
    }

    @SysLog(value = "调度任务删除", operateType = "OPERATE_TYPE_DEL")
    @DeleteMapping("/{id}")
    @Operation(summary = "调度任务删除")
    public Result delSysJob(@PathVariable(name = "id") Long id) throws SchedulerException {
        return Result.success(sysJobService.delSysJob(id));
    }

    @SysLog("调度任务详情")
    @GetMapping("/{id}")
    @Operation(summary = "调度任务详情")
    public Result<SysJobVo> getSysJob(@PathVariable(name = "id") Long id) {
        return Result.success(sysJobService.getSysJob(id));
    }

    @SysLog(value = "调度任务修改状态", operateType = "OPERATE_TYPE_EDIT")
    @Operation(summary = "调度任务修改状态")
    @GetMapping(value = "/changeStatus")
    public Result changeStatus(@RequestParam("jobId") Long jobId) throws SchedulerException {
        return Result.success(sysJobService.changeStatus(jobId));
    }

    @SysLog(value = "任务调度立即执行一次", operateType = "OPERATE_TYPE_EDIT")
    @Operation(summary = "任务调度立即执行一次")
    @GetMapping(value = "/run")
    public Result run(@RequestParam("jobId") Long jobId) throws SchedulerException {
        // Asks the service to trigger the job once, apart from its cron schedule.
        return Result.success(sysJobService.run(jobId));
    }

    @SysLog(value = "调度任务编辑", operateType = "OPERATE_TYPE_EDIT")
    @PutMapping(value = "")
    @Operation(summary = "调度任务编辑")
    public Result editSysJob(@RequestBody SysJobDto sysJobDto) throws SchedulerException {
        return Result.success(sysJobService.editSysJob(sysJobDto));
    }

    @SysLog("校验cron表达式是否有效")
    @GetMapping("/checkCronExpressionIsValid")
    @Operation(summary = "校验cron表达式是否有效")
    public Result checkCronExpressionIsValid(@RequestParam(value = "cronExpression", required = false) String cronExpression) {
        return Result.success(sysJobService.checkCronExpressionIsValid(cronExpression));
    }

    @SysLog("查询cron表达式近10次的执行时间")
    @GetMapping("/queryCronExpression")
    @Operation(summary = "查询cron表达式近10次的执行时间")
    public Result queryCronExpression(@RequestParam(value = "cronExpression", required = false) String cronExpression) {
        // Validating first means CronUtils only receives expressions the service accepts; any
        // expression the check rejects ends in an IncloudException instead of a list of trigger
        // times.
        if (sysJobService.checkCronExpressionIsValid(cronExpression)) {
            return Result.success(CronUtils.getRecentTriggerTime(cronExpression));
        }
        throw new IncloudException("表达式错误");
    }

}

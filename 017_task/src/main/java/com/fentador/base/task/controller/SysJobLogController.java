/*
 * REST endpoints under /jobLog for paging, deleting and clearing job execution log rows. Each
 * endpoint hands its argument straight to SysJobLogService and wraps the result with
 * Result.success.
 */
package com.fentador.base.task.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.fentador.base.pojo.task.dto.SysJobLogDto;
import com.fentador.base.pojo.task.vo.SysJobLogVo;
import com.fentador.base.task.service.SysJobLogService;
import com.fentador.common.core.util.Result;
import com.fentador.common.log.annotation.SysLog;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 调度任务日志 Controller
 */
@RestController
@RequestMapping("/jobLog")
@Tag(name = "JobLog", description = "调度任务日志 Controller")
@AllArgsConstructor
@Slf4j
public class SysJobLogController {
    private final SysJobLogService sysJobLogService;

    @SysLog("调度任务分页查询")
    @PostMapping("/page")
    @Operation(summary = "调度任务分页查询")
    public Result<IPage<SysJobLogVo>> page(@RequestBody SysJobLogDto sysJobLogDto) {
        return Result.success(sysJobLogService.queryPageList(sysJobLogDto));
    }

    @SysLog(value = "调度任务删除", operateType = "OPERATE_TYPE_DEL")
    @DeleteMapping("/{ids}")
    @Operation(summary = "调度任务删除")
    public Result delSysJobLog(@PathVariable(name = "ids") String ids) {
        return Result.success(sysJobLogService.deleteJobLogByIds(ids));
    }

    @SysLog("清空调度任务日志")
    @GetMapping("/clean")
    @Operation(summary = "清空调度任务日志")
    public Result clean(@RequestParam(value = "jobId", required = false) Long jobId) {
        return Result.success(sysJobLogService.cleanJobLog(jobId));
    }
}

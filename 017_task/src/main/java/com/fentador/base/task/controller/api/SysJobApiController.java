/*
 * Exposes REST endpoints under /api for creating and deleting scheduled jobs. Each handler passes
 * its input straight to SysJobApiService and returns the service result as the response body. A
 * Quartz SchedulerException raised by the service propagates out of the handler.
 */
package com.fentador.base.task.controller.api;

import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.base.task.service.SysJobApiService;

import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.quartz.SchedulerException;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 定时任务调度Controller
 */
@Slf4j
@RestController
@RequestMapping("/api")
@AllArgsConstructor
@Tag(name = "JobApi", description = "调度任务内部调用ApiController")
public class SysJobApiController{
	/**
	 * Injected through the Lombok-generated constructor; the controller holds no other state.
	 */
	private final SysJobApiService sysJobApiService;
	
    /**
     * 新增任务调度
     */
    @PostMapping("/save")
    public Long save(@RequestBody SysJobDto sysJobDto) throws SchedulerException {
        return sysJobApiService.addSysJob(sysJobDto);
    }

    /**
     * 删除任务调度
     */
    @DeleteMapping("/del/{id}")
    public boolean del(@PathVariable("id") String id) throws SchedulerException {
        // The path segment is parsed with Long.valueOf, so a non-numeric id such as "abc" throws
        // NumberFormatException before the service is called.
        return sysJobApiService.deleteSysJob(Long.valueOf(id));
    }
    

}

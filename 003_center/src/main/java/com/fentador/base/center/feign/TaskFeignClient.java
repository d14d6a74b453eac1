/*
 * Declares calls to the incloud-base-main service: a POST that sends a job DTO as the JSON body,
 * and a DELETE that takes a numeric id in the path.
 */
package com.fentador.base.center.feign;

import com.fentador.base.pojo.task.dto.SysJobDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 任务调度接口
 **/
@FeignClient(value = "incloud-base-main")
public interface TaskFeignClient {

    /**
     * Returns the Long that the remote endpoint answers with.
     */
    @PostMapping("/api/save")
    public Long save(@RequestBody SysJobDto sysJobDto);

    /**
     * The id is a primitive long, so a null id cannot be passed to this call.
     */
    @DeleteMapping("/api/del/{id}")
    public boolean del(@PathVariable("id") long id);
}

/*
 * Declares, through OpenFeign, the HTTP calls this starter makes to the incloud-base-center
 * service: start and send post a body and get back the resulting to-do, while finish and delete
 * put a Long id in the path and get a Boolean. Each reply is wrapped in Result, whose code the
 * caller must check.
 */
package com.fentador.base.center.starter.feign;

import com.fentador.base.center.starter.dto.SendTodoDto;
import com.fentador.base.center.starter.dto.StartTodoDto;
import com.fentador.base.center.starter.vo.TodoVo;
import com.fentador.common.core.util.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service is looked up by this name, and every mapping below is prefixed with the api path.
 */
@FeignClient(value = "incloud-base-center", path = "api/")
public interface CenterClient {

    /**
     * 发起启动任务
     *
     * @return R
     */
    @PostMapping("/startTask")
    Result<TodoVo> startTask(@RequestBody StartTodoDto todoDto);

    /**
     * 办理任务
     *
     * @return R
     */
    @PostMapping("/sendTask")
    Result<TodoVo> sendTask(@RequestBody SendTodoDto todoDto);

    /**
     * 结束任务
     *
     * @return R
     */
    @PutMapping("/finishTask/{taskNodeInstId}")
    Result<Boolean> finishTask(@PathVariable Long taskNodeInstId);

    /**
     * 删除任务
     *
     * @return R
     */
    @DeleteMapping("/delTask/{taskInstId}")
    Result<Boolean> delTask(@PathVariable Long taskInstId);
}

/*
 * Offers the /api endpoints that move a task through its lifecycle: start it, handle and send it
 * on, finish it, or delete it. Each handler forwards to ApiService and wraps the return in
 * Result.success.
 */
package com.fentador.base.center.controller.api;

import com.fentador.base.center.service.ApiService;
import com.fentador.base.pojo.center.dto.SendTodoDto;
import com.fentador.base.pojo.center.dto.StartTodoDto;
import com.fentador.base.pojo.center.vo.TodoVo;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
@Tag(name = "CenterApiController", description = "Api接口")
@RequiredArgsConstructor
public class CenterApiController{

    private static final Logger log = LoggerFactory.getLogger(CenterApiController.class);

    private final ApiService apiService;

    @Operation(summary = "启动任务")
    @PostMapping("/startTask")
    public Result<TodoVo> startTask(@RequestBody StartTodoDto todoDto){
        return Result.success(apiService.startTask(todoDto));
    }

    @Operation(summary = "办理任务")
    @PostMapping("/sendTask")
    public Result<TodoVo> sendTask(@RequestBody SendTodoDto todoDto){
        return Result.success(apiService.sendTask(todoDto));
    }

    /**
     * Finishing is keyed by taskNodeInstId while deletion below is keyed by taskInstId; these are
     * different ids and must not be swapped. finishExplain is optional and may reach ApiService as
     * null.
     */
    @Operation(summary = "完成任务")
    @PutMapping("/finishTask/{taskNodeInstId}")
    public Result<Boolean> finishTask(@PathVariable Long taskNodeInstId, @RequestParam(value = "finishExplain", required = false) String finishExplain){
        return Result.success(apiService.finishTask(taskNodeInstId,finishExplain));
    }

    /**
     * Both path ids are bound as Long, so a value that is not a number fails conversion before
     * ApiService is called.
     */
    @Operation(summary = "删除任务")
    @DeleteMapping("/delTask/{taskInstId}")
    public Result<Boolean> delTask(@PathVariable Long taskInstId){
        return Result.success(apiService.delTask(taskInstId));
    }
}

package com.fentador.base.center.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.center.entity.Todo;
import com.fentador.base.center.service.TodoService;
import com.fentador.base.pojo.center.dto.TodoDto;
import com.fentador.base.pojo.center.vo.TodoVo;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 待办任务
 */
@RestController
@RequestMapping("/todo")
@Tag(name = "TodoController", description = "待办任务 Controller")
@RequiredArgsConstructor
public class TodoController {

    private static final Logger log = LoggerFactory.getLogger(TodoController.class);

    private final TodoService todoService;

    @Operation(summary = "待办详情")
    @GetMapping("/detail/{id}")
    public Result<TodoVo> detail(@PathVariable("id") String id) {
        return Result.success(todoService.detail(id));
    }

    @Operation(summary = "分页视图")
    @PostMapping("/page/view")
    public Result<Page<TodoVo>> pageView(@RequestBody TodoDto todoDto){
        return Result.success(todoService.pageView(todoDto));
    }

    @Operation(summary = "我发起的")
    @PostMapping("/myStart")
    public Result<Page<Todo>> myStart(@RequestBody TodoDto todoDto) {
        return Result.success(todoService.myStart(todoDto));
    }

    @Operation(summary = "我的待办")
    @PostMapping("/myTask")
    public Result<Page<TodoVo>> myTask(@RequestBody TodoDto todoDto) {
        return Result.success(todoService.myTask(todoDto));
    }

    /**
     * The id is taken as a String and handed to the service unchanged.
     */
    @Operation(summary = "任务步骤列表")
    @GetMapping("/task/step/{id}")
    public Result<List<TodoVo>> taskStep(@PathVariable("id") String id){
        return Result.success(todoService.taskStep(id));
    }

}

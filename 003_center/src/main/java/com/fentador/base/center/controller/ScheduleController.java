package com.fentador.base.center.controller;

import com.fentador.base.center.service.TodoService;
import com.fentador.base.pojo.center.dto.TodoDto;
import com.fentador.base.pojo.center.vo.TodoVo;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * 日程
 */
@RestController
@RequestMapping("/todo")
@Tag(name = "ScheduleController", description = "日程 Controller")
@RequiredArgsConstructor
public class ScheduleController {

    private static final Logger log = LoggerFactory.getLogger(ScheduleController.class);

    private final TodoService todoService;

    @Operation(summary = "创建手动任务")
    @PostMapping("/create/manual")
    public Result<TodoVo> createManual(@RequestBody TodoDto todoDto){
        return Result.success(todoService.createManual(todoDto));
    }

    @Operation(summary = "编辑任务")
    @PutMapping("/update")
    public Result<TodoVo> updateManual(@RequestBody TodoDto todoDto){
        return Result.success(todoService.updateManual(todoDto));
    }

    /**
     * The id is a String here, unlike the Long ids in the api controller, and it is passed on
     * unparsed.
     */
    @Operation(summary = "删除任务")
    @DeleteMapping("/del/{id}")
    public Result<Boolean> delManual(@PathVariable("id") String id){
        return Result.success(todoService.delManual(id));
    }

    @Operation(summary = "设置提醒")
    @PostMapping("/set/reminder")
    public Result<Boolean> setReminder(@RequestBody TodoDto todoDto){
        return Result.success(todoService.setReminder(todoDto));
    }

    @Operation(summary = "删除提醒方式")
    @DeleteMapping("/del/reminder/{reminderIds}")
    public Result<Boolean> delTodoReminder(@PathVariable("reminderIds") String reminderIds){
        return Result.success(todoService.delTodoReminder(reminderIds));
    }

    @Operation(summary = "列表视图")
    @GetMapping("/list/view")
    public Result<List<TodoVo>> listView(@RequestParam(value = "taskStartTime",required = false) String taskStartTime,
                                         @RequestParam(value = "taskEndTime",required = false) String taskEndTime,
                                         @RequestParam(value = "taskName",required = false) String taskName){
        return Result.success(todoService.listView( taskStartTime, taskEndTime, taskName));
    }

    /**
     * Tasks come back grouped in a map keyed by String; taskTime is optional and may reach dayView
     * as null.
     */
    @Operation(summary = "天视图")
    @GetMapping("/day/view")
    public Result<Map<String,List<TodoVo>>> dayView(@RequestParam(value = "taskTime",required = false) String taskTime){
        return Result.success(todoService.dayView(taskTime));
    }

    /**
     * finishExplain is an optional query parameter, so a task can be finished with a null
     * explanation.
     */
    @Operation(summary = "完成任务")
    @PutMapping("/finish/{id}")
    public Result<Boolean> finishManual(@PathVariable("id") String id,
                                         @RequestParam(value = "finishExplain",required = false) String finishExplain){
        return Result.success(todoService.finishManual(id,finishExplain));
    }
}

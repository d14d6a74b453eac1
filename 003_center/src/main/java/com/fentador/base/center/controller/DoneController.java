/*
 * Exposes read-only HTTP endpoints under /done for finished tasks, each passing its input straight
 * to DoneService and wrapping the return in Result.success.
 */
package com.fentador.base.center.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.center.entity.Done;
import com.fentador.base.center.service.DoneService;
import com.fentador.base.pojo.center.dto.DoneDto;
import com.fentador.base.pojo.center.vo.DoneVo;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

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
 * 已办任务
 */
@RestController
@RequestMapping("/done")
@Tag(name = "DoneController", description = "已办任务 Controller")
@RequiredArgsConstructor
public class DoneController {

    private static final Logger log = LoggerFactory.getLogger(DoneController.class);

    private final DoneService doneService;

    /**
     * Filters arrive as a JSON DoneDto body, and the reply is a MyBatis-Plus Page of Done entities
     * as stored, not DoneVo view objects as get below returns.
     */
    @Operation(summary = "我的已办")
    @PostMapping("/myDone")
    public Result<Page<Done>> myDone(@RequestBody DoneDto doneDto) {
        return Result.success(doneService.myDone(doneDto));
    }

    /**
     * Looks up one finished task by the numeric id in the path and returns it as a DoneVo; what an
     * unknown id yields is decided by DoneService.
     */
    @Operation(summary = "通过id查询")
    @GetMapping("/{id}")
    public Result<DoneVo> get(@PathVariable("id") Long id) {
        return Result.success(doneService.get(id));
    }

}

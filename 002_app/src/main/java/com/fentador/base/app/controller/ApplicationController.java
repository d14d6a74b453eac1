/*
 * Exposes REST endpoints under /application that build a tree of application records and create,
 * read, update and delete them. Each handler passes its input straight to ApplicationService and
 * wraps the return value in Result.success. A null from the service, such as for an unknown id on
 * get, therefore still comes back as a success result. Save and update bodies carry @Validation
 * before reaching the service, while the tree body does not.
 */
package com.fentador.base.app.controller;

import cn.hutool.core.lang.tree.Tree;

import com.fentador.base.app.dto.ApplicationDto;
import com.fentador.base.app.service.ApplicationService;
import com.fentador.base.app.vo.ApplicationVo;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 微应用管理
 */
@RestController
@RequestMapping("/application")
@Tag(name = "application", description = "微应用管理Controller")
public class ApplicationController {
    private static final Logger log = LoggerFactory.getLogger(ApplicationController.class);
    private final ApplicationService applicationService;

    /**
     * Takes its filter as a JSON body; of that body the service reads only the data-permission SQL
     * fragment.
     */
    @Operation(summary = "树形")
    @PostMapping("/tree")
    public Result<List<Tree<String>>> tree(@RequestBody ApplicationDto applicationDto) {
        return Result.success(applicationService.tree(applicationDto));
    }

    @Operation(summary = "通过id查询")
    @GetMapping("/{id}")
    public Result<ApplicationVo> get(@PathVariable("id") Long id) {
        return Result.success(applicationService.get(id));
    }

    @Operation(summary = "新增微应用管理")
    @PostMapping
    public Result<ApplicationVo> save(@Validation @RequestBody ApplicationDto applicationDto) {
        return Result.success(applicationService.save(applicationDto));
    }

    @Operation(summary = "修改微应用管理")
    @PutMapping
    public Result<ApplicationVo> update(@Validation @RequestBody ApplicationDto applicationDto) {
        return Result.success(applicationService.update(applicationDto));
    }

    @Operation(summary = "通过id删除微应用管理")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id) {
        return Result.success(applicationService.delete(id));
    }

    /**
     * Constructor injection; the service is the only dependency and stays in a final field.
     */
    public ApplicationController(final ApplicationService applicationService) {
        this.applicationService = applicationService;
    }
}

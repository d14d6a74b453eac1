/*
 * Exposes CRUD and query endpoints under /mdmAppType for app type records. Each endpoint is a thin
 * pass-through to MdmAppTypeService, and its return value is wrapped in Result.success. Paging and
 * listing filters arrive as a JSON body on POST, and lookups and deletes take the numeric id from
 * the path. Only the create and update bodies are marked with @Validation.
 */
package com.fentador.base.mdm.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.service.MdmAppTypeService;
import com.fentador.base.pojo.mdm.dto.MdmAppTypeDto;
import com.fentador.base.pojo.mdm.vo.MdmAppTypeVo;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 应用管理分类 前端控制器
 * </p>
 **/
@RequiredArgsConstructor
@RestController
@RequestMapping("/mdmAppType")
@Tag(name = "mdmAppType", description = "应用管理分类Controller")
@Slf4j
public class MdmAppTypeController {

    /**
     * The field is final, so the constructor that Lombok generates injects it.
     */
    private final MdmAppTypeService mdmAppTypeService;

    @Operation(summary = "分页查询分页查询")
    @PostMapping("/page")
    public Result<Page<MdmAppTypeVo>> page(@RequestBody MdmAppTypeDto mdmAppTypeDto) {
        // Paging settings and filters travel in the same DTO, and the page the service builds is
        // returned unchanged.
        return Result.success(mdmAppTypeService.page(mdmAppTypeDto));
    }

    @Operation(summary = "不分页查询不分页查询")
    @PostMapping("/list")
    public Result<List<MdmAppTypeVo>> list(@RequestBody MdmAppTypeDto mdmAppTypeDto) {
        // Unlike the list endpoint in the app controller, this one returns a flat list rather than
        // a map.
        return Result.success(mdmAppTypeService.list(mdmAppTypeDto));
    }

    @Operation(summary = "通过id查询通过id查询")
    @GetMapping("/{id}")
    public Result<MdmAppTypeVo> get(@PathVariable("id") Long id) {
        return Result.success(mdmAppTypeService.get(id));
    }

    @Operation(summary = "新增应用管理分类新增应用管理分类")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody MdmAppTypeDto mdmAppTypeDto) {
        return Result.success(mdmAppTypeService.save(mdmAppTypeDto));
    }

    @Operation(summary = "修改应用管理分类修改应用管理分类")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody MdmAppTypeDto mdmAppTypeDto) {
        // The boolean the service returns is handed back inside the result data and is not
        // interpreted here.
        return Result.success(mdmAppTypeService.update(mdmAppTypeDto));
    }

    @Operation(summary = "通过id删除应用管理分类通过id删除应用管理分类")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id) {
        // The id is bound to Long, so Spring rejects a non-numeric path segment before the service
        // is called.
        return Result.success(mdmAppTypeService.delete(id));
    }

}

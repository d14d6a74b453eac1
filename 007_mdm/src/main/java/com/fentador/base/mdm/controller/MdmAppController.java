/*
 * Exposes REST endpoints under /mdmApp for app records, and each handler passes its request body
 * or path id to MdmAppService and wraps the service result in Result.success unchanged. Query
 * endpoints take the filter DTO as a JSON body, so reads use POST, except the lookup by id.
 * getAppByIds reuses the plain list query by building a DTO that carries only the given ids.
 */
package com.fentador.base.mdm.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.service.MdmAppService;
import com.fentador.base.pojo.mdm.dto.MdmAppDto;
import com.fentador.base.pojo.mdm.vo.MdmAppTreeVo;
import com.fentador.base.pojo.mdm.vo.MdmAppVo;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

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
 * 应用管理表 前端控制器
 * </p>
 **/
@RequiredArgsConstructor
@RestController
@RequestMapping("/mdmApp")
@Tag(name = "mdmApp", description = "应用管理Controller")
@Slf4j
public class MdmAppController {

    /**
     * The field is final, so the constructor that Lombok generates injects it.
     */
    private final MdmAppService mdmAppService;

    @Operation(summary = "分页查询分页查询")
    @PostMapping("/page")
    public Result<Page<MdmAppVo>> page(@RequestBody MdmAppDto mdmAppDto) {
        return Result.success(mdmAppService.page(mdmAppDto));
    }

    @Operation(summary = "不分页查询不分页查询")
    @PostMapping("/list")
    public Result<Map<String, List<MdmAppVo>>> list(@RequestBody MdmAppDto mdmAppDto) {
        // The result comes back as a map from string keys to lists of apps and is passed on as is,
        // not flattened.
        return Result.success(mdmAppService.list(mdmAppDto));
    }

    @Operation(summary = "树形树形")
    @PostMapping("/tree")
    public Result<MdmAppTreeVo> tree(@RequestBody MdmAppDto mdmAppDto) {
        return Result.success(mdmAppService.tree(mdmAppDto));
    }

    @Operation(summary = "通过id查询通过id查询")
    @GetMapping("/{id}")
    public Result<MdmAppVo> get(@PathVariable("id") Long id) {
        return Result.success(mdmAppService.get(id));
    }

    @Operation(summary = "新增应用管理新增应用管理")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody MdmAppDto mdmAppDto) {
        // Only the save and update handlers mark their body with @Validation, so query bodies
        // reach the service without it.
        return Result.success(mdmAppService.save(mdmAppDto));
    }

    @Operation(summary = "修改应用管理修改应用管理")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody MdmAppDto mdmAppDto) {
        return Result.success(mdmAppService.update(mdmAppDto));
    }

    @Operation(summary = "通过id删除应用管理通过id删除应用管理")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id) {
        return Result.success(mdmAppService.delete(id));
    }

    @Operation(summary = "根据apps获取应用信息 提供门户收藏夹使用根据apps获取应用信息 提供门户收藏夹使用")
    @PostMapping("/getAppByIds")
    public Result<Map<String, List<MdmAppVo>>> getAppByIds(@RequestBody List<String> appIds) {
        // The new DTO leaves every other filter unset, so only the ids shape the query. An empty
        // id list is passed on as is, and the service's list query decides what it means.
        MdmAppDto mdmAppDto = new MdmAppDto();
        mdmAppDto.setAppIds(appIds);
        // This endpoint shares the /list code path, so its response has the same map shape as
        // /list.
        return Result.success(mdmAppService.list(mdmAppDto));
    }

}

/*
 * REST endpoints under /mdmOpenApi read and delete API records through MdmOpenApiService: a paged
 * query from a DTO body, a fetch by id, and a delete by id. Each service result is wrapped in
 * Result.success exactly as returned, and the controller keeps no state beyond the service
 * reference.
 */
package com.fentador.base.openapi.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.openapi.service.MdmOpenApiService;
import com.fentador.base.pojo.openapi.dto.MdmOpenApiDto;
import com.fentador.base.pojo.openapi.vo.MdmOpenApiVo;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * openApi接口列表Controller
 *
 */
@Tag(name = "OpenApi", description = "openApi接口列表Controller")
@RestController
@RequestMapping("/mdmOpenApi")
@RequiredArgsConstructor
public class MdmOpenApiController {

    private static final Logger log = LoggerFactory.getLogger(MdmOpenApiController.class);

    private final MdmOpenApiService mdmOpenApiService;

    @Operation(summary = "分页查询")
    @PostMapping(value = "/page")
    public Result<Page<MdmOpenApiVo>> page(@RequestBody MdmOpenApiDto openApiDto) {
        // The page's element type is MdmOpenApiVo, so paging and filtering all come from the
        // service.
        return Result.success(mdmOpenApiService.page(openApiDto));
    }

    @Operation(summary = "根据ID获取详情")
    @GetMapping("/{id}")
    public Result<MdmOpenApiVo> get(@PathVariable("id") Long id) {
        // Spring binds the path segment straight to Long, so a non-numeric id fails during binding
        // before this method runs.
        return Result.success(mdmOpenApiService.get(id));
    }

    @Operation(summary = "通过id删除")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id) {
        // The service's Boolean is returned inside a success wrapper even when it is false.
        return Result.success(mdmOpenApiService.delete(id));
    }

}

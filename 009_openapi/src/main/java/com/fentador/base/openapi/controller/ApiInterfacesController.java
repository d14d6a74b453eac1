/*
 * REST endpoints under /interfaces forward each request to ApiInterfacesService and wrap its
 * return value in Result.success. The endpoints cover two paged queries driven by a DTO body,
 * fetch and delete by id, validated save and update, a lookup by system code, and a lookup by
 * method plus path. The controller keeps no state beyond the service reference and adds only debug
 * logging around the calls.
 */
package com.fentador.base.openapi.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.openapi.service.ApiInterfacesService;
import com.fentador.base.pojo.openapi.dto.ApiInterfacesDto;
import com.fentador.base.pojo.openapi.vo.ApiInterfacesVo;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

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
 * openApi接口列表Controller
 *
 */
@Tag(name = "interfaces", description = "openApi接口列表Controller")
@RestController
@RequestMapping("/interfaces")
@RequiredArgsConstructor
public class ApiInterfacesController {

    private static final Logger log = LoggerFactory.getLogger(ApiInterfacesController.class);

    private final ApiInterfacesService apiInterfacesService;

    @Operation(summary = "分页查询分页查询")
    @PostMapping(value = "/list")
    public Result<Page> list(@RequestBody ApiInterfacesDto apiInterfacesDto) {
        Page pageVo = apiInterfacesService.list(apiInterfacesDto);
        // The total is read from the page the service returned, and the string is concatenated
        // even when debug logging is off.
        log.debug("查询条数:" + pageVo.getTotal());
        return Result.success(pageVo);
    }

    @Operation(summary = "分页自定义查询分页自定义查询")
    @PostMapping(value = "/lists")
    public Result<Page> lists(@RequestBody ApiInterfacesDto apiInterfacesDto) {
        // Differs from list only in which service method builds the page; the request body and
        // response shape are the same.
        Page pageVo = apiInterfacesService.lists(apiInterfacesDto);
        log.debug("查询条数:" + pageVo.getTotal());
        return Result.success(pageVo);
    }

    @Operation(summary = "通过id查询通过id查询")
    @GetMapping("/{id}")
    public Result<ApiInterfacesVo> get(@PathVariable("id") String id) {

        // The id arrives as a string and is parsed here: "123" becomes 123L, while "abc" throws
        // NumberFormatException before the service is reached.
        ApiInterfacesVo apiInterfacesVo = apiInterfacesService.get(Long.valueOf(id));
        log.debug("查询成功");
        return Result.success(apiInterfacesVo);
    }

    @Operation(summary = "新增openApi接口列表新增openApi接口列表")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody ApiInterfacesDto apiInterfacesDto) {
        // The Boolean from the service is passed through unchanged, so a false result still comes
        // back inside a success wrapper.
        Boolean result = apiInterfacesService.save(apiInterfacesDto);
        log.debug("保存成功");
        return Result.success(result);
    }

    @Operation(summary = "修改openApi接口列表修改openApi接口列表")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody ApiInterfacesDto apiInterfacesDto) {
        Boolean result = apiInterfacesService.update(apiInterfacesDto);
        log.debug("更新成功");
        return Result.success(result);
    }

    @Operation(summary = "通过id删除openApi接口列表通过id删除openApi接口列表")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable String id) {
        // Uses the same string-to-Long parsing as get, with the same failure on non-numeric ids.
        Boolean result = apiInterfacesService.delete(Long.valueOf(id));
        log.debug("删除成功");
        return Result.success(result);
    }

    @Operation(summary = "根据系统code 获取ctl类根据系统code 获取ctl类")
    @GetMapping("/getCtlClazzBySysCode")
    public Result getCtlClazzBySysCode(@RequestParam(value = "sysCode") String sysCode) {
        // The raw Result type carries a list of view objects, which is empty or filled as the
        // service decides for the given system code.
        List<ApiInterfacesVo> list = apiInterfacesService.getCtlClazzBySysCode(sysCode);
        return Result.success(list);
    }

    @Operation(summary = "根据请求路径获取详情根据请求路径获取详情")
    @GetMapping("/getInterfacesDetailByMthPath")
    public Result<ApiInterfacesVo> getInterfacesDetailByMthPath(@RequestParam(value = "mthMethod", required = false) String mthMethod,
                                                                @RequestParam(value = "mthPath", required = false) String mthPath) {
        // Both parameters are optional and may reach the service as null; how a missing method or
        // path is matched is left to the service.
        return Result.success(apiInterfacesService.getInterfacesDetailByMthPath(mthMethod, mthPath));
    }
}

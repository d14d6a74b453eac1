/*
 * Exposes create, read, update, delete and paged queries for business permission resources over
 * REST under /businessResource. Each handler passes its input straight to BusinessResourceService
 * and wraps whatever comes back with Result.success. The controller keeps no state beyond the
 * injected service, so handlers can be called in any order. Filter and paging criteria travel in
 * BusinessResourceDto: as a JSON body for the POST and PUT handlers, and as query parameters for
 * the list handler.
 */
package com.fentador.base.permission.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.permission.service.BusinessResourceService;
import com.fentador.base.pojo.permission.dto.BusinessResourceDto;
import com.fentador.base.pojo.permission.vo.BusinessResourceVo;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.AllArgsConstructor;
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
 * 类功能
 * 业务权限源
 */

@Slf4j
@AllArgsConstructor
@RestController
@RequestMapping("/businessResource")
@Tag(name = "businessResource", description = "业务权限源Controller")
public class BusinessResourceController {

    /**
     * Set once through the Lombok-generated constructor and shared by every request, since the
     * field is final.
     */
    private final BusinessResourceService businessResourceService;

    /**
     * 根据业务分组 分页查询业务权限源
     */
    @Operation(summary = "分页查询业务权限源根据业务分组分页查询业务权限源根据业务分组")
    @PostMapping("/pageByBusiness")
    public Result<Page<BusinessResourceVo>> pageByBusiness(@RequestBody BusinessResourceDto businessResourceDto) {
        // Shares the DTO type with page but calls a separate service method that groups by
        // business; the resulting page is returned unchanged inside Result.
        return Result.success(businessResourceService.pageByBusiness(businessResourceDto));
    }

    /**
     * 分页查询业务权限源
     */
    @Operation(summary = "分页查询业务权限源分页查询业务权限源")
    @PostMapping("/page")
    public Result<Page<BusinessResourceVo>> page(@RequestBody BusinessResourceDto businessResourceDto) {
        // Criteria come from the JSON body even though the service call only queries, which is why
        // this is a POST rather than a GET.
        return Result.success(businessResourceService.page(businessResourceDto));
    }

    /**
     * 列表查询业务权限源
     */
    @Operation(summary = "列表查询业务权限源列表查询业务权限源")
    @GetMapping("/list")
    public Result<List<BusinessResourceVo>> list(BusinessResourceDto businessResourceDto) {
        // With no @RequestBody, Spring binds query-string parameters onto DTO properties of the
        // same name, and the service returns an unpaged list.
        return Result.success(businessResourceService.list(businessResourceDto));
    }

    /**
     * 通过id查询业务权限源
     */
    @Operation(summary = "通过id查询业务权限源通过id查询业务权限源")
    @GetMapping("/{id}")
    public Result<BusinessResourceVo> get(@PathVariable("id") Long id) {
        // The path segment must parse as a Long, otherwise Spring rejects the request before this
        // method runs.
        return Result.success(businessResourceService.get(id));
    }

    /**
     * 新增业务权限源
     */
    @Operation(summary = "新增业务权限源新增业务权限源")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody BusinessResourceDto businessResourceDto) {
        // Save and update both mark the body with @Validation, which the query handlers do not;
        // the service's Boolean is passed back as the Result data.
        return Result.success(businessResourceService.save(businessResourceDto));
    }

    /**
     * 修改业务权限源
     */
    @Operation(summary = "修改业务权限源修改业务权限源")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody BusinessResourceDto businessResourceDto) {
        // Receives the same DTO type as save, so it is up to the service to tell an update apart
        // from an insert.
        return Result.success(businessResourceService.update(businessResourceDto));
    }

    /**
     * 通过id删除业务权限源
     */
    @Operation(summary = "通过id删除业务权限源通过id删除业务权限源")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id) {
        // @PathVariable has no explicit name here, so Spring matches the {id} template variable by
        // the parameter's own name.
        return Result.success(businessResourceService.delete(id));
    }

}

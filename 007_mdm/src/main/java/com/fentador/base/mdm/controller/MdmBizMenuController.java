/*
 * Serves business menu records under /mdmBizMenu by delegating every call to MdmBizMenuService and
 * wrapping the result in Result.success. Reads that take filters use POST with a DTO body, so
 * /page and /list can accept criteria that would not fit a query string. The get and delete
 * handlers take a numeric id from the path.
 */
package com.fentador.base.mdm.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.service.MdmBizMenuService;
import com.fentador.base.pojo.mdm.dto.MdmBizMenuDto;
import com.fentador.base.pojo.mdm.vo.MdmBizMenuVo;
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
 * 业务菜单管理 前端控制器
 * </p>
 **/
@RequiredArgsConstructor
@RestController
@RequestMapping("/mdmBizMenu")
@Tag(name = "mdmBizMenu", description = "业务菜单管理Controller")
@Slf4j
public class MdmBizMenuController {

    /**
     * This is the controller's only instance state, so its handlers share nothing else between
     * requests.
     */
    private final MdmBizMenuService mdmBizMenuService;

    @Operation(summary = "分页查询分页查询")
    @PostMapping("/page")
    public Result<Page<MdmBizMenuVo>> page(@RequestBody MdmBizMenuDto mdmBizMenuDto) {
        // The whole DTO, paging settings included, goes to the service, and this handler adds
        // nothing to it.
        return Result.success(mdmBizMenuService.page(mdmBizMenuDto));
    }

    @Operation(summary = "不分页查询不分页查询")
    @PostMapping("/list")
    public Result<List<MdmBizMenuVo>> list(@RequestBody MdmBizMenuDto mdmBizMenuDto) {
        // No paging is applied here, and the service's list is returned in a single response.
        return Result.success(mdmBizMenuService.list(mdmBizMenuDto));
    }

    @Operation(summary = "通过id查询通过id查询")
    @GetMapping("/{id}")
    public Result<MdmBizMenuVo> get(@PathVariable("id") Long id) {
        return Result.success(mdmBizMenuService.get(id));
    }

    @Operation(summary = "新增业务菜单管理新增业务菜单管理")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody MdmBizMenuDto mdmBizMenuDto) {
        // The service's boolean goes back inside Result.success whatever its value, so callers
        // must read the flag itself to know whether the row was written.
        return Result.success(mdmBizMenuService.save(mdmBizMenuDto));
    }

    @Operation(summary = "修改业务菜单管理修改业务菜单管理")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody MdmBizMenuDto mdmBizMenuDto) {
        return Result.success(mdmBizMenuService.update(mdmBizMenuDto));
    }

    @Operation(summary = "通过id删除业务菜单管理通过id删除业务菜单管理")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id) {
        return Result.success(mdmBizMenuService.delete(id));
    }

}

/*
 * Exposes menu-management endpoints for paging, two tree views, lookup by id, create, update and
 * delete, each delegating to MdmMenuService and wrapping the return value in Result.success. The
 * tree endpoints fix the DTO id to 0 before the service call, and menuTree builds its own DTO
 * instead of reading a request body. Only save and update carry the @Validation annotation on
 * their body.
 */
package com.fentador.base.mdm.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.service.MdmMenuService;
import com.fentador.base.pojo.mdm.constants.MenuEnum;
import com.fentador.base.pojo.mdm.dto.MdmMenuDto;
import com.fentador.base.pojo.mdm.vo.MdmMenuTreeVo;
import com.fentador.base.pojo.mdm.vo.MdmMenuVo;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.constants.Args;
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
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mdmMenu")
@Tag(name = "mdmMenu", description = "菜单管理Controller")
@RequiredArgsConstructor
public class MdmMenuController {
    private static final Logger log = LoggerFactory.getLogger(MdmMenuController.class);

    private final MdmMenuService mdmMenuService;

    @Operation(summary = "分页查询分页查询")
    @PostMapping("/page")
    public Result<Page<MdmMenuVo>> page(@RequestBody MdmMenuDto mdmMenuDto){
        return Result.success(mdmMenuService.page(mdmMenuDto));
    }

    @Operation(summary = "树形列表树形列表")
    @PostMapping("/treeList")
    public Result<List<MdmMenuVo>> treeList(@RequestBody MdmMenuDto mdmMenuDto){
        // Overwrites whatever id the client sent with 0, so the tree query always receives the
        // same id regardless of the request body.
        mdmMenuDto.setId(0L);
        return Result.success(mdmMenuService.treeList(mdmMenuDto));
    }

    @Operation(summary = "树形列表外层带业务菜单的树形列表外层带业务菜单的")
    @GetMapping("/menuTree")
    public Result<List<MdmMenuTreeVo>> menuTree(){
        // The DTO is built here with Args.NULL_ID, then its id is set to 0 and includeSth to
        // MenuEnum.MENU's code; because every value is fixed, every call sends the service the
        // same query.
        MdmMenuDto mdmMenuDto = new MdmMenuDto(Args.NULL_ID);
        mdmMenuDto.setId(0L);
        mdmMenuDto.setIncludeSth(MenuEnum.MENU.code);
        return Result.success(mdmMenuService.menuTree(mdmMenuDto));
    }

    @Operation(summary = "通过id查询通过id查询")
    @GetMapping("/{id}")
    public Result<MdmMenuVo> get(@PathVariable("id") Long id){
        // The path segment must convert to Long; a non-numeric value such as "abc" fails binding
        // before the service is called.
        return Result.success(mdmMenuService.get(id));
    }

    @Operation(summary = "新增菜单管理新增菜单管理")
    @PostMapping
    public Result<Boolean> save(@Validation @RequestBody MdmMenuDto mdmMenuDto){
        // The service's boolean becomes the payload, so a false from save still returns a success
        // Result whose data is false.
        return Result.success(mdmMenuService.save(mdmMenuDto));
    }

    @Operation(summary = "修改菜单管理修改菜单管理")
    @PutMapping
    public Result<Boolean> update(@Validation @RequestBody MdmMenuDto mdmMenuDto){
        return Result.success(mdmMenuService.update(mdmMenuDto));
    }

    @Operation(summary = "通过id删除菜单管理通过id删除菜单管理")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@PathVariable Long id){
        // As with save and update, a false from delete is reported inside a success Result rather
        // than as an error.
        return Result.success(mdmMenuService.delete(id));
    }
}

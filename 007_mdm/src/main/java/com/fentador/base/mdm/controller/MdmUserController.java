/*
 * User queries under /mdmUser: a paged search from a filter DTO, a batch detail lookup by id list,
 * everyone beneath given departments, and a lookup by ID-card numbers. Each endpoint hands its
 * input straight to MdmUserService. Only the paged search is wrapped in Result; the others return
 * bare lists.
 */
package com.fentador.base.mdm.controller;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.service.MdmUserService;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户 前端控制器
 * </p>
 **/
@RequiredArgsConstructor
@RestController
@RequestMapping("/mdmUser")
@Tag(name = "mdmUser", description = "用户Controller")
@Slf4j
public class MdmUserController {

    private final MdmUserService mdmUserService;

    @Operation(summary = "分页查询")
    @PostMapping("/list")
    public Result<Page<MdmUserVo>> list(@RequestBody MdmUserDto mdmUserDto) {
        return Result.success(mdmUserService.list(mdmUserDto));
    }

    @Operation(summary = "批量获取用户详情Vo")
    @PostMapping("/getByIdsForVo")
    public List<MdmUserVo> getByIdsForVo(@RequestBody List<Long> userIds) {
        // The service takes ids as one comma-joined string, so the list is joined first; for
        // example, [3, 7] becomes "3,7". An empty list returns an immutable empty list without
        // calling the service.
        return userIds.isEmpty() ? List.of() : mdmUserService.getByListId(StrUtil.join(",", userIds));
    }

    @Operation(summary = "根据parentDeptId查询出下面所有层级的人员")
    @GetMapping("/getUserByDeptIds")
    public List<MdmUserVo> getUserByDeptIds(@RequestParam("deptIds") String deptIds) {
        // deptIds is passed to the service as the raw request string, without trimming or
        // splitting here.
        return mdmUserService.getUserByParentDeptId(deptIds);
    }

    @Operation(summary = "根据身份证号查询用户，多个以逗号分隔")
    @GetMapping("/getUserByIdCards")
    public List<MdmUserVo> getUserByIdCards(@RequestParam("idCards") String idCards) {
        // idCards goes to the service as the raw comma-separated string, without trimming or
        // splitting here.
        return mdmUserService.getUserByIdCards(idCards);
    }
}

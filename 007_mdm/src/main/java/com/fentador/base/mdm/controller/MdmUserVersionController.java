/*
 * Exposes user-version operations over HTTP under /mdmUserVersion: listing, deleting, and
 * switching the main version. Each handler passes its request value unchanged to
 * MdmUserVersionService and wraps the outcome in Result.success, so all checks and state changes
 * happen in the service.
 */
package com.fentador.base.mdm.controller;

import com.fentador.base.mdm.service.MdmUserVersionService;
import com.fentador.base.pojo.mdm.vo.MdmUserVersionVo;
import com.fentador.common.core.util.Result;
import com.fentador.common.log.annotation.SysLog;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户版本Controller
 * </p>
 *
 */
@Slf4j
@RestController
@RequiredArgsConstructor
@RequestMapping("/mdmUserVersion")
@Tag(name = "mdmUserVersion", description = "用户版本Controller")
public class MdmUserVersionController {

    /**
     * Final, so Lombok's generated constructor takes it and Spring injects it there.
     */
    private final MdmUserVersionService mdmUserVersionService;

    @SysLog("用户版本查询")
    @GetMapping("/list")
    @Operation(summary = "用户版本查询")
    public Result<List<MdmUserVersionVo>> list(@RequestParam(value = "userId", required = false) String userId) {
        // userId is optional, so an absent parameter reaches the service as null.
        return Result.success(mdmUserVersionService.list(userId));
    }

    @SysLog("用户版本删除")
    @DeleteMapping("/{ids}")
    @Operation(summary = "用户版本删除")
    public Result delDictVersion(@PathVariable(name = "ids") String ids) {
        // The whole path segment goes to the service as one raw string, which the service must
        // split into ids if needed.
        mdmUserVersionService.delUserVersion(ids);
        return Result.success();
    }

    @SysLog("切换版本")
    @GetMapping("/settingMainVersion")
    @Operation(summary = "切换版本")
    public Result settingMainVersion(@RequestParam("id") String id) {
        // id is required, so Spring rejects a request that lacks it before this method runs.
        mdmUserVersionService.settingMainVersion(id);
        return Result.success();
    }

}

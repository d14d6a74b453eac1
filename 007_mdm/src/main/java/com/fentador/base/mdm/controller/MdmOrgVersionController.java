/*
 * Serves organization version records over HTTP under /mdmOrgVersion: it lists versions, deletes
 * them and sets the main version. Each handler passes its request value unchanged to
 * MdmOrgVersionService and wraps the outcome in Result.success, so any checks or failures come
 * from the service.
 */
package com.fentador.base.mdm.controller;

import com.fentador.base.mdm.service.MdmOrgVersionService;
import com.fentador.base.pojo.mdm.vo.MdmOrgVersionVo;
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
 * @描述: 组织版本Controller
 */
@RestController
@RequestMapping("/mdmOrgVersion")
@RequiredArgsConstructor
@Slf4j
@Tag(name = "组织版本", description = "组织版本Controller")
public class MdmOrgVersionController {

    /**
     * Injected through the constructor that Lombok generates for this final field, and used by
     * every handler.
     */
    private final  MdmOrgVersionService mdmOrgVersionService;
    /**
     * 查询组织版本
     * @param orgId 查询参数
     * @return 组织版本列表
     */
    @SysLog("组织版本查询")
    @GetMapping("/list")
    @Operation(summary = "组织版本查询")
    public Result<List<MdmOrgVersionVo>> list(@RequestParam(value = "orgId", required = false) String orgId) {
        // orgId is optional, so the service receives null when the query parameter is absent.
        return Result.success(mdmOrgVersionService.list(orgId));
    }

    /**
     * 通过id删除组织版本
     * @param ids 记录id
     * @return Result
     */
    @SysLog("组织版本删除")
    @DeleteMapping("/{ids}")
    @Operation(summary = "组织版本删除")
    public Result delDictVersion(@PathVariable(name = "ids") String ids) {
        // ids arrives as one raw path segment string, and any splitting into several ids is left
        // to the service.
        mdmOrgVersionService.delOrgVersion(ids);
        return Result.success();
    }

    /**
     * 切换版本
     * @param id 记录id
     * @return Result
     */
    @SysLog("切换版本")
    @GetMapping("/settingMainVersion")
    @Operation(summary = "切换版本")
    public Result settingMainVersion(@RequestParam("id") String id) {
        // The reply carries no data, so the call counts as successful unless the service throws.
        mdmOrgVersionService.settingMainVersion(id);
        return Result.success();
    }
}

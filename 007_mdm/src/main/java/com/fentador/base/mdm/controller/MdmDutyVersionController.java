/*
 * Exposes HTTP endpoints over MdmDutyVersionService to list versions, delete them by ids and
 * switch the main version. Each handler makes exactly one service call and wraps the outcome in
 * Result.success, so any errors come from the service layer rather than from checks here.
 */
package com.fentador.base.mdm.controller;

import com.fentador.base.mdm.service.MdmDutyVersionService;
import com.fentador.base.pojo.mdm.vo.MdmDutyVersionVo;
import com.fentador.common.core.util.Result;
import com.fentador.common.log.annotation.SysLog;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mdmDutyVersion")
@Tag(name = "mdmDutyVersion", description = "职务（历史表）Controller")
@RequiredArgsConstructor
public class MdmDutyVersionController {
    private static final Logger log = LoggerFactory.getLogger(MdmDutyVersionController.class);

    private final MdmDutyVersionService mdmDutyVersionService;

    @SysLog("组织版本查询")
    @GetMapping("/list")
    @Operation(summary = "组织版本查询")
    public Result<List<MdmDutyVersionVo>> list(@RequestParam(value = "orgId", required = false) String orgId) {
        // orgId is optional, so a request without it passes null straight to the service, which
        // decides whether that means no filter.
        return Result.success(mdmDutyVersionService.list(orgId));
    }

    @SysLog("组织版本删除")
    @DeleteMapping("/{ids}")
    @Operation(summary = "组织版本删除")
    public Result delDictVersion(@PathVariable(name = "ids") String ids) {
        // The ids path segment is handed over as one raw string, unparsed; how several ids are
        // split is left to delDutyVersion.
        mdmDutyVersionService.delDutyVersion(ids);
        return Result.success();
    }

    @SysLog("切换版本")
    @GetMapping("/settingMainVersion")
    @Operation(summary = "切换版本")
    public Result settingMainVersion(@RequestParam("id") String id) {
        // id is a required parameter, so Spring rejects a request without it before the service
        // runs; on success the response carries no data.
        mdmDutyVersionService.settingMainVersion(id);
        return Result.success();
    }
}

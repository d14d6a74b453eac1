/*
 * Serves post version records over HTTP under /mdmPostVersion, in the same way as the organization
 * version endpoints: it lists versions, deletes them by ids and sets the main version. Each
 * handler hands its raw request value to MdmPostVersionService and returns Result.success.
 */
package com.fentador.base.mdm.controller;

import com.fentador.base.mdm.service.MdmPostVersionService;
import com.fentador.base.pojo.mdm.vo.MdmPostVersionVo;
import com.fentador.common.core.util.Result;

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
 * 岗位版本Controller
 */
@RestController
@RequestMapping("/mdmPostVersion")
@RequiredArgsConstructor
@Slf4j
@Tag(name = "mdmPostVersion", description = "岗位版本Controller")
public class MdmPostVersionController {

    private final MdmPostVersionService mdmPostVersionService;

    /**
     * 查询岗位版本
     * @param postId 岗位id
     * @return 岗位版本列表
     */
    @GetMapping("/list")
    @Operation(summary = "岗位版本查询")
    public Result<List<MdmPostVersionVo>> list(@RequestParam(value = "postId", required = false) String postId) {
        // postId is optional, so null reaches the service when the parameter is omitted.
        return Result.success(mdmPostVersionService.list(postId));
    }

    /**
     * 通过id删除岗位版本
     * @param ids 数据版本id
     * @return Result
     */
    @DeleteMapping("/{ids}")
    @Operation(summary = "岗位版本删除")
    public Result del(@PathVariable(name = "ids") String ids) {
        // The whole ids segment goes to the service unchanged, and the reply carries no data.
        mdmPostVersionService.delPostVersion(ids);
        return Result.success();
    }

    /**
     * 切换版本
     * @param id 记录ID
     * @return Result
     */
    @GetMapping("/settingMainVersion")
    @Operation(summary = "切换版本")
    public Result settingMainVersion(@RequestParam("id") String id) {
        // The id parameter is required, so Spring rejects a request without it before the service
        // is called.
        mdmPostVersionService.settingMainVersion(id);
        return Result.success();
    }
}

/*
 * Exposes one read endpoint under /mdmDutyUser that returns the duties held by one user, wrapped
 * by the service lookup in a success Result.
 */
package com.fentador.base.mdm.controller;

import com.fentador.base.mdm.service.MdmDutyUserService;
import com.fentador.base.pojo.mdm.vo.MdmDutyUserVo;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 职务与用户关系 前端控制器
 * </p>
 **/
@RequiredArgsConstructor
@RestController
@RequestMapping("/mdmDutyUser")
@Tag(name = "mdmDutyUser", description = "职务与用户关系Controller")
@Slf4j
public class MdmDutyUserController {

    private final MdmDutyUserService mdmDutyUserService;

    @Operation(summary = "根据用户id查询用户的职务")
    @GetMapping("/duty/getDutyByUserId/{id}")
    public Result<List<MdmDutyUserVo>> getDutyByUserId(@PathVariable("id") String id) {
        // The id path segment is bound as a String and handed to the service unchanged, unlike the
        // Long userId taken by the role-user endpoint.
        return Result.success(mdmDutyUserService.getDutyByUserId(id));
    }
}

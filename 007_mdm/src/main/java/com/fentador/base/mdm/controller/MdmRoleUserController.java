/*
 * Exposes one read endpoint under /mdmRoleUser that returns a user's role links from the service,
 * wrapped in a success Result.
 */
package com.fentador.base.mdm.controller;

import com.fentador.base.mdm.service.MdmRoleUserService;
import com.fentador.base.pojo.mdm.vo.MdmRoleUserVo;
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
 * 角色与用户关系 前端控制器
 * </p>
 **/
@RequiredArgsConstructor
@RestController
@RequestMapping("/mdmRoleUser")
@Tag(name = "mdmRoleUser", description = "角色与用户关系Controller")
@Slf4j
public class MdmRoleUserController {

    private final MdmRoleUserService mdmRoleUserService;

    @Operation(summary = "根据用户id查询用户的角色")
    @GetMapping("/getRoleUserByUserId/{userId}")
    public Result<List<MdmRoleUserVo>> getRoleUserByUserId(@PathVariable("userId") Long userId) {
        // The userId path segment is bound as a Long, so a non-numeric segment fails Spring's
        // binding before the service is called.
        return Result.success(mdmRoleUserService.getRoleUserByUserId(userId));
    }
}

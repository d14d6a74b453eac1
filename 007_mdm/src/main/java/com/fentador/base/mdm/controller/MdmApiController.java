/*
 * Serves internal lookups to other services under /api. findByUsername builds a login user in
 * three steps: it loads the user, attaches role ids and menu resources, and then fills portal info
 * from those roles. userDetail returns one user view by id.
 */
package com.fentador.base.mdm.controller;

import com.fentador.base.mdm.service.MdmMenuService;
import com.fentador.base.mdm.service.MdmUserService;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.base.pojo.mdm.vo.ResourceAndRoleVo;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 主数据对其他服务提供的接口
 * </p>
 **/
@RequiredArgsConstructor
@RestController
@RequestMapping("/api")
@Tag(name = "mdmApi", description = "主数据服务间接口Controller")
@Slf4j
public class MdmApiController {

    private final MdmUserService mdmUserService;

    private final MdmMenuService mdmMenuService;

    @Operation(summary = "按用户名查询登录用户（含角色、菜单资源与门户）")
    @GetMapping(value = "/anon-internal/findByUsername", params = "username")
    public LoginAppUser findByUsername(@RequestParam(value = "username") String username) {
        LoginAppUser loginAppUser = mdmUserService.findByUserName(username);
        // An unknown username returns null at once, so neither the menu lookup nor the portal step
        // runs.
        if (loginAppUser == null) {
            return null;
        }
        // Menus and roles are looked up by the name stored on the loaded user, not by the raw
        // request parameter.
        ResourceAndRoleVo resourceAndRoleVo = mdmMenuService.getMenuByCurrentUser(loginAppUser.getUserName());
        // When no role and menu data comes back, roles and resources keep whatever the loaded user
        // already held.
        if (resourceAndRoleVo != null) {
            loginAppUser.setRoles(resourceAndRoleVo.getRoleIds());
            loginAppUser.setResources(resourceAndRoleVo.getMenusVoList());
        }
        // This call runs after the role assignment so that the portal lookup sees the roles just
        // set. Moving it earlier would pass the roles held before the menu step.
        mdmUserService.setPortalInfo(loginAppUser, loginAppUser.getRoles());
        return loginAppUser;
    }

    @Operation(summary = "通过id查询用户详情")
    @GetMapping("/user/{id}")
    public MdmUserVo userDetail(@PathVariable("id") Long id) {
        return mdmUserService.get(id);
    }
}

/*
 * Reads, deletes and refreshes user-role link rows, which hold copies of the user's names and of
 * the role's code and name. The two update methods rewrite those copies on every link that matches
 * a user or a role. All writes run in Spring transactions.
 */
package com.fentador.base.mdm.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRoleUser;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.mapper.MdmRoleUserMapper;
import com.fentador.base.mdm.service.MdmRoleUserService;
import com.fentador.base.pojo.mdm.vo.MdmRoleUserVo;
import com.fentador.common.core.util.DozerUtils;
import com.github.dozermapper.core.Mapper;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class MdmRoleUserServiceImpl extends ServiceImpl<MdmRoleUserMapper, MdmRoleUser> implements MdmRoleUserService {

    private final Mapper dozerMapper;

    @Override
    public List<MdmRoleUserVo> getRoleUserByUserId(Long userId) {
        log.info("查询人员的角色:{}", userId);
        // Lists every link whose userId matches, mapped to MdmRoleUserVo.
        return DozerUtils.mapList(dozerMapper, super.list(Wrappers.<MdmRoleUser>lambdaQuery().eq(MdmRoleUser::getUserId, userId)), MdmRoleUserVo.class);
    }

    @Transactional
    @Override
    public Boolean deleteByUserId(List<String> userIds) {
        log.info("删除人员的角色关系:{}", userIds);
        // Removes the links of any listed user, across all roles.
        return super.remove(Wrappers.<MdmRoleUser>lambdaQuery().in(MdmRoleUser::getUserId, userIds));
    }

    @Transactional
    @Override
    public Boolean updateRoleUserInfoByUserId(MdmUser mdmUser) {
        log.info("同步人员信息到角色关系:{}", mdmUser.getId());
        // Refreshes userName and userNameCh on the user's links; the result is false when the user
        // has none.
        return super.update(Wrappers.<MdmRoleUser>lambdaUpdate()
                .set(MdmRoleUser::getUserName, mdmUser.getUserName())
                .set(MdmRoleUser::getUserNameCh, mdmUser.getUserNameCh())
                .eq(MdmRoleUser::getUserId, mdmUser.getId()));
    }

    @Transactional
    @Override
    public Boolean updateRoleUserInfoByRoleId(MdmRole mdmRole) {
        log.info("同步角色信息到角色人员关系:{}", mdmRole.getId());
        // Refreshes roleCode and roleName on each link to this role; the result is false when no
        // link points at it.
        return super.update(Wrappers.<MdmRoleUser>lambdaUpdate()
                .set(MdmRoleUser::getRoleCode, mdmRole.getRoleCode())
                .set(MdmRoleUser::getRoleName, mdmRole.getRoleName())
                .eq(MdmRoleUser::getRoleId, mdmRole.getId()));
    }
}

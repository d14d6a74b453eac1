/*
 * Collects the role ids and resource ids granted to a user found by user name. It walks from the
 * user to role links, then from roles to resource links, through three mappers. The result object
 * starts with two empty lists, so callers get empty lists, not null, when nothing is found.
 */
package com.fentador.base.mdm.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmResource;
import com.fentador.base.mdm.entity.MdmRoleResource;
import com.fentador.base.mdm.entity.MdmRoleUser;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.mapper.MdmResourceMapper;
import com.fentador.base.mdm.mapper.MdmRoleResourceMapper;
import com.fentador.base.mdm.mapper.MdmRoleUserMapper;
import com.fentador.base.mdm.mapper.MdmUserMapper;
import com.fentador.base.mdm.service.MdmResourceService;
import com.fentador.base.pojo.mdm.vo.ResourceAndRoleVo;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class MdmResourceServiceImpl extends ServiceImpl<MdmResourceMapper, MdmResource> implements MdmResourceService {

    private final MdmUserMapper mdmUserMapper;

    private final MdmRoleUserMapper mdmRoleUserMapper;

    private final MdmRoleResourceMapper mdmRoleResourceMapper;

    @Override
    public ResourceAndRoleVo getResByUserId(String userName) {
        log.info("获取用户的角色与资源:{}", userName);
        ResourceAndRoleVo resourceAndRoleVo = new ResourceAndRoleVo();
        resourceAndRoleVo.setRoleIds(new ArrayList<>());
        resourceAndRoleVo.setResourceIds(new ArrayList<>());
        // Looks up by user name, not by id; selectOne expects at most one user with that name.
        MdmUser mdmUser = mdmUserMapper.selectOne(Wrappers.<MdmUser>lambdaQuery().eq(MdmUser::getUserName, userName));
        if (mdmUser == null) {
            return resourceAndRoleVo;
        }
        List<Long> roleIds = mdmRoleUserMapper.selectList(Wrappers.<MdmRoleUser>lambdaQuery().eq(MdmRoleUser::getUserId, mdmUser.getId()))
                .stream().map(MdmRoleUser::getRoleId).distinct().toList();
        resourceAndRoleVo.setRoleIds(new ArrayList<>(roleIds));
        // The resource query runs only when roles exist, so a user without roles keeps the empty
        // resource list. For roles 3 and 5 linked to resources 10, 10 and 11, the result is [10,
        // 11].
        if (!roleIds.isEmpty()) {
            resourceAndRoleVo.setResourceIds(new ArrayList<>(mdmRoleResourceMapper.selectList(Wrappers.<MdmRoleResource>lambdaQuery()
                    .in(MdmRoleResource::getRoleId, roleIds)).stream().map(MdmRoleResource::getResourceId).distinct().toList()));
        }
        return resourceAndRoleVo;
    }
}

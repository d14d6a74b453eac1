/*
 * Copies a role's code onto every role-resource link that references the role, in one
 * transactional MyBatis-Plus update.
 */
package com.fentador.base.mdm.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRoleResource;
import com.fentador.base.mdm.mapper.MdmRoleResourceMapper;
import com.fentador.base.mdm.service.MdmRoleResourceService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
public class MdmRoleResourceServiceImpl extends ServiceImpl<MdmRoleResourceMapper, MdmRoleResource> implements MdmRoleResourceService {

    @Transactional
    @Override
    public Boolean updateRoleResInfoByRoleId(MdmRole mdmRole) {
        log.info("同步角色信息到角色资源关系:{}", mdmRole.getId());
        // Only roleCode is rewritten, not the name. The result is false when the role has no
        // resource links, because no row changes.
        return super.update(Wrappers.<MdmRoleResource>lambdaUpdate()
                .set(MdmRoleResource::getRoleCode, mdmRole.getRoleCode())
                .eq(MdmRoleResource::getRoleId, mdmRole.getId()));
    }
}

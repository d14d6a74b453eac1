/*
 * Keeps the role and post codes and names copied onto role-post link rows in step with their
 * source rows. Each method rewrites the copies on every link pointing at the given role or post.
 * It does so in one MyBatis-Plus update inside a Spring transaction.
 */
package com.fentador.base.mdm.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRolePost;
import com.fentador.base.mdm.mapper.MdmRolePostMapper;
import com.fentador.base.mdm.service.MdmRolePostService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
public class MdmRolePostServiceImpl extends ServiceImpl<MdmRolePostMapper, MdmRolePost> implements MdmRolePostService {

    @Transactional
    @Override
    public Boolean updateRolePostInfoByRoleId(MdmRole mdmRole) {
        log.info("同步角色信息到角色岗位关系:{}", mdmRole.getId());
        // Returns false when no link references this role, since the update then changes no row.
        return super.update(Wrappers.<MdmRolePost>lambdaUpdate()
                .set(MdmRolePost::getRoleCode, mdmRole.getRoleCode())
                .set(MdmRolePost::getRoleName, mdmRole.getRoleName())
                .eq(MdmRolePost::getRoleId, mdmRole.getId()));
    }

    @Transactional
    @Override
    public Boolean updateRolePostInfoByPostId(MdmPost mdmPost) {
        log.info("同步岗位信息到角色岗位关系:{}", mdmPost.getId());
        // Matches on postId only, so a post linked to several roles has all those links rewritten
        // at once.
        return super.update(Wrappers.<MdmRolePost>lambdaUpdate()
                .set(MdmRolePost::getPostCode, mdmPost.getPostCode())
                .set(MdmRolePost::getPostName, mdmPost.getPostName())
                .eq(MdmRolePost::getPostId, mdmPost.getId()));
    }
}

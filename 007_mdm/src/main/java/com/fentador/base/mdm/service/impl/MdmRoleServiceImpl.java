/*
 * Manages roles: filtered listing, lookup by id or code, create, update, delete by code, and
 * replacing the posts and users assigned to a role. Reads map MdmRole rows to MdmRoleVo with the
 * injected Dozer mapper. The role's code and name are copied onto each post and user link it
 * writes, through MdmRolePostService and MdmRoleUserService. Updates also hand the changed role to
 * MdmPublisher as an updateRoleEvent.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRolePost;
import com.fentador.base.mdm.entity.MdmRoleUser;
import com.fentador.base.mdm.event.MdmPublisher;
import com.fentador.base.mdm.mapper.MdmRoleMapper;
import com.fentador.base.mdm.service.MdmRolePostService;
import com.fentador.base.mdm.service.MdmRoleService;
import com.fentador.base.mdm.service.MdmRoleUserService;
import com.fentador.base.pojo.mdm.dto.MdmRoleDto;
import com.fentador.base.pojo.mdm.dto.MdmRolePostUserDto;
import com.fentador.base.pojo.mdm.vo.MdmRolePostVo;
import com.fentador.base.pojo.mdm.vo.MdmRoleUserVo;
import com.fentador.base.pojo.mdm.vo.MdmRoleVo;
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
public class MdmRoleServiceImpl extends ServiceImpl<MdmRoleMapper, MdmRole> implements MdmRoleService {

    private final Mapper dozerMapper;

    private final MdmRoleUserService mdmRoleUserService;

    private final MdmRolePostService mdmRolePostService;

    private final MdmPublisher mdmPublisher;

    private LambdaQueryWrapper<MdmRole> query(MdmRoleDto mdmRoleDto) {
        // Code and name filters match as substrings and are skipped when null or empty, and
        // roleType is skipped when null. Results are ordered by sort, ascending.
        return Wrappers.<MdmRole>lambdaQuery()
                .like(StrUtil.isNotEmpty(mdmRoleDto.getRoleCode()), MdmRole::getRoleCode, mdmRoleDto.getRoleCode())
                .like(StrUtil.isNotEmpty(mdmRoleDto.getRoleName()), MdmRole::getRoleName, mdmRoleDto.getRoleName())
                .eq(ObjectUtil.isNotNull(mdmRoleDto.getRoleType()), MdmRole::getRoleType, mdmRoleDto.getRoleType())
                .orderByAsc(MdmRole::getSort);
    }

    @Override
    public Page list(MdmRoleDto mdmRoleDto) {
        log.info("分页查询角色");
        return DozerUtils.mapPage(dozerMapper, super.page(mdmRoleDto.getPage(), query(mdmRoleDto)), MdmRoleVo.class);
    }

    @Override
    public Page lists(MdmRoleDto mdmRoleDto) {
        log.info("不分页查询角色");
        List<MdmRoleVo> records = DozerUtils.mapList(dozerMapper, super.list(query(mdmRoleDto)), MdmRoleVo.class);
        // Wraps the full list in one page whose size and total both equal the row count: 7 roles
        // give page 1, size 7, total 7, and no rows give size and total 0.
        Page<MdmRoleVo> page = new Page<>(1, records.size(), records.size());
        page.setRecords(records);
        return page;
    }

    @Override
    public MdmRoleVo get(Long id) {
        log.info("通过id查询角色:{}", id);
        MdmRole mdmRole = super.getById(id);
        return ObjectUtil.isNull(mdmRole) ? null : dozerMapper.map(mdmRole, MdmRoleVo.class);
    }

    @Transactional
    @Override
    public Boolean save(MdmRoleDto mdmRoleDto) {
        log.info("新增角色:{}", mdmRoleDto.getRoleCode());
        return super.save(dozerMapper.map(mdmRoleDto, MdmRole.class));
    }

    @Transactional
    @Override
    public Boolean update(MdmRoleDto mdmRoleDto) {
        log.info("修改角色:{}", mdmRoleDto.getId());
        MdmRole mdmRole = dozerMapper.map(mdmRoleDto, MdmRole.class);
        // The event carries the mapped role and is published before updateById, inside the same
        // transaction.
        mdmPublisher.publish("updateRoleEvent", List.of(mdmRole));
        return super.updateById(mdmRole);
    }

    @Transactional
    @Override
    public Boolean delete(String code) {
        log.info("删除角色:{}", code);
        // Deletes by role code, not by id, so every role row with this code is removed.
        return super.remove(Wrappers.<MdmRole>lambdaQuery().eq(MdmRole::getRoleCode, code));
    }

    @Transactional
    @Override
    public boolean setRolePostUserRel(MdmRolePostUserDto dto) {
        log.info("设置角色的岗位与人员:{}", dto.getRoleId());
        // The role is read first because its code and name are copied onto each new link below.
        MdmRole mdmRole = super.getById(dto.getRoleId());
        // Existing post and user links for the role are removed before the new ones are saved. The
        // DTO lists therefore replace the current assignment rather than add to it, and an empty
        // list clears that side.
        mdmRolePostService.remove(Wrappers.<MdmRolePost>lambdaQuery().eq(MdmRolePost::getRoleId, dto.getRoleId()));
        mdmRoleUserService.remove(Wrappers.<MdmRoleUser>lambdaQuery().eq(MdmRoleUser::getRoleId, dto.getRoleId()));
        List<MdmRolePost> rolePosts = DozerUtils.mapList(dozerMapper, dto.getRolePosts(), MdmRolePost.class);
        List<MdmRoleUser> roleUsers = DozerUtils.mapList(dozerMapper, dto.getRoleUsers(), MdmRoleUser.class);
        rolePosts.forEach(rolePost -> {
            // The role id, code and name on each link come from the stored role, overriding
            // whatever the DTO supplied.
            rolePost.setRoleId(mdmRole.getId());
            rolePost.setRoleCode(mdmRole.getRoleCode());
            rolePost.setRoleName(mdmRole.getRoleName());
        });
        roleUsers.forEach(roleUser -> {
            roleUser.setRoleId(mdmRole.getId());
            roleUser.setRoleCode(mdmRole.getRoleCode());
            roleUser.setRoleName(mdmRole.getRoleName());
        });
        // Empty lists skip saveBatch. The && short-circuits, so a false from the post batch leaves
        // the user links unsaved. An exception rolls back the earlier removals too.
        return (rolePosts.isEmpty() || mdmRolePostService.saveBatch(rolePosts))
                && (roleUsers.isEmpty() || mdmRoleUserService.saveBatch(roleUsers));
    }

    @Override
    public MdmRoleVo getRolePostUserRel(Long id) {
        log.info("获取角色的岗位与人员:{}", id);
        // Reuses get, so an unknown id returns null without querying the link tables.
        MdmRoleVo mdmRoleVo = this.get(id);
        if (mdmRoleVo != null) {
            mdmRoleVo.setRolePosts(DozerUtils.mapList(dozerMapper, mdmRolePostService.list(Wrappers.<MdmRolePost>lambdaQuery()
                    .eq(MdmRolePost::getRoleId, id)), MdmRolePostVo.class));
            mdmRoleVo.setRoleUsers(DozerUtils.mapList(dozerMapper, mdmRoleUserService.list(Wrappers.<MdmRoleUser>lambdaQuery()
                    .eq(MdmRoleUser::getRoleId, id)), MdmRoleUserVo.class));
        }
        return mdmRoleVo;
    }

    @Override
    public MdmRoleVo getByCode(String code) {
        log.info("通过编码查询角色:{}", code);
        // The false argument makes getOne return the first role with this code instead of throwing
        // when several share it. No match gives null.
        MdmRole mdmRole = super.getOne(Wrappers.<MdmRole>lambdaQuery().eq(MdmRole::getRoleCode, code), false);
        return ObjectUtil.isNull(mdmRole) ? null : dozerMapper.map(mdmRole, MdmRoleVo.class);
    }
}

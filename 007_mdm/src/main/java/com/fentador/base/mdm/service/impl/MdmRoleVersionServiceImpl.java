/*
 * Keeps numbered version snapshots of role records, linked to their role through oldRoleId.
 * saveRoleVersion copies a role into a new version row numbered one past the current highest.
 * settingMainVersion copies a chosen version back onto its role and makes it the role's only main
 * version. Role writes go through MdmRoleService; version rows go through this class's own mapper.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRoleVersion;
import com.fentador.base.mdm.mapper.MdmRoleVersionMapper;
import com.fentador.base.mdm.service.MdmRoleService;
import com.fentador.base.mdm.service.MdmRoleVersionService;
import com.fentador.base.pojo.mdm.vo.MdmRoleVersionVo;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 岗位版本管理 服务实现类
 * </p>
 *
 */
@Service
public class MdmRoleVersionServiceImpl extends ServiceImpl<MdmRoleVersionMapper, MdmRoleVersion> implements MdmRoleVersionService {

    private final static Logger log = LoggerFactory.getLogger(MdmRoleVersionServiceImpl.class);

    @Autowired
    private Mapper dozerMapper;

    /**
     * Injected as a lazy proxy, so the real role service is looked up on first call rather than at
     * construction.
     */
    @Autowired
    @Lazy
    private MdmRoleService mdmRoleService;

    @Override
    public List<MdmRoleVersionVo> list(String oldRoleId) {
        // An empty or null oldRoleId adds no filter and lists versions of every role; rows come
        // main version first, then by descending version number.
        LambdaQueryWrapper<MdmRoleVersion> mdmRoleversionWrapper = Wrappers.<MdmRoleVersion>lambdaQuery()
                .eq(StrUtil.isNotEmpty(oldRoleId), MdmRoleVersion::getOldRoleId,oldRoleId)
                .orderByDesc(MdmRoleVersion::getIsMainVersion)
                .orderByDesc(MdmRoleVersion::getVersion);
        return this.list(mdmRoleversionWrapper).stream().map( x -> dozerMapper.map(x,MdmRoleVersionVo.class)).collect(Collectors.toList());
    }

    @Override
    public void saveRoleVersion(MdmRole mdmRole) {
        // The copy carries the role's fields; its id is then replaced by a fresh one and the
        // role's id moves into oldRoleId.
        MdmRoleVersion mdmRoleVersion = dozerMapper.map(mdmRole,MdmRoleVersion.class);
        mdmRoleVersion.setId(IdGenerator.getIdGenerator());
        mdmRoleVersion.setOldRoleId(mdmRole.getId());
        // With no prior versions getMaxVersion gives 0, so the first snapshot is version 1; with a
        // highest of 3 the new one is 4.
        mdmRoleVersion.setVersion(getMaxVersion(mdmRole.getId()) + 1);
        // Clears the main flag on the role's existing versions before the new row is inserted.
        seetingOtherVersionMinor(mdmRole.getId());
        this.save(mdmRoleVersion);
    }

    @Override
    public void delRoleVersion(String ids) {
        // Ids come comma-separated, so "5,9" removes two rows.
        this.removeByIds(Arrays.asList(ids.split(",")));
    }

    @Override
    public void settingMainVersion(String id) {
        MdmRoleVersion mdmRoleVersion = Optional.ofNullable(this.getById(id)).orElseThrow(()-> new IncloudException("未获取到职务的版本信息"));

        // Restores the role from the snapshot, keyed by the role's id rather than the version's
        // id.
        MdmRole mdmRole = dozerMapper.map(mdmRoleVersion,MdmRole.class);
        mdmRole.setId(mdmRoleVersion.getOldRoleId());
        mdmRoleService.updateById(mdmRole);
        //先将该角色的所有版本都改为非主版本
        this.update(new LambdaUpdateWrapper<MdmRoleVersion>()
                .eq(MdmRoleVersion::getOldRoleId , mdmRole.getId())
                .set(MdmRoleVersion::getIsMainVersion , 0));

        // Runs after the reset above, so the chosen version ends up as the only row flagged main
        // for this role.
        this.update(new LambdaUpdateWrapper<MdmRoleVersion>()
                .eq(MdmRoleVersion::getId , id)
                .set(MdmRoleVersion::getIsMainVersion , 1));


    }

    @Override
    public int getMaxVersion(Long oldRoleId) {
        MdmRoleVersion mdmRoleVersion = Optional.ofNullable(this.getOne(Wrappers.<MdmRoleVersion>lambdaQuery()
                .eq(MdmRoleVersion::getOldRoleId,oldRoleId)
                .orderByDesc(MdmRoleVersion::getVersion).last(" limit 1")))
                .orElseGet( () -> new MdmRoleVersion(0));

        return mdmRoleVersion.getVersion();
    }

    /**
     * 将已存在改为非主版本
     * @param oldRoleId
     */
    void seetingOtherVersionMinor(Long oldRoleId ){
        // Only rows currently flagged main are touched.
        this.update(new LambdaUpdateWrapper<MdmRoleVersion>()
                .eq(MdmRoleVersion::getOldRoleId , oldRoleId)
                .eq(MdmRoleVersion::getIsMainVersion , 1)
                .set(MdmRoleVersion::getIsMainVersion , 0));
    }
}

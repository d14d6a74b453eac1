/*
 * Stores numbered snapshots of organisation records as version rows, linked to their organisation
 * through oldOrgId. Saving a version copies the organisation into a new row numbered one above its
 * current highest, clears the main flag on the older rows, and writes that number back to the
 * organisation. Switching the main version does the reverse: it copies the chosen version onto the
 * organisation row and moves the main flag to that version.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.entity.MdmOrgVersion;
import com.fentador.base.mdm.mapper.MdmOrgVersionMapper;
import com.fentador.base.mdm.service.MdmOrgService;
import com.fentador.base.mdm.service.MdmOrgVersionService;
import com.fentador.base.pojo.mdm.vo.MdmOrgVersionVo;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 机构版本表 服务实现类
 */
@Slf4j
@Service
@RequiredArgsConstructor(onConstructor = @__(@Lazy))
public class MdmOrgVersionServiceImpl extends ServiceImpl<MdmOrgVersionMapper, MdmOrgVersion> implements MdmOrgVersionService {


    private final Mapper dozerMapper;
    private final MdmOrgService mdmOrgService;

    @Override
    public List<MdmOrgVersionVo> list(String oldOrgId) {
        log.info("获取版本信息:{}", oldOrgId);
        // An empty oldOrgId adds no filter, so versions of every organisation are returned. Main
        // versions come first, then higher version numbers.
        return this.list(Wrappers.<MdmOrgVersion>lambdaQuery()
                .eq(StrUtil.isNotEmpty(oldOrgId), MdmOrgVersion::getOldOrgId, oldOrgId)
                .orderByDesc(MdmOrgVersion::getIsMainVersion)
                .orderByDesc(MdmOrgVersion::getVersion))
                .stream().map(x -> dozerMapper.map(x, MdmOrgVersionVo.class)).collect(Collectors.toList());
    }

    /**
     * Inserting the version and updating the organisation run in one transaction.
     */
    @Override
    @Transactional
    public void saveOrgVersion(MdmOrg mdmOrg) {
        log.info("保存机构版本信息");
        MdmOrgVersion mdmOrgVersion = dozerMapper.map(mdmOrg, MdmOrgVersion.class);
        mdmOrgVersion.setId(IdGenerator.getIdGenerator());
        mdmOrgVersion.setOldOrgId(mdmOrg.getId());
        // With no versions yet, getMaxVersion gives 0, so the first version is 1. With versions 1
        // to 3 present, the new one is 4.
        mdmOrgVersion.setVersion(getMaxVersion(mdmOrg.getId()) + 1);
        // Older rows lose their main flag before the new row is inserted.
        seetingOtherVersionMinor(mdmOrg.getId());
        this.save(mdmOrgVersion);
        // The organisation row records which version number it now matches.
        mdmOrg.setVersion(mdmOrgVersion.getVersion());
        mdmOrgService.updateById(mdmOrg);
    }

    @Override
    public void delOrgVersion(String ids) {
        log.info("删除机构版本信息:{}", ids);
        // Ids arrive as one comma-separated string, for example "5,7" for two rows.
        this.removeByIds(Arrays.asList(ids.split(",")));
    }

    @Override
    public void settingMainVersion(String id) {
        log.info("切换版本:{}", id);
        MdmOrgVersion orgVersion = Optional.ofNullable(this.getById(id)).orElseThrow(()->new IncloudException("未获取到组织的版本信息"));
        MdmOrg mdmOrg = dozerMapper.map(orgVersion, MdmOrg.class);
        // The mapping carries the version's own id, so it is replaced with oldOrgId to make the
        // update target the organisation row.
        mdmOrg.setId(orgVersion.getOldOrgId());
        mdmOrgService.updateById(mdmOrg);
        // All versions of the organisation are cleared first, then only the chosen row is flagged,
        // so it ends up the single main version.
        this.update(new LambdaUpdateWrapper<MdmOrgVersion>()
                .eq(MdmOrgVersion::getOldOrgId, mdmOrg.getId())
                .set(MdmOrgVersion::getIsMainVersion, 0));
        this.update(new LambdaUpdateWrapper<MdmOrgVersion>()
                .eq(MdmOrgVersion::getId, id)
                .set(MdmOrgVersion::getIsMainVersion, 1));
    }

    int getMaxVersion(Long oldOrgId) {
        // Sorting by version descending with limit 1 selects the highest number. A placeholder
        // version of 0 stands in when no row exists.
        MdmOrgVersion maxVersion = Optional.ofNullable(this.getOne(Wrappers.<MdmOrgVersion>lambdaQuery()
                .eq(MdmOrgVersion::getOldOrgId, oldOrgId)
                .orderByDesc(MdmOrgVersion::getVersion)
                .last(" limit 1"))).orElseGet(() -> new MdmOrgVersion(0));
        return maxVersion.getVersion();
    }

    void seetingOtherVersionMinor(Long oldOrgId) {
        this.update(new LambdaUpdateWrapper<MdmOrgVersion>()
                .eq(MdmOrgVersion::getOldOrgId, oldOrgId)
                .eq(MdmOrgVersion::getIsMainVersion, 1)
                .set(MdmOrgVersion::getIsMainVersion, 0));
    }
}

/*
 * Keeps a version history of user records. saveUserVersion copies a user into a new version row
 * numbered one above the user's highest version, demotes that user's current main versions, then
 * writes the new number back onto the user. settingMainVersion goes the other way: it copies a
 * chosen version onto the user record and makes that row the user's only main version. All
 * versions of one user are linked through oldUserId.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.entity.MdmUserVersion;
import com.fentador.base.mdm.mapper.MdmUserVersionMapper;
import com.fentador.base.mdm.service.MdmUserService;
import com.fentador.base.mdm.service.MdmUserVersionService;
import com.fentador.base.pojo.mdm.vo.MdmUserVersionVo;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
@Slf4j
public class MdmUserVersionServiceImpl extends ServiceImpl<MdmUserVersionMapper, MdmUserVersion> implements MdmUserVersionService {

    private final Mapper dozerMapper;
    private final MdmUserService mdmUserService;


    @Override
    public List<MdmUserVersionVo> list(String oldUserId) {
        // An empty or null oldUserId drops the filter, so every user's versions are returned. Main
        // versions sort first, then higher version numbers.
        return list(Wrappers.<MdmUserVersion>lambdaQuery()
                .eq(StrUtil.isNotEmpty(oldUserId), MdmUserVersion::getOldUserId, oldUserId)
                .orderByDesc(MdmUserVersion::getIsMainVersion)
                .orderByDesc(MdmUserVersion::getVersion)
        ).stream().map(x -> dozerMapper.map(x, MdmUserVersionVo.class)).collect(Collectors.toList());
    }


    @Override
    public void saveUserVersion(MdmUser mdmUser) {
        MdmUserVersion mdmUserVersion = dozerMapper.map(mdmUser, MdmUserVersion.class);
        mdmUserVersion.setId(IdGenerator.getIdGenerator());
        mdmUserVersion.setOldUserId(mdmUser.getId());
        // For example, existing versions 1, 2 and 3 give 4, and a user with no versions gets 0 + 1
        // = 1.
        mdmUserVersion.setVersion(getMaxVersion(mdmUser.getId()) + 1);
        // Demotion runs before save, so the update changes only rows that already exist and not
        // the new one.
        seetingOtherVersionMinor(mdmUser.getId());
        save(mdmUserVersion);
        // The user record keeps the number of its latest saved version.
        mdmUser.setVersion(mdmUserVersion.getVersion());
        mdmUserService.updateById(mdmUser);
    }

    @Override
    public void delUserVersion(String ids) {
        // ids is a comma-separated list, so "a,b" removes two rows. Parts are not trimmed.
        super.removeByIds(Arrays.asList(ids.split(",")));
    }

    /**
     * Every row of the user is cleared before the chosen one is set. In the reverse order the user
     * would be left with no main version.
     */
    @Override
    public void settingMainVersion(String id) {
        MdmUserVersion userVersion = Optional.ofNullable(getById(id)).orElseThrow(() -> new IncloudException("未获取到用户的版本信息"));
        MdmUser mdmUser = dozerMapper.map(userVersion, MdmUser.class);
        // The mapped id belongs to the version row, so it is replaced to make the update hit the
        // owning user.
        mdmUser.setId(userVersion.getOldUserId());
        mdmUserService.updateById(mdmUser);
        //将旧版本主版本更新为次版本
        super.update(new LambdaUpdateWrapper<MdmUserVersion>()
                .eq(MdmUserVersion::getOldUserId, mdmUser.getId())
                .set(MdmUserVersion::getIsMainVersion, 0)
        );
        //设置其中一个版本为主版本
        super.update(new LambdaUpdateWrapper<MdmUserVersion>()
                .eq(MdmUserVersion::getId, id)
                .set(MdmUserVersion::getIsMainVersion, 1)
        );
    }


    /**
     * Returns the highest version via a descending sort limited to one row. When the user has no
     * versions, a row constructed with 0 is used instead.
     */
    int getMaxVersion(Long oldUserId) {
        return Optional.ofNullable(getOne(Wrappers.<MdmUserVersion>lambdaQuery()
                .eq(MdmUserVersion::getOldUserId, oldUserId)
                .orderByDesc(MdmUserVersion::getVersion)
                .last(" limit 1"))).orElseGet(() -> new MdmUserVersion(0)).getVersion();
    }


    /**
     * Only rows currently marked main are changed to 0.
     */
    void seetingOtherVersionMinor(Long oldPostId) {
        super.update(new LambdaUpdateWrapper<MdmUserVersion>()
                .eq(MdmUserVersion::getOldUserId, oldPostId)
                .eq(MdmUserVersion::getIsMainVersion, 1)
                .set(MdmUserVersion::getIsMainVersion, 0)
        );
    }

}

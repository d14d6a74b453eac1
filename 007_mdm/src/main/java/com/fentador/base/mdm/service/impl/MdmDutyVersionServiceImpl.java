/*
 * Keeps numbered snapshots of a duty as version rows linked to it by oldDutyId, with isMainVersion
 * flagging the main one. Saving a duty copies it into a new row numbered one past the current
 * highest, after existing main versions of that duty are demoted. Choosing a main version copies
 * that version's fields back onto the duty row, then moves the flag to it. Dozer does the field
 * copying in both directions.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmDuty;
import com.fentador.base.mdm.entity.MdmDutyVersion;
import com.fentador.base.mdm.mapper.MdmDutyVersionMapper;
import com.fentador.base.mdm.service.MdmDutyService;
import com.fentador.base.mdm.service.MdmDutyVersionService;
import com.fentador.base.pojo.mdm.vo.MdmDutyVersionVo;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.db.data.IModel;

import java.io.Serializable;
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
 * The inherited list, getOne, getById, update, save and removeByIds calls all run against the
 * version table through MdmDutyVersionMapper.
 */
@Service
public class MdmDutyVersionServiceImpl extends ServiceImpl<MdmDutyVersionMapper, MdmDutyVersion> implements MdmDutyVersionService {

    private static final Logger log = LoggerFactory.getLogger(MdmDutyVersionServiceImpl.class);

    @Autowired
    private Mapper dozerMapper;

    @Autowired
    @Lazy
    private MdmDutyService mdmDutyService;

    /**
     * <p>
     * tab 获取职务版本列表
     * </p>
     *
     * @param oldDutyId 职务id
     * @return java.util.List<com.fentador.base.pojo.mdm.vo.MdmDutyVersionVo>
     */
    @Override
    public List<MdmDutyVersionVo> list(String oldDutyId) {
        // A null or empty oldDutyId drops the filter, so versions of every duty come back. Rows
        // are sorted with the main version (flag 1) first, then by version number from highest
        // down.
        return list(new LambdaQueryWrapper<MdmDutyVersion>()
                .eq(StrUtil.isNotEmpty(oldDutyId), MdmDutyVersion::getOldDutyId, oldDutyId)
                .orderByDesc(MdmDutyVersion::getIsMainVersion)
                .orderByDesc(MdmDutyVersion::getVersion)
        ).stream().map(e -> dozerMapper.map(e, MdmDutyVersionVo.class)).collect(Collectors.toList());
    }

    /**
     * <p>
     * tab 将职务保存到职务版本
     * </p>
     *
     * @param mdmDuty 职务
     */
    @Override
    public void saveDutyVersion(MdmDuty mdmDuty) {
        // Dozer copies the matching fields. The duty's id is then replaced so the new row does not
        // reuse it.
        MdmDutyVersion mdmDutyVersion = dozerMapper.map(mdmDuty, MdmDutyVersion.class);
        mdmDutyVersion.setId(IdGenerator.getIdGenerator());
        mdmDutyVersion.setOldDutyId(mdmDuty.getId());
        // If the duty already has versions 1 to 3, the new row gets 4. With no versions,
        // getMaxVersion gives 0, so the new row gets 1.
        mdmDutyVersion.setVersion(getMaxVersion(mdmDuty.getId()) + 1);
        // 设置其它版本为副本
        seetingOtherVersionMinor(mdmDuty.getId());
        // The demotion runs before this insert. So only older rows are cleared, even if the copied
        // flag on the new row is 1.
        save(mdmDutyVersion);
    }

    /**
     * <p>
     * tab 删除职务版本信息
     * </p>
     *
     * @param ids 职务版本id
     */
    @Override
    public void delDutyVersion(String ids) {
        // The ids are split on commas, so "5,7" removes the rows "5" and "7". Spaces are not
        // trimmed.
        removeByIds(Arrays.asList(ids.split(",")));
    }

    /**
     * <p>
     * tab 设置该版本为主版本
     * </p>
     *
     * @param id 版本id
     */
    @Override
    public void settingMainVersion(String id) {
        // 获取到版本
        MdmDutyVersion mdmDutyVersion = Optional.ofNullable(getById(id)).orElseThrow(() -> new IncloudException("未获取到职务的版本信息"));
        // 修改母版职务信息
        MdmDuty mdmDuty = dozerMapper.map(mdmDutyVersion, MdmDuty.class);
        // The version's own id is swapped for oldDutyId, so updateById writes to the original duty
        // row.
        mdmDuty.setId(mdmDutyVersion.getOldDutyId());
        // The clear-all update must run before the set-one update. Reversed, the first update
        // would wipe the flag just set.
        mdmDutyService.updateById(mdmDuty);
        // 设置其他版本为副版本
        update(new LambdaUpdateWrapper<MdmDutyVersion>()
                .eq(MdmDutyVersion::getOldDutyId, mdmDuty.getId())
                .set(MdmDutyVersion::getIsMainVersion, 0));
        // 设置该版本为主版本
        update(new LambdaUpdateWrapper<MdmDutyVersion>()
                .eq(IModel::getId, id)
                .set(MdmDutyVersion::getIsMainVersion, 1));
    }

    /**
     * <p>
     * tab 获取当前职务最大版本号
     * </p>
     *
     * @param oldDutyId 老职务id
     * @return 版本号
     */
    @Override
    public int getMaxVersion(Long oldDutyId) {
        // The " limit 1" is raw SQL, so only the row with the highest version is fetched. If the
        // duty has no versions, a MdmDutyVersion built with 0 supplies the result.
        return Optional.ofNullable(getOne(new LambdaQueryWrapper<MdmDutyVersion>()
                .eq(MdmDutyVersion::getOldDutyId, oldDutyId)
                .orderByDesc(MdmDutyVersion::getVersion)
                .last(" limit 1"))).orElseGet(() -> new MdmDutyVersion(0)).getVersion();
    }

    /**
     * <p>
     * tab 设置其它版本为副版本
     * </p>
     *
     * @param oldDutyId 母版id
     */
    void seetingOtherVersionMinor(Long oldDutyId) {
        // 设置其他版本为副版本
        update(new LambdaUpdateWrapper<MdmDutyVersion>()
                .eq(MdmDutyVersion::getOldDutyId, oldDutyId)
                .eq(MdmDutyVersion::getIsMainVersion, 1)
                .set(MdmDutyVersion::getIsMainVersion, 0));
    }

}

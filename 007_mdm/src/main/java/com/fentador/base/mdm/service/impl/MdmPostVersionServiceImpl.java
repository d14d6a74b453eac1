/*
 * Keeps numbered snapshots of post records in a version table, linked to each post by its id.
 * Saving copies a post into a new version row numbered one above its highest existing version,
 * clears the main flag on earlier versions and writes the new number back to the post. Switching
 * copies a chosen version onto its post and makes it the only main version of that post. Listing
 * returns one post's versions (or all versions when no id is given), main first, then newest
 * first.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.mdm.entity.MdmPostVersion;
import com.fentador.base.mdm.mapper.MdmPostVersionMapper;
import com.fentador.base.mdm.service.MdmPostService;
import com.fentador.base.mdm.service.MdmPostVersionService;
import com.fentador.base.pojo.mdm.vo.MdmPostVersionVo;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class MdmPostVersionServiceImpl extends ServiceImpl<MdmPostVersionMapper, MdmPostVersion> implements MdmPostVersionService {

    private final Mapper dozerMapper;

    private final MdmPostService mdmPostService;


    @Override
    public List<MdmPostVersionVo> list(String oldPostId) {
        log.info("获取岗位版本信息:{}", oldPostId);
        // When oldPostId is null or empty, the condition is dropped and versions of every post are
        // returned.
        return super.list(Wrappers.<MdmPostVersion>lambdaQuery().eq(StrUtil.isNotEmpty(oldPostId), MdmPostVersion::getOldPostId, oldPostId)
                .orderByDesc(MdmPostVersion::getIsMainVersion)
                .orderByDesc(MdmPostVersion::getVersion)).stream()
                .map(x -> dozerMapper.map(x, MdmPostVersionVo.class))
                .collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void savePostVersion(MdmPost mdmPost) {
        log.info("保存岗位版本信息");
        MdmPostVersion mdmPostVersion = dozerMapper.map(mdmPost, MdmPostVersion.class);
        mdmPostVersion.setId(IdGenerator.getIdGenerator());
        mdmPostVersion.setOldPostId(mdmPost.getId());
        // For example, if a post has versions 1 and 3, the new row gets 4; a post with no versions
        // starts at 1.
        mdmPostVersion.setVersion(getMaxVersion(mdmPost.getId()) + 1);
        // This runs before the insert, so it can only clear earlier rows; the new row keeps
        // whatever main flag the mapping copied from the post.
        seetingOtherVersionMinor(mdmPost.getId());
        super.save(mdmPostVersion);

        // The post records the number of its newest snapshot, set only after the version row is
        // saved.
        mdmPost.setVersion(mdmPostVersion.getVersion());
        mdmPostService.updateById(mdmPost);
    }

    @Override
    public void delPostVersion(String ids) {
        log.info("删除岗位版本信息:{}", ids);
        // Takes a comma-separated id list, for example "5,7" removes two rows; other versions are
        // not renumbered and no main version is reassigned.
        super.removeByIds(Arrays.asList(ids.split(",")));
    }

    @Override
    public void settingMainVersion(String id) {
        log.info("切换岗位版本信息:{}", id);
        MdmPostVersion postVersion = Optional.ofNullable(getById(id))
                .orElseThrow(() -> new IncloudException("未获取到岗位的版本信息"));
        MdmPost mdmPost = this.dozerMapper.map(postVersion, MdmPost.class);
        // The mapping copied the version's own id, so it is replaced with the post's id to update
        // the post rather than a new record.
        mdmPost.setId(postVersion.getOldPostId());
        mdmPostService.updateById(mdmPost);
        // Clearing all flags before setting the chosen one leaves exactly one main version for the
        // post.
        super.update(new LambdaUpdateWrapper<MdmPostVersion>()
                .eq(MdmPostVersion::getOldPostId, mdmPost.getId())
                .set(MdmPostVersion::getIsMainVersion, 0));
        super.update(new LambdaUpdateWrapper<MdmPostVersion>()
                .eq(MdmPostVersion::getId, id)
                .set(MdmPostVersion::getIsMainVersion, 1));
    }

    /**
     * Returns 0 when the post has no versions, because the fallback object is built with version
     * 0.
     */
    int getMaxVersion(Long oldPostId) {
        return Optional.ofNullable(getOne(Wrappers.<MdmPostVersion>lambdaQuery()
                .eq(MdmPostVersion::getOldPostId, oldPostId)
                .orderByDesc(MdmPostVersion::getVersion).last(" limit 1"))).orElseGet(() -> new MdmPostVersion(0)).getVersion();
    }

    /**
     * Only rows currently flagged as main (1) are changed to 0.
     */
    void seetingOtherVersionMinor(Long oldPostId) {
        super.update(new LambdaUpdateWrapper<MdmPostVersion>()
                .eq(MdmPostVersion::getOldPostId, oldPostId)
                .eq(MdmPostVersion::getIsMainVersion, 1)
                .set(MdmPostVersion::getIsMainVersion, 0));
    }

}

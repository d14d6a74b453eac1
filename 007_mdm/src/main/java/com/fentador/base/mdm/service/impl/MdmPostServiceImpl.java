/*
 * Updates post rows when related master data changes, in the same way as for duties. It flags a
 * post as referenced, copies an organization's name and id path onto its posts, and bulk-updates
 * posts from DTOs with MyBatis-Plus lambda updates.
 */
package com.fentador.base.mdm.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.mdm.mapper.MdmPostMapper;
import com.fentador.base.mdm.service.MdmPostService;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.mdm.dto.MdmPostDto;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.db.data.IModel;
import com.github.dozermapper.core.Mapper;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class MdmPostServiceImpl extends ServiceImpl<MdmPostMapper, MdmPost> implements MdmPostService {

    private final Mapper dozerMapper;

    @Override
    public Boolean isRef(Long postId) {
        log.info("岗位被引用:{}", postId);
        // Returns true only if the update changed a row, so a postId with no row gives false.
        return super.update(Wrappers.<MdmPost>lambdaUpdate().set(MdmPost::getIsRef, YesNo.YES.code).eq(IModel::getId, postId));
    }

    @Transactional
    @Override
    public Boolean orgUpdate(List<MdmOrg> mdmOrgList) {
        log.info("组织变更，更新岗位的组织信息:{}", mdmOrgList.size());
        for (MdmOrg mdmOrg : mdmOrgList) {
            super.update(Wrappers.<MdmPost>lambdaUpdate()
                    .set(MdmPost::getOrgName, mdmOrg.getOrgName())
                    .set(MdmPost::getOrgFullId, mdmOrg.getOrgFullId() + "," + mdmOrg.getId())
                    .set(MdmPost::getOrgFullName, mdmOrg.getOrgFullName() + "," + mdmOrg.getOrgName())
                    .eq(MdmPost::getOrgId, mdmOrg.getId()));
        }
        // Returns true even when no post matched, and for an empty list. An exception rolls back
        // all the orgs' updates together.
        return true;
    }

    @Transactional
    @Override
    public Boolean postUpdate(List<MdmPostDto> mdmPostDtoList) {
        log.info("组织拆分或撤销，更新岗位:{}", mdmPostDtoList.size());
        // Each DTO is mapped to MdmPost and updated by id, so each DTO must carry the post's id.
        return super.updateBatchById(DozerUtils.mapList(dozerMapper, mdmPostDtoList, MdmPost.class));
    }
}

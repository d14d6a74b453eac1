/*
 * Updates duty rows when related master data changes. It flags a duty as referenced, copies an
 * organization's name and id path onto the duties attached to it, and bulk-updates duties from
 * DTOs. Each method issues MyBatis-Plus updates built from lambda wrappers, without reading duties
 * first.
 */
package com.fentador.base.mdm.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.fentador.base.mdm.entity.MdmDuty;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.mapper.MdmDutyMapper;
import com.fentador.base.mdm.service.MdmDutyService;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.mdm.dto.MdmDutyDto;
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
public class MdmDutyServiceImpl extends ServiceImpl<MdmDutyMapper, MdmDuty> implements MdmDutyService {

    private final Mapper dozerMapper;

    @Override
    public Boolean isRef(Long dutyId) {
        log.info("职务被引用:{}", dutyId);
        // Sets the flag to YesNo.YES.code. The update returns true only if a row with this id
        // changed, so an unknown id gives false.
        return super.update(Wrappers.<MdmDuty>lambdaUpdate().set(MdmDuty::getIsRef, YesNo.YES.code).eq(IModel::getId, dutyId));
    }

    @Transactional
    @Override
    public Boolean orgUpdate(List<MdmOrg> mdmOrgList) {
        log.info("组织变更，更新职务的组织信息:{}", mdmOrgList.size());
        for (MdmOrg mdmOrg : mdmOrgList) {
            super.update(Wrappers.<MdmDuty>lambdaUpdate()
                    .set(MdmDuty::getOrgName, mdmOrg.getOrgName())
                    .set(MdmDuty::getOrgFullId, mdmOrg.getOrgFullId() + "," + mdmOrg.getId())
                    .set(MdmDuty::getOrgFullName, mdmOrg.getOrgFullName() + "," + mdmOrg.getOrgName())
                    .eq(MdmDuty::getOrgId, mdmOrg.getId()));
        }
        // Returns true whatever the per-org update counts were, including for an empty list. An
        // exception thrown in the loop rolls back every org's update together.
        return true;
    }

    @Transactional
    @Override
    public Boolean dutyUpdate(List<MdmDutyDto> mdmDutyDtoList) {
        log.info("组织拆分或撤销，更新职务:{}", mdmDutyDtoList.size());
        // DTOs are mapped to entities and updated by primary key, so each DTO must carry the
        // duty's id.
        return super.updateBatchById(DozerUtils.mapList(dozerMapper, mdmDutyDtoList, MdmDuty.class));
    }
}

package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmDuty;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.pojo.mdm.dto.MdmDutyDto;

import java.util.List;

/**
 * 职务服务层接口
 */
public interface MdmDutyService extends IService<MdmDuty> {

    /**
     * 标记职务已被引用
     */
    Boolean isRef(Long dutyId);

    /**
     * 组织改名或划转后，更新其下职务的组织信息
     */
    Boolean orgUpdate(List<MdmOrg> mdmOrgList);

    /**
     * 组织拆分或撤销后，按传入的职务信息更新职务
     */
    Boolean dutyUpdate(List<MdmDutyDto> mdmDutyDtoList);
}

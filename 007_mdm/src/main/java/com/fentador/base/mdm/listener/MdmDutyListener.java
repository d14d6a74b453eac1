/*
 * Spring listener that reacts to every published MdmEvent by updating duty records after
 * organisation changes. The four key checks are independent, so an event carrying several keys
 * runs each matching branch in order. Parent and name changes pass an MdmOrg list from the list
 * map to orgUpdate. Split and cancel changes pass the duty DTOs of a status DTO from the DTO map
 * to dutyUpdate.
 */
package com.fentador.base.mdm.listener;

import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.event.MdmEvent;
import com.fentador.base.mdm.service.MdmDutyService;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.base.pojo.mdm.dto.MdmDutyDto;
import com.fentador.base.pojo.mdm.dto.MdmOrgStatusDto;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

/**
 * @description: 职务监听器
 */
@Component
@AllArgsConstructor
public class MdmDutyListener implements ApplicationListener<MdmEvent> {
    private static final Logger log = LoggerFactory.getLogger(MdmDutyListener.class);

    private final MdmDutyService mdmDutyService;

    @Override
    public void onApplicationEvent(MdmEvent event) {
        log.info("职务获取到监听事件:{}", event.getListMap());
        Map<String, List> data = event.getListMap();
        Map<String, IDto> dtoData = event.getDtoMap();

        /** 机构操作事件 */
        //更新上级机构
        if (data.containsKey("updateParentOrgEvent")) {
            // The cast is unchecked; a list of another element type fails only once orgUpdate
            // reads its elements.
            List<MdmOrg> mdmOrgList = (List<MdmOrg>) data.get("updateParentOrgEvent");
            mdmDutyService.orgUpdate(mdmOrgList);
        }
        //更新机构名称
        if (data.containsKey("updateNameOrgEvent")) {
            List<MdmOrg> mdmOrgList = (List<MdmOrg>) data.get("updateNameOrgEvent");
            mdmDutyService.orgUpdate(mdmOrgList);
        }
        //组织拆分
        if (dtoData.containsKey("brokenOrgEvent")) {
            // This cast is checked, so a DTO of another type under this key throws
            // ClassCastException; a null value makes the next line throw NullPointerException.
            MdmOrgStatusDto mdmOrgStatusDto = (MdmOrgStatusDto) dtoData.get("brokenOrgEvent");
            List<MdmDutyDto> mdmDutyDtos = mdmOrgStatusDto.getMdmDutyDtos();
            mdmDutyService.dutyUpdate(mdmDutyDtos);
        }
        //组织撤销
        if (dtoData.containsKey("canceledOrgEvent")) {
            MdmOrgStatusDto mdmOrgStatusDto = (MdmOrgStatusDto) dtoData.get("canceledOrgEvent");
            List<MdmDutyDto> mdmDutyDtos = mdmOrgStatusDto.getMdmDutyDtos();
            mdmDutyService.dutyUpdate(mdmDutyDtos);
        }
    }
}

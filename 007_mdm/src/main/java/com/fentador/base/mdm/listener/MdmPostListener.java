/*
 * Spring listener that reacts to each MdmEvent by updating post records, branch for branch like
 * the duty listener. Organisation parent and name changes send the MdmOrg list to orgUpdate. Split
 * and cancel changes send the post DTOs held by the status DTO to postUpdate. The branches are
 * independent ifs, so several keys in one event each take effect.
 */
package com.fentador.base.mdm.listener;

import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.event.MdmEvent;
import com.fentador.base.mdm.service.MdmPostService;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.base.pojo.mdm.dto.MdmOrgStatusDto;
import com.fentador.base.pojo.mdm.dto.MdmPostDto;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

/**
 * @description: 岗位监听器
 */
@Component
@AllArgsConstructor
public class MdmPostListener implements ApplicationListener<MdmEvent> {
    private static final Logger log = LoggerFactory.getLogger(MdmPostListener.class);

    private final MdmPostService mdmPostService;

    @Override
    public void onApplicationEvent(MdmEvent mdmEvent) {
        // Logs only the key set, so payload contents are not written here.
        log.info("岗位监听到事件:{}", mdmEvent.getListMap().keySet());
        Map<String, List> data = mdmEvent.getListMap();
        Map<String, IDto> dtoData = mdmEvent.getDtoMap();
        //更新上级机构
        if (data.containsKey("updateParentOrgEvent")) {
            List<MdmOrg> mdmOrgList = (List<MdmOrg>) data.get("updateParentOrgEvent");
            mdmPostService.orgUpdate(mdmOrgList);
        }
        //更新机构名称
        if (data.containsKey("updateNameOrgEvent")) {
            List<MdmOrg> mdmOrgList = (List<MdmOrg>) data.get("updateNameOrgEvent");
            mdmPostService.orgUpdate(mdmOrgList);
        }
        //组织拆分
        if (dtoData.containsKey("brokenOrgEvent")) {
            // A null or empty post list from the status DTO is passed to postUpdate unchanged; how
            // that is handled is up to the service.
            MdmOrgStatusDto mdmOrgStatusDto = (MdmOrgStatusDto) dtoData.get("brokenOrgEvent");
            List<MdmPostDto> mdmPostDtos = mdmOrgStatusDto.getMdmPostDtos();
            mdmPostService.postUpdate(mdmPostDtos);
        }
        //组织撤销
        if (dtoData.containsKey("canceledOrgEvent")) {
            MdmOrgStatusDto mdmOrgStatusDto = (MdmOrgStatusDto) dtoData.get("canceledOrgEvent");
            List<MdmPostDto> mdmPostDtos = mdmOrgStatusDto.getMdmPostDtos();
            mdmPostService.postUpdate(mdmPostDtos);
        }
    }
}

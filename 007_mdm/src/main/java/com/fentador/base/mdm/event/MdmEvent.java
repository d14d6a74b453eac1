/*
 * Spring application event that carries MDM change data in maps keyed by an event name. Each
 * constructor puts one entry into the list, DTO or VO map, picked by the payload's static type,
 * and leaves the other maps empty. The business DTO map is filled only through its setter.
 */
package com.fentador.base.mdm.event;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.base.pojo.common.vo.IVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationEvent;

public class MdmEvent extends ApplicationEvent {
    private Map<String, List> listMap = new HashMap<>();
    private Map<String, IDto> dtoMap = new HashMap<>();
    private Map<String, IDto> dtoBizMap = new HashMap<>();
    private Map<String, IVo> voMap = new HashMap<>();

    public MdmEvent(Object source, String key, List list) {
        super(source);
        this.listMap.put(key, list);
    }

    public MdmEvent(Object source, String key, IDto dto) {
        super(source);
        this.dtoMap.put(key, dto);
    }

    public MdmEvent(Object source, String key, IVo vo) {
        super(source);
        this.voMap.put(key, vo);
    }

    /**
     * Replaces the whole map, so the entry put by the list constructor is lost unless the new map
     * holds it too.
     */
    public void setListMap(Map<String, List> listMap) {
        this.listMap = listMap;
    }

    public void setDtoMap(Map<String, IDto> dtoMap) {
        this.dtoMap = dtoMap;
    }

    public void setDtoBizMap(Map<String, IDto> dtoBizMap) {
        this.dtoBizMap = dtoBizMap;
    }

    public void setVoMap(Map<String, IVo> voMap) {
        this.voMap = voMap;
    }

    public Map<String, List> getListMap() {
        return listMap;
    }

    public Map<String, IDto> getDtoMap() {
        return dtoMap;
    }

    public Map<String, IDto> getDtoBizMap() {
        return dtoBizMap;
    }

    public Map<String, IVo> getVoMap() {
        return voMap;
    }
}

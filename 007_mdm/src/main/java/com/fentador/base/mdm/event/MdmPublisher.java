/*
 * Wraps Spring's ApplicationEventPublisher to send MdmEvent objects carrying a key. publish passes
 * a keyed list straight to the event. publishBiz sends an empty list and empty listMap, with the
 * single IDto placed under the key in dtoBizMap. Listeners therefore read a different map
 * depending on which method published.
 */
package com.fentador.base.mdm.event;

import com.fentador.base.pojo.common.dto.IDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Component;

/**
 * 主数据事件发布
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class MdmPublisher {

    /**
     * Injected through the Lombok-generated constructor, which takes every final field.
     */
    private final ApplicationEventPublisher applicationEventPublisher;

    /**
     * 发布列表事件，监听方从 listMap 中按 key 读取
     */
    public void publish(String key, List list) {
        log.info("发布事件:{}", key);
        applicationEventPublisher.publishEvent(new MdmEvent(this, key, list));
    }

    /**
     * 发布业务事件，监听方从 dtoBizMap 中按 key 读取
     */
    public void publishBiz(String key, IDto dto) {
        log.info("发布业务事件:{}", key);
        // List.of() is immutable, so a listener that tries to add to this event's list gets
        // UnsupportedOperationException.
        MdmEvent mdmEvent = new MdmEvent(this, key, List.of());
        // listMap is set to a new empty HashMap for the business event.
        mdmEvent.setListMap(new HashMap<>());
        // Map.of throws NullPointerException for a null key or null dto, so nothing is published
        // in that case. Copying the result into a HashMap gives listeners a mutable map.
        mdmEvent.setDtoBizMap(new HashMap<>(Map.of(key, dto)));
        applicationEventPublisher.publishEvent(mdmEvent);
    }
}

/*
 * Publishes a list of route ids as a UTF-8 JSON array to a RocketMQ topic and tag taken from
 * OpenApiTopicEnum. The method is marked @Async and uses a one-way send, so callers neither wait
 * nor learn of failures.
 */
package com.fentador.base.openapi.starter.service;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fentador.base.pojo.openapi.constants.OpenApiTopicEnum;

import java.util.List;

import lombok.AllArgsConstructor;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;

/**
 * com.fentador.base.openapi.starter.service.SendMqForModelStatusService
 */
@AllArgsConstructor
public class SendMqForModelStatusService {
    private static final Logger log = LoggerFactory.getLogger(SendMqForModelStatusService.class);
    private final DefaultMQProducer defaultMQProducer;

    /**
     * 发送mq
     *
     * @param routeIds 路由
     */
    @Async
    public void sendRouteIds(List<String> routeIds) {
        // A null or empty list sends nothing.
        if (CollectionUtil.isNotEmpty(routeIds)) {
            try {
                Message msg = new Message(OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TOPIC.getCode(), OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TAG.getCode(),
                        JSON.toJSONStringWithDateFormat(routeIds, "yyyy-MM-dd HH:mm:ss", SerializerFeature.WriteDateUseDateFormat).getBytes("UTF-8"));
                // sendOneway waits for no broker reply, so delivery is never confirmed.
                this.defaultMQProducer.sendOneway(msg);
            } catch (Exception e) {
                // Any failure, including encoding, is logged and swallowed without retry.
                log.error("发送失败:{}", e);
            }
        }
    }

}

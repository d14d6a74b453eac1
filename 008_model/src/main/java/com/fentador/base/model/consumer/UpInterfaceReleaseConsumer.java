/*
 * Starts a RocketMQ push consumer when the application starts, and takes each message on the
 * interface-release status topic and tag as a JSON array of route ids. Every modeling entity whose
 * route id is in that array has its interface release status set to OFFLINE. The name server
 * address and consumer group come from configuration, and the listener reports each batch as
 * consumed or to be retried.
 */
package com.fentador.base.model.consumer;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fentador.base.model.entity.ModelingEntity;
import com.fentador.base.model.service.ModelingEntityService;
import com.fentador.base.pojo.model.constants.InterfaceReleseStatusEnum;
import com.fentador.base.pojo.openapi.constants.OpenApiTopicEnum;

import lombok.RequiredArgsConstructor;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.common.message.MessageExt;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

/**
 * UpInterfaceReleaseConsumer
 *
 */
@Component
@RequiredArgsConstructor
public class UpInterfaceReleaseConsumer implements ApplicationRunner {

    private static final  Logger log = LoggerFactory.getLogger(UpInterfaceReleaseConsumer.class);

    @Value("${spring.rocketmq.namesrvAddr}")
    private String namesrvAddr;

    @Value("${spring.application.name}")
    private String applicationName;

    private final ModelingEntityService modelingEntityService;


    @Override
    public void run(ApplicationArguments args) throws Exception {
        // The consumer group is the application name, so all running instances of this application
        // join one group.
        DefaultMQPushConsumer consumer = new DefaultMQPushConsumer(this.applicationName);
        consumer.setNamesrvAddr(this.namesrvAddr);
        consumer.subscribe(OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TOPIC.getCode(), OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TAG.getCode());
        consumer.registerMessageListener((MessageListenerConcurrently) (list, consumeConcurrentlyContext) -> {
            ConsumeConcurrentlyStatus status = ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
            try {
                for (MessageExt messageExt : list) {
                    // The body is decoded with the platform default charset.
                    String msg = new String(messageExt.getBody());
                    log.info("数据建模获取到消息内容:{}",msg);
                    // The body must parse as a JSON array, and its elements become the IN list on
                    // routeId; for example, a body of [101,102] sets every entity with routeId 101
                    // or 102 to OFFLINE.
                    modelingEntityService.update(Wrappers.<ModelingEntity>lambdaUpdate()
                            .set(ModelingEntity::getInterfaceReleaseStatus, InterfaceReleseStatusEnum.OFFLINE.getCode())
                            .in(ModelingEntity::getRouteId, JSON.parseArray(msg).stream().toArray()));
                }
            }catch (Exception e){
                log.error("数据建模获取到离线接口处理异常:{}", e);
                // The whole batch is retried, including messages already applied earlier in the
                // loop; repeating an OFFLINE update leaves the same result.
                status = ConsumeConcurrentlyStatus.RECONSUME_LATER;
            }finally {
                // Returning from finally acknowledges the batch only when every update succeeded;
                // a batch whose parse or update threw is redelivered later by RocketMQ.
                return status;

            }

        });
        // The subscription and listener must be in place before start; run then returns while the
        // consumer keeps receiving messages.
        consumer.start();
    }
}

/*
 * At application startup, a RocketMQ push consumer is built on the MDM_OPEN_API topic. For each
 * message, the tag is taken as an application name and the body as a JSON array of API records.
 * That application's offline rows are deleted and replaced by the received records, stored as new
 * offline rows. The distinct route ids of the received records are then sent one-way on a second
 * topic. If the database work fails, the listener asks for redelivery, but a failed notification
 * is only logged and the message still counts as consumed.
 */
package com.fentador.base.openapi.consumer;

import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fentador.base.openapi.entity.MdmOpenApi;
import com.fentador.base.openapi.mapper.MdmOpenApiMapper;
import com.fentador.base.pojo.openapi.constants.ApiLineTypeEnum;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.util.JacksonUtil;

import java.time.LocalDateTime;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.message.Message;
import org.apache.rocketmq.common.message.MessageConst;
import org.apache.rocketmq.common.message.MessageExt;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

import static com.fentador.base.pojo.openapi.constants.OpenApiTopicEnum.MDM_OPEN_API;
import static com.fentador.base.pojo.openapi.constants.OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TAG;
import static com.fentador.base.pojo.openapi.constants.OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TOPIC;

/**
 * 监听应用注册的openApi接口，保存为离线接口并通知建模修改接口离线状态
 *
 */
@Component
@RequiredArgsConstructor
public class MdmOpenApiConsumer implements ApplicationRunner {
    private static final Logger log = LoggerFactory.getLogger(MdmOpenApiConsumer.class);

    /**
     * Name server address used only for the consumer that run builds. The producer bean arrives
     * already configured.
     */
    @Value("${spring.rocketmq.namesrvAddr}")
    private String namesrvAddr;

    private final MdmOpenApiMapper mdmOpenApiMapper;
    private final DefaultMQProducer defaultMQProducer;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        // The consumer group name is the same code as the topic.
        DefaultMQPushConsumer consumer = new DefaultMQPushConsumer(MDM_OPEN_API.getCode());
        consumer.setNamesrvAddr(namesrvAddr);
        // Subscribing with "*" accepts every tag, so messages from all applications reach this one
        // listener.
        consumer.subscribe(MDM_OPEN_API.getCode(), "*");
        log.info("【OpenApi】监听地址:{},{}", namesrvAddr, MDM_OPEN_API.getCode());

        // 注册消息监听器
        consumer.registerMessageListener((MessageListenerConcurrently) (list, consumeConcurrentlyContext) -> {
            try {
                for (MessageExt messageExt : list) {
                    // The sender's tag doubles as the application name that scopes the delete and
                    // stamps the inserted rows.
                    String applicationName = messageExt.getProperty(MessageConst.PROPERTY_TAGS);
                    String content = new String(messageExt.getBody());
                    this.dealWithMessage(applicationName, content);
                }
            } catch (Exception e) {
                log.error("监听到OpenApi注册，但执行失败:{}", e);
                // A failed message asks for the whole batch to be delivered again later.
                return ConsumeConcurrentlyStatus.RECONSUME_LATER;
            }
            // The batch is acknowledged only when every message in it was handled.
            return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
        });
        // start only launches the consumer. run returns right after, and messages are then handled
        // on the consumer's own threads.
        consumer.start();
    }

    /**
     * Deletion and insertion both finish before the notification is attempted, so listeners on the
     * status topic see ids whose rows are already stored.
     */
    private void dealWithMessage(String applicationName, String content) {
        List<MdmOpenApi> openApis = JSONUtil.toList(content, MdmOpenApi.class);
        log.info("获取到应用消息{}:数目:{}", applicationName, openApis.size());
        // Delete-then-insert replaces the offline set as a whole: if an application had 5 offline
        // rows and the message holds 3, it ends with those 3. Rows of other types are left alone.
        mdmOpenApiMapper.delete(Wrappers.<MdmOpenApi>lambdaQuery().eq(MdmOpenApi::getApplicationName, applicationName).eq(MdmOpenApi::getType, ApiLineTypeEnum.OFFLINE.value));
        // Each parsed record is overwritten with a fresh id, the current time, the offline type
        // and the tag's application name, so values for these fields in the body are ignored.
        openApis.stream().map(openApi -> {
            openApi.setId(IdGenerator.getIdGenerator());
            openApi.setCreateTime(LocalDateTime.now());
            openApi.setType(ApiLineTypeEnum.OFFLINE.value);
            openApi.setApplicationName(applicationName);
            return openApi;
        }).forEach(mdmOpenApiMapper::insert);

        try {
            // Duplicates collapse: records with route ids r1, r1, r2 produce [r1, r2]. An empty
            // message produces an empty list that is still sent.
            List<String> routeIds = openApis.stream().map(MdmOpenApi::getRouteId).distinct().toList();
            log.info("需要修改为离线对路由ID为:{}", routeIds);
            Message msg = new Message(MODEL_INTERFACERELESE_STATUS_TOPIC.getCode(), MODEL_INTERFACERELESE_STATUS_TAG.getCode(), JacksonUtil.toJSONString(routeIds).getBytes("UTF-8"));
            // sendOneway does not wait for a broker acknowledgement. Any exception is caught
            // below, so it never triggers redelivery of the already-saved message.
            defaultMQProducer.sendOneway(msg);
        } catch (Exception e) {
            log.error("通知建模修改接口离线状态失败:{}", e);
        }

    }


}

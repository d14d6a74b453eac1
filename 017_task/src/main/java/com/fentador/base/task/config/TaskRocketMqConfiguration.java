/*
 * Creates the RocketMQ producer bean for the task module, named by the task producer group.
 */
package com.fentador.base.task.config;

import com.fentador.base.pojo.task.constants.TaskEnum;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * RocketMQ 生产者：连接 spring.rocketmq.namesrvAddr 的名称服务，随应用启动和关闭
 */
@Configuration
public class TaskRocketMqConfiguration {

    /**
     * Spring calls start after creation and shutdown when the context closes, so the producer is
     * already started when it is injected.
     */
    @Bean(initMethod = "start", destroyMethod = "shutdown")
    public DefaultMQProducer defaultMQProducer(@Value("${spring.rocketmq.namesrvAddr}") String namesrvAddr) {
        DefaultMQProducer producer = new DefaultMQProducer(TaskEnum.TASK_PRODUCER_GROUP.getCode());
        producer.setNamesrvAddr(namesrvAddr);
        return producer;
    }
}

/*
 * Registers the starter's services, but only in a web application: a RocketMQ-backed sender for
 * model status messages, plus the OpenApi and OpenApiHis service implementations. It also turns on
 * Feign clients in DynamicClient's package and async method execution.
 */
package com.fentador.base.openapi.starter.config;

import com.fentador.base.openapi.starter.feign.DynamicClient;
import com.fentador.base.openapi.starter.service.OpenApiHisService;
import com.fentador.base.openapi.starter.service.OpenApiService;
import com.fentador.base.openapi.starter.service.SendMqForModelStatusService;
import com.fentador.base.openapi.starter.service.impl.OpenApiHisServiceImpl;
import com.fentador.base.openapi.starter.service.impl.OpenApiServiceImpl;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * OpenApi 配置文件
 */
@ConditionalOnWebApplication
@Configuration(proxyBeanMethods = false)
@EnableFeignClients(basePackageClasses = DynamicClient.class)
@EnableAsync
public class OpenApiStarterConfig {


    /**
     * The producer is resolved from the context, so a DefaultMQProducer bean must exist for this
     * bean to be created.
     */
    @Bean
    public SendMqForModelStatusService sendMqForModelStatusService(DefaultMQProducer defaultMQProducer) {

        return new SendMqForModelStatusService(defaultMQProducer);
    }

    /**
     * With proxyBeanMethods set to false, a direct call to one of these methods from another bean
     * method builds a new instance instead of returning the registered singleton.
     */
    @Bean
    public OpenApiService openApiService() {
        return new OpenApiServiceImpl();
    }

    @Bean
    public OpenApiHisService openApiHisService() {
        return new OpenApiHisServiceImpl();
    }


}

/*
 * Registers the mdm module's beans: it scans the module's package for components, enables Feign
 * clients from the package holding PortalClient, turns on @Async processing, and supplies a small
 * thread pool for asynchronous listeners.
 */
package com.fentador.base.mdm.config;

import com.fentador.base.mdm.feign.PortalClient;

import java.util.concurrent.Executor;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * mdm 客户端自动装配
 *
 */
@Configuration
@ComponentScan(basePackages = "com.fentador.base.mdm")
@EnableFeignClients(basePackageClasses = PortalClient.class)
@EnableAsync
public class AutoConfiguration {

    /**
     * 主数据事件的异步监听线程池
     */
    @Bean
    public Executor incloudExecutor() {
        // The executor is returned unstarted, and the Spring container initializes it after this
        // method returns, so no explicit initialize call is needed.
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(2);
        executor.setMaxPoolSize(8);
        executor.setThreadNamePrefix("incloud-");
        return executor;
    }
}

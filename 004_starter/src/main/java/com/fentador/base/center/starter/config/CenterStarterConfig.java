/*
 * Spring configuration that registers the Feign clients found in CenterClient's package and
 * publishes a CeneterService bean backed by the resulting CenterClient proxy.
 */
package com.fentador.base.center.starter.config;

import com.fentador.base.center.starter.feign.CenterClient;
import com.fentador.base.center.starter.service.CeneterService;
import com.fentador.base.center.starter.service.impl.CenterServiceImpl;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 任务中心自动配置类
 *
 */
@Configuration
@EnableFeignClients(
        basePackageClasses = {
                CenterClient.class
        }
)
public class CenterStarterConfig {

    @Bean
    public CeneterService centerService(CenterClient centerClient){
        // The service receives the Feign-generated CenterClient proxy through its constructor.
        return new CenterServiceImpl(centerClient);
    }
}

/*
 * Spring configuration that scans com.fentador.base.sms for components and registers the
 * CtsFeignClient and MainFeignClient interfaces, so the services here can be injected.
 */
package com.fentador.base.sms.config;

import com.fentador.base.sms.feign.CtsFeignClient;
import com.fentador.base.sms.feign.MainFeignClient;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = "com.fentador.base.sms")
@EnableFeignClients(basePackageClasses = {CtsFeignClient.class, MainFeignClient.class})
public class AutoConfiguration {
}

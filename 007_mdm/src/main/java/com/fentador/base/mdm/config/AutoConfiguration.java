package com.fentador.base.mdm.config;

import com.fentador.base.mdm.feign.PortalClient;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * mdm 客户端自动装配
 *
 */
@Configuration
@ComponentScan(basePackages = "com.fentador.base.mdm")
@EnableFeignClients(basePackageClasses = PortalClient.class)
public class AutoConfiguration {

}

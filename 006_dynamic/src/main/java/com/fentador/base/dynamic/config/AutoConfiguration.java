/*
 * Spring configuration that component-scans the whole dynamic package and enables the Feign client
 * interfaces in GatewayClient's package.
 */
package com.fentador.base.dynamic.config;

import com.fentador.base.dynamic.feign.GatewayClient;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = {"com.fentador.base.dynamic"})
@EnableFeignClients(basePackageClasses = GatewayClient.class)
public class AutoConfiguration {

}

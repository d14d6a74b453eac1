/*
 * Spring configuration that scans every component under com.fentador.base.cts and registers the
 * Feign client interfaces found in the packages of SmsFeignClient and MdmFeignClient.
 */
package com.fentador.base.cts.config;

import com.fentador.base.cts.feign.MdmFeignClient;
import com.fentador.base.cts.feign.SmsFeignClient;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = "com.fentador.base.cts")
@EnableFeignClients(basePackageClasses = {SmsFeignClient.class, MdmFeignClient.class})
public class AutoConfiguration {
}

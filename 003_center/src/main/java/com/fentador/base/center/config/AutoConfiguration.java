package com.fentador.base.center.config;

import com.fentador.base.center.feign.MdmFeignClient;
import com.fentador.base.center.feign.SmsFeignClient;
import com.fentador.base.center.feign.TaskFeignClient;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 扫描配置
 */
@Configuration
@ComponentScan(basePackages = {"com.fentador.base.center"})
@EnableFeignClients(basePackageClasses = {MdmFeignClient.class, SmsFeignClient.class, TaskFeignClient.class})
public class AutoConfiguration{

}

package com.fentador.base.openapi.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * mdm openApi模块自动配置
 *
 */
@Configuration
@ComponentScan(basePackages = {"com.fentador.base.openapi"})
public class AutoConfiguration {

}

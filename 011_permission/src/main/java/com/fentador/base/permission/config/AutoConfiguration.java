package com.fentador.base.permission.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 类功能
 * 权限配置类
 */
@Configuration
@ComponentScan("com.fentador.base.permission")
public class AutoConfiguration {

}

package com.fentador.base.task.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 自动托管
 */
@Configuration
@ComponentScan("com.fentador.base.task")
public class AutoConfiguration {

}

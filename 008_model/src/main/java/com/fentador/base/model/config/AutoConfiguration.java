package com.fentador.base.model.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * autoConfiguration
 *
 */
@Configuration
@ComponentScan(basePackages = {"com.fentador.base.model"})
public class AutoConfiguration {

}

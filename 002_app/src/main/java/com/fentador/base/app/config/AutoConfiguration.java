/*
 * Makes Spring scan the app package so its annotated controller and service beans get registered.
 */
package com.fentador.base.app.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = "com.fentador.base.app")
public class AutoConfiguration {
}

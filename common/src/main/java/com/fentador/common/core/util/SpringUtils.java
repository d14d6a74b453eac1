/*
 * Static holder for the ApplicationContext. Spring calls setApplicationContext on the bean
 * registered in CommonAutoConfiguration, and both getBean methods read the static field
 * afterwards, so they require that call to have happened.
 */
package com.fentador.common.core.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 在非 Spring 管理的类中获取 Bean
 */
public class SpringUtils implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        context = applicationContext;
    }

    public static <T> T getBean(Class<T> type) {
        return context.getBean(type);
    }

    public static Object getBean(String name) {
        return context.getBean(name);
    }
}

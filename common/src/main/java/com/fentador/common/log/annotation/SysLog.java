/*
 * Marks a method for operation logging with a label and an operate type, both empty by default and
 * kept at runtime so they can be read by reflection.
 */
package com.fentador.common.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SysLog {

    String value() default "";

    String operateType() default "";
}

/*
 * Column definition read from entity fields; by default a nullable varchar(255) with no comment or
 * default value. GeneratorService writes type, length, isNull and comment into generated entities.
 */
package com.fentador.common.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 列定义
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {

    String type() default "varchar";

    long length() default 255;

    boolean isNull() default true;

    String comment() default "";

    String defaultValue() default "";
}

/*
 * Table name and optional comment for an entity class, kept at runtime; generated entities set
 * both from the table config.
 */
package com.fentador.common.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表名及注释
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {

    String value();

    String comment() default "";
}

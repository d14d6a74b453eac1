/*
 * Runtime type annotation that marks a class as a subsystem, carrying a name (through either value
 * or name), a description and an enable flag; every element has a default, so it can be applied
 * bare.
 */
package com.fentador.base.openapi.starter.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface App {

    /**
     * 子系统名称
     */
    String value() default "";

    /**
     * 子系统名称
     */
    String name() default "";

    /**
     * 子系统描述
     */
    String comment() default "";

    /**
     * 是否启用
     */
    boolean isEnable() default true;

}

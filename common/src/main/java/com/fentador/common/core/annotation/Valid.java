/*
 * Field rule read by ValidationAspect: nullMsg is also the thrown message, and length is compared
 * with the value's toString() length, so it applies to numbers too.
 */
package com.fentador.common.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段校验：nullMsg 不为空时字段必填，length 大于0时限制最大长度
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Valid {

    long length() default 0;

    String nullMsg() default "";
}

/*
 * Nested-only annotation (empty @Target) listing field names that ValidationAspect skips; "all"
 * skips every @Valid field.
 */
package com.fentador.common.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 不校验的字段，"all" 表示全部
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcludeAnntation {

    String[] value() default {};
}

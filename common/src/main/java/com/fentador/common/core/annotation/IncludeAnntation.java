/*
 * Nested-only annotation whose vars name fields that ValidationAspect checks even when an
 * exclusion would skip them.
 */
package com.fentador.common.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 必须校验的字段，不受排除影响
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface IncludeAnntation {

    String[] vars() default {};
}

/*
 * Parameter marker that makes ValidationAspect check the argument; both members default to empty
 * lists, so with no settings every @Valid field is checked.
 */
package com.fentador.common.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数校验：按字段上的 @Valid 校验，exclude 排除字段（"all" 为全部），include 只校验所列字段
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Validation {

    ExcludeAnntation exclude() default @ExcludeAnntation;

    IncludeAnntation include() default @IncludeAnntation;
}

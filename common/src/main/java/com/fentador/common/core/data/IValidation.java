package com.fentador.common.core.data;

/**
 * 可被 @Validation 校验的参数对象
 */
public interface IValidation {
}

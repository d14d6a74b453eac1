package com.fentador.common.code.constants;

/**
 * 模型类型
 */
public enum ModelPropertyEnum {

    /**
     * 单表
     */
    SINGLE,
    /**
     * 主子表
     */
    ASSOCIATION
}

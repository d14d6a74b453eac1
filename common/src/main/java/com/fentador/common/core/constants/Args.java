package com.fentador.common.core.constants;

/**
 * 构造参数标记
 */
public enum Args {

    /**
     * 不带主键构造
     */
    NULL_ID
}

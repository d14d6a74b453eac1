package com.fentador.base.pojo.wf.constants;

/**
 * 扩展字段数据类型
 */
public enum JavaTypeEnum {

    /**
     * String
     */
    String,
    /**
     * 整型
     */
    INTEGER,
    /**
     * 长整型
     */
    LONG,
    /**
     * 浮点型
     */
    DOUBLE,
    /**
     * 日期时间
     */
    DATETIME,
    /**
     * 多行文本
     */
    TEXT,
    /**
     * 附件
     */
    FILE
}

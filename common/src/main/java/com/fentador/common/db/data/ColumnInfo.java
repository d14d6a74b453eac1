/*
 * Column description used to build DDL: name, type, size and precision, constraint flags and
 * default value; typeLength chooses how the size is written.
 */
package com.fentador.common.db.data;

import lombok.Data;

/**
 * 列信息：生成 DDL 所需的列名、类型、长度、约束与注释
 */
@Data
public class ColumnInfo {

    private String name;

    private String comment;

    private String type;

    private Integer length;

    private Integer precision;

    /**
     * 类型写法：0 只有类型，1 类型加长度，2 类型加长度和小数位
     */
    private Integer typeLength;

    /**
     * Lombok names this boolean's accessors isNull() and setNull(), and likewise for isKey and
     * isUnique.
     */
    private boolean isNull;

    private boolean isKey;

    private boolean isUnique;

    /**
     * 默认值，"NULL" 表示没有默认值
     */
    private String defaultValue;
}

package com.fentador.common.code.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 字段配置：列名、中文名、数据库类型与外键
 */
@Data
public class FieldConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 列名
     */
    private String name;

    /**
     * 中文名
     */
    private String nameCh;

    /**
     * 数据库类型，如 varchar、int、datetime
     */
    private String dbType;

    /**
     * 外键关联的主表字段，子表中指向主表 id 的字段填 id
     */
    private String fkFieldName;

    /**
     * 外键关联的表
     */
    private String fkTableName;

    /**
     * 长度
     */
    private Integer length;

    /**
     * 小数位
     */
    private Integer precision;

    /**
     * 是否主键，1 是
     */
    private Integer isKey;

    /**
     * 是否非空，1 是
     */
    private Integer isNotNull;

    /**
     * 是否唯一，1 是
     */
    private Integer isUnique;
}

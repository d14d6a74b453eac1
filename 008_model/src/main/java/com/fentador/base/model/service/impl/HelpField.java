/*
 * Lombok @Data generates equals over all nine fields, so two instances that differ only in length,
 * say 64 and 128, are unequal.
 */
package com.fentador.base.model.service.impl;

import lombok.Data;

/**
 * 字段中与 DDL 有关的属性，两个字段相等即无需修改列
 */
@Data
public class HelpField {

    private String fieldName;

    private String fieldNameCh;

    private String dbType;

    private Integer length;

    private Integer precision;

    private Integer isNotNull;

    private Integer isKey;

    private Integer isUnique;

    private String defaultValue;
}

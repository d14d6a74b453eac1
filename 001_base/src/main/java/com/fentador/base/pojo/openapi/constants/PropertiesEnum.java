/*
 * Lists the basic data types a property may have, each mapped to the lowercase type name returned
 * by getValue.
 */
package com.fentador.base.pojo.openapi.constants;

/**
 * 基础数据类型
 */
public enum PropertiesEnum {
    String("string"),
    BOOLEAN("boolean"),
    OBJECT("object"),
    INTEGER("integer"),
    ARRAY("array"),
    DOUBLE("double"),
    FLOAT("float"),
    ;
    public String value;

    private PropertiesEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}

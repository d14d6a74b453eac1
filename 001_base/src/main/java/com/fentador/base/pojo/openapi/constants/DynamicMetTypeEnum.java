/*
 * Lists the dynamic interface operation kinds, from list and page queries to save, put, delete and
 * two proc variants, each with its string.
 */
package com.fentador.base.pojo.openapi.constants;

/**
 * 动态接口类型
 */
public enum DynamicMetTypeEnum {
    LIST("list"),
    PAGE("page"),
    GET("get"),
    SAVE("save"),
    PUT("put"),
    DELETE("delete"),
    PROCSAVEORUPDATE("procSaveOrUpdate"),
    PROCVIEW("procView"),
    ;
    public String value;

    private DynamicMetTypeEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}

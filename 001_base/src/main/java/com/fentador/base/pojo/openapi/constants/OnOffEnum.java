/*
 * Holds the status strings on, off and disabl, each read back through getValue.
 */
package com.fentador.base.pojo.openapi.constants;

/**
 * 状态枚举
 */
public enum OnOffEnum {
    ON("on"),
    OFF("off"),
    DISABL("disabl");
    public String value;

    private OnOffEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}

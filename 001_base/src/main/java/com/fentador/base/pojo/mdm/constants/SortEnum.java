/*
 * String values "first" and "last" for placing an item at top or bottom.
 */
package com.fentador.base.pojo.mdm.constants;

/**
 * 排序位置：置顶、置底
 */
public enum SortEnum {

    FIRST("first"),
    LAST("last");

    public final String value;

    SortEnum(String value) {
        this.value = value;
    }
}

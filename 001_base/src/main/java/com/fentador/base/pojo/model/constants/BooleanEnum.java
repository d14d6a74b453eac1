/*
 * Maps true and false to the integers 1 and 0 through getValue.
 */
package com.fentador.base.pojo.model.constants;

public enum BooleanEnum {
    TRUE(1),FALSE(0);

    BooleanEnum(int value) {
        this.value = value;
    }
    int value;
    public int getValue() {
        return value;
    }
}

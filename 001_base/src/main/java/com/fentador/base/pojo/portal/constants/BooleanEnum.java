/*
 * Pairs TRUE with 1 and FALSE with 0, read back through getValue.
 */
package com.fentador.base.pojo.portal.constants;

public enum BooleanEnum {
    TRUE(1), FALSE(0);

    int value;

    BooleanEnum(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

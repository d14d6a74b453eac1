/*
 * Maps true and false onto the integer flags 1 and 0.
 */
package com.fentador.base.pojo.wf.constants;

public enum BooleanEnum {
    /**
     * 真
     */
    TRUE(1),
    /**
     * 假
     */
    FALSE(0);
    int value;

    private BooleanEnum(final int value) {
        this.value = value;
    }

    /**
     * For example, TRUE.getValue() gives 1.
     */
    public int getValue() {
        return this.value;
    }
}

/*
 * Gives each kind of to-do receiver a fixed Integer code from 1 to 4, read back through getType.
 */
package com.fentador.base.pojo.center.constants;

/**
 * 待办接收人类型
 */
public enum TodoTaskReceivePersonType {

    USER(1),
    ROLE(2),
    DUTY(3),
    POST(4);

    private final Integer type;

    TodoTaskReceivePersonType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}

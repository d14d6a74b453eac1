/*
 * Lists the states a to-do item can be in, each with an integer code from 0 to 3 and a display
 * label; no lookup by code is provided.
 */
package com.fentador.base.pojo.center.constants;

/**
 * 待办列表状态枚举类
 */
public enum TodoTaskStateEnum {

    START(0, "未开始"),
    PROCESS(1, "处理中"),
    FINISH(2, "完成"),
    OVERTIME(3, "超期");

    private Integer type;

    private String name;

    TodoTaskStateEnum(
            final Integer type,
            final String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}

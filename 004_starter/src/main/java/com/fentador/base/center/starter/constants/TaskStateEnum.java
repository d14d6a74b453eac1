/*
 * Task states, each pairing a numeric type code from 0 to 3 with a display name.
 */
package com.fentador.base.center.starter.constants;

/**
 * 任务状态枚举
 */
public enum TaskStateEnum {

    /**
     * 未开始
     */
    START(0, "未开始"),
    /**
     * 处理中
     */
    PROCESS(1, "处理中"),
    /**
     * 完成
     */
    FINISH(2, "完成"),
    /**
     * 超期
     */
    OVERTIME(3, "超期");

    /**
     * Numeric state code; 0 through 3 in declaration order, so each code matches its constant's
     * ordinal.
     */
    private Integer type;
    private String name;

    TaskStateEnum(final Integer type, final String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }
}

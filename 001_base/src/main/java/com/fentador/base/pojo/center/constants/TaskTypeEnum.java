/*
 * Maps task kinds to Integer codes read via getType: SYSTEM is 1, MANUAL is 2.
 */
package com.fentador.base.pojo.center.constants;

/**
 * 任务类型
 */
public enum TaskTypeEnum {

    /**
     * 系统（流程）任务
     */
    SYSTEM(1),
    /**
     * 手工创建的日程
     */
    MANUAL(2);

    private final Integer type;

    TaskTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}

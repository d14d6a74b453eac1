/*
 * Marks an activity node as standard or as a countersign or vote node, each with a string code
 * such as "multi".
 */
package com.fentador.base.pojo.wf.constants;

/**
 * 活动节点类型
 */
public enum TaskTypeEnum {
    /**
     * 活动节点类型--标准的节点
     */
    STANDARD_TASK("standard"),

    /**
     * 活动节点类型: 会签或者票签节点
     */
    MULTI_TASK("multi");

    String type;

    private TaskTypeEnum(final String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}

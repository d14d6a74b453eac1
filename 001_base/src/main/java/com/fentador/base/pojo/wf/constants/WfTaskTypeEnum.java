/*
 * Selects which activity list to show, either draft to-dos, pending to-dos or done tasks, each
 * keyed by a string code.
 */
package com.fentador.base.pojo.wf.constants;

/**
 * 流程活动列表类型
 *
 */
public enum WfTaskTypeEnum {


    /**
     * 待办草稿  ： 草稿
     */
    TODO_DRAFT_TASK("todoDraftTask"),

    /**
     * 待办活动  ： 等待处理
     */
    TODO_TASK("todoTask"),

    /**
     * 已办活动  ： 已处理
     */
    DONE_TASK("doneTask");

    String type;

    private WfTaskTypeEnum(final String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}

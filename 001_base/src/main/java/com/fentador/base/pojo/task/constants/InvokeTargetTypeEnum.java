/*
 * Names the kinds of target a scheduled task can call, each with a lowercase String code and a
 * display name.
 */
package com.fentador.base.pojo.task.constants;

/**
 * 任务调度目标类型
 */
public enum InvokeTargetTypeEnum {

    /**
     * Codes are case-sensitive Strings, so compare them with equals on getCode.
     */
    INVOKE_CLASS("class", "类"),
    INVOKE_SPRING_BEAN("springbean", "Spring Bean"),
    INVOKE_MQ_PRODUCER("mqproducer", "消息生产者");

    private String code;

    private String name;

    InvokeTargetTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

/*
 * Collects task scheduling constants as pairs of code and display name: one parameter key, plus
 * RocketMQ topic and group names for task notifications and callbacks.
 */
package com.fentador.base.pojo.task.constants;

/**
 * 任务调度常量：任务参数键、RocketMQ 主题与组名
 */
public enum TaskEnum {

    /**
     * For this key the code is the same as the constant's own name.
     */
    TASK_PROPERTIES("TASK_PROPERTIES", "任务调度参数"),
    TASK_TOPIC("INCLOUD_BASE_TASK_TOPIC", "任务通知主题"),
    TASK_PRODUCER_GROUP("INCLOUD_BASE_TASK_PRODUCER_GROUP", "任务通知生产者组"),
    TASK_CALLBACK_TOPIC("INCLOUD_BASE_TASK_CALLBACK_TOPIC", "任务回调主题"),
    TASK_CALLBACK_CONSUMBER_GROUP("INCLOUD_BASE_TASK_CALLBACK_CONSUMER_GROUP", "任务回调消费者组");

    private String code;

    private String name;

    TaskEnum(String code, String name) {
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

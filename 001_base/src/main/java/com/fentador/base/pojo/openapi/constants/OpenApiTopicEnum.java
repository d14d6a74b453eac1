/*
 * Holds RocketMQ names as code strings with display names: one topic that also serves as a
 * consumer group, one topic for interface release status, and an offline tag.
 */
package com.fentador.base.pojo.openapi.constants;

/**
 * OpenApi 的 RocketMQ 主题与标签：应用注册接口文档、通知建模接口离线
 */
public enum OpenApiTopicEnum {

    MDM_OPEN_API("INCLOUD_BASE_MDM_OPEN_API", "应用注册OpenApi主题（亦为其消费者组）"),
    MODEL_INTERFACERELESE_STATUS_TOPIC("INCLOUD_BASE_MODEL_INTERFACE_RELEASE_STATUS_TOPIC", "建模接口发布状态主题"),
    MODEL_INTERFACERELESE_STATUS_TAG("INTERFACE_RELEASE_OFFLINE", "建模接口离线标签");

    private String code;

    private String name;

    OpenApiTopicEnum(String code, String name) {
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

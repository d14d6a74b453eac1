/*
 * Names the two connection states, online and offline, each holding its lowercase string.
 */
package com.fentador.base.pojo.openapi.constants;

/**
 * 连接类型
 */
public enum ApiLineTypeEnum {
    ONLINE("online"),
    OFFLINE("offline");

    public String value;

    private ApiLineTypeEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}

/*
 * Enumerates a model interface's release states, each with an Integer code from 0 to 3 and a
 * display name.
 */
package com.fentador.base.pojo.model.constants;

/**
 * 模型的接口发布状态
 */
public enum InterfaceReleseStatusEnum {

    UNKNOWN(0, "未发布"),
    ONLINE(1, "在线"),
    OFFLINE(2, "离线"),
    UPDATE_NO_RELEASE(3, "已修改待发布");

    private final Integer code;

    private final String name;

    InterfaceReleseStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns a boxed Integer, so compare codes with equals.
     */
    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

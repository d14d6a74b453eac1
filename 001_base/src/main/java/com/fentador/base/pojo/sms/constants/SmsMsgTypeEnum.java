/*
 * Lists the supported message channels, each with a String code and a display name.
 */
package com.fentador.base.pojo.sms.constants;

/**
 * 消息类型枚举类：短信、企业微信、邮件
 */
public enum SmsMsgTypeEnum {

    /**
     * Each code equals its constant's name, so valueOf(code) returns the matching constant.
     */
    SMS("SMS", "短信"),
    QyWeChat("QyWeChat", "企业微信"),
    MAIL("MAIL", "邮件");

    private String code;

    private String name;

    SmsMsgTypeEnum(
            final String code,
            final String name) {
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

/*
 * Wraps a single text content field, and Lombok generates its accessors.
 */
package com.fentador.base.pojo.sms.dto;

import lombok.Data;

/**
 * 企业微信文本消息内容
 */
@Data
public class QywxText {

    private String content;
}

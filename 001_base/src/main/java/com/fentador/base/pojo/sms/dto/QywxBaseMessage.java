/*
 * Holds the addressing fields, message type, agentid and text body of one message as a plain
 * Lombok data object.
 */
package com.fentador.base.pojo.sms.dto;

import lombok.Data;

/**
 * 基础消息请求实体
 *
 * @ClassName: QywxBaseMessage
 */
@Data
public class QywxBaseMessage {
    private String touser;
    private String toparty;
    private String totag;
    private String msgtype;
    private int agentid;
    private QywxText text;
}

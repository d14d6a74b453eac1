/*
 * A flat set of producer settings: broker connection and credentials, queue or topic routing, send
 * timeout, message template, data source, REST call settings, an enable flag and the producer id.
 * Lombok generates accessors, equals and hashCode.
 */
package com.fentador.base.pojo.msg.dto;

import lombok.Data;

/**
 * 生产者配置，由 ProducerDto 按同名属性复制
 */
@Data
public class ProducerConfig {

    private String mq;
    private String host;
    /**
     * This is a primitive int, so it defaults to 0 and can never be null, unlike the boxed fields.
     */
    private int port;
    private String username;
    private String password;
    private String virtualHost;
    private String queueName;
    private String producerGroup;
    private String topic;
    private String tag;
    private Integer sendMsgTimeout;
    private String msgSource;
    private Long msgTmpId;
    private String msgTmpCode;
    private Long dbDsId;
    private String dbDs;
    private String mqSourceContent;
    private String restfulAddr;
    private String restfulDesc;
    private String method;
    private String restfulHeder;
    private String restfulParam;
    private Integer isEnable;
    private String description;
    private String tmpParams;
    private Long producerId;
}

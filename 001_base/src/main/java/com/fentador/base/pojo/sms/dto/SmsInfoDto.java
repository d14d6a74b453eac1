package com.fentador.base.pojo.sms.dto;

import lombok.Data;

/**
 *  描述 : 短信类
 */
@Data
public class SmsInfoDto {

    private static final long serialVersionUID = 1L;

    private String staffCode;

    private String smsinfoId;

    private String sendId; // 短信发送帐号

    private String sendMobile; // 短信发送的手机号码

    private String sendContent; //短信内容

    private String targerMobile; // 目标号码

    private Integer sendNum; // 重发次数

    /**
     * Send and scheduled times are kept as plain strings, so no date format is checked here.
     */
    private String sendTime; // 短信发送时间

    private String regularTime; //定时时间

    private Integer sendIsnum; // 是否已发

    private String orgId; //机构id

    private String sysId; // 子系统编号

}

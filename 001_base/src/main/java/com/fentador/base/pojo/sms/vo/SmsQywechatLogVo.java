/*
 * Carries one record of a WeChat Work message send as a response value object, described for the
 * OpenAPI schema; Lombok's @Data generates its getters, setters, equals, hashCode and toString,
 * and it inherits whatever IVo declares.
 */
package com.fentador.base.pojo.sms.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 企业微信消息发送记录 Vo
 *
 */
@Data
@Schema(name = "企业微信消息发送记录 Vo")
public class SmsQywechatLogVo extends IVo {

    @Schema(description = "模板Code")
    private String tmpCode;

    @Schema(description = "消息标题")
    private String msgTitle;

    @Schema(description = "消息内容参数")
    private String msgParams;

    @Schema(description = "消息内容")
    private String msgContent;

    /**
     * Written to JSON through IdTypeSerializer rather than Jackson's default Long output, as are
     * the receiver and group-send ids.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "发送人id")
    private Long sendUserId;

    @Schema(description = "发送人名称")
    private String sendUserNameCh;

    @Schema(description = "发送人用户Code")
    private String sendUserCode;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "接收人id")
    private Long receiverUserId;

    @Schema(description = "接收人名称")
    private String receiverUserNameCh;

    @Schema(description = "接收人用户Code")
    private String receiverUserCode;

    @Schema(description = "接收人用户手机号 发短息使用")
    private String receiverUserPhone;

    @Schema(description = "发送时间")
    private LocalDateTime sendTime;

    @Schema(description = "消息类型")
    private String smsMsgType;

    @Schema(description = "发送状态")
    private Integer sendState;

    @Schema(description = "消息来源")
    private String msgSource;

    /**
     * Stays null when the message is not a group send, so callers must null-check it before using
     * it as a group-send id.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "是否群发 不是为null")
    private Long fsendId;
}

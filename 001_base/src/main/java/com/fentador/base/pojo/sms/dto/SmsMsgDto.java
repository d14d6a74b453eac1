/*
 * Carries one address-book message send record (content, sender and receiver identity and contact
 * details, timing, type, state, source, title and an in-site-mail flag) as a Lombok data object
 * built on IDto. Because equality is generated with callSuper set to false, two records compare
 * equal when these fields match, even if inherited IDto fields differ.
 */
package com.fentador.base.pojo.sms.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 *  NAME: 通讯录消息发送记录 Dto
 */
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "通讯录消息发送记录 Dto")
@EqualsAndHashCode(callSuper = false)
@Data
public class SmsMsgDto extends IDto {

    @Schema(description = "消息内容")
    private String msgContent;

    /**
     * Jackson reads this id through IdTypeDeserializer instead of its default Long conversion;
     * receiverUserId below is read the same way.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "发送人id")
    private Long sendUserId;

    @Schema(description = "发送人名称")
    private String sendUserNameCh;

    @Schema(description = "发送人用户Code")
    private String sendUserCode;

    @Schema(description = "发送人身份证号")
    private String sendUserIdcard;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "接收人id")
    private Long receiverUserId;

    @Schema(description = "接收人名称")
    private String receiverUserNameCh;

    @Schema(description = "接收人用户Code")
    private String receiverUserCode;

    @Schema(description = "接收人用户手机号 发短息使用")
    private String receiverUserPhone;

    @Schema(description = "接收人邮箱")
    private String receiverUserEmail;

    @Schema(description = "接收人身份证号")
    private String receiverIdcard;

    @Schema(description = "发送时间")
    private LocalDateTime sendTime;

    @Schema(description = "消息类型")
    private String smsMsgType;

    @Schema(description = "发送状态")
    private Integer sendState;

    @Schema(description = "消息来源")
    private String msgSource;

    @Schema(description = "消息标题")
    private String msgTitle;

    /**
     * A wrapper Integer, so the flag can be null when the JSON omits it.
     */
    @Schema(description = "是否同时发送站内信")
    private Integer isInMail;

    /**
     * Beside Lombok's no-argument and all-field constructors, this one only hands Args to IDto and
     * leaves every field here null.
     */
    public SmsMsgDto(Args args) {
        super(args);
    }
}

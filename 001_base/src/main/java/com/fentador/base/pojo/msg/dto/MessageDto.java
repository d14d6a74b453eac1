/*
 * Request body for an in-site message: source, title, content, sender details, and the recipients
 * as a list of MessageReceiverUserDto. Jackson reads sendUserId through IdTypeDeserializer.
 */
package com.fentador.base.pojo.msg.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 站内信 Dto：发往消息中心的一条消息及其接收人
 */
@Data
@Schema(description = "站内信 Dto")
public class MessageDto {

    @Schema(description = "消息来源")
    private String msgSource;

    @Schema(description = "消息标题")
    private String msgTitle;

    @Schema(description = "消息内容")
    private String msgContent;

    /**
     * Only deserialization is customised here, so on output this Long uses whatever serializer is
     * otherwise configured.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "发送人id")
    private Long sendUserId;

    @Schema(description = "发送人名称")
    private String sendUserName;

    @Schema(description = "发送人身份证号")
    private String sendUserIdcard;

    @Schema(description = "接收人列表")
    private List<MessageReceiverUserDto> receiverUserList;
}

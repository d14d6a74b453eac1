/*
 * Identifies one recipient of a MessageDto by id, name and identity card number, and the id is
 * read through IdTypeDeserializer.
 */
package com.fentador.base.pojo.msg.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 站内信接收人 Dto
 */
@Data
@Schema(description = "站内信接收人 Dto")
public class MessageReceiverUserDto {

    /**
     * No custom serializer is set, so output follows the general Jackson configuration.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "接收人id")
    private Long receiverUserId;

    @Schema(description = "接收人名称")
    private String receiverUserName;

    @Schema(description = "接收人身份证号")
    private String receiverIdcard;
}

/*
 * Records one send attempt as an IDto subclass with Lombok accessors and constructors: recipient
 * details, title, body, sender identity and outcome status. Unlike the email DTO it has no @Map
 * annotation. Its body, sender fields and status carry @Valid rules, each giving a maximum length
 * and a message for a null value. Both id fields are read from JSON through IdTypeDeserializer.
 * Equality ignores the fields inherited from IDto.
 */
package com.fentador.base.pojo.sms.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 短信邮件信息 DTO
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "邮箱发送信息 Dto")
@AllArgsConstructor
@NoArgsConstructor
public class SmsEmailInfoLogDto extends IDto {
    /**
     * 接收人 id
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "接收人id")
    private Long receiverUserId;
    /**
     * 接收人 名称
     */
    @Schema(description = "接收人名称")
    private String receiverUserNameCh;
    /**
     * 接收人 用户Code
     */
    @Schema(description = "接收人用户Code")
    private String receiverUserCode;
    /**
     * 接收人 用户手机号 发短息使用
     */
    @Schema(description = "接收人用户手机号 发短息使用")
    private String receiverUserPhone;
    /**
     * 接收人 邮箱
     */
    @Schema(description = "接收人邮箱")
    private String receiverUserEmail;
    /**
     * 标题
     */
    @Schema(description = "标题")
    private String msgTitle;
    /**
     * 内容
     */
    @Valid(length = 255, nullMsg = "内容不能为空")
    @Schema(description = "内容")
    private String msgContent;
    /**
     * 发送人
     */
    @Valid(length = 255, nullMsg = "发送人不能为空")
    @Schema(description = "发送人")
    private String sendUserEmail;
    /**
     * 状态 0发送成功，1发送失败
     */
    @Valid(length = 2, nullMsg = "状态 0发送成功，1发送失败不能为空")
    @Schema(description = "状态 0发送成功，1发送失败")
    private Integer status;
    /**
     * 发送人id
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20, nullMsg = "发送人id不能为空")
    @Schema(description = "发送人id")
    private Long sendUserId;
    /**
     * 发送人名称
     */
    @Valid(length = 64, nullMsg = "发送人名称不能为空")
    @Schema(description = "发送人名称")
    private String sendUserNameCh;

    /**
     * Only forwards params to IDto and assigns no field here, so msgContent, sendUserEmail,
     * status, sendUserId, sendUserNameCh and the recipient fields remain null until set.
     */
    public SmsEmailInfoLogDto(Args params) {
        super(params);
    }
}

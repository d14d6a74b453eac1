/*
 * Carries one email's recipient details, title, body and sender as a data object built on IDto.
 * Lombok generates accessors, a no-argument constructor and an all-field constructor that takes
 * the fields in declaration order. Equality and hash codes compare only the fields declared here,
 * not those inherited from IDto. The body field is named content, while the log DTO beside it uses
 * msgContent, so copying between the two needs the name mapped.
 */
package com.fentador.base.pojo.sms.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.db.annotation.Map;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 邮件信息 DTO
 *
 */
@Data
@Map("email_info")
@EqualsAndHashCode(callSuper = false)
@Schema(name = "邮件信息 Dto")
@AllArgsConstructor
@NoArgsConstructor
public class EmailInfoDto extends IDto {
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
    @Schema(description = "内容")
    private String content;
    /**
     * 发送人
     */
    @Schema(description = "发送人")
    private String sendUserEmail;

    /**
     * Passes params straight to IDto's constructor and sets none of the fields declared here, so
     * they stay null until assigned.
     */
    public EmailInfoDto(Args params) {
        super(params);
    }
}

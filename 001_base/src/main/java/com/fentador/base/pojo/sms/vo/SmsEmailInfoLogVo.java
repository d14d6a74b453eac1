/*
 * Carries one sent-email record out through the API: recipient addresses, ids and names, title,
 * body, sender email, id and name, and a status where 0 means sent and 1 failed. Lombok generates
 * accessors, and its equals and hashCode ignore fields inherited from IVo.
 */
package com.fentador.base.pojo.sms.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 邮箱发送信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "邮箱发送信息 Vo")
public class SmsEmailInfoLogVo extends IVo {
    /**
     * 收件人
     */
    @Schema(description = "收件人")
    private String receiverUserEmail;

    /**
     * 接收人ids
     */
    @Schema(description = "接收人ids")
    private String receiverUserIds;

    /**
     * 接收人名称
     */
    @Schema(description = "接收人名称")
    private String receiverUserNames;

    /**
     * 标题
     */
    @Schema(description = "标题")
    private String msgTitle;

    /**
     * 内容
     */
    @Schema(description = "内容")
    private String msgContent;

    /**
     * 发送人
     */
    @Schema(description = "发送人")
    private String sendUserEmail;

    /**
     * 状态 0发送成功，1发送失败
     */
    @Schema(description = "状态 0发送成功，1发送失败")
    private Integer status;

    /**
     * Jackson writes this id through IdTypeSerializer instead of its default Long handling, so
     * clients get the form that serializer produces.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "发送人id")
    private Long sendUserId;

    @Schema(description = "发送人名称")
    private String sendUserNameCh;
}

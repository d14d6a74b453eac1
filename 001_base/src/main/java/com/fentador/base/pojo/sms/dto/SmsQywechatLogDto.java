/*
 * Holds one record of a sent WeCom (enterprise WeChat) message: the template, title, parameters
 * and content, the sender and receiver identities, and the send time, type, state and source.
 * Lombok generates the accessors and the no-argument and all-argument constructors. Its
 * equals/hashCode compare only the fields declared here and ignore those inherited from IDto.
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

import java.time.LocalDateTime;

/**
 * <p>
 * 企业微信消息发送记录
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "企业微信消息发送记录 Dto")
public class SmsQywechatLogDto extends IDto {

    @Schema(description = "模板Code")
    private String tmpCode;

    @Schema(description = "消息标题")
    private String msgTitle;

    @Schema(description = "消息内容参数")
    private String msgParams;

    @Schema(description = "消息内容")
    private String msgContent;

    /**
     * All three Long id fields are read from JSON through IdTypeDeserializer rather than through
     * Jackson's default number handling.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20, nullMsg = "发送人id不能为空")
    @Schema(description = "发送人id")
    private Long sendUserId;

    @Valid(length = 128, nullMsg = "发送人名称不能为空")
    @Schema(description = "发送人名称")
    private String sendUserNameCh;

    @Valid(length = 64, nullMsg = "发送人用户Code不能为空")
    @Schema(description = "发送人用户Code")
    private String sendUserCode;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20, nullMsg = "接收人id不能为空")
    @Schema(description = "接收人id")
    private Long receiverUserId;

    @Valid(length = 64, nullMsg = "接收人名称不能为空")
    @Schema(description = "接收人名称")
    private String receiverUserNameCh;

    @Valid(length = 32, nullMsg = "接收人用户Code不能为空")
    @Schema(description = "接收人用户Code")
    private String receiverUserCode;

    @Valid(length = 32, nullMsg = "接收人用户手机号 发短息使用不能为空")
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
     * Its description says it stays null unless the message belongs to a group send.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "是否群发 不是为null")
    private Long fsendId;

    /**
     * Passes the Args straight to the IDto constructor and sets none of this class's own fields.
     */
    public SmsQywechatLogDto(Args args) {
        super(args);
    }
}

/*
 * Holds one message send record: the template and content used, who sent it to whom by id, name,
 * code and phone, and when, how and with what outcome it was sent. Lombok generates accessors,
 * toString, the no-args and all-args constructors, and equals/hashCode over these fields only.
 */
package com.fentador.base.pojo.cts.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;

/**
* 消息 Dto
**/
@Schema(description = "通讯录消息发送记录 Dto")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class CtsMsgDto extends IDto {

    @Schema(description = "模板Code")
    private String tmpCode;

    @Schema(description = "消息标题")
    private String msgTitle;

    @Schema(description = "消息内容参数")
    private String msgParams;

    @Schema(description = "消息内容")
    private String msgContent;

    /**
     * Jackson reads this id through IdTypeDeserializer instead of its default Long handling, and
     * the receiver id below uses the same deserializer.
     */
    @Schema(description = "发送人id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long sendUserId;

    @Schema(description = "发送人名称")
    private String sendUserNameCh;

    @Schema(description = "发送人用户Code")
    private String sendUserCode;

    @Schema(description = "接收人id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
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

    @Schema(description = "是否群发")
    private Long fsendId;

    /**
     * Hands Args to the IDto constructor, and the message fields stay null until set. Because
     * equals and hashCode are generated with callSuper false, two records compare equal on these
     * fields alone, whatever IDto holds.
     */
    public CtsMsgDto(Args args) {
        super(args);
    }
}

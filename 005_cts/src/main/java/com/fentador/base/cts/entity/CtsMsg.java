/*
 * Maps one row of incloud_base_cts_msg, a record of a sent contact-list message, through
 * MyBatis-Plus @TableName and @TableField, while @Table and @Column declare each column's type,
 * length, nullability and comment. A record holds the template code, title, parameters and
 * content, the sender and receiver identities, and the send time, type, state, source and
 * group-send link. Lombok @Data supplies accessors, and callSuper = true makes equals and hashCode
 * also use IModel's.
 */
package com.fentador.base.cts.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * <p>
 *  通讯录消息发送记录
 * </p>
 *
 */
@Table(value = "incloud_base_cts_msg", comment = "通讯录消息发送记录")
@TableName(value = "incloud_base_cts_msg")
@Schema(name = "通讯录消息发送记录 Entity")
@Data
@EqualsAndHashCode(callSuper = true)
public class CtsMsg extends IModel<CtsMsg> {

    /**
     * Nullable, so a message can be logged with no template code; up to 100 characters.
     */
    @Schema(description = "模板Code")
    @TableField(value = "tmp_code")
    @Column(type ="varchar", length = 100, isNull = true, comment ="模板Code")
    private String tmpCode;

    @Schema(description = "消息标题")
    @TableField(value = "msg_title")
    @Column(type ="varchar", length = 1024, isNull = true, comment ="消息标题")
    private String msgTitle;

    /**
     * Kept as one string of at most 1024 characters rather than as separate columns, so any set of
     * parameters has to be serialized into a single value.
     */
    @Schema(description = "消息内容参数")
    @TableField(value = "msg_params")
    @Column(type ="varchar", length = 1024, isNull = true, comment ="消息内容参数")
    private String msgParams;

    @Schema(description = "消息内容")
    @TableField(value = "msg_content")
    @Column(type ="varchar", length = 2048, isNull = true, comment ="消息内容")
    private String msgContent;

    /**
     * All three sender columns are declared isNull = false, so a record names its sender by id,
     * name and code.
     */
    @Schema(description = "发送人id")
    @TableField(value = "send_user_id")
    @Column(type ="bigint", length = 20, isNull = false, comment ="发送人id")
    private Long sendUserId;

    @Schema(description = "发送人名称")
    @TableField(value = "send_user_name_ch")
    @Column(type ="varchar", length = 128, isNull = false, comment ="发送人名称")
    private String sendUserNameCh;

    @Schema(description = "发送人用户Code")
    @TableField(value = "send_user_code")
    @Column(type ="varchar", length = 64, isNull = false, comment ="发送人用户Code")
    private String sendUserCode;

    /**
     * Receiver id, name and code are likewise declared isNull = false; the receiver name allows 64
     * characters and the code 32, against 128 and 64 for the sender.
     */
    @Schema(description = "接收人id")
    @TableField(value = "receiver_user_id")
    @Column(type ="bigint", length = 20, isNull = false, comment ="接收人id")
    private Long receiverUserId;

    @Schema(description = "接收人名称")
    @TableField(value = "receiver_user_name_ch")
    @Column(type ="varchar", length = 64, isNull = false, comment ="接收人名称")
    private String receiverUserNameCh;

    @Schema(description = "接收人用户Code")
    @TableField(value = "receiver_user_code")
    @Column(type ="varchar", length = 32, isNull = false, comment ="接收人用户Code")
    private String receiverUserCode;

    /**
     * Nullable: only an SMS needs the phone number; a WeCom message is recorded without it.
     */
    @Schema(description = "接收人用户手机号 发短息使用")
    @TableField(value = "receiver_user_phone")
    @Column(type ="varchar", length = 32, isNull = true, comment ="接收人用户手机号 发短息使用")
    private String receiverUserPhone;

    @Schema(description = "发送时间")
    @TableField(value = "send_time")
    @Column(type ="datetime", length = 0, isNull = true, comment ="发送时间")
    private LocalDateTime sendTime;

    @Schema(description = "消息类型")
    @TableField(value = "sms_msg_type")
    @Column(type ="varchar", length = 64, isNull = true, comment ="消息类型")
    private String smsMsgType;

    /**
     * A nullable Integer, so a row can be stored before any state is set.
     */
    @Schema(description = "发送状态")
    @TableField(value = "send_state")
    @Column(type ="int", length = 11, isNull = true, comment ="发送状态")
    private Integer sendState;

    @Schema(description = "消息来源")
    @TableField(value = "msg_source")
    @Column(type ="varchar", length = 127, isNull = true, comment ="消息来源")
    private String msgSource;

    /**
     * Null for a message sent on its own; a non-null value links the row to a group send, so rows
     * that share one value belong to the same broadcast.
     */
    @Schema(description = "是否群发 不是为null")
    @TableField(value = "fsend_id")
    @Column(type ="bigint", length = 19, isNull = true, comment ="是否群发 不是为null")
    private Long fsendId;

}

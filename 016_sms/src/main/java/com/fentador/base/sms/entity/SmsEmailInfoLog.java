/*
 * Maps one email-send log record to the table incloud_base_sms_email_info_log, one field per
 * column. Each field carries three annotations that must agree: @TableField names the column
 * MyBatis-Plus reads and writes, @Column declares its SQL type, length and nullability, and
 * @Schema describes it in the API docs. Lombok generates accessors and toString, and equals and
 * hashCode also compare the fields inherited from IModel.
 */
package com.fentador.base.sms.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * 邮箱发送信息实体类
 * </p>
 *
 */
@Table(value = "incloud_base_sms_email_info_log",comment = "邮箱发送信息")
@TableName("incloud_base_sms_email_info_log")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Schema(name = "邮箱发送信息 Entity")
public class SmsEmailInfoLog extends IModel<SmsEmailInfoLog> {

    /**
     * Declared not null, so a row cannot be saved without a recipient address of at most 255
     * characters.
     */
    @Schema(description = "收件人")
    @TableField("receiver_user_email")
    @Column(type = "varchar",length = 255L,isNull = false,comment = "收件人")
    private String receiverUserEmail;

    /**
     * The ids live in one varchar of up to 2000 characters, so several recipients must be packed
     * into a single string before saving.
     */
    @Schema(description = "接收人ids")
    @TableField("receiver_user_ids")
    @Column(type = "varchar",length = 2000L,isNull = true,comment = "接收人ids")
    private String receiverUserIds;

    @Schema(description = "接收人名称")
    @TableField("receiver_user_names")
    @Column(type = "varchar",length = 2000L,isNull = true,comment = "接收人名称")
    private String receiverUserNames;

    @Schema(description = "标题")
    @TableField("msg_title")
    @Column(type = "varchar",length = 255L,isNull = true,comment = "标题")
    private String msgTitle;

    /**
     * Declared not null and limited to 255 characters, so a longer message body does not fit this
     * column as declared.
     */
    @Schema(description = "内容")
    @TableField("msg_content")
    @Column(type = "varchar",length = 255L,isNull = false,comment = "内容")
    private String msgContent;

    @Schema(description = "发送人")
    @TableField("send_user_email")
    @Column(type = "varchar",length = 255L,isNull = true,comment = "发送人")
    private String sendUserEmail;


    /**
     * Not null, so every log row must record an outcome code.
     */
    @Schema(description = "状态 0发送成功，1发送失败")
    @TableField("status")
    @Column(type = "int",length = 2L,isNull = false,comment = "状态 0发送成功，1发送失败")
    private Integer status;


    /**
     * Held as a Long mapped to bigint, unlike the recipient ids, which are kept as text.
     */
    @Schema(description = "发送人id")
    @TableField("send_user_id")
    @Column(type = "bigint",length = 20L,isNull = true,comment = "发送人id")
    private Long sendUserId;

    @Schema(description = "发送人名称")
    @TableField("send_user_name_ch")
    @Column(type = "varchar",length = 64L,isNull = true,comment = "发送人名称")
    private String sendUserNameCh;

}

/*
 * Holds one contact-list group-send record as a persistent entity: the message title and content,
 * the receivers as user and department id and name strings, the sender's id and name, a tmp_id and
 * a message type. Each field is tied to a column of incloud_base_cts_fsend by @TableField for
 * MyBatis-Plus, and @Column describes that column's type, length, nullability and comment.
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

@Data
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_cts_fsend", comment = "通讯录群发记录")
@TableName("incloud_base_cts_fsend")
@Schema(name = "通讯录群发记录 Entity")
public class CtsFsend extends IModel<CtsFsend> {

    /**
     * 标题
     */
    @Schema(description = "标题")
    @TableField("msg_title")
    @Column(type = "varchar", length = 255, isNull = false, comment = "标题")
    private String msgTitle;

    /**
     * 内容
     */
    @Schema(description = "内容")
    @TableField("msg_content")
    @Column(type = "varchar", length = 500, isNull = false, comment = "内容")
    private String msgContent;

    /**
     * 接收人ids
     */
    @Schema(description = "接收人ids")
    @TableField("receiver_user_ids")
    @Column(type = "varchar", length = 3000, isNull = true, comment = "接收人ids")
    private String receiverUserIds;

    /**
     * 接收人名称
     */
    @Schema(description = "接收人名称")
    @TableField("receiver_user_names")
    @Column(type = "varchar", length = 3000, isNull = true, comment = "接收人名称")
    private String receiverUserNames;

    /**
     * 接收部门ids
     */
    @Schema(description = "接收部门ids")
    @TableField("receiver_dept_ids")
    @Column(type = "varchar", length = 3000, isNull = true, comment = "接收部门ids")
    private String receiverDeptIds;

    /**
     * 接收部门名称
     */
    @Schema(description = "接收部门名称")
    @TableField("receiver_dept_names")
    @Column(type = "varchar", length = 3000, isNull = true, comment = "接收部门名称")
    private String receiverDeptNames;

    /**
     * 发送人id
     */
    @Schema(description = "发送人id")
    @TableField("send_user_id")
    @Column(type = "bigint", length = 20, isNull = false, comment = "发送人id")
    private Long sendUserId;

    /**
     * 发送人名称
     */
    @Schema(description = "发送人名称")
    @TableField("send_user_name_ch")
    @Column(type = "varchar", length = 32, isNull = false, comment = "发送人名称")
    private String sendUserNameCh;

    /**
     * tmp_id
     */
    @Schema(description = "tmp_id")
    @TableField("tmp_id")
    @Column(type = "varchar", length = 32, isNull = true, comment = "tmp_id")
    private String tmpId;

    /**
     * 消息类型
     */
    @Schema(description = "消息类型")
    @TableField("sms_msg_type")
    @Column(type = "varchar", length = 64, isNull = true, comment = "消息类型")
    private String smsMsgType;

}

package com.fentador.base.sms.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * 企业微信消息发送记录 表 Entity
 */
@Table(value = "incloud_base_sms_qywechat_log", comment = "企业微信消息发送记录")
@TableName("incloud_base_sms_qywechat_log")
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
@Schema(name = "企业微信消息发送记录 Entity")
public class SmsQywechatLog extends IModel<SmsQywechatLog> {
	/**
	 * 模板Code
	 */
	@Schema(description = "模板Code")
	@TableField("tmp_code")
	@Column(type = "varchar", length = 100, isNull = true, comment = "模板Code")
	private String tmpCode;

	/**
	 * 消息标题
	 */
	@Schema(description = "消息标题")
	@TableField("msg_title")
	@Column(type = "varchar", length = 1024, isNull = true, comment = "消息标题")
	private String msgTitle;

	/**
	 * 消息内容参数
	 */
	@Schema(description = "消息内容参数")
	@TableField("msg_params")
	@Column(type = "varchar", length = 1024, isNull = true, comment = "消息内容参数")
	private String msgParams;

	/**
	 * 消息内容
	 */
	@Schema(description = "消息内容")
	@TableField("msg_content")
	@Column(type = "varchar", length = 2048, isNull = true, comment = "消息内容")
	private String msgContent;

	/**
	 * 发送人id
	 */
	@Schema(description = "发送人id")
	@TableField("send_user_id")
	@Column(type = "bigint", length = 20, isNull = true, comment = "发送人id")
	private Long sendUserId;

	/**
	 * 发送人名称
	 */
	@Schema(description = "发送人名称")
	@TableField("send_user_name_ch")
	@Column(type = "varchar", length = 128, isNull = true, comment = "发送人名称")
	private String sendUserNameCh;

	/**
	 * 发送人用户Code
	 */
	@Schema(description = "发送人用户Code")
	@TableField("send_user_code")
	@Column(type = "varchar", length = 64, isNull = true, comment = "发送人用户Code")
	private String sendUserCode;

	/**
	 * 接收人id
	 */
	@Schema(description = "接收人id")
	@TableField("receiver_user_id")
	@Column(type = "bigint", length = 20, isNull = true, comment = "接收人id")
	private Long receiverUserId;

	/**
	 * 接收人名称
	 */
	@Schema(description = "接收人名称")
	@TableField("receiver_user_name_ch")
	@Column(type = "varchar", length = 64, isNull = true, comment = "接收人名称")
	private String receiverUserNameCh;

	/**
	 * 接收人用户Code
	 */
	@Schema(description = "接收人用户Code")
	@TableField("receiver_user_code")
	@Column(type = "varchar", length = 32, isNull = false, comment = "接收人用户Code")
	private String receiverUserCode;

	/**
	 * 接收人用户手机号 发短息使用
	 */
	@Schema(description = "接收人用户手机号 发短息使用")
	@TableField("receiver_user_phone")
	@Column(type = "varchar", length = 32, isNull = true, comment = "接收人用户手机号 发短息使用")
	private String receiverUserPhone;

	/**
	 * 发送时间
	 */
	@Schema(description = "发送时间")
	@TableField("send_time")
	@Column(type = "datetime", length = 0, isNull = true, comment = "发送时间")
	private LocalDateTime sendTime;

	/**
	 * 消息类型
	 */
	@Schema(description = "消息类型")
	@TableField("sms_msg_type")
	@Column(type = "varchar", length = 64, isNull = true, comment = "消息类型")
	private String smsMsgType;

	/**
	 * 发送状态
	 */
	@Schema(description = "发送状态")
	@TableField("send_state")
	@Column(type = "int", length = 11, isNull = true, comment = "发送状态")
	private Integer sendState;

	/**
	 * 消息来源
	 */
	@Schema(description = "消息来源")
	@TableField("msg_source")
	@Column(type = "varchar", length = 127, isNull = true, comment = "消息来源")
	private String msgSource;

	/**
	 * 是否群发 不是为null
	 */
	@Schema(description = "是否群发 不是为null")
	@TableField("fsend_id")
	@Column(type = "bigint", length = 20, isNull = true, comment = "是否群发 不是为null")
	private Long fsendId;
}

/*
 * Carries one address-book message send record for output: template code, title, parameter string,
 * content, sender and receiver identities, send time, type, state and source. Lombok generates the
 * accessors, and equals/hashCode compare only the fields declared here, not those inherited from
 * IVo. The two Long user ids go to JSON through IdTypeSerializer instead of Jackson's default
 * number output.
 */
package com.fentador.base.pojo.cts.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * @Descripton : 通讯录消息发送记录 实体类
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "通讯录消息发送记录 Vo")
public class CtsMsgVo extends IVo {

	@Schema(description = "模板Code")
	private String tmpCode;

	@Schema(description = "消息标题")
	private String msgTitle;

	@Schema(description = "消息内容参数")
	private String msgParams;

	@Schema(description = "消息内容")
	private String msgContent;

	@JsonSerialize(using = IdTypeSerializer.class)
	@Schema(description = "发送人id")
	private Long sendUserId;

	@Schema(description = "发送人名称")
	private String sendUserNameCh;

	@Schema(description = "发送人用户Code")
	private String sendUserCode;

	@JsonSerialize(using = IdTypeSerializer.class)
	@Schema(description = "接收人id")
	private Long receiverUserId;

	@Schema(description = "接收人名称")
	private String receiverUserNameCh;

	@Schema(description = "接收人用户Code")
	private String receiverUserCode;

	/**
	 * The receiver's phone number, used when the message is sent as an SMS.
	 */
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

}

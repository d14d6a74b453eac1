package com.fentador.base.pojo.msg.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 生产者vo
 */
@Data
@Schema(name = "生产者 Vo")
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
public class ProducerVo extends IVo {
	/**
	 * mq类型
	 */
    @Schema(description = "mq类型")
	private String mq;
	/**
	 * host地址
	 */
    @Schema(description = "mqIp")
	private String host;
	/**
	 * 端口号
	 */
    @Schema(description = "mqPort")
	private int port;
	/**
	 * 用户名
	 */
    @Schema(description = "username")
	private String username;
	/**
	 * 密码
	 */
    @Schema(description = "password")
	private String password;
	/**
	 * 虚拟主机
	 */
    @Schema(description = "virtual_host")
	private String virtualHost;
	/**
	 * 队列名
	 */
    @Schema(description = "queue_name")
	private String queueName;
	/**
	 * 生产者组名
	 */
    @Schema(description = "生产者组名")
	private String producerGroup;
	/**
	 * 主题
	 */
    @Schema(description = "topic")
	private String topic;
	/**
	 * 标签
	 */
    @Schema(description = "tag")
	private String tag;
	/**
	 * 发送消息超时时间
	 */
    @Schema(description = "发送消息超时时间")
	private Integer sendMsgTimeout;
	/**
	 * 消息来源
	 */
    @Schema(description = "消息来源")
	private String msgSource;
	/**
	 * 消息模板id
	 */
    @Schema(description = "消息模板Id")
    @JsonSerialize(using = IdTypeSerializer.class)
	private Long msgTmpId;
	/**
	 * 消息模板code
	 */
    @Schema(description = "消息模板Code")
	private String msgTmpCode;
    /**
     * 数据源id
     */
    @Schema(description = "数据源Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long dbDsId;
	/**
	 * 数据源名称
	 */
    @Schema(description = "数据源")
	private String dbDs;
	/**
	 * 消息源内容
	 */
    @Schema(description = "消息源内容")
	private String mqSourceContent;
	/**
	 * 接口地址
	 */
    @Schema(description = "接口地址")
	private String restfulAddr;
	/**
	 * 接口描述
	 */
    @Schema(description = "接口描述")
	private String restfulDesc;
	/**
	 * 接口类型
	 */
    @Schema(description = "接口类型")
	private String method;
	/**
	 * 接口请求头
	 */
    @Schema(description = "接口请求头")
	private String restfulHeder;
	/**
	 * 接口请求参数
	 */
    @Schema(description = "接口请求参数")
	private String restfulParam;
	/**
	 * 是否启用
	 */
    @Schema(description = "是否启用")
	private Integer isEnable;

    /**
     * 描述
     */
    @Schema(description = "描述")
    private String description;

}

package com.fentador.base.pojo.cts.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通讯录常用联系人 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "通讯录常用联系人 Vo")
public class CtsLinkmanVo extends IVo {

	/**
	 * 所属用户信息
	 */
	@JsonSerialize(using = IdTypeSerializer.class)
	@Schema(description = "所属用户信息")
	private Long ownerId;

	/**
	 * 常用联系人信息
	 */
	@JsonSerialize(using = IdTypeSerializer.class)
	@Schema(description = "常用联系人id")
	private Long linkUserId;
	/**
	 * 常用联系人名称
	 */
	@Schema(description = "常用联系人名称")
	private String linkUserNameCh;
}

/*
 * Holds an address-book template's title and content plus the owning user's id as a plain Long;
 * Lombok generates the accessors, and equality ignores inherited IVo fields.
 */
package com.fentador.base.pojo.cts.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Descripton : 通讯录模板 实体类
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "通讯录模板 Vo")
public class CtsTempVo extends IVo {

	@Schema(description = "模板标题")
	private String tempTitle;

	@Schema(description = "模板内容")
	private String tempContent;

	@Schema(description = "所属用户信息")
	private Long ownerId;

}

/*
 * Theme management record extending IDto with a name, applied and built-in flags, style data and a
 * remark. Lombok builds accessors and constructors, and its equals and hashCode compare only these
 * fields, ignoring IDto's.
 */
package com.fentador.base.pojo.portal.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 类PortalThemeDto.java 的实现描述：主题管理 dto
 */
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Data
@Schema(name = "  主题管理 Dto")
public class PortalThemeDto extends IDto {

	@Schema(description = "主题名称")
	@Valid(length = 32)
	private String themeName;
	@Schema(description = "是否应用(0:否；1:是)")
	@Valid(length = 1)
	private Integer isUse;
	@Schema(description = "是否内置(0:否；1:是)")
	@Valid
	private Integer isInside;
	@Schema(description = "主题样式数据")
	@Valid
	private String themeData;
	@Schema(description = "备注")
	private String remark;

	/**
	 * Passes Args to IDto only, so every theme field stays null until set.
	 */
	public PortalThemeDto(Args args) {
		super(args);
	}

}

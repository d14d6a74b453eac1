/*
 * Widget maintenance record extending WfDto with a name, code, URL, type code and name, supported
 * sizes, a remark and a cover reference. Lombok generates accessors and constructors, and equals
 * and hashCode ignore inherited WfDto fields.
 */
package com.fentador.base.pojo.portal.dto;

import com.fentador.base.pojo.wf.dto.WfDto;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 类PortalWidgetsDto.java 的实现描述：组件维护 dto
 */
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Data
@Schema(name  = "组件维护 Dto")
public class PortalWidgetsDto extends WfDto {

	@Schema(description = "组件名称")
	private String widgetName;
	@Schema(description = "组件code")
	private String widgetCode;
	@Schema(description = "组件路径")
	private String widgetUrl;
	@Schema(description = "组件类型code")
	private String widgetTypeCode;
	@Schema(description = "组件类型名称")
	private String widgetTypeName;
	/**
	 * Kept as free text: the schema lists BIG, CENTRE and SMALL, but nothing here checks the
	 * value.
	 */
	@Schema(description = "支持的展示形态 BIG CENTRE SMALL")
	private String widgetSize;
	@Schema(description = "备注")
	private String remark;
	@Schema(description = "上传的封面文件id")
	private String coverUrl;

	public PortalWidgetsDto(Args args) {
		super(args);
	}

}

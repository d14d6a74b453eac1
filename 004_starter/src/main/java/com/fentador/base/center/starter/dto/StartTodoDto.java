/*
 * Payload for starting a to-do, carrying the subsystem code and name, the task source and node
 * name, the application number and reason, and the receiver. Lombok generates accessors, an
 * all-arguments constructor in field order, and equals/hashCode that leave out IDto's fields.
 */
package com.fentador.base.center.starter.dto;

import com.fentador.base.pojo.common.dto.IDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class StartTodoDto extends IDto {
	@Schema(description = "子系统")
	private String sysCode;

	@Schema(description = "子系统")
	private String sysName;

	@Schema(description = "任务来源")
	private String taskSource;

	@Schema(description = "任务节点名称")
	private String taskName;

	@Schema(description = "申请单号")
	private String applyCode;

	@Schema(description = "申请说明")
	private String applyReason;

	/**
	 * Per the schema, the receiver type codes are 1 person, 2 role, 3 position, and 4 post.
	 */
	@Schema(description = "任务接受人类型 1人2角色3职位4岗位")
	private Integer taskReceivePersonType;

	@Schema(description = "任务接受人")
	private String taskReceivePersonId;

	@Schema(description = "任务接受人")
	private String taskReceivePersonName;

}

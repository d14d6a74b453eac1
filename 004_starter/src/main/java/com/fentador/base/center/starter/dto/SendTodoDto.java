/*
 * Payload for sending a to-do for a task node instance, carrying the node's source and name, the
 * application number and reason, the receiver, and the follow-up functions offered. Lombok
 * generates accessors, an all-arguments constructor in field order, and equals/hashCode that leave
 * out IDto's fields.
 */
package com.fentador.base.center.starter.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class SendTodoDto extends IDto {
	/**
	 * Jackson reads this ID through IdTypeDeserializer instead of its default Long handling.
	 */
	@Schema(description = "任务节点实例Id")
	@JsonDeserialize(using = IdTypeDeserializer.class)
	private Long handleTaskNodeInstId;

	@Schema(description = "任务来源")
	private String taskSource;

	@Schema(description = "任务节点名称")
	private String taskName;

	@Schema(description = "申请单号")
	private String applyCode;

	@Schema(description = "申请说明")
	private String applyReason;

	@Schema(description = "任务接受人类型 1人2角色3职位4岗位")
	private Integer taskReceivePersonType;

	@Schema(description = "任务接受人")
	private String taskReceivePersonId;

	@Schema(description = "任务接受人")
	private String taskReceivePersonName;

	@Schema(description = "待办后续可办理功能")
	private List<TodoFunDto> todoFunList;

}

/*
 * Request payload for sending a to-do. It holds the originating task node instance, the task
 * source and name, the application code and reason, the receiver, and the follow-up functions
 * attached. The receiver id and name are read according to the taskReceivePersonType code. As in
 * DoneFunDto, the node instance id is parsed by IdTypeDeserializer.
 */
package com.fentador.base.pojo.center.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 待办发送Dto
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SendTodoDto extends IDto {

    /**
     * 任务节点实例Id
     */
    @Schema(description = "任务节点实例Id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long handleTaskNodeInstId;

    /**
     * 任务来源
     */
    @Schema(description = "任务来源")
    private String taskSource;

    /**
     * 任务名称
     */
    @Schema(description = "任务名称")
    private String taskName;

    /**
     * 申请单号
     */
    @Schema(description = "申请单号")
    private String applyCode;

    /**
     * 申请说明
     */
    @Schema(description = "申请说明")
    private String applyReason;

    /**
     * 任务接受人类型  1人2角色3职位4岗位
     */
    @Schema(description = "任务接受人类型 1人2角色3职位4岗位")
    private Integer taskReceivePersonType;

    /**
     * 任务接受人
     */
    @Schema(description = "任务接受人")
    private String taskReceivePersonId;

    /**
     * 任务接受人
     */
    @Schema(description = "任务接受人")
    private String taskReceivePersonName;

    @Schema(description = "待办后续可办理功能")
    private List<TodoFunDto> todoFunList;
}

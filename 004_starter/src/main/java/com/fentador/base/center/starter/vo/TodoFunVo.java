/*
 * Holds the reply form of a to-do function: the same task, function and process fields as the
 * request, without the function type, with the task id written to JSON through IdTypeSerializer.
 */
package com.fentador.base.center.starter.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor lets Jackson create instances when reading JSON.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "待办任务功能  Dto")
public class TodoFunVo extends IVo {

    /**
     * 待办任务id
     */
    @Schema(description = "待办任务id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskTodoId;

    /**
     * 功能唯一标识
     */
    @Schema(description = "功能唯一标识")
    private String funUnique;

    /**
     * 功能名称
     */
    @Schema(description = "功能名称")
    private String fullName;

    /**
     * 功能参数
     */
    @Schema(description = "功能参数")
    private String funcParam;


    @Schema(description = "流程实例Id")
    private String camundaProcinsId;
    /**
     * 流程定义Id
     */
    @Schema(description = "流程定义Id")
    private String camundaProcdefKey;
}

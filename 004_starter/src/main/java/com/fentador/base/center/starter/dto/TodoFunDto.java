/*
 * Holds one function attached to a to-do task as a request body: the task id, the function's
 * unique key, name, parameter and type, plus process instance and definition ids. The task id is
 * read from JSON through IdTypeDeserializer instead of Jackson's default Long handling.
 */
package com.fentador.base.center.starter.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds accessors and both constructors; the no-argument one lets Jackson bind JSON.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "待办任务功能  Dto")
public class TodoFunDto extends IDto {

    /**
     * 待办任务id
     */
    @Schema(description = "待办任务id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskTodoId;

    /**
     * 功能唯一标识
     */
    @Schema(description = "功能唯一标识")
    private String funUnique;
    @Schema(description = "功能名称")
    private String fullName;

    /**
     * 功能参数
     */
    @Schema(description = "功能参数")
    private String funcParam;

    /**
     * 功能类型
     */
    @Schema(description = "功能类型")
    private String funcType;

    @Schema(description = "流程实例Id")
    private String camundaProcinsId;
    /**
     * 流程定义Id
     */
    @Schema(description = "流程定义Id")
    private String camundaProcdefKey;
}

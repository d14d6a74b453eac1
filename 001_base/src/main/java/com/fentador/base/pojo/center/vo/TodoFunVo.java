/*
 * Holds one function entry for a pending task, with the same fields as the completed-task entry
 * except for the task id. Lombok supplies the accessors and constructors, so reordering these
 * fields changes the parameter order of the all-args constructor.
 */
package com.fentador.base.pojo.center.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 待办任务功能 Vo
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "待办任务功能 Vo")
public class TodoFunVo extends IVo {

    /**
     * 待办任务id
     */
    @Schema(description = "待办任务id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long taskTodoId;

    /**
     * 功能类型
     */
    @Schema(description = "功能类型")
    private String funcType;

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

    /**
     * 流程实例Id
     */
    @Schema(description = "流程实例Id")
    private String camundaProcinsId;

    /**
     * Typed as a String, so unlike taskTodoId it uses Jackson's default string output rather than
     * IdTypeSerializer.
     */
    @Schema(description = "流程定义Id")
    private String camundaProcdefKey;



}

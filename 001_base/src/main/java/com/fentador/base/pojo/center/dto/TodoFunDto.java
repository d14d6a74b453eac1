package com.fentador.base.pojo.center.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 待办任务功能  Dto
 * ClassName: TodoFunDto
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "待办任务功能  Dto")
public class TodoFunDto extends IDto {

    /**
     * 待办任务id
     */
    @Schema(description = "待办任务id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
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
     * 流程定义Id
     */
    @Schema(description = "流程定义Id")
    private String camundaProcdefKey;

}

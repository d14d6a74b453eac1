/*
 * Carries one function available on a completed task: the done-task id, the function's type,
 * unique key, name and parameters, and the related workflow process instance and definition.
 * Lombok generates accessors and both constructors.
 */
package com.fentador.base.pojo.center.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description： 已办功能  Dto
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "已办任务功能  Dto")
public class DoneFunDto extends IDto {

    /**
     * The id is read from JSON through IdTypeDeserializer, so it is parsed by that converter
     * instead of Jackson's default Long parsing.
     */
    @Schema(description = "已办任务id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long taskDoneId;

    @Schema(description = "功能类型")
    private String funcType;

    @Schema(description = "功能唯一标识")
    private String funUnique;

    @Schema(description = "功能名称")
    private String fullName;

    @Schema(description = "功能参数")
    private String funcParam;

    @Schema(description = "流程实例Id")
    private String camundaProcinsId;

    @Schema(description = "流程定义Id")
    private String camundaProcdefKey;
}

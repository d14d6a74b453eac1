/*
 * Carries one function entry for a completed task, linking it to a Camunda process instance and
 * definition key. Lombok generates accessors, equals, hashCode, toString and both constructors,
 * and the all-args constructor takes the fields in declaration order.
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
 * 描述：已办任务功能 Vo
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "已办任务功能 Vo")
public class DoneFunVo extends IVo {

    /**
     * Serialized through IdTypeSerializer rather than Jackson's default number output.
     */
    @Schema(description = "已办任务id")
    @JsonSerialize(using = IdTypeSerializer.class)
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

/*
 * Output counterpart of BusinessTargetDto with the same five fields. It writes resourceId through
 * IdTypeSerializer, and its equals ignores IVo fields.
 */
package com.fentador.base.pojo.permission.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务权限目标 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "业务权限目标 Vo")
public class BusinessTargetVo extends IVo {

    @Schema(description = "业务权限源ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long resourceId;

    /**
     * Uses the same 1 to 6 coding as the Dto.
     */
    @Schema(description = "目标类型 1字段 2值 3操作符 4运算符 5表达式 6辅助符号")
    private Integer targetType;

    @Schema(description = "目标名称")
    private String targetName;

    @Schema(description = "目标值")
    private String targetValue;

    /**
     * Sort is a nullable Integer, and this class does not order anything by it.
     */
    @Schema(description = "排序")
    private Integer sort;
}

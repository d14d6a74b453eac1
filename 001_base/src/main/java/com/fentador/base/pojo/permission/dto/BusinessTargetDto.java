/*
 * Input for one target under a business permission resource: the resource id, a target type, its
 * name and value, and a sort order. The resource id is read through IdTypeDeserializer, and equals
 * ignores IDto fields.
 */
package com.fentador.base.pojo.permission.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务权限目标 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "业务权限目标 Dto")
public class BusinessTargetDto extends IDto {

    @Schema(description = "业务权限源ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long resourceId;

    /**
     * Any Integer is accepted, and this class does not check the 1 to 6 list.
     */
    @Schema(description = "目标类型 1字段 2值 3操作符 4运算符 5表达式 6辅助符号")
    private Integer targetType;

    @Schema(description = "目标名称")
    private String targetName;

    @Schema(description = "目标值")
    private String targetValue;

    @Schema(description = "排序")
    private Integer sort;
}

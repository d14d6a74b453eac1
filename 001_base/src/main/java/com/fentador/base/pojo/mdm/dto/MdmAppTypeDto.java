/*
 * Request DTO adding only a type name to IDto; equality ignores inherited fields, so it compares
 * typeName alone.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fentador.base.pojo.common.dto.IDto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 应用类型 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "应用类型 Dto")
public class MdmAppTypeDto extends IDto {

    @Schema(description = "类型名称")
    private String typeName;
}

package com.fentador.base.pojo.mdm.dto;

import com.fentador.base.pojo.common.dto.IDto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通用字典 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "通用字典 Dto")
public class MdmCommDictDto extends IDto {
}

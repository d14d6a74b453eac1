/*
 * Request DTO for business menus with code, name and icon; equality covers only these three, not
 * IDto's id or page.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fentador.base.pojo.common.dto.IDto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务菜单 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "业务菜单 Dto")
public class MdmBizMenuDto extends IDto {

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "图标")
    private String icon;
}

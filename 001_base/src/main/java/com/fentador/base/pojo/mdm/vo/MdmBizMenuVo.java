/*
 * Response object for a business menu with code, name and icon on top of IVo; equality ignores the
 * inherited id and times.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务菜单 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "业务菜单 Vo")
public class MdmBizMenuVo extends IVo {

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "图标")
    private String icon;
}

/*
 * Output view of a portal: its name, remark, click count and three Integer switches for default,
 * login and enabled.
 */
package com.fentador.base.pojo.portal.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门户 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "门户 Vo")
public class PortalPortalVo extends IVo {

    @Schema(description = "门户名称")
    private String portalName;

    /**
     * The switches are Integers, so compare their values with equals and expect null when unset.
     */
    @Schema(description = "是否默认")
    private Integer isDefault;

    @Schema(description = "是否登录")
    private Integer isLogin;

    @Schema(description = "是否启用")
    private Integer isEnable;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "点击量")
    private Long hits;
}

/*
 * Carries a portal's settings, its click count and the role links attached to it, on top of IDto.
 * The three flags use 0 for no and 1 for yes, and equality ignores IDto's fields.
 */
package com.fentador.base.pojo.portal.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Schema(name = "门户维护 Dto")
public class PortalPortalDto extends IDto {

    @Schema(description = "门户名称")
    private String portalName;

    @Schema(description = "默认首页 0否1是;")
    private Integer isDefault;

    @Schema(description = "是否登录 0否1是;")
    private Integer isLogin;

    @Schema(description = "是否启用 0否1是;")
    private Integer isEnable;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "点击量")
    private Long hits;

    /**
     * Each entry links this portal to one role; the setter stores the list reference, and it stays
     * null until set.
     */
    @Schema(description = "门户权限信息")
    private List<PortalPortalRoleDto> portalPortalRoles;

    public PortalPortalDto(Args args) {
        super(args);
    }

}

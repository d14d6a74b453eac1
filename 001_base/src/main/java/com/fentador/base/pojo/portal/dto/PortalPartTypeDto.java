/*
 * Carries a portal column type (name, code and remark) on top of IDto; the Lombok-made equals and
 * hashCode compare only these three fields.
 */
package com.fentador.base.pojo.portal.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Schema(name = "栏目类型字典 Dto")
public class PortalPartTypeDto extends IDto {

    @Schema(description = "栏目类型名称") @Valid
    private String partTypeName;

    @Schema(description = "栏目类型CODE") @Valid
    private String partTypeCode;

    @Schema(description = "备注")
    private String remark;

    /**
     * Hands Args to the IDto constructor; name, code and remark stay null.
     */
    public PortalPartTypeDto(Args args) {
        super(args);
    }

}

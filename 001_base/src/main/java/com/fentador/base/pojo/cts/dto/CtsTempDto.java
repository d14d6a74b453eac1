/*
 * Holds a contacts message template with its title, content and owning user id, built on IDto with
 * Lombok-generated accessors and constructors.
 */
package com.fentador.base.pojo.cts.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
* 通讯录模板 Dto
**/
@Schema(name = "通讯录模板 Dto")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class CtsTempDto extends IDto {

    @Schema(description = "模板标题")
    private String tempTitle;

    @Schema(description = "模板内容")
    private String tempContent;

    @Schema(description = "所属用户信息")
    private Long ownerId;

    /**
     * Passes Args up to IDto. Equality generated with callSuper false compares title, content and
     * owner only, not inherited state.
     */
    public CtsTempDto(Args args) {
        super(args);
    }
}

/*
 * Carries a store widget's name, code, listing flag, path, type, display size, remark and cover
 * reference, with OpenAPI schema text and @Valid length limits on several strings. Lombok
 * generates accessors, equality and constructors, and the Args constructor hands its argument to
 * IDto unchanged.
 */
package com.fentador.base.pojo.portal.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-field constructor takes these fields in declaration order, so reordering them
 * changes its parameter order, and the generated equality ignores fields inherited from IDto.
 */
@Schema(name = "组件商城 Dto")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PortalWidgetsStoreDto extends IDto {

    /**
     * 组件名称
     */
    @Valid(length = 255)
    @Schema(description = "组件名称")
    private String widgetName;

    /**
     * 组件code
     */
    @Schema(description = "组件code")
    private String widgetCode;
    /**
     * 是否上架 0否 1是
     */
    @Schema(description = "是否上架 0否 1是")
    private Integer isPutaway;

    /**
     * 组件路径
     */
    @Valid(length = 255)
    @Schema(description = "组件路径")
    private String widgetUrl;

    /**
     * 组件类型code
     */
    @Valid(length = 255)
    @Schema(description = "组件类型code")
    private String widgetTypeCode;

    /**
     * 组件类型名称
     */
    @Valid(length = 255)
    @Schema(description = "组件类型名称")
    private String widgetTypeName;

    /**
     * 支持的展示形态 BIG CENTRE SMALL
     */
    @Valid(length = 10)
    @Schema(description = "支持的展示形态 BIG CENTRE SMALL")
    private String widgetSize;
    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

    /**
     * 上传的封面文件id
     */
    @Schema(description = "上传的封面文件id")
    private String coverUrl;

    /**
     * The Lombok constructors run IDto's no-arg constructor implicitly, so only this one sends
     * Args up to IDto.
     */
    public PortalWidgetsStoreDto(Args args) {
        super(args);
    }
}

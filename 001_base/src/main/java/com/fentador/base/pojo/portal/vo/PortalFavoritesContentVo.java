package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 收藏文章 Vo
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Schema(name="收藏文章 Vo")
public class PortalFavoritesContentVo extends IVo {

    /**
     * 文章名称
     */
    @Schema(description = "文章名称")
    private String articleName;
    /**
     * 文章链接
     */
    @Schema(description = "文章链接")
    private String webUrl;
    /**
     * 类型ID
     */
    @Schema(description = "类型ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long typeId;

}

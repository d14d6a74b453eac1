package com.fentador.base.pojo.portal.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 收藏类型 Vo
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Schema(name="收藏类型 Vo")
public class PortalFavoritesTypeVo extends IVo {

    /**
     * 类型名称
     */
    @Schema(description = "类型名称")
    private String typeName;

    /**
     * 收藏的所有文章
     */
    private List<PortalFavoritesContentVo> portalFavoritesContentVos;

}

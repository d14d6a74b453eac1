/*
 * Recursive tree node: each node lists its children in subTrees and names its parent in parentId.
 * It does not extend IVo, so it declares its own id, and the all-args constructor follows field
 * order, id first, subTrees last.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 应用树节点 Vo：根、应用类型、应用三级
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "应用树 Vo")
public class MdmAppTreeVo implements Serializable {

    @JsonSerialize(using = IdTypeSerializer.class)
    private Long id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "图标")
    private String icon;

    /**
     * AppTypeEnum holds integer codes for the same three levels named in the class comment.
     */
    @Schema(description = "节点类型")
    private Integer type;

    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentId;

    @Schema(description = "排序")
    private Integer sn;

    @JsonSerialize(using = IdTypeSerializer.class)
    private Long resourceId;

    @Schema(description = "资源名称")
    private String resourceName;

    @Schema(description = "子节点")
    private List<MdmAppTreeVo> subTrees;
}

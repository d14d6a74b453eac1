/*
 * Carries one resource row for output: its code, name, address, sort order and a parentId that
 * points to another resource. Lombok generates the accessors, and equals and hashCode leave out
 * the fields inherited from IVo.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 资源管理 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "资源管理 Vo")
public class MdmResourceVo extends IVo {

    /**
     * Serialized through IdTypeSerializer, while the other fields use Jackson's defaults.
     */
    @Schema(description = "父级ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentId;

    @Schema(description = "资源编码")
    private String resourceCode;

    @Schema(description = "资源名称")
    private String resourceName;

    @Schema(description = "资源地址")
    private String resourceUrl;

    @Schema(description = "排序")
    private Integer sort;
}

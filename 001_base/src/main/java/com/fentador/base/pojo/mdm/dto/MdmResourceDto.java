/*
 * Request DTO for a resource node: a Long parent id links resources into a tree, plus code, name,
 * address and sort. Equality ignores IDto fields such as id.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 资源 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "资源 Dto")
public class MdmResourceDto extends IDto {

    @Schema(description = "父节点")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long parentId;

    @Schema(description = "资源编码")
    private String resourceCode;

    @Schema(description = "资源名称")
    private String resourceName;

    @Schema(description = "资源地址")
    private String resourceUrl;

    /**
     * Integer, so null when the request omits it.
     */
    @Schema(description = "排序")
    private Integer sort;
}

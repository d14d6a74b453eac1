/*
 * Response-side view of a micro-application record with the same fields as the request DTO.
 * List-like values stay comma-separated strings, so callers must split them.
 */
package com.fentador.base.app.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微应用管理 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "微应用管理 Vo")
public class ApplicationVo extends IVo {

    /**
     * parentId is written with IdTypeSerializer instead of Jackson's default number output,
     * matching the deserializer on the DTO's parentId.
     */
    @Schema(description = "父级ID，根节点为0")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "排序")
    private Integer sort;

    @Schema(description = "服务字典id，多个以逗号分隔")
    private String serviceDictId;

    @Schema(description = "服务字典编号，多个以逗号分隔")
    private String serviceDictCode;

    @Schema(description = "连接池名称，多个以逗号分隔")
    private String poolName;
}

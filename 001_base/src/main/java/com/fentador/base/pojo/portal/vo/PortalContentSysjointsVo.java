/*
 * Carries one system-integration content record for JSON output: its portal, part and part type,
 * each as an ID plus name or code, a remark and a list of child records; Lombok generates
 * accessors, equals, hashCode and toString.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * 系统集成发布内容Vo
 */
@Schema(name = "系统集成类内容发布 Vo")
@Data
public class PortalContentSysjointsVo extends IVo {
    /**
     * Each of the three Long IDs is written by IdTypeSerializer rather than by Jackson's default
     * number output.
     */
    @Schema(description = "所属门户ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long portalId;
    @Schema(description = "门户名称")
    private String portalName;
    @Schema(description = "所属栏目ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long partId;
    @Schema(description = "所属栏目CODE")
    private String partCode;
    @Schema(description = "所属栏目名称")
    private String partName;
    @Schema(description = "所属栏目类型ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long partTypeId;
    @Schema(description = "栏目类型名称")
    private String partTypeName;
    @Schema(description = "备注")
    private String remark;
    /**
     * Nothing initialises this list, so it stays null until set.
     */
    @Schema(description = "子表集合")
    private List<PortalContentSysjointsSonVo> sysjointsSons;
}

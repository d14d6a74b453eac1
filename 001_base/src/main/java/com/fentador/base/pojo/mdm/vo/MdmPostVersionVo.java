/*
 * Holds one version of a post for JSON output and the OpenAPI schema, linking it to the post it
 * came from and to its owning organization. Lombok generates the no-argument constructor, getters,
 * setters, equals, hashCode and toString, and IVo adds any fields it declares.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 岗位版本 Vo
 *
 */
@Data
@NoArgsConstructor
@Schema(name = "岗位版本 Vo")
public class MdmPostVersionVo extends IVo {

    /**
     * Each Long id in this class is written through IdTypeSerializer, not through Jackson's
     * default number output.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "原岗位id")
    private Long oldPostId;
    @Schema(description = "版本")
    private Integer version;
    @Schema(description = "是否主版本")
    private Integer isMainVersion;
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属机构ID")
    private Long orgId;
    @Schema(description = "所属机构名称")
    private String orgName;
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;
    @Schema(description = "父级组织全路径名称")
    private String orgFullName;
    @Schema(description = "岗位名称")
    private String postName;
    @Schema(description = "岗位编号")
    private String postCode;
    @Schema(description = "排序字段")
    private Integer sort;
    @Schema(description = "是否被引用")
    private Integer isRef;

}

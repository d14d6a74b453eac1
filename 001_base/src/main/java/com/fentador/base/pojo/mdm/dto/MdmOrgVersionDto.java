/*
 * Carries the fields of one organization version record for add, edit, delete and query calls.
 * Lombok generates getters, setters, equals, hashCode and toString, plus an all-arguments and a
 * no-arguments constructor, so Jackson can build it and then fill the fields.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * 组织版本表:处理组织版本表新增、编辑、删除、查询所需参数对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name="组织版本 Dto")
public class MdmOrgVersionDto extends IDto {

    /**
     * Bound through IdTypeDeserializer rather than Jackson's default Long parsing, so the JSON
     * forms this id accepts are set by that class.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "原机构id")
    private Long oldOrgId;
    @Schema(description = "版本")
    private Integer version;
    @Schema(description = "是否主版本")
    private Integer isMainVersion;
    @Valid(length = 255)
    @Schema(description = "组织代码")
    private String orgCode;
    @Valid(length = 255)
    @Schema(description = "组织名称")
    private String orgName;
    @Valid(length = 1)
    @Schema(description = "组织节点类型")
    private Integer orgType;

    /**
     * parentOrgId/parentOrgName and parentId/parentName are two independent id/name pairs with the
     * same limits; nothing in this class keeps them in step.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "父级ID")
    private Long parentOrgId;
    @Valid(length = 255)
    @Schema(description = "父级名称")
    private String parentOrgName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "父级ID")
    private Long parentId;
    @Valid(length = 255)
    @Schema(description = "父级名称")
    private String parentName;
    /**
     * Full paths are held as plain strings, so their separator and format come from whatever code
     * fills them.
     */
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;
    @Schema(description = "父级组织全路径名称")
    private String orgFullName;
    @Schema(description = "父级组织全路径名称")
    private String parentOrgFullName;
    @Schema(description = "父级部门全路径名称")
    private String parentDeptFullName;
    @Valid(length = 11)
    @Schema(description = "层级")
    private Integer grade;
    @Valid(length = 11)
    @Schema(description = "排序字段")
    private Integer sort;
    @Valid(length = 1)
    @Schema(description = "是否有子集")
    private Integer hasKids;
    @Valid(length = 1)
    @Schema(description = "状态标识")
    private Integer status;

    @Schema(description = "变更时间")
    private LocalDateTime modifyTime;
    @Schema(description = "变更原因")
    private String modifyReason;
    /**
     * Unlike the id fields above, this id has no custom deserializer and goes through Jackson's
     * default Long binding.
     */
    @Schema(description = "主管人ID")
    private Long satrapId;
    @Schema(description = "主管人姓名")
    private String satrapName;

}

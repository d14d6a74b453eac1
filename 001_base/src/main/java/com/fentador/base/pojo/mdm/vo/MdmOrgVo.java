/*
 * Response object for an org node with its parent org, parent node, full paths, code, type, grade,
 * sort, status, change record and head person. Only fields declared here take part in equals and
 * hashCode; IVo's id and timestamps are left out.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 组织 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "组织 Vo")
public class MdmOrgVo extends IVo {

    /**
     * Separate from parentId below; both Long ids are written through IdTypeSerializer.
     */
    @Schema(description = "父级机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentOrgId;

    @Schema(description = "父级机构名称")
    private String parentOrgName;

    /**
     * Path fields are Strings while the single ids are Longs.
     */
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    private String orgFullName;

    @Schema(description = "所属机构名称")
    private String orgName;

    @Schema(description = "版本")
    private Integer version;

    @Schema(description = "组织代码")
    private String orgCode;

    @Schema(description = "组织节点类型")
    private Integer orgType;

    @Schema(description = "父节点")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentId;

    @Schema(description = "父级名称")
    private String parentName;

    @Schema(description = "父级组织全路径名称")
    private String parentOrgFullName;

    @Schema(description = "父级部门全路径名称")
    private String parentDeptFullName;

    @Schema(description = "级别")
    private Integer grade;

    @Schema(description = "排序")
    private Integer sort;

    /**
     * Integer flag, not boolean.
     */
    @Schema(description = "是否有子集")
    private Integer hasKids;

    @Schema(description = "状态 0发送成功，1发送失败")
    private Integer status;

    /**
     * Held apart from the inherited updateTime, with modifyReason beside it.
     */
    @Schema(description = "变更时间")
    private LocalDateTime modifyTime;

    @Schema(description = "变更原因")
    private String modifyReason;

    /**
     * Long id written through IdTypeSerializer; satrapName holds the matching name.
     */
    @Schema(description = "主管人ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long satrapId;

    @Schema(description = "主管人姓名")
    private String satrapName;
}

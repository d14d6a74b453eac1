/*
 * Base response object that VO classes extend for id, creation and update times and the creator's
 * name, org and dept. Lombok @Data builds accessors plus equals and hashCode over all these
 * fields; subclasses that set callSuper false leave them out of their own equality.
 */
package com.fentador.base.pojo.common.vo;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 返回对象基类：主键、创建/修改时间与创建人信息
 */
@Data
public class IVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The only protected field, so subclasses can read id directly; the Long ids here are written
     * through IdTypeSerializer.
     */
    @Schema(description = "主键")
    @JsonSerialize(using = IdTypeSerializer.class)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    protected Long id;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    @Schema(description = "修改时间")
    private LocalDateTime updateTime;

    @Schema(description = "创建人ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long createUserId;

    @Schema(description = "创建人名称")
    private String createUserName;

    @Schema(description = "创建人父级机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long createUserParentOrgId;

    @Schema(description = "父级机构名称")
    private String createUserParentOrgName;

    @Schema(description = "创建人父级部门ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long createUserParentDeptId;

    @Schema(description = "创建人父级部门名称")
    private String createUserParentDeptName;

    /**
     * A String, unlike the Long creator ids above, so it carries no id serializer.
     */
    @Schema(description = "创建人父级组织全路径ID")
    private String createUserOrgFullId;
}

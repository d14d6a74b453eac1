/*
 * Holds one version of a post for JSON binding and the OpenAPI schema: the id of the original
 * post, a version number with a main-version flag, the owning organization with its full id and
 * name paths, and the post's name, code, sort value and reference flag. Lombok's @Data adds
 * getters, equals, hashCode and toString, but it does not generate a setter that already exists,
 * so Jackson calls the hand-written setters below. The all-arguments constructor takes the fields
 * in declaration order, with oldPostId first and isRef last, so moving a field changes its
 * parameter order.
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

/**
 * 岗位版本Dto
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "岗位版本 Dto")
public class MdmPostVersionDto extends IDto {

    /**原岗位id*/
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "原岗位id")
    private Long oldPostId;

    /**版本*/
    @Schema(description = "版本")
    private Integer version;

    /**是否主版本*/
    @Schema(description = "是否主版本")
    private Integer isMainVersion;

    /**机构id*/
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "机构ID")
    private Long orgId;

    /**机构名称*/
    @Schema(description = "机构名称")
    private String orgName;

    /**父级组织全路径ID*/
    @Valid(length = 4000)
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;

    /**父级组织全路径名称*/
    @Valid(length = 4000)
    @Schema(description = "父级组织全路径名称")
    private String orgFullName;

    /**岗位名称*/
    @Valid(length = 255)
    @Schema(description = "岗位名称")
    private String postName;

    /**岗位编号*/
    @Valid(length = 255)
    @Schema(description = "岗位编号")
    private String postCode;

    /**排序字段*/
    @Valid(length = 11)
    @Schema(description = "排序字段")
    private Integer sort;

    /**是否被引用*/
    @Valid(length = 1)
    @Schema(description = "是否被引用")
    private Integer isRef;

    /**
     * Repeats the field's IdTypeDeserializer binding on the setter, so the custom id reading still
     * applies when Jackson binds oldPostId through this method.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setOldPostId(Long oldPostId) {
        this.oldPostId = oldPostId;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setIsMainVersion(Integer isMainVersion) {
        this.isMainVersion = isMainVersion;
    }

    /**
     * As with oldPostId, the deserializer is declared on the setter as well, because Jackson fills
     * orgId through this method rather than by writing the field directly.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgFullId(String orgFullId) {
        this.orgFullId = orgFullId;
    }

    public void setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setIsRef(Integer isRef) {
        this.isRef = isRef;
    }

}

/*
 * Carries one link between a post and a user: the post (ID, code, name, full organisation path ID
 * and name), the user (ID, login name, Chinese name) and a master-post flag. Both Long IDs are
 * written and read through the IdType serializer and deserializer pair. Every field except
 * orgFullPostName has a @Valid length value: 4000 for the full path ID, 20 for the IDs and 1 for
 * the flag.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString, a no-argument constructor, and an
 * all-argument constructor that takes this class's nine own fields in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "岗位与用户关系 Dto")
public class MdmPostUserDto extends IDto {
    /**
     * 组织全路径岗位ID
     */
    @Schema(description = "组织全路径岗位ID")
    @Valid(length = 4000)
    private String orgFullPostId;
    /**
     * 组织全路径岗位名称
     */
    @Schema(description = "组织全路径岗位名称")
    private String orgFullPostName;
    /**
     * 岗位ID
     */
    @Schema(description = "岗位ID")
    @Valid(length = 20)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long postId;
    /**
     * 岗位code
     */
    @Schema(description = "岗位code")
    @Valid(length = 255)
    private String postCode;
    /**
     * 岗位名称
     */
    @Schema( description = "岗位名称")
    @Valid(length = 255)
    private String postName;
    /**
     * 用户ID
     */
    @Schema( description = "用户ID")
    @Valid(length = 20)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long userId;
    /**
     * 用户名称
     */
    @Schema( description = "用户名称")
    @Valid(length = 255)
    private String userName;
    /**
     * 用户中文名称
     */
    @Schema( description = "用户中文名称")
    @Valid(length = 255)
    private String userNameCh;
    /**
     * 是否主岗
     */
    @Schema( description = "是否主岗")
    @Valid(length = 1)
    private Integer isMaster;
}

/*
 * Holds one portal favorite record: the user who saved it, the collection type, the business
 * content type and the saved content's id, title and path. Lombok generates accessors, equality,
 * toString and the no-arg and all-args constructors, while the Args constructor hands setup to
 * IDto.
 */
package com.fentador.base.pojo.portal.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>门户收藏夹 DTO</p>
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "门户收藏夹 Dto")
public class PortalCollectionDto extends IDto {
    /**
     * JSON input for this id is read by IdTypeDeserializer instead of Jackson's default Long
     * handling; contentTypeId and contentId use it too.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "用户id")
    private Long userId;

    @Schema(description = "用户名")
    private String userName;

    /**
     * 收藏类型
     */
    @Schema(description = "收藏类型")
    private String collectionType;

    /**
     * 收藏的业务类型id
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "收藏的业务类型id")
    private Long contentTypeId;

    /**
     * 收藏的业务类型名称
     */
    @Schema(description = "收藏的业务类型名称")
    private String contentTypeName;

    /**
     * 收藏的业务内容id
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "收藏的业务内容id")
    private String contentId;

    /**
     * 收藏的业务内容标题
     */
    @Schema(description = "收藏的业务内容标题")
    private String contentTitle;

    /**
     * 收藏的业务内容路径
     */
    @Schema(description = "收藏的业务内容路径")
    private String contentUrl;

    /**
     * Only forwards Args to the IDto constructor, so every field declared here stays null until
     * set.
     */
    public PortalCollectionDto(Args args) {
        super(args);
    }

}

/*
 * Request DTO for a transfer, pairing a user by id, name and Chinese name with a post id; equality
 * ignores IDto fields.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 调动 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "调动 Dto")
public class MdmTransferDto extends IDto {

    @Schema(description = "用户ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long userId;

    /**
     * Long id read through IdTypeDeserializer, same as userId.
     */
    @Schema(description = "岗位ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long postId;

    @Schema(description = "用户名")
    private String userName;

    @Schema(description = "用户中文姓名")
    private String userNameCh;
}

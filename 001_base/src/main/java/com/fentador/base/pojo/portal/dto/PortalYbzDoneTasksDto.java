/*
 * Carries one completed-task entry from an external reimbursement system: the person's ID card
 * number, phone number and display name, plus the entry's title, content, content link and its
 * ybzId there. Lombok supplies accessors, equality and constructors.
 */
package com.fentador.base.pojo.portal.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 集成友报账-已办 DTO
 * </p>
 */
@Schema(name = "集成友报账-已办 Dto")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PortalYbzDoneTasksDto extends IDto {

    /**
     * 身份证号
     */
    @Schema(description = "身份证号")
    private String idCard;

    /**
     * 手机号
     */
    @Schema(description = "手机号")
    private String phoneNum;

    /**
     * 用户名称
     */
    @Schema(description = "用户名称")
    private String userNameCh;

    /**
     * 标题
     */
    @Schema(description = "标题")
    private String title;

    /**
     * 内容
     */
    @Schema(description = "内容")
    private String content;

    /**
     * 内容路径
     */
    @Schema(description = "内容路径")
    private String contentUrl;

    /**
     * 友报账唯一标识
     */
    @Schema(description = "友报账唯一标识")
    private String ybzId;

    /**
     * The Lombok constructors call IDto's no-arg constructor, so this is the only path that passes
     * Args up to IDto.
     */
    public PortalYbzDoneTasksDto(Args args) {
        super(args);
    }
}

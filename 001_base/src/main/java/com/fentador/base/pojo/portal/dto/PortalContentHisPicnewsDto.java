/*
 * Carries one historical record of a picture-news content publication as a plain data object,
 * holding its portal, column, column type, text fields, audit state and applicant. Lombok
 * generates accessors, equality, toString and no-arg and all-args constructors; the all-args
 * constructor takes this class's fields in declaration order, so reordering fields changes its
 * parameter order.
 */
package com.fentador.base.pojo.portal.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * 描述：历史 图片新闻类内容发布 Dto
 **/

@lombok.Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "历史 图片新闻类内容发布 Dto")
public class PortalContentHisPicnewsDto extends IDto {

    /**
     * Points back to the main picture-news record that this history entry belongs to.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "所属主表ID")
    private Long linkPicnewsId;

    /*门户*/
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "所属门户ID")
    private Long portalId;
    @Valid(length = 32)
    @Schema(description = "门户名称")
    private String portalName;

    /*栏目*/
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "所属栏目ID")
    private Long partId;
    @Valid(length = 32)
    @Schema(description = "所属栏目NAME")
    private String partName;
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "栏目类型ID")
    private Long partTypeId;
    @Valid(length = 32)
    @Schema(description = "栏目类型名称")
    private String partTypeName;

    /*业务属性*/
    @Valid(length = 64)
    @Schema(description = "标题")
    private String title;/*普通文本*/
    @Valid(length = 255)
    @Schema(description = "摘要")
    private String description;/*普通文本*/
    @Schema(description = "缩略图")
    private String imgUrl;/*图片*/
    /**
     * fileId is the only Long field here not read through IdTypeDeserializer.
     */
    @Schema(description = "文件ID")
    private Long fileId;
    @Valid(length = 255)
    @Schema(description = "内容URL 新闻、通告类对应html路径;")
    private String contentUrl;
    @Schema(description = "审批状态")
    private Integer auditStatus;
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "点击量")
    private Long hits;
    @Schema(description = "备注")
    private String remark;
    /**
     * LocalDateTime carries no zone or offset, so only the local date and time of approval are
     * kept.
     */
    @Schema(description = "审批通过时间")
    private LocalDateTime passTime;
    @Schema(description = "富文本编辑器内容")
    private String ueditorContent; /*富文本*/
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "申请人id")
    private Long applyUserId;
    @Schema(description = "申请人name")
    private String applyUserName;
}
